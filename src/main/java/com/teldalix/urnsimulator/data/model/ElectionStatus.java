package com.teldalix.urnsimulator.data.model;

import S3.a_2;

import o0.c_2;

/**
 * Stored by constant name, so renaming a constant breaks existing rows.
 */
public enum ElectionStatus {
    Started,
    Finished;

    private static final a_2 $ENTRIES;

    public static a_2 getEntries() {
        return $ENTRIES;
    }

    static {
        $ENTRIES = c_2.z(values());
    }
}
