/*
 * Creates the three CandidateActvityKt bodies as a_2 wrappers in the static initializer and
 * exposes them through getters. Bodies 2 and 3 look up lambda_1 and lambda_2 when they run, not
 * during initialization, so the order of the assignments below does not matter to them.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import T.a_2;

import Y3.Function2;

public final class ComposableSingletons$CandidateActvityKt {
    public static final ComposableSingletons$CandidateActvityKt INSTANCE = new ComposableSingletons$CandidateActvityKt();
    public static Function2 lambda_1;
    public static Function2 lambda_2;
    public static Function2 lambda_3;

    static {
        // Each body is a stateless INSTANCE wrapped with false and its own fixed int.
        lambda_1 = new a_2(ComposableSingletons$CandidateActvityKt$1.INSTANCE, false, -1251395414);
        lambda_2 = new a_2(ComposableSingletons$CandidateActvityKt$2.INSTANCE, false, 1719018767);
        lambda_3 = new a_2(ComposableSingletons$CandidateActvityKt$3.INSTANCE, false, 1557453368);
    }

    /**
     * Returns the current value of the non-final static field.
     */
    public final Function2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }
}
