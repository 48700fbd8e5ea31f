package dorbezo.dorbezo.com.star7livev23mod.utils;

import android.content.Context;

import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;

import java.util.ArrayList;
import java.util.List;

import dorbezo.dorbezo.com.star7livev23mod.R;

public class CastOptionsProvider implements OptionsProvider {

    public static final String CUSTOM_NAMESPACE = "urn:x-cast:" + "custom_namespace";

    /**
     * Returns a {@link CastOptions} containing all the parameters necessary to initialize the
     * cast framework.
     *
     * @param context the application context
     * @see OptionsProvider#getCastOptions(Context)
     */
    @Override
    public CastOptions getCastOptions(Context context) {
        List<String> supportedNamespaces = new ArrayList<>();
        supportedNamespaces.add(CUSTOM_NAMESPACE);

        return new CastOptions.Builder()
                .setReceiverApplicationId(context.getString(R.string.app_id))
                .setSupportedNamespaces(supportedNamespaces)
                .build();
    }

    /**
     * Returns a list of {@link SessionProvider}s that the framework uses to create individual
     * sessions. No additional providers are used, so this returns null.
     *
     * @param context the application context
     * @see OptionsProvider#getAdditionalSessionProviders(Context)
     */
    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        return null;
    }
}
