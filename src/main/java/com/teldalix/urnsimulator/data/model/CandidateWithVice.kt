/*
 * Room pairs a Candidate with the Vice whose id equals its viceId, else null.
 */
package com.teldalix.urnsimulator.data.model

import androidx.room.Embedded
import androidx.room.Relation

data class CandidateWithVice(
    @Embedded val candidate: Candidate,

    @Relation(
        parentColumn = "viceId",
        entityColumn = "id"
    )
    val vice: Vice?
)
