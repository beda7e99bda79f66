/*
 * Links a party to a candidate; each pair can appear only once.
 */
package com.teldalix.urnsimulator.data.model

import androidx.room.Entity

@Entity(primaryKeys = ["partyId", "candidateId"])
data class PartyCandidateCrossRef(
    val partyId: Long,
    val candidateId: Long
)
