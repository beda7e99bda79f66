/*
 * Room entity for a polling station; a null id lets Room generate one on insert.
 */
package com.teldalix.urnsimulator.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class PollingStation(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    /** address to polling station */
    val location: String,
    val city: String,
    val uf: UF   //State
)
