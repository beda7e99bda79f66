/*
 * Configures one navigation argument: applied to a g_2 builder, it writes N_2.d into the r field
 * of the builder's a object.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import a0.a_2;

import functions.Function1;

import internal.Lambda;

import kotlin.Unit;

import w1.L_2;
import w1.N_2;
import w1.g_2;

final class CandidateActvityKt$CandidateScreen$1$2$3 extends Lambda implements Function1 {
    /**
     * Captures nothing, so one shared instance serves every use. CandidateScreen passes it as the
     * configurator for the candidate_vote_role argument.
     */
    public static final com.teldalix.urnsimulator.ui.activity.candidate.CandidateActvityKt$CandidateScreen$1$2$3 INSTANCE = new com.teldalix.urnsimulator.ui.activity.candidate.CandidateActvityKt$CandidateScreen$1$2$3();
    
    public CandidateActvityKt$CandidateScreen$1$2$3() {
        super(1);
    }

    @Override
    public Object invoke(Object argumentBuilder) {
        invoke((g_2) argumentBuilder);
        return Unit.INSTANCE;
    }

    public final void invoke(g_2 $this$navArgument) {
        L_2 navType = N_2.d;
        a_2 argument = $this$navArgument.a;
        argument.r = navType;
    }
}
