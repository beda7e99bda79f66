package com.teldalix.urnsimulator.data.model;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class CandidateKt {
    // Finds the role whose name equals this string, or null when none does.
    public static final VoteRole toVoteRole(String str) {
        Object next;
        // A null receiver throws instead of returning null.
        Intrinsics.checkNotNullParameter(str, "<this>");
        Iterator it = VoteRole.getEntries().iterator();
        while (true) {
            if (it.hasNext()) {
                next = it.next();
                // The comparison is exact and case-sensitive. If names repeat, the first entry in
                // declaration order wins.
                if (Intrinsics.areEqual(((VoteRole) next).getRoleName(), str)) {
                    break;
                }
            } else {
                next = null;
                break;
            }
        }
        return (VoteRole) next;
    }
}
