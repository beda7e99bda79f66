package com.teldalix.urnsimulator.ui.activity.electionresults;

import S3.a_2;

import o0.c_2;

public enum ElectionResults {
    SelectionScreen,
    ResultScreen,
    Loading;

    /**
     * Built once from values(), so the order is SelectionScreen, ResultScreen, Loading.
     */
    private static final a_2 entries = c_2.z(values());

    public static a_2 getEntries() {
        return entries;
    }
}
