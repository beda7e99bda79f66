/*
 * Stand-in for the mobile-ads SDK, which no package registry serves (ads are not rebuilt): only
 * the members that MainApplication.onCreate calls, doing nothing an ad would.
 */
package adsclient;

import android.content.Context;
import android.os.RemoteException;

public final class MobileAdsSettingManager {
    private static final MobileAdsSettingManager INSTANCE = new MobileAdsSettingManager();

    public final Object lock = new Object();
    public final Object settingLock = new Object();
    public boolean initializing;
    public boolean initialized;
    public AdsClient client;

    public static MobileAdsSettingManager getInstance() {
        return INSTANCE;
    }

    public void createClient(Context context) throws RemoteException {
        if (client == null) {
            client = new AdsClient();
        }
    }

    /** Ends the start-up: no ad is loaded or shown. */
    public void initializeInternal(Context context) {
        synchronized (lock) {
            initializing = false;
            initialized = true;
        }
        if (client != null && client.initListener != null) {
            client.initListener.run();
        }
    }

    /** The client of the ads service: it keeps what it is given. */
    public static final class AdsClient {
        public InitCompleteListener initListener;
        public Object adapterCreator;

        public void setInitListener(InitCompleteListener listener) {
            this.initListener = listener;
        }

        public void setAdapterCreator(Object adapterCreator) {
            this.adapterCreator = adapterCreator;
        }
    }
}
