/*
 * Names the three states of the results screen: choosing an election, showing a result, and
 * loading.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ElectionResults {
    SelectionScreen,
    ResultScreen,
    Loading;

    /**
     * The list is built once from values() and keeps the declaration order: SelectionScreen,
     * ResultScreen, Loading.
     */
    private static final EnumEntries<ElectionResults> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ElectionResults> getEntries() {
        return entries;
    }
}
