// Stand-in for the Cast framework's CastContext (com.google.android.gms:play-services-cast-framework):
// created once, from the OptionsProvider that the manifest's meta-data names.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.content.pm.PackageManager;

public final class CastContext {
    static final String OPTIONS_PROVIDER_CLASS_NAME_KEY =
            "com.google.android.gms.cast.framework.OPTIONS_PROVIDER_CLASS_NAME";
    private static CastContext sInstance;
    private final CastOptions mCastOptions;
    private final SessionManager mSessionManager = new SessionManager();

    private CastContext(CastOptions castOptions) {
        mCastOptions = castOptions;
    }

    public static synchronized CastContext getSharedInstance(Context context) {
        if (sInstance == null) {
            try {
                String providerName = context.getPackageManager()
                        .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA)
                        .metaData.getString(OPTIONS_PROVIDER_CLASS_NAME_KEY);
                OptionsProvider provider = (OptionsProvider) Class.forName(providerName)
                        .getDeclaredConstructor().newInstance();
                // Only getCastOptions is asked of the provider, while the Cast framework's
                // CastContext also takes its getAdditionalSessionProviders.
                sInstance = new CastContext(provider.getCastOptions(context.getApplicationContext()));
            } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
                throw new IllegalStateException("Failed to initialize CastContext.", e);
            }
        }
        return sInstance;
    }

    public CastOptions getCastOptions() {
        return mCastOptions;
    }

    public SessionManager getSessionManager() {
        return mSessionManager;
    }
}
