/*
 * Returns an ImageVector named "Filled.Delete" and passes it to s0_2.a with the text "Remover
 * Selecionados" and field w of the value consumed under N_2.a. The vector is built from path steps
 * only while the static b_2.b is null, stored there, and reused on every later call that is not
 * skipped.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import I.L_2;
import I.N_2;
import I.s0_2;

import L.Composer;
import L.ComposerImpl;
import L.b1_2;

import L3.Unit;

import M4.b_2;

import Y3.Function2;

import Z3.Lambda;

import e0.SolidColor;
import e0.t_2;

import k0.F;
import k0.ImageVector;
import k0.d_2;

final class ComposableSingletons$CandidateListScreenKt$5 extends Lambda implements Function2 {
    public static final ComposableSingletons$CandidateListScreenKt$5 INSTANCE = new ComposableSingletons$CandidateListScreenKt$5();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer it, int value) {
        // Skip recomposition when nothing changed
        if ((value & 11) == 2 && ((ComposerImpl) it).getSkipping()) {
            ((ComposerImpl) it).skipToGroupEnd();
            // Same rule as the other two-argument bodies: 2 & 11 = 2 skips, and any value whose
            // masked bits differ from 2 runs.
            return;
        }
        // Build the "delete" icon once and cache it
        ImageVector current = b_2.b;
        // Builds only when b_2.b is null, so changes to the steps below matter only before the
        // first stored vector.
        if (current == null) {
            // The builder gets the name "Filled.Delete" and the same numeric arguments as the
            // add-circle builder.
            d_2 builder = new d_2("Filled.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = F.a;
            SolidColor fill = new SolidColor(t_2.b);
            b1_2 path = new b1_2(1);
            path.k(6.0F, 19.0F);
            path.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            path.h(8.0F);
            path.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            path.n(7.0F);
            path.g(6.0F);
            path.o(12.0F);
            path.d();
            path.k(19.0F, 4.0F);
            path.h(-3.5F);
            path.j(-1.0F, -1.0F);
            path.h(-5.0F);
            path.j(-1.0F, 1.0F);
            path.g(5.0F);
            path.o(2.0F);
            path.h(14.0F);
            path.n(4.0F);
            path.d();
            // Here path.q is passed straight to d_2.a. Unlike the add-circle body, nothing is
            // added to that list outside path's own calls.
            d_2.a(builder, path.q, fill);
            // The built vector is stored in b_2.b before it is used, so the next call finds it
            // set.
            current = builder.b();
            b_2.b = current;
        }
        // The delete body reads field w of the N_2.a value, whereas the add-circle body reads
        // field g.
        s0_2.a(current, "Remover Selecionados", null, ((L_2) ((ComposerImpl) it).consume(N_2.a)).w, it, 48, 4);
    }

    public ComposableSingletons$CandidateListScreenKt$5() {
        super(2);
    }
}
