/*
 * Holds a cB instance, the activity and a context so that f can pass them with its f_2 argument to
 * MainActivity.handleReviewTask; the instance is stored as x3.b_2 and cast back to cB there.
 */
package com.teldalix.urnsimulator.ui.activity.main;

import android.content.Context;

import com.google.android.gms.internal.ads.cB;

import s3.f_2;

public final class AdLoadCallback implements s3.b_2 {
    public final x3.b_2 adLoader;
    public final MainActivity activity;
    public final Context context;

    public AdLoadCallback(cB adLoader, MainActivity activity, Context context) {
        this.adLoader = adLoader;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void f(f_2 adResult) {
        MainActivity.handleReviewTask((cB) adLoader, activity, context, adResult);
    }
}
