/*
 * Draws the delete icon for an election, labelled "Excluir eleição" as its description, tinted
 * with the color read from the composer. The vector is built on the first call from two closed
 * subpaths on a 24 by 24 grid and stored in the static c_2.b field. Later calls reuse that stored
 * value and skip the path building.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults;

import I.L_2;
import I.N_2;
import I.s0_2;

import L.b1_2;
import L.d1_2;
import L.n_2;
import L.r_2;

import L3.v_2;

import Y3.e_2;

import Z3.l_2;

import e0.T_2;
import e0.t_2;

import java.util.ArrayList;

import k0.F;
import k0.d_2;
import k0.u_2;

import o0.c_2;

final class ElectionsResultsLambda2 extends l_2 implements e_2 {

    public static final ElectionsResultsLambda2 INSTANCE = new ElectionsResultsLambda2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((n_2) composer, ((Number) changed).intValue());
        return v_2.a;
    }

    public final void invoke(n_2 composer, int $changed) {
        // This guard uses mask 11 and value 2 because this lambda takes two arguments; the
        // three-argument lambdas use 81 and 16. For example, 3 & 11 gives 3, so it draws.
        if (((($changed & 11) == 2) && ((r_2) composer).B())) {
            ((r_2) composer).Q();
            return;
        }
        // Builds the "Outlined.Delete" icon once and caches it
        k0.e_2 delete = c_2.b;
        if (delete == null) {
            // The builder is named "Outlined.Delete", and all four size arguments are 24.
            d_2 builder = new d_2("Outlined.Delete", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            int fillType = F.a;
            T_2 fill = new T_2(t_2.b);
            b1_2 pathBuilder = new b1_2(1);
            pathBuilder.k(16.0F, 9.0F);
            pathBuilder.o(10.0F);
            pathBuilder.g(8.0F);
            pathBuilder.n(9.0F);
            pathBuilder.h(8.0F);
            ArrayList nodes = pathBuilder.q;
            // This node is appended straight to the builder's node list, between the relative
            // calls on either side, so the order of the path steps is kept.
            nodes.add(new u_2(-1.5F, -6.0F));
            pathBuilder.h(-5.0F);
            pathBuilder.j(-1.0F, 1.0F);
            pathBuilder.g(5.0F);
            pathBuilder.o(2.0F);
            pathBuilder.h(14.0F);
            pathBuilder.n(4.0F);
            pathBuilder.h(-3.5F);
            pathBuilder.j(-1.0F, -1.0F);
            // d() closes the first subpath before k() starts the second one at 18,7.
            pathBuilder.d();
            pathBuilder.k(18.0F, 7.0F);
            pathBuilder.g(6.0F);
            pathBuilder.o(12.0F);
            pathBuilder.e(0.0F, 1.1F, 0.9F, 2.0F, 2.0F, 2.0F);
            pathBuilder.h(8.0F);
            pathBuilder.e(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
            pathBuilder.n(7.0F);
            pathBuilder.d();
            // Both subpaths must be complete before the nodes and fill are handed to the builder,
            // because builder.b() produces the final vector from them.
            d_2.a(builder, nodes, fill);
            delete = builder.b();
            c_2.b = delete;
        }
        String str = "Excluir eleição";
        d1_2 localContentColor = N_2.a;
        // The tint is read from the composer through the N_2.a key on each call; the cached vector
        // does not store it.
        long tint = ((L_2) ((r_2) composer).l(localContentColor)).w;
        s0_2.a(delete, str, null, tint, composer,
                48, 4);
    }

    public ElectionsResultsLambda2() {
        super(2);
    }

}
