/*
 * Wraps the election and vote DAOs so callers get elections, candidates and vote counts in
 * ready-to-use shapes. Reads that can fail are wrapped in LoadStateDone or LoadStateError, while
 * the other calls let DAO exceptions propagate. Candidate groupings are keyed by VoteRole in the
 * enum's declaration order, and candidates are paired with their vice through one batched lookup.
 * New elections take the next id after the last stored one and today's date.
 */
package app.election

import com.teldalix.urnsimulator.data.model.Candidate
import com.teldalix.urnsimulator.data.model.CandidateWithVice
import com.teldalix.urnsimulator.data.model.CandidateWithVotes
import com.teldalix.urnsimulator.data.model.Election
import com.teldalix.urnsimulator.data.model.ElectionCandidateCrossRef
import com.teldalix.urnsimulator.data.model.ElectionDao
import com.teldalix.urnsimulator.data.model.ElectionStatus
import com.teldalix.urnsimulator.data.model.VoteDao
import com.teldalix.urnsimulator.data.model.VoteRole
import java.text.SimpleDateFormat
import java.util.Date
import java.util.SortedMap
import state.LoadState
import state.LoadStateDone
import state.LoadStateError

class ElectionRepository(
    val electionDao: ElectionDao,
    val voteDao: VoteDao,
) {
    suspend fun fetchAllElections(): LoadState<List<Election>> {
        return try {
            // A null list from the DAO becomes an empty list, so LoadStateDone never holds null.
            LoadStateDone(electionDao.getAllElections() ?: emptyList())
        } catch (e: Exception) {
            LoadStateError()
        }
    }

    suspend fun groupCandidatesByRole(electionId: Int): SortedMap<VoteRole, List<CandidateWithVice>> {
        val result = electionDao.getCandidatesByElection(electionId)

        val viceIds = result.candidateList.mapNotNull { it.viceId }

        // All vices load in a single query by id; the empty check skips that query when no
        // candidate has a vice.
        val vicesMap = if (viceIds.isNotEmpty()) {
            electionDao.getVicesByIds(viceIds).associateBy { it.id }
        } else {
            emptyMap()
        }

        // A viceId with no matching row in vicesMap gives a null vice rather than an error.
        val candidatesWithVice = result.candidateList
            .map { candidate ->
                CandidateWithVice(
                    candidate = candidate,
                    vice = candidate.viceId?.let { viceId -> vicesMap[viceId] }
                )
            }

        val roles = VoteRole.entries.toTypedArray()
        // Roles with no candidates get no key, so the map holds only roles that occur.
        val grouped = candidatesWithVice.groupBy { it.candidate.role }

        // Keeps the roles in the order in which VoteRole declares them
        return grouped.toSortedMap(Comparator { first, second ->
            roles.indexOf(first).compareTo(roles.indexOf(second))
        })
    }

    suspend fun groupCandidatesWithVotesByRole(
        electionId: Int
    ): LoadState<SortedMap<VoteRole, List<CandidateWithVotes>>> {
        return try {
            // Grouped and ordered as in groupCandidatesByRole; any DAO or grouping failure becomes
            // LoadStateError and the exception is discarded.
            val result = voteDao.getCandidatesWithVotes(electionId)
            val roles = VoteRole.entries.toTypedArray()
            LoadStateDone(
                result.groupBy { it.candidate.role }.toSortedMap(Comparator { first, second ->
                    roles.indexOf(first).compareTo(roles.indexOf(second))
                })
            )
        } catch (e: Exception) {
            LoadStateError()
        }
    }

    suspend fun addCandidatesToElection(election: Election, candidates: List<Candidate>) {
        val crossRefs = candidates.map {
            // The !! throws for any candidate with a null id, before anything is inserted.
            ElectionCandidateCrossRef(
                candidateId = it.id!!,
                electionId = election.electionId
            )
        }

        electionDao.insertCandidatesIntoElection(crossRefs)
    }

    suspend fun createNextElection(): Election {
        val lastElection = electionDao.getLastElection()
        // With no prior election the id is 1; a last id of 4 gives 5.
        val nextElectionId = (lastElection?.electionId ?: 0) + 1

        // SimpleDateFormat uses the default locale and time zone, so the date is the device's
        // local day.
        val electionDate = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))

        val newElection = Election(
            electionId = nextElectionId,
            date = electionDate,
            status = ElectionStatus.Started
        )

        electionDao.insert(newElection)

        // The object built here is returned, not one read back after the insert.
        return newElection
    }

    suspend fun deleteElection(election: Election) {
        electionDao.delete(election)
    }
}
