/*
 * Stand-in for the mobile-ads SDK, which no package registry serves (ads are not rebuilt): only
 * the members that MainApplication.onCreate calls, doing nothing an ad would.
 */
package com.google.android.gms.internal.ads;

/** A feature flag of the ads client. */
public final class H7 {
}
