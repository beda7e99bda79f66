/*
 * Drives the election results screen through three independent load-state flows: the election
 * list, one election's candidates grouped by role, and the outcome of a deletion. Each load method
 * sets Loading, runs a repository call on the IO dispatcher, then publishes the result, or Error
 * if the call throws. Reset methods put a flow back to Idle so the UI reacts to each result once.
 * A plain flag, not a flow, tracks whether the alert has been shown.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.election.ElectionRepository
import state.LoadState
import state.LoadStateDone
import state.LoadStateError
import state.LoadStateIdle
import state.LoadStateLoading
import com.teldalix.urnsimulator.data.model.CandidateWithVotes
import com.teldalix.urnsimulator.data.model.Election
import com.teldalix.urnsimulator.data.model.VoteRole
import java.util.SortedMap
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class ElectionResultsViewModel @Inject constructor(
  private val electionRepository: ElectionRepository,
) : ViewModel() {
  private val _electionListLoadState = MutableStateFlow<LoadState<List<Election>>>(LoadStateIdle())
  private val _electionSelectedLoadState =
    MutableStateFlow<LoadState<SortedMap<VoteRole, List<CandidateWithVotes>>>>(LoadStateIdle())
  private val _electionDeletedState = MutableStateFlow<LoadState<Unit>>(LoadStateIdle())
  val electionDeletedState: StateFlow<LoadState<Unit>> get() = _electionDeletedState
  val electionListLoadState: StateFlow<LoadState<List<Election>>> get() = _electionListLoadState
  val electionSelectedLoadState: StateFlow<LoadState<SortedMap<VoteRole, List<CandidateWithVotes>>>>
    get() = _electionSelectedLoadState

  /**
   * Starts true and becomes false only through alertShown. Changing it notifies no observer, so
   * the UI must poll shouldShowAlert. It lasts only as long as this ViewModel.
   */
  private var showAlertScreen = true

  fun alertShown() {
    showAlertScreen = false
  }

  fun deleteElection(election: Election) {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        _electionDeletedState.value = LoadStateLoading()
        electionRepository.deleteElection(election)
        // Done is set only when deleteElection returns without throwing. The election list flow is
        // left untouched here, so it keeps the deleted election until loadElectionList runs again.
        _electionDeletedState.value = LoadStateDone()
      } catch (e: Exception) {
        _electionDeletedState.value = LoadStateError()
      }
    }
  }

  fun loadElectionList() {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        _electionListLoadState.value = LoadStateLoading()
        val electionListState = electionRepository.fetchAllElections()
        // The repository returns a LoadState itself, so its state is published unchanged; only a
        // thrown exception is turned into Error here.
        _electionListLoadState.value = electionListState
      } catch (e: Exception) {
        _electionListLoadState.value = LoadStateError()
      }
    }
  }

  /**
   * Each call starts a new coroutine without cancelling earlier ones, so with overlapping calls
   * whichever finishes last sets the flow.
   */
  fun loadElectionResults(electionId: Int) {
    viewModelScope.launch(Dispatchers.IO) {
      try {
        _electionSelectedLoadState.value = LoadStateLoading()
        // Candidates come grouped per VoteRole in a SortedMap, so iterating the map visits roles
        // in its key order.
        val electionResultsState = electionRepository.groupCandidatesWithVotesByRole(electionId)
        _electionSelectedLoadState.value = electionResultsState
      } catch (e: Exception) {
        _electionSelectedLoadState.value = LoadStateError()
      }
    }
  }

  fun resetElectionDeletedState() {
    _electionDeletedState.value = LoadStateIdle()
  }

  fun resetElectionListLoadState() {
    _electionListLoadState.value = LoadStateIdle()
  }

  fun resetElectionSelectedLoadState() {
    _electionSelectedLoadState.value = LoadStateIdle()
  }

  fun shouldShowAlert() = showAlertScreen
}
