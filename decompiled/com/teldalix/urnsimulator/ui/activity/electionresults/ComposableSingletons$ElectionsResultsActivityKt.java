/*
 * Holds five shared UI content lambdas for the election results screen as static fields, one per
 * ElectionsResultsLambda class, each wrapped in an a_2 with false and a fixed integer. Fields
 * typed f_2 hold the three-argument lambdas, and fields typed e_2 hold the two-argument ones. Each
 * getter returns whatever its field holds at the time of the call.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults;

import T.a_2;

import Y3.e_2;
import Y3.f_2;

public final class ComposableSingletons$ElectionsResultsActivityKt {
    public static final ComposableSingletons$ElectionsResultsActivityKt INSTANCE = new ComposableSingletons$ElectionsResultsActivityKt();
    /**
     * The integer passed with each lambda differs per field, so each of the five wrappers gets its
     * own value.
     */
    public static f_2 lambda_1 = new a_2(ElectionsResultsLambda1.INSTANCE, false, -495850080);
    public static e_2 lambda_2 = new a_2(ElectionsResultsLambda2.INSTANCE, false, 1322562276);
    public static f_2 lambda_3 = new a_2(ElectionsResultsLambda3.INSTANCE, false, -1871760450);
    public static f_2 lambda_4 = new a_2(ElectionsResultsLambda4.INSTANCE, false, -1625952576);
    public static e_2 lambda_5 = new a_2(ElectionsResultsLambda5.INSTANCE, false, -1934692667);

    public final f_2 getLambda_1$app_release() {
        return lambda_1;
    }

    public final e_2 getLambda_2$app_release() {
        return lambda_2;
    }

    public final f_2 getLambda_3$app_release() {
        return lambda_3;
    }

    public final f_2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final e_2 getLambda_5$app_release() {
        return lambda_5;
    }
}
