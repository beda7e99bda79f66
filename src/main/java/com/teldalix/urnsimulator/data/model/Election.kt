/*
 * Room entity keyed by a caller-supplied electionId, storing a date string and status.
 */
package com.teldalix.urnsimulator.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Election(
    @PrimaryKey val electionId: Int, //number of the election
    val date: String,
    val status: ElectionStatus
)
