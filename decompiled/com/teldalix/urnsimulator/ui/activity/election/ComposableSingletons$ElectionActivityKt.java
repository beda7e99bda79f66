/*
 * Builds two shared composable lambdas once in the static initializer: lambda_1 wraps
 * SelectCandidatesLabel.INSTANCE and lambda_2 wraps StartElectionLabel.INSTANCE. Every reader of
 * the fields or getters gets these same two objects.
 */
package com.teldalix.urnsimulator.ui.activity.election;

import T.a_2;

import Y3.f_2;

public final class ComposableSingletons$ElectionActivityKt {

    public static final ComposableSingletons$ElectionActivityKt INSTANCE = new ComposableSingletons$ElectionActivityKt();

    /**
     * Public and non-final, so any code can reassign it, and the getter returns whatever is stored
     * at the time of the call.
     */
    public static f_2 lambda_1;

    public static f_2 lambda_2;

    static {
        SelectCandidatesLabel selectCandidatesLabel = SelectCandidatesLabel.INSTANCE;
        lambda_1 = new a_2(selectCandidatesLabel, false, 1362765489);
        StartElectionLabel startElectionLabel = StartElectionLabel.INSTANCE;
        lambda_2 = new a_2(startElectionLabel, false, -1085801174);
    }

    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final f_2 getLambda_2$app_release() {
        return lambda_2;
    }
}
