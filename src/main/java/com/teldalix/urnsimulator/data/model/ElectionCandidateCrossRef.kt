/*
 * Links one candidate to one election; each pair can appear only once.
 */
package com.teldalix.urnsimulator.data.model

import androidx.room.Entity

@Entity(primaryKeys = ["candidateId", "electionId"])
data class ElectionCandidateCrossRef(
    val candidateId: Int,
    val electionId: Int
)
