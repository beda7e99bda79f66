/*
 * Pairs a voter's numeric identifier with a name; both are required.
 */
package com.teldalix.urnsimulator.data.model

data class Voter(
    val voterId: Long,             // identificador
    val name: String               // nome
)
