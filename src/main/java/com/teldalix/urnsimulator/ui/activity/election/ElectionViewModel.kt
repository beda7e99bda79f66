/*
 * Tracks the load state of four election-screen operations, each in its own state flow that starts
 * as Loading and is read by the UI through a read-only view. Each action method launches a
 * coroutine on the IO dispatcher, calls a repository or DAO, and then sets Done or Error. Its
 * matching reset method puts the flow back to Idle, so the UI can mark a result as handled.
 * Candidate loading keeps collecting a DAO flow, so that state keeps changing while the collection
 * runs.
 */
package com.teldalix.urnsimulator.ui.activity.election

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.candidate.CandidateRepository
import com.teldalix.urnsimulator.data.model.Candidate
import com.teldalix.urnsimulator.data.model.CandidateWithVice
import com.teldalix.urnsimulator.data.model.Election
import app.election.ElectionRepository
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import state.LoadState

@HiltViewModel
class ElectionViewModel
    @Inject
    constructor(
        private val candidatesRepository: CandidateRepository,
        private val electionRepository: ElectionRepository,
    ) : ViewModel() {
        // Holds the candidates offered for selection; it is fed by loadCandidatesForSelection and
        // cleared by resetCandidateListState.
        private val _candidateListState: MutableStateFlow<LoadState<List<CandidateWithVice>>> =
            MutableStateFlow(
                LoadState.Loading(),
            )

        private val _electionLoadState: MutableStateFlow<LoadState<Election?>> =
            MutableStateFlow(
                LoadState.Loading(),
            )

        private val _createElectionState: MutableStateFlow<LoadState<Election>> =
            MutableStateFlow(
                LoadState.Loading(),
            )

        // Carries no payload, because it only reports whether adding candidates to an election
        // succeeded.
        private val _candidateForElectionListState: MutableStateFlow<LoadState<Unit>> =
            MutableStateFlow(
                LoadState.Loading(),
            )

        val candidateForElectionListState: StateFlow<LoadState<Unit>> =
            _candidateForElectionListState

        // Idle differs from the initial Loading, so after a reset the UI can tell a finished
        // result apart from one that has not started.
        fun resetCandidateForElectionListState() {
            _candidateForElectionListState.value = LoadState.Idle()
        }

        // Loading is set again inside the coroutine, so calling this a second time reports
        // progress anew even though the flow may already hold Done or Error.
        fun createElection() {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    _createElectionState.value = LoadState.Loading()
                    val election = electionRepository.createNextElection()
                    _createElectionState.value = LoadState.Done(election)
                } catch (e: Exception) {
                    // Any exception, whatever its kind, becomes an Error state that carries no
                    // detail.
                    _createElectionState.value = LoadState.Error()
                }
            }
        }

        fun resetCreateElectionState() {
            _createElectionState.value = LoadState.Idle()
        }

        fun insertCandidatesIntoElection(
            currentElection: Election,
            selectedCandidates: Set<Candidate>,
        ) {
            // The set is turned into a list for the repository, so each candidate is passed at
            // most once.
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    _candidateForElectionListState.value = LoadState.Loading()
                    electionRepository
                        .addCandidatesToElection(
                            currentElection,
                            selectedCandidates.toList(),
                        )

                    // The repository call returns nothing to carry, so success is signalled with
                    // a Done that holds no data.
                    _candidateForElectionListState
                        .value = LoadState.Done()
                } catch (e: Exception) {
                    _candidateForElectionListState
                        .value = LoadState.Error()
                }
            }
        }

        val createElectionState: StateFlow<LoadState<Election>> = _createElectionState

        fun resetCandidateListState() {
            _candidateListState.value = LoadState.Idle()
        }

        // Unlike the other loaders, this one does not set Loading first, so the state stays at its
        // current value until the DAO flow emits.
        fun loadCandidatesForSelection() {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    val flow = candidatesRepository.dao.getAllCandidates()
                    flow.collect { candidates ->
                        _candidateListState.value =
                            if (candidates.isNotEmpty()) {
                                LoadState.Done(candidates)
                            } else {
                                LoadState.Error()
                            }
                    }
                } catch (e: Exception) {
                    // Reached only if the DAO call or the collection throws, which ends the
                    // collection.
                    _candidateListState.value = LoadState.Error()
                }
            }
        }

        val candidateListState: StateFlow<LoadState<List<CandidateWithVice>>> =
            _candidateListState

        val electionLoadState: StateFlow<LoadState<Election?>> = _electionLoadState

        fun resetElectionLoadState() {
            _electionLoadState.value = LoadState.Idle()
        }

        // Reads only the last election from the DAO; it neither creates nor changes one.
        fun loadCurrentElection() {
            viewModelScope.launch(Dispatchers.IO) {
                try {
                    _electionLoadState.value = LoadState.Loading()
                    val election = electionRepository.electionDao.getLastElection()
                    // A missing election yields Done(null), apart from Error, so "no election yet"
                    // is not confused with a failed query.
                    if (election != null) {
                        _electionLoadState.value = LoadState.Done(election)
                    } else {
                        _electionLoadState.value = LoadState.Done(null)
                    }
                } catch (e: Exception) {
                    _electionLoadState.value = LoadState.Error()
                }
            }
        }
    }
