/*
 * Keeps five shared lambda singletons in static fields and returns them through getters. Each is
 * wrapped once in a T.a_2 with a fixed int and false. Each field's Function arity matches its
 * lambda: Function4 for the AboutScreen destination content, Function3 for the "Sim" and "Não"
 * labels, and Function2 for the rating title and question.
 */
package com.teldalix.urnsimulator.ui.activity.main;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

public final class ComposableSingletons$MainActivityKt {
    public static final ComposableSingletons$MainActivityKt INSTANCE = new ComposableSingletons$MainActivityKt();
    public static Function4 lambda_1;
    public static Function3 lambda_2;
    public static Function3 lambda_3;
    public static Function2 lambda_4;
    public static Function2 lambda_5;

    static {
        ComposableSingletons$MainActivityKt$1 aboutContent = ComposableSingletons$MainActivityKt$1.INSTANCE;
        lambda_1 = new T.a_2(aboutContent, false, 1980514770);
        ComposableSingletons$MainActivityKt$2 yesButtonContent = ComposableSingletons$MainActivityKt$2.INSTANCE;
        lambda_2 = new T.a_2(yesButtonContent, false, 1236958139);
        ComposableSingletons$MainActivityKt$3 noButtonContent = ComposableSingletons$MainActivityKt$3.INSTANCE;
        lambda_3 = new T.a_2(noButtonContent, false, 972310649);
        ComposableSingletons$MainActivityKt$4 rateTitle = ComposableSingletons$MainActivityKt$4.INSTANCE;
        lambda_4 = new T.a_2(rateTitle, false, -2102802649);
        ComposableSingletons$MainActivityKt$5 rateText = ComposableSingletons$MainActivityKt$5.INSTANCE;
        lambda_5 = new T.a_2(rateText, false, 2059840902);
    }

    public final Function4 getLambda_1$app_release() {
        return lambda_1;
    }

    public final Function3 getLambda_2$app_release() {
        return lambda_2;
    }

    public final Function3 getLambda_3$app_release() {
        return lambda_3;
    }

    public final Function2 getLambda_4$app_release() {
        return lambda_4;
    }

    public final Function2 getLambda_5$app_release() {
        return lambda_5;
    }
}
