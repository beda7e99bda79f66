/*
 * Declares the candidate store's calls. Candidates and their vices are written by separate calls,
 * and a candidate is looked up by vote code with either a role or a state.
 */
package com.teldalix.urnsimulator.data.model

import kotlinx.coroutines.flow.Flow

/**
 * Writes are suspending; reads are Flows that emit again whenever an observed table changes.
 */
interface CandidateDao {
    suspend fun insert(candidate: Candidate)

    suspend fun update(candidate: Candidate)

    suspend fun softDeleteCandidates(candidateIds: List<Int>)

    suspend fun insertVice(vice: Vice): Long

    suspend fun update(vice: Vice)

    /**
     * The Flow can emit null when no candidate matches the code and role.
     */
    fun getCandidate(voteCode: Int, role: VoteRole): Flow<Candidate?>

    fun getCandidatesByUF(uf: UF): Flow<List<Candidate>>

    /**
     * Takes the state as a String, while getCandidatesByUF takes the UF enum.
     */
    fun getCandidateByVoteCodeAndUF(voteCode: Int, uf: String): Flow<Candidate?>

    suspend fun softDelete(candidateId: Int)

    fun getViceById(viceId: Int): Flow<Vice?>

    fun getAllCandidates(): Flow<List<CandidateWithVice>>
}
