/*
 * Stand-in for the mobile-ads SDK, which no package registry serves (ads are not rebuilt): only
 * the members that MainApplication.onCreate calls, doing nothing an ad would.
 */
package com.google.android.gms.internal.ads;

/** Start-up switches of the ads client: both off, so it initializes on the calling thread. */
public final class l8 {
    public static final l8 a = new l8(Boolean.FALSE);
    public static final l8 b = new l8(Boolean.FALSE);

    private final Object value;

    public l8(Object value) {
        this.value = value;
    }

    public Object q() {
        return value;
    }
}
