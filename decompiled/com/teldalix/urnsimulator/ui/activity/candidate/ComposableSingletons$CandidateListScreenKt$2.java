/*
 * Provides a three-argument body with the same shape as lambda_1's body but a different resource
 * id, 2131558440, resolved through c_2.R and passed to o1_2.b with field k of the r1_2.a value. It
 * is wrapped as lambda_2 by ComposableSingletons$CandidateListScreenKt.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import I.o1_2;
import I.q1;
import I.r1_2;

import L.Composer;
import L.ComposerImpl;

import L3.Unit;

import Y3.Function3;

import Z3.Intrinsics;
import Z3.Lambda;

import o0.c_2;

import t.RowScope;

final class ComposableSingletons$CandidateListScreenKt$2 extends Lambda implements Function3 {
    public static final ComposableSingletons$CandidateListScreenKt$2 INSTANCE = new ComposableSingletons$CandidateListScreenKt$2();

    @Override
    public Object invoke(Object receiver, Object composer, Object changed) {
        invoke((RowScope) receiver, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(RowScope textButton, Composer it, int value) {
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // Skip recomposition when nothing changed
        if ((value & 81) == 16 && ((ComposerImpl) it).getSkipping()) {
            ((ComposerImpl) it).skipToGroupEnd();
            // value 16 with the composer skipping takes this early exit; 80 does not, since 80 &
            // 81 = 80.
            return;
        }
        String stringResource = c_2.R(it, 2131558440);
        // Only the id differs from lambda_1's body. The style source, the null and zero arguments,
        // and the trailing ints are identical.
        o1_2.b(stringResource, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((q1) ((ComposerImpl) it).consume(r1_2.a)).k, it, 0, 0, 65534);
    }

    public ComposableSingletons$CandidateListScreenKt$2() {
        super(3);
    }
}
