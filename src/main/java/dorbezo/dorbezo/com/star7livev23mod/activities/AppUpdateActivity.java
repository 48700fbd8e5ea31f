/*
 * Update screen that sends the user to the replacement app or to an update link. onCreate reads a
 * CredentialModel from the launching intent's extras under the key "CredentialModel". It renders
 * the HTML header and description strings and shows a version label. The button then uses that
 * model's fields to choose a destination. onStart and onStop report the visible period of the
 * activity to Google Analytics.
 */
package dorbezo.dorbezo.com.star7livev23mod.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.analytics.GoogleAnalytics;

import dorbezo.dorbezo.com.star7livev23mod.R;
import dorbezo.dorbezo.com.star7livev23mod.StreamingParent;
import dorbezo.dorbezo.com.star7livev23mod.models.CredentialModel;

/**
 * This page opens when new application version is available.
 * It will notify user to change the app in market place if you want to stream
 */
public class AppUpdateActivity extends BaseActivity {
    Bundle mBundle;
    private TextView mTextViewUpdateHeader, mTextViewUpdateDesc;
    private Button mButtonUpdate;
    private TextView mTextViewVersion;
    private CredentialModel mCredentialModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_upadte);
        mTextViewUpdateHeader = findViewById(R.id.textView_update_header);
        mTextViewUpdateDesc = findViewById(R.id.textView_update_desc);
        mTextViewVersion = findViewById(R.id.textView_update_version);
        StreamingParent application = (StreamingParent) getApplication();
        // getTracker builds and caches the app tracker on first use; the return value is dropped,
        // so this call only makes sure the tracker exists.
        application.getTracker(StreamingParent.TrackerName.APP_TRACKER);
        mBundle = getIntent().getExtras();
        // Extras are absent when the activity is started without any, in which case
        // mCredentialModel stays null.
        if (mBundle != null) {
            mCredentialModel = mBundle.getParcelable("CredentialModel");
        }
        mButtonUpdate = findViewById(R.id.button_update);
        // The two-argument Html.fromHtml exists only from API 24 (N); older devices use the
        // single-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTextViewUpdateHeader.setText(Html.fromHtml(getResourceString(R.string.update_screen_header), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTextViewUpdateHeader.setText(Html.fromHtml(getResourceString(R.string.update_screen_header)));

        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            mTextViewUpdateDesc.setText(Html.fromHtml(getResourceString(R.string.update_screen_desc), Html.FROM_HTML_MODE_LEGACY));
        } else {
            mTextViewUpdateDesc.setText(Html.fromHtml(getResourceString(R.string.update_screen_desc)));
        }
        // Uses the version from the model when it has one, otherwise falls back to the app_version
        // string resource.
        mTextViewVersion.setText(mCredentialModel.getVersion() != null ? mCredentialModel.getVersion() : getResourceString(R.string.app_version));

        mButtonUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A button name of exactly "market" opens a store listing for the package in
                // getChangeApp; any other value opens getAppUpdateUrl instead.
                if (mCredentialModel.getBtName().equals("market")) {
                    try {
                        // The market: scheme is handled only when a store app is installed; if
                        // none is, ActivityNotFoundException leads to the https Play Store page
                        // for the same package.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + mCredentialModel.getChangeApp())));
                    } catch (ActivityNotFoundException anfe) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + mCredentialModel.getChangeApp()));
                        startActivity(intent);
                    }
                } else {
                    // Any app that handles ACTION_VIEW for this URI, such as a browser, may open
                    // the update link.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(mCredentialModel.getAppUpdateUrl()));
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    protected void onStop() {
        // Report the stop before super.onStop so Analytics closes this activity's visible period.
        GoogleAnalytics.getInstance(this).reportActivityStop(this);
        super.onStop();
    }

    @Override
    protected void onStart() {
        // Report the start before super.onStart so Analytics opens this activity's visible period.
        GoogleAnalytics.getInstance(this).reportActivityStart(this);
        super.onStart();
    }
}
