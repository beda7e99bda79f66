package com.teldalix.urnsimulator.data.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room stores rows in the Candidate table; leaving id null lets Room generate it on insert.
 */
@Entity
data class Candidate(
    @PrimaryKey(autoGenerate = true) val id: Int? = null,
    val voteCode: Int,
    val name: String,
    val uf: UF,
    val role: VoteRole,
    val party: String,
    val photo: ByteArray? = null,
    val isActive: Boolean = true,
    val viceId: Int? = null
) {
    // id, isActive and viceId are left out of equality; photo is compared by content
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Candidate

        if (voteCode != other.voteCode) return false
        if (name != other.name) return false
        if (uf != other.uf) return false
        if (role != other.role) return false
        if (party != other.party) return false
        // Two null photos count as equal, while one null photo makes the candidates differ.
        if (photo != null) {
            if (other.photo == null) return false
            if (!photo.contentEquals(other.photo)) return false
        } else if (other.photo != null) return false

        return true
    }

    /**
     * Hashes exactly the fields equals compares, so equal candidates hash alike even when their
     * ids differ.
     */
    override fun hashCode(): Int {
        var result = voteCode
        result = 31 * result + name.hashCode()
        result = 31 * result + uf.hashCode()
        result = 31 * result + role.hashCode()
        result = 31 * result + party.hashCode()
        result = 31 * result + (photo?.contentHashCode() ?: 0)
        return result
    }
}

// Finds the role whose name equals this string, or null when none does.
// The comparison is exact and case-sensitive. If names repeat, the first entry in declaration
// order wins.
fun String.toVoteRole(): VoteRole? = VoteRole.entries.firstOrNull { it.roleName == this }
