/*
 * Routes the app's start through two chained backend calls, credentials first and ad restrictions
 * second, so the restrictions request only starts once the credentials are in hand. When the
 * bundled app_version string equals the server's version, the channels screen opens with the
 * restrictions list and the credentials; otherwise the update screen opens with the credentials
 * alone. In both cases the launcher finishes, which is what the tests wait on. A transport failure
 * on either call, or a non-2xx credentials answer, logs and toasts the message and leaves the
 * launcher open.
 */
package dorbezo.dorbezo.com.star7livev23mod.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import dorbezo.dorbezo.com.star7livev23mod.R;
import dorbezo.dorbezo.com.star7livev23mod.models.AddsRestrictionModel;
import dorbezo.dorbezo.com.star7livev23mod.models.CredentialModel;
import dorbezo.dorbezo.com.star7livev23mod.network.ServiceCalls;
import dorbezo.dorbezo.com.star7livev23mod.network.ServiceGenerator;
import dorbezo.dorbezo.com.star7livev23mod.utils.AppConstants;

/**
 * Launcher: gets the credentials and the ad restrictions, then opens the channels,
 * or the update screen when the server names another version.
 */
public class SplashActivity extends BaseActivity {
    private final String TAG = "SplashActivity";
    private ServiceCalls mServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mServer = new ServiceGenerator().createService(ServiceCalls.class);
        mServer.getCredentials().enqueue(new Callback<CredentialModel>() {
            @Override
            public void onResponse(Call<CredentialModel> call, Response<CredentialModel> response) {
                if (response.isSuccessful()) {
                    loadAddsRestriction(response.body());
                } else {
                    // Turning a non-2xx answer into a failure gives it the same log and toast,
                    // with a message such as "HTTP 500".
                    onFailure(call, new IllegalStateException("HTTP " + response.code()));
                }
            }

            @Override
            public void onFailure(Call<CredentialModel> call, Throwable t) {
                showError(t);
            }
        });
    }

    private void loadAddsRestriction(final CredentialModel credentialModel) {
        mServer.getAddsRestriction().enqueue(new Callback<ArrayList<AddsRestrictionModel>>() {
            @Override
            public void onResponse(Call<ArrayList<AddsRestrictionModel>> call, Response<ArrayList<AddsRestrictionModel>> response) {
                Intent intent;
                // The versions are compared with equals, so a server version that is absent does
                // not match and leads to the update screen.
                if (getResourceString(R.string.app_version).equals(credentialModel.getVersion())) {
                    // The body goes on as is, so a JSON null answer puts a null list extra on the
                    // intent.
                    intent = new Intent(SplashActivity.this, NavigationMenuActivity_.class)
                            .putParcelableArrayListExtra(AppConstants.RESTRCTION_MODEL, response.body());
                } else {
                    intent = new Intent(SplashActivity.this, AppUpdateActivity.class);
                }
                startActivity(intent.putExtra(AppConstants.CREDENTIAL_MODEL, credentialModel));
                finish();
            }

            @Override
            public void onFailure(Call<ArrayList<AddsRestrictionModel>> call, Throwable t) {
                showError(t);
            }
        });
    }

    private void showError(Throwable t) {
        Log.e(TAG, "Error:" + t.getMessage());
        Toast.makeText(this, t.getMessage(), Toast.LENGTH_LONG).show();
    }
}
