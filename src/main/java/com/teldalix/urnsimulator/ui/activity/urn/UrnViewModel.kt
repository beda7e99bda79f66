/*
 * Drives a simulated voting-machine screen. It holds the screen's state in StateFlows that callers
 * observe and runs database work through the election and voter repositories on the IO dispatcher.
 * A session starts with loadCurrentElection and createVoter, and insertVote later reads both
 * results back from the election load state and the current voter, so both must finish before a
 * vote is cast. Typed codes, the chosen candidate, the vice and the vote type come in through
 * setters, and a vote's outcome goes out through voteState, which resetVoteState returns to idle.
 * Finishing or cancelling an election raises electionFinishedState, and a stored timestamp limits
 * how often an ad may be shown.
 */
package com.teldalix.urnsimulator.ui.activity.urn

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.election.ElectionRepository
import app.voter.VoterRepository
import com.teldalix.urnsimulator.data.model.Candidate
import com.teldalix.urnsimulator.data.model.CandidateWithVice
import com.teldalix.urnsimulator.data.model.Election
import com.teldalix.urnsimulator.data.model.ElectionStatus
import com.teldalix.urnsimulator.data.model.Vice
import com.teldalix.urnsimulator.data.model.Vote
import com.teldalix.urnsimulator.data.model.VoteRole
import com.teldalix.urnsimulator.data.model.Voter
import dagger.hilt.android.lifecycle.HiltViewModel
import state.LoadState
import state.LoadStateDone
import state.LoadStateError
import state.LoadStateIdle
import state.LoadStateLoading
import java.util.SortedMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@HiltViewModel
class UrnViewModel @Inject constructor(
    private val voterRepository: VoterRepository,
    private val electionRepository: ElectionRepository
) : ViewModel() {

    /**
     * Starts at zero, so the first canShowAd call returns true on any real clock.
     */
    private var lastAdShownTime = MutableStateFlow(0L)

    // Estado do processo eleitoral
    private val _electionLoadState = MutableStateFlow<LoadState<Election?>>(LoadStateLoading())
    /**
     * Getters like this one expose each private MutableStateFlow typed as StateFlow, so callers
     * cannot set the value through the property.
     */
    val electionLoadState: StateFlow<LoadState<Election?>> get() = _electionLoadState

    // Estado da lista de candidatos a ser votada
    private val _candidateListToVoteState = MutableStateFlow<LoadState<SortedMap<VoteRole, List<CandidateWithVice>>>>(LoadStateLoading())
    val candidateListToVoteState: StateFlow<LoadState<SortedMap<VoteRole, List<CandidateWithVice>>>> get() = _candidateListToVoteState

    // Estado do eleitor que deseja votar
    private val _currentVoter = MutableStateFlow<Voter?>(null)

    // Estado do codigo de votacao atual
    private val _currentCodeInput = MutableStateFlow("")
    val currentCodeInput: StateFlow<String> get() = _currentCodeInput

    // Estado da contagem de papeis
    private val _roleCountState = MutableStateFlow(0)
    val roleCountState: StateFlow<Int> get() = _roleCountState

    // Estado do tipo de voto dado pelo eleitor
    private val _currentVoteType = MutableStateFlow<VoteType>(VoteType.EmptyVote)
    val currentVoteType: StateFlow<VoteType> get() = _currentVoteType

    // Estado do candidato atual votado
    private val _currentCandidateState = MutableStateFlow<Candidate?>(null)
    val currentCandidateState: StateFlow<Candidate?> get() = _currentCandidateState

    // Estado do vice atual votado
    private val _currentViceState = MutableStateFlow<Vice?>(null)
    val currentViceState: StateFlow<Vice?> get() = _currentViceState

    /**
     * Stays idle until insertVote runs, then goes Loading, then Done or Error, and returns to idle
     * only through resetVoteState.
     */
    private val _voteState = MutableStateFlow<LoadState<Unit>>(LoadStateIdle())
    val voteState: StateFlow<LoadState<Unit>> get() = _voteState

    private val _voteFinishedState = MutableStateFlow(false)
    val voteFinishedState: StateFlow<Boolean> get() = _voteFinishedState

    private val _electionFinishedState = MutableStateFlow(false)
    val electionFinishedState: StateFlow<Boolean> get() = _electionFinishedState

    // Alterar o valor atual da contagem de votos
    fun setRoleCount(roleCount: Int) {
        // The value is set from the IO dispatcher, so it may land after main-thread writes made
        // right after this call.
        viewModelScope.launch(Dispatchers.IO) {
            _roleCountState.value = roleCount
        }
    }

    // Salvar o codigo digitado
    fun setCurrentCodeInput(code: String) {
        // On the main dispatcher, so quickly typed digits are stored in the order they were typed
        viewModelScope.launch {
            _currentCodeInput.value = code
        }
    }

    // Salvar o candidato dado pelo eleitor
    fun setCurrentCandidate(votedCandidate: Candidate) {
        _currentCandidateState.value = votedCandidate
    }

    // Salvar o vice dado pelo eleitor
    fun setCurrentVice(vice: Vice?) {
        _currentViceState.value = vice
    }

    // Salvar o tipo de voto dado pelo eleitor
    fun setCurrentVoteType(voteType: VoteType) {
        _currentVoteType.value = voteType
    }

    // Indicar que a votacao foi finalizada
    fun setVoteFinished(finished: Boolean) {
        _voteFinishedState.value = finished
    }

    /**
     * Returns null both when no election exists and when the election is still loading or failed
     * to load.
     */
    private fun getCurrentElection(): Election? {
        val state = _electionLoadState.value
        return if (state is LoadStateDone<Election?>) state.data else null
    }

    // Obter do banco de dados a atual eleicao
    fun loadCurrentElection() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _electionLoadState.value = LoadStateLoading()
                // A null result is stored as Done(null), so observers can tell "no election" apart
                // from a load failure.
                val election = electionRepository.electionDao.getLastElection()
                if (election != null) {
                    _electionLoadState.value = LoadStateDone(election)
                } else {
                    _electionLoadState.value = LoadStateDone(null)
                }
            } catch (e: Exception) {
                _electionLoadState.value = LoadStateError()
            }
        }
    }

    // Obter do banco de dados a lista de candidatos da eleicao informada
    fun loadCandidatesToVote(election: Election) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Any exception from grouping becomes the Error state. No Loading is set here, so
                // the initial Loading value stays until the first load ends.
                val candidateList = electionRepository.groupCandidatesByRole(election.electionId)
                _candidateListToVoteState.value = LoadStateDone(candidateList)
            } catch (e: Exception) {
                _candidateListToVoteState.value = LoadStateError()
            }
        }
    }

    /**
     * Runs inside insertVote's coroutine. A vote whose candidate has no id is stored with
     * candidate id -1.
     */
    private suspend fun processVote(candidate: Candidate, voter: Voter, election: Election) {
        try {
            val vote = Vote(
                candidateId = candidate.id ?: -1,
                voterId = voter.voterId.toInt(),
                electionId = election.electionId
            )
            electionRepository.voteDao.insert(vote)

            // The candidate is cleared only after a successful insert, so it stays set if the
            // insert throws.
            _currentCandidateState.value = null

            _voteState.value = LoadStateDone(null)
        } catch (e: Exception) {
            _voteState.value = LoadStateError()
        }
    }

    /**
     * Goes straight to Error if createVoter has not yet set a voter, or if the election state is
     * not Done with a non-null election.
     */
    fun insertVote(votedCandidate: Candidate) {
        viewModelScope.launch(Dispatchers.IO) {
            _voteState.value = LoadStateLoading()

            val currentVoter = _currentVoter.value
            val currentElection = getCurrentElection()

            if (currentVoter == null || currentElection == null) {
                _voteState.value = LoadStateError()
                return@launch
            }

            processVote(
                candidate = votedCandidate,
                voter = currentVoter,
                election = currentElection
            )
        }
    }

    fun resetVoteState() {
        _voteState.value = LoadStateIdle()
    }

    /**
     * Removes the current election from the database instead of updating it, then marks the
     * election finished.
     */
    fun cancelElection() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // If the election state is Loading or Error, this cast throws and the catch ends
                // the coroutine with no state change.
                val election = (_electionLoadState.value as LoadStateDone<Election?>).data

                if (election == null) {
                    return@launch
                }

                val updatedElection = election.copy(status = ElectionStatus.Finished)
                electionRepository.electionDao.delete(updatedElection)
                _electionFinishedState.value = true
            } catch (e: Exception) {
                return@launch
            }
        }
    }

    /**
     * Follows the same steps as cancelElection, but keeps the row and stores it with Finished
     * status.
     */
    fun finishElection() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val election = (_electionLoadState.value as LoadStateDone<Election?>).data

                if (election == null) {
                    return@launch
                }

                val updatedElection = election.copy(status = ElectionStatus.Finished)
                electionRepository.electionDao.update(updatedElection)
                _electionFinishedState.value = true
            } catch (e: Exception) {
                return@launch
            }
        }
    }

    fun createVoter() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Takes the id from getCurrentVoter and adds one. With no stored voter the new
                // voter gets id 1, and after a voter with id 7 it gets 8.
                flow {
                    val lastVoter = voterRepository.voterDao.getCurrentVoter()?.voterId ?: 0L
                    val newVoter = Voter(voterId = lastVoter.plus(1), name = "Voter")
                    voterRepository.voterDao.insert(newVoter)
                    emit(Unit)
                }.collectLatest {
                    // The voter held for voting is whatever getCurrentVoter returns after the
                    // insert, not the object built above.
                    _currentVoter.value = voterRepository.voterDao.getCurrentVoter()
                }
            } catch (e: Exception) {
                return@launch
            }
        }
    }

    /**
     * Allows an ad once at least 120000 ms have passed. For example, with the last ad at 1000 and
     * now at 100000, the gap is 99000, so it returns false.
     */
    fun canShowAd(): Boolean {
        val currentTime = System.currentTimeMillis()
        return currentTime - lastAdShownTime.value >= 120000
    }

    fun updateLastAdShownTime(time: Long) {
        lastAdShownTime.value = time
    }
}
