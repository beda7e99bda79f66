/*
 * Names two menu destinations, MainMenu and About, and exposes them in declaration order through
 * one cached EnumEntries list.
 */
package com.teldalix.urnsimulator.ui.activity.main;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MenuScreen {
    MainMenu,
    About;

    private static final EnumEntries<MenuScreen> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MenuScreen> getEntries() {
        return ENTRIES;
    }
}
