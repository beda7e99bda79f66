/*
 * Room loads an Election and, through ElectionCandidateCrossRef rows matching its electionId,
 * collects every Candidate whose id equals a linked candidateId; the list is empty when none is
 * linked.
 */
package com.teldalix.urnsimulator.data.model

import androidx.room.Embedded
import androidx.room.Junction
import androidx.room.Relation

data class ElectionWithCandidates(
    @Embedded val election: Election,
    @Relation(
        parentColumn = "electionId",
        entityColumn = "id",
        associateBy = Junction(
            value = ElectionCandidateCrossRef::class,
            parentColumn = "electionId",
            entityColumn = "candidateId"
        )
    )
    val candidateList: List<Candidate>
)
