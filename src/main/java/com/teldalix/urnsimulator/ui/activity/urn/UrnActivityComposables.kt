/*
 * Builds the urn screen as nested composable lambdas: themedUrnSurface applies a fixed light theme
 * with dynamic colour off around urnSurface, which fills the screen with a background-coloured
 * Surface hosting urnContent. urnContent moves the view model through stages. A one-time effect
 * loads the election and creates a voter, a finished election load starts loading candidates, and
 * a finished candidate load is copied into local remembered state. The screen is drawn only once
 * that state holds a non-empty candidate map.
 */
package com.teldalix.urnsimulator.ui.activity.urn

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.viewmodel.compose.viewModel
import com.teldalix.urnsimulator.data.model.CandidateWithVice
import com.teldalix.urnsimulator.data.model.Election
import com.teldalix.urnsimulator.data.model.VoteRole
import state.LoadStateDone
import theme.UrnSimulatorTheme

object UrnActivityComposables {

    // Loads the current election and its candidates, then shows the urn once both are available
    internal val urnContent: @Composable () -> Unit = {
        val viewModel: UrnViewModel = viewModel()

        var candidatesByRole by
            remember { mutableStateOf(mapOf<VoteRole, List<CandidateWithVice>>()) }
        var roleList by remember {
            mutableStateOf(setOf<VoteRole>())
        }

        LaunchedEffect(Unit) {
            // Keyed on Unit, so this runs once when urnContent enters composition, not on every
            // recomposition.
            viewModel.loadCurrentElection()
            viewModel.createVoter()
        }

        val electionLoadState by viewModel.electionLoadState.collectAsState()
        when (val state = electionLoadState) {
            is LoadStateDone<*> -> {
                (state.data as Election?)?.let { election ->
                    LaunchedEffect(Unit) {
                        // Runs once each time the Done branch enters composition. A null election
                        // never gets here, so no candidates load and the screen stays blank.
                        viewModel.loadCandidatesToVote(election)
                    }
                }
            }
            else -> {}
        }

        val candidateListToVoteState by viewModel.candidateListToVoteState.collectAsState()
        when (val state = candidateListToVoteState) {
            is LoadStateDone<*> -> {
                // A null map leaves the local state unchanged. The cast is unchecked, so a map of
                // another shape is not rejected here.
                LaunchedEffect(Unit) {
                    (state.data as Map<VoteRole, List<CandidateWithVice>>?)?.let { candidates ->
                        candidatesByRole = candidates
                        // The role set is the key set of the same map, so a map with two roles
                        // yields two roles and both checks below are true or false together.
                        roleList = candidatesByRole.keys
                    }
                }
            }

            else -> {}
        }

        if (candidatesByRole.isNotEmpty() && roleList.isNotEmpty()) {
            // While no candidates have loaded, nothing is drawn inside the Surface.
            UrnScreen(
                candidatesByRole,
                roleList,
                viewModel
            )
        }
    }

    /**
     * The content slot receives urnContent itself, so no extra wrapper lambda is created.
     */
    internal val urnSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier
                .fillMaxSize(),
            color = MaterialTheme.colorScheme.background,
            content = urnContent
        )
    }

    /**
     * Dark mode and dynamic colour are switched off, so the palette does not follow the device
     * setting.
     */
    internal val themedUrnSurface: @Composable () -> Unit = {
        UrnSimulatorTheme(
            darkTheme = false,
            dynamicColor = false,
            urnSurface
        )
    }
}
