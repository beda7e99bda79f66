/*
 * Room entity for the party table, keyed by a caller-supplied code.
 */
package com.teldalix.urnsimulator.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "party")
data class Party(
    @PrimaryKey
    val code: Long,
    val name: String
)
