/*
 * Lays out an About page with Jetpack Compose: a container built from FillElement and the value 16
 * holds a descriptive paragraph and a credits line, each placed through boxScope.a with its own
 * alignment. AboutScreen either skips its body through Q() or builds the node, sets its properties
 * and draws both texts. It then stores a lambda on the scope returned by u() that calls it again.
 * GreetingPreview4 only calls AboutScreen with flags 0, using the same skip test and re-invocation
 * lambda.
 */
package com.teldalix.urnsimulator.ui.activity.main;

import I.o1_2;

import L.d_2;
import L.e_2;
import L.n_2;
import L.r0_2;
import L.r_2;
import L.w0_2;

import X.i_2;
import X.q_2;

import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.c_2;

import com.google.android.gms.internal.ads.m2_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import u0.K_2;

import w0.f_2;
import w0.g_2;
import w0.k_2;

public final class AboutScreenKt {
    public static final void AboutScreen(n_2 composer, int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.X(-583146527);
        // The body is skipped through Q() only when changed is 0 and composerImpl.B() returns
        // true, so any nonzero changed forces the full drawing path.
        if (changed == 0 && composerImpl.B()) {
            composerImpl.Q();
        } else {
            X.n_2 companion = X.n_2.b;
            FillElement fillElement = c_2.c;
            // The same 16 goes into the outer modifier and is the second of four values passed to
            // b_2.j for the paragraph, so changing it changes both.
            float padding = 16;
            q_2 paddedModifier = androidx.compose.foundation.layout.b_2.f(fillElement, padding);
            i_2 alignment = X.b_2.q;
            // alignment feeds both measurePolicy and the paragraph's boxScope.a call, so the
            // container and the paragraph share one alignment value.
            K_2 measurePolicy = t.n_2.e(alignment, false);
            int compositeKeyHash = composerImpl.P;
            r0_2 localMap = composerImpl.n();
            q_2 materialized = X.a_2.d(composerImpl, paddedModifier);
            g_2.o_3.getClass();
            k_2 constructor = f_2.b;
            // If composerImpl.a is not an e_2, d_2.H() runs and null is thrown, so nothing below
            // runs with any other kind of composerImpl.a.
            if (!(composerImpl.a instanceof e_2)) {
                d_2.H();
                throw null;
            }
            composerImpl.Z();
            // When O is true a node is created from constructor, otherwise i0() is called; the
            // property setters below run in both cases.
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.i0();
            }
            d_2.U(composerImpl, f_2.e, measurePolicy);
            d_2.U(composerImpl, f_2.d, localMap);
            w0.e_2 compositeKeyHashSetter = f_2.f;
            // compositeKeyHash is written through m2_2.p only when O is true or L() differs from
            // it, so no write happens when the stored value already matches.
            if (composerImpl.O || !Intrinsics.areEqual(composerImpl.L(), compositeKeyHash)) {
                m2_2.p(compositeKeyHash, composerImpl, compositeKeyHash, compositeKeyHashSetter);
            }
            d_2.U(composerImpl, f_2.c, materialized);
            androidx.compose.foundation.layout.a_2 boxScope = androidx.compose.foundation.layout.a_2.a;
            o1_2.b("Simulador de Urna Eletrônica, uma ferramenta interativa que oferece uma experiência prática e educativa sobre o processo de votação. Desenvolvido para proporcionar uma compreensão mais profunda do sistema eleitoral, o aplicativo permite que os usuários simulem votações, conheçam os candidatos e compreendam o funcionamento de uma urna eletrônica.",
                    androidx.compose.foundation.layout.b_2.j(boxScope.a(companion, alignment), 0.0F, padding, 0.0F, 0.0F, 13), 0L, 0L, null, null,
                    null, 0L, null, new Q0.i_2(5), 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 130556);
            o1_2.b("Desenvolvido por:\nAcme Studio™ ©2023", boxScope.a(companion, X.b_2.x), 0L, 0L, null, null, null, 0L,
                    null, new Q0.i_2(3), 0L, 0, false, 0, 0, null, null, composerImpl, 6, 0, 130556);
            // Reached only on the drawing branch, after Z(), the setters and both texts; the Q()
            // path never calls it.
            composerImpl.q(true);
        }
        // u() may return null, and then no lambda is stored; otherwise scope.d gets one that calls
        // AboutScreen with d_2.Y(changed | 1), so changed 0 becomes d_2.Y(1).
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            final class AboutScreenLambda extends Lambda implements Function2 {
                final int changed;

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((n_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(n_2 composer, int changed) {
                    AboutScreenKt.AboutScreen(composer, d_2.Y(this.changed | 1));
                }

                public AboutScreenLambda(int changed) {
                    super(2);
                    this.changed = changed;
                }
            }
            scope.d = new AboutScreenLambda(changed);
        }
    }

    /**
     * Passes 0 to AboutScreen, which lets AboutScreen take its own Q() skip when its B() is true;
     * this function's changed only drives its own skip test and its re-invocation lambda.
     */
    public static final void GreetingPreview4(n_2 composer, int changed) {
        r_2 composerImpl = (r_2) composer;
        composerImpl.X(1566253673);
        if (changed == 0 && composerImpl.B()) {
            composerImpl.Q();
        } else {
            AboutScreen(composerImpl, 0);
        }
        w0_2 scope = composerImpl.u();
        if (scope != null) {
            final class GreetingPreviewLambda extends Lambda implements Function2 {
                final int changed;

                @Override
                public Object invoke(Object p1, Object p2) {
                    invoke((n_2) p1, ((Number) p2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(n_2 composer, int changed) {
                    AboutScreenKt.GreetingPreview4(composer, d_2.Y(this.changed | 1));
                }

                public GreetingPreviewLambda(int changed) {
                    super(2);
                    this.changed = changed;
                }
            }
            scope.d = new GreetingPreviewLambda(changed);
        }
    }
}
