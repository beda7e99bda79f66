/*
 * Declares the election store's calls: elections, their candidate links as cross-ref rows, and the
 * reads of an election's candidates and vices.
 */
package com.teldalix.urnsimulator.data.model

/**
 * Every method is suspending.
 */
interface ElectionDao {
    suspend fun insert(election: Election)

    suspend fun update(election: Election)

    suspend fun insertCandidatesIntoElection(crossRefs: List<ElectionCandidateCrossRef>)

    suspend fun delete(election: Election)

    suspend fun getLastElection(): Election?

    suspend fun getAllElections(): List<Election>

    /**
     * Its result is not nullable, unlike getLastElection's.
     */
    suspend fun getCandidatesByElection(electionId: Int): ElectionWithCandidates

    suspend fun getVicesByIds(viceIds: List<Int>): List<Vice>
}
