/*
 * Urn-table row keyed by a caller-supplied id, with a text status and a stationId.
 */
package com.teldalix.urnsimulator.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "urn")
data class Urn(

    @PrimaryKey
    val id: Long,
    val status: String,
    val stationId: Long
)
