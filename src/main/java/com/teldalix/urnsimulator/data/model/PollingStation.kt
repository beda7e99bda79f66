package com.teldalix.urnsimulator.data.model

import androidx.room.Entity

@Entity
data class PollingStation(
    /** address to polling station */
    val location: String,
    val city: String,
    val uf: UF   //State
)
