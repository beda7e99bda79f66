/*
 * Returns an ImageVector named "Filled.AddCircle", built from path data, and passes it to s0_2.a
 * with the text "Adicionar foto" and a color-valued field read from the composer. The vector is
 * built on the first call that is not skipped and is kept in the static c_2.a. Later calls reuse
 * it, so the builder steps run at most once while c_2.a stays set.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import I.L_2;
import I.N_2;
import I.s0_2;

import L.Composer;
import L.ComposerImpl;
import L.b1_2;

import L3.Unit;

import Y3.Function2;

import Z3.Lambda;

import e0.SolidColor;
import e0.t_2;

import java.util.ArrayList;

import k0.F;
import k0.ImageVector;
import k0.d_2;
import k0.j_2;
import k0.o_2;

import o0.c_2;

final class ComposableSingletons$AddCandidateScreenKt$4 extends Lambda implements Function2 {
    public static final ComposableSingletons$AddCandidateScreenKt$4 INSTANCE = new ComposableSingletons$AddCandidateScreenKt$4();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer it, int value) {
        // Skip recomposition when nothing changed
        if ((value & 11) == 2 && ((ComposerImpl) it).getSkipping()) {
            ((ComposerImpl) it).skipToGroupEnd();
            // Same skip rule as the other two-argument bodies: 2 & 11 = 2 skips, 6 & 11 = 2 also
            // skips, and 1 & 11 = 1 runs.
            return;
        }
        // Build the "add circle" icon once and cache it
        ImageVector current = c_2.a;
        // Only a null c_2.a triggers a build. Once a vector is stored, edits to the steps below
        // are not seen until that field is null again.
        if (current == null) {
            // The builder gets the name "Filled.AddCircle", four 24.0F values, 0L, 0, false and
            // 96.
            d_2 builder = new d_2("Filled.AddCircle", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = F.a;
            SolidColor fill = new SolidColor(t_2.b);
            b1_2 path = new b1_2(1);
            path.k(12.0F, 2.0F);
            // nodes is the same ArrayList object as path.q, so the j_2 and o_2 entries added
            // directly below go into the list later passed to d_2.a.
            ArrayList nodes = path.q;
            // Direct additions and path's own calls both target this list, so the order of these
            // lines fixes the order of the entries.
            nodes.add(new j_2(6.48F, 2.0F, 2.0F, 6.48F, 2.0F, 12.0F));
            path.l(4.48F, 10.0F, 10.0F, 10.0F);
            path.l(10.0F, -4.48F, 10.0F, -10.0F);
            nodes.add(new o_2(17.52F, 2.0F, 12.0F, 2.0F));
            path.d();
            path.k(17.0F, 13.0F);
            path.h(-4.0F);
            path.o(4.0F);
            path.h(-2.0F);
            path.o(-4.0F);
            path.i(7.0F, 13.0F);
            path.o(-2.0F);
            path.h(4.0F);
            path.i(11.0F, 7.0F);
            path.h(2.0F);
            path.o(4.0F);
            path.h(4.0F);
            path.o(2.0F);
            path.d();
            // d_2.a receives the builder, the shared node list, and a SolidColor made from t_2.b.
            d_2.a(builder, nodes, fill);
            // The built vector is written back to c_2.a before it is used, so the next call skips
            // the build.
            current = builder.b();
            c_2.a = current;
        }
        // s0_2.a gets the vector, the literal "Adicionar foto", null, and the g field of the value
        // consumed under N_2.a, plus 48 and 4.
        s0_2.a(current, "Adicionar foto", null, ((L_2) ((ComposerImpl) it).consume(N_2.a)).g, it, 48, 4);
    }

    public ComposableSingletons$AddCandidateScreenKt$4() {
        super(2);
    }
}
