/*
 * Stand-in for the mobile-ads SDK, which no package registry serves (ads are not rebuilt): only
 * the members that MainApplication.onCreate calls, doing nothing an ad would.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

/** The ads client's flags; a(context) loads them (there is nothing to load). */
public final class L7 {
    public static final H7 Ka = new H7();

    public static void a(Context context) {
    }
}
