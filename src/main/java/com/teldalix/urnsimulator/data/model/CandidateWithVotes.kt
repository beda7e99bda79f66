/*
 * Holds a Candidate's columns plus a totalVotes column, read together from one query row.
 */
package com.teldalix.urnsimulator.data.model

import androidx.room.Embedded

data class CandidateWithVotes(
    @Embedded val candidate: Candidate,
    val totalVotes: Int
)
