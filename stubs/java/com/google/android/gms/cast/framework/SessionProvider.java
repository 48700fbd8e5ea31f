// Stand-in for the Cast framework's SessionProvider (com.google.android.gms:play-services-cast-framework).
package com.google.android.gms.cast.framework;

/**
 * Declares none of Cast's abstract methods.
 */
public abstract class SessionProvider {
}
