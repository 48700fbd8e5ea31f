/*
 * Builds a new Retrofit client on each call, with Gson JSON conversion, and returns its
 * implementation of the given service interface.
 */
package dorbezo.dorbezo.com.star7livev23mod.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the backend's calls, whose callbacks run on the main thread.
 * The backend's address comes from the "api.base.url" setting.
 */
public class ServiceGenerator {
    public static final String BASE_URL_PROPERTY = "api.base.url";
    private static final String DEFAULT_BASE_URL = "http://api.example/";

    public <S> S createService(Class<S> serviceClass) {
        // The base URL property is read on each call, so setting it only affects clients built
        // afterwards; Retrofit rejects a base URL that does not end with a slash.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    // Each built client gets its own Handler bound to the main looper.
                    private final Handler mHandler = new Handler(Looper.getMainLooper());

                    @Override
                    public void execute(Runnable command) {
                        mHandler.post(command);
                    }
                })
                .build();
        return retrofit.create(serviceClass);
    }
}
