/*
 * Stand-in for the mobile-ads SDK, which no package registry serves (ads are not rebuilt): only
 * the members that MainApplication.onCreate calls, doing nothing an ad would.
 */
package com.google.android.gms.internal.ads;

/** Creates the mediation adapters of the ads client: there are none. */
public final class Pa {
}
