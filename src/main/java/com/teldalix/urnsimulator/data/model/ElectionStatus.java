/*
 * Two election states, stored by name as text; getEntries returns an EnumEntries list built once
 * from values().
 */
package com.teldalix.urnsimulator.data.model;

import kotlin.enums.EnumEntries;

import kotlin.enums.EnumEntriesKt;

public enum ElectionStatus {
    Started,
    Finished;

    private static final EnumEntries<ElectionStatus> $ENTRIES;

    public static EnumEntries<ElectionStatus> getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }
}
