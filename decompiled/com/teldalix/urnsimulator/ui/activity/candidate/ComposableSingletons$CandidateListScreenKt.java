/*
 * Holds the five list-screen bodies as a_2 wrappers in public static fields, created once in the
 * static initializer. Callers read them through getters that return the current field values.
 * Bodies 1 and 2 take a RowScope receiver and are typed Function3; bodies 3 to 5 are Function2.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import T.a_2;

import Y3.Function2;
import Y3.Function3;

public final class ComposableSingletons$CandidateListScreenKt {
    public static final ComposableSingletons$CandidateListScreenKt INSTANCE = new ComposableSingletons$CandidateListScreenKt();
    /**
     * Non-final static fields, so any reassignment is seen by every later getter call.
     */
    public static Function3 lambda_1;
    public static Function3 lambda_2;
    public static Function2 lambda_3;
    public static Function2 lambda_4;
    public static Function2 lambda_5;

    static {
        // Each wrapper gets its body's stateless INSTANCE, false, and a distinct fixed int.
        lambda_1 = new a_2(ComposableSingletons$CandidateListScreenKt$1.INSTANCE, false, 1954088380);
        lambda_2 = new a_2(ComposableSingletons$CandidateListScreenKt$2.INSTANCE, false, 818143934);
        lambda_3 = new a_2(ComposableSingletons$CandidateListScreenKt$3.INSTANCE, false, 531347395);
        lambda_4 = new a_2(ComposableSingletons$CandidateListScreenKt$4.INSTANCE, false, -36624828);
        lambda_5 = new a_2(ComposableSingletons$CandidateListScreenKt$5.INSTANCE, false, 1227259511);
    }

    /**
     * The getters only read the static fields; nothing is created here.
     */
    public final Function3 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }
}
