/*
 * Starts the ads settings manager once per process, after Hilt setup. A check-and-claim under
 * manager.lock lets only the first caller go on. Work under manager.settingLock then creates the
 * client, attaches its listener and adapter creator, and picks the thread that finishes
 * initialization.
 */
package com.teldalix.urnsimulator;

import app.di.HiltApplicationBase;

import adsclient.AdsFlags;
import adsclient.InitCompleteListener;
import adsclient.InitRunnable;
import adsclient.MobileAdsSettingManager;

import adsutil.AdsExecutors;
import adsutil.AdsLog;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.L7;
import com.google.android.gms.internal.ads.Pa;
import com.google.android.gms.internal.ads.l8;

import dagger.hilt.android.HiltAndroidApp;

@HiltAndroidApp
public final class MainApplication extends HiltApplicationBase {

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAdsSettingManager manager = MobileAdsSettingManager.getInstance();
        // Both flags are read and initializing is set inside one lock, so a repeat or concurrent
        // call sees the claim and returns.
        synchronized (manager.lock) {
            if (manager.initializing) {
                return;
            }
            if (manager.initialized) {
                return;
            }
            manager.initializing = true;
        }
        synchronized (manager.settingLock) {
            // A RemoteException here is only logged, and the steps after the catch still run.
            try {
                manager.createClient(this);
                manager.client.setInitListener(new InitCompleteListener(0, manager));
                manager.client.setAdapterCreator(new Pa());
            } catch (RemoteException e) {
                AdsLog.error("MobileAdsSettingManager initialization failed", e);
            }
            L7.a(this);
            // Pick the thread on which the ads SDK finishes its initialization
            init: {
                // Two flags choose the path. For example, l8.a false, l8.b true and the AdsFlags
                // value true queue InitRunnable mode 1 on the serial executor. The break skips the
                // calling-thread fallback.
                if ((Boolean) l8.a.q()) {
                    if ((Boolean) AdsFlags.instance.values.get(L7.Ka)) {
                        AdsLog.info("Initializing on bg thread");
                        AdsExecutors.background.execute(new InitRunnable(manager, this, 0));
                        break init;
                    }
                }
                if ((Boolean) l8.b.q()) {
                    if ((Boolean) AdsFlags.instance.values.get(L7.Ka)) {
                        AdsExecutors.serial.execute(new InitRunnable(manager, this, 1));
                    } else {
                        AdsLog.info("Initializing on calling thread");
                        manager.initializeInternal(this);
                    }
                } else {
                    AdsLog.info("Initializing on calling thread");
                    manager.initializeInternal(this);
                }
            }
        }
    }
}
