// Stand-in for the Cast framework's Session (com.google.android.gms:play-services-cast-framework).
package com.google.android.gms.cast.framework;

public class Session {
}
