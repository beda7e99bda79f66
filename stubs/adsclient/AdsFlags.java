/*
 * Stand-in for the mobile-ads SDK, which no package registry serves (ads are not rebuilt): only
 * the members that MainApplication.onCreate calls, doing nothing an ad would.
 */
package adsclient;

import com.google.android.gms.internal.ads.H7;
import com.google.android.gms.internal.ads.L7;

import java.util.HashMap;
import java.util.Map;

/** The ads client's feature flags and their values: all off. */
public final class AdsFlags {
    public static final AdsFlags instance = new AdsFlags();

    public final Map<H7, Object> values = new HashMap<>();

    private AdsFlags() {
        values.put(L7.Ka, Boolean.FALSE);
    }
}
