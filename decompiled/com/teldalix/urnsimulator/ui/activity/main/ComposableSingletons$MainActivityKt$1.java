/*
 * Supplies the content for a navigation destination: invoke takes a receiver, a NavBackStackEntry,
 * a composer and change flags. It rejects a null receiver or entry, then draws AboutScreen with
 * flags 0 and ignores the entry. The Object overload unboxes the fourth argument from Number. Its
 * single INSTANCE is wrapped as lambda_1 in ComposableSingletons$MainActivityKt.
 */
package com.teldalix.urnsimulator.ui.activity.main;

import L.n_2;

import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import n.j_2;

final class ComposableSingletons$MainActivityKt$1 extends Lambda implements Function4 {
    public static final ComposableSingletons$MainActivityKt$1 INSTANCE = new ComposableSingletons$MainActivityKt$1();

    @Override
    public Object invoke(Object p1, Object p2, Object p3, Object p4) {
        invoke((j_2) p1, (NavBackStackEntry) p2, (n_2) p3, ((Number) p4).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(j_2 $this$composable, NavBackStackEntry it, n_2 composer, int changed) {
        Intrinsics.checkNotNullParameter($this$composable, "$this$composable");
        Intrinsics.checkNotNullParameter(it, "it");
        AboutScreenKt.AboutScreen(composer, 0);
    }

    public ComposableSingletons$MainActivityKt$1() {
        super(4);
    }
}
