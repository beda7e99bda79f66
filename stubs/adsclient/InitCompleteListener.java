/*
 * Stand-in for the mobile-ads SDK, which no package registry serves (ads are not rebuilt): only
 * the members that MainApplication.onCreate calls, doing nothing an ad would.
 */
package adsclient;

/** Told when the start-up of the ads client has ended. */
public final class InitCompleteListener implements Runnable {
    public final int kind;
    public final MobileAdsSettingManager manager;
    public boolean completed;

    public InitCompleteListener(int kind, MobileAdsSettingManager manager) {
        this.kind = kind;
        this.manager = manager;
    }

    @Override
    public void run() {
        completed = true;
    }
}
