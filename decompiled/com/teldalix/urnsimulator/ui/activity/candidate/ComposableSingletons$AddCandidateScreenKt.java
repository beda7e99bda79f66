/*
 * Holds the four bodies used by the add-candidate screen in public static fields, wrapping each
 * INSTANCE in an a_2 once when the class initializes. Callers read them through the getters, which
 * return the current field values.
 */
package com.teldalix.urnsimulator.ui.activity.candidate;

import T.a_2;

import Y3.Function2;
import Y3.Function3;

public final class ComposableSingletons$AddCandidateScreenKt {
    public static final ComposableSingletons$AddCandidateScreenKt INSTANCE = new ComposableSingletons$AddCandidateScreenKt();
    /**
     * Non-final static fields, so any reassignment would change what the getters return to every
     * caller.
     */
    public static Function3 lambda_1;
    public static Function3 lambda_2;
    public static Function2 lambda_3;
    public static Function2 lambda_4;

    static {
        // Each entry wraps one stateless INSTANCE with false and a distinct fixed int, so no two
        // fields share a wrapper.
        lambda_1 = new a_2(ComposableSingletons$AddCandidateScreenKt$1.INSTANCE, false, -2009518134);
        lambda_2 = new a_2(ComposableSingletons$AddCandidateScreenKt$2.INSTANCE, false, 962270216);
        lambda_3 = new a_2(ComposableSingletons$AddCandidateScreenKt$3.INSTANCE, false, 1830577718);
        lambda_4 = new a_2(ComposableSingletons$AddCandidateScreenKt$4.INSTANCE, false, 1920764354);
    }

    /**
     * The getters just read the static field and build nothing.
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
}
