/*
 * Holds one vote linking a candidate, a voter and an election; id may stay null.
 */
package com.teldalix.urnsimulator.data.model

data class Vote(
    val id: Int? = null,
    val candidateId: Int,
    val voterId: Int,
    val electionId: Int,
)
