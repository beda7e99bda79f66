package com.teldalix.urnsimulator.data.model

/**
 * Every method is suspending, like ElectionDao.
 */
interface VoteDao {
    suspend fun getAllVotes(): List<Vote>

    suspend fun getCandidatesWithVotes(electionId: Int): List<CandidateWithVotes>

    suspend fun insert(vote: Vote)
}
