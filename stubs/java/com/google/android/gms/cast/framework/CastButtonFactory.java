// Stand-in for the Cast framework's CastButtonFactory (com.google.android.gms:play-services-cast-framework).
// Cast drives a device that can't be had here: this sets the framework up and hands back the menu's item.
package com.google.android.gms.cast.framework;

import android.content.Context;
import android.view.Menu;
import android.view.MenuItem;

public final class CastButtonFactory {

    public static MenuItem setUpMediaRouteButton(Context context, Menu menu, int menuResourceId) {
        CastContext.getSharedInstance(context);
        // This gives null for an unknown item, where the library throws.
        return menu.findItem(menuResourceId);
    }
}
