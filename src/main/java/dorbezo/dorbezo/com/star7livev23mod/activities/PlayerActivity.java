/*
 * Plays one channel's live stream. It titles the screen with the channel name from the starting
 * intent, then asks the backend for that channel's data by the intent's channel id. When the
 * answer arrives on the main thread, it sets the first returned channel's HTTP stream as the video
 * URI and starts playback. A failed call only logs its message.
 */
package dorbezo.dorbezo.com.star7livev23mod.activities;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.VideoView;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dorbezo.dorbezo.com.star7livev23mod.R;
import dorbezo.dorbezo.com.star7livev23mod.models.ChannelIdModel;
import dorbezo.dorbezo.com.star7livev23mod.network.ServiceCalls;
import dorbezo.dorbezo.com.star7livev23mod.network.ServiceGenerator;
import dorbezo.dorbezo.com.star7livev23mod.utils.AppConstants;

/**
 * Plays the chosen channel's stream.
 */
public class PlayerActivity extends BaseActivity {
    private final String TAG = "PlayerActivity";
    private VideoView mVideoView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);
        mVideoView = findViewById(R.id.video_view);
        setTitle(getIntent().getStringExtra(AppConstants.CHANNEL_NAME));
        ServiceCalls server = new ServiceGenerator().createService(ServiceCalls.class);
        // A missing channel id extra reads as 0, and that 0 is still sent as the id.
        server.getChannelData(getIntent().getIntExtra(AppConstants.CHANNEL_ID, 0)).enqueue(new Callback<ChannelIdModel>() {
            @Override
            public void onResponse(Call<ChannelIdModel> call, Response<ChannelIdModel> response) {
                // A non-2xx answer neither plays nor logs anything.
                if (response.isSuccessful()) {
                    List<ChannelIdModel.MsgBean.ChannelBean> channels = response.body().getMsg().getChannel();
                    // Only the first channel in the returned list is played.
                    mVideoView.setVideoURI(Uri.parse(channels.get(0).getHttp_stream()));
                    mVideoView.start();
                }
            }

            @Override
            public void onFailure(Call<ChannelIdModel> call, Throwable t) {
                Log.e(TAG, "Error:" + t.getMessage());
            }
        });
    }
}
