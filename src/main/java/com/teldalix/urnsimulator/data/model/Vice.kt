/*
 * Room entity for a vice; leaving id null lets Room generate it, and CandidateWithVice loads it by
 * a Candidate's viceId.
 */
package com.teldalix.urnsimulator.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity
data class Vice(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val name: String,
    val party: String,
    val photo: ByteArray? = null
) {
    // photo is compared by content rather than by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Vice

        // id counts here, unlike in Candidate, so an unsaved copy with a null id never equals its
        // stored row.
        if (id != other.id) return false
        if (name != other.name) return false
        if (party != other.party) return false
        // Two null photos are equal; a null photo never equals a present one.
        if (photo != null) {
            if (other.photo == null) return false
            if (!photo.contentEquals(other.photo)) return false
        } else if (other.photo != null) return false

        return true
    }

    override fun hashCode(): Int {
        // A null id hashes as 0, which keeps hashCode consistent with equals when both ids are
        // null.
        var result = id ?: 0
        result = 31 * result + name.hashCode()
        result = 31 * result + party.hashCode()
        result = 31 * result + (photo?.contentHashCode() ?: 0)
        return result
    }
}
