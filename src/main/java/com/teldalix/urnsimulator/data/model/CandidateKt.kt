@file:JvmName("CandidateKt")

package com.teldalix.urnsimulator.data.model

// Finds the role whose name equals this string, or null when none does.
// The comparison is exact and case-sensitive. If names repeat, the first entry in declaration
// order wins.
fun String.toVoteRole(): VoteRole? = VoteRole.entries.firstOrNull { it.roleName == this }
