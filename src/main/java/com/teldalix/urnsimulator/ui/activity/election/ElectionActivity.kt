/*
 * Lets the user choose which candidates run in a new election, or goes straight to the urn screen
 * when an election is still open. On start, the activity asks the view model for the current
 * election. A done result with no election, or a finished one, loads the candidate list; any other
 * result starts UrnActivity. Each load-state flow is read during composition, acted on once it is
 * done and then reset, so the same result is not handled again on later recompositions. The create
 * button calls createElection, its done result feeds insertCandidatesIntoElection, and that done
 * result opens UrnActivity.
 */
package com.teldalix.urnsimulator.ui.activity.election

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.teldalix.urnsimulator.R
import com.teldalix.urnsimulator.data.model.Candidate
import com.teldalix.urnsimulator.data.model.CandidateWithVice
import com.teldalix.urnsimulator.data.model.ElectionStatus
import com.teldalix.urnsimulator.data.model.VoteRole
import com.teldalix.urnsimulator.ui.activity.urn.UrnActivity
import components.AlertDialog
import components.ScreenBanner
import components.TopBar
import theme.currentSizeTheme
import dagger.hilt.android.AndroidEntryPoint
import state.LoadStateDone
import state.LoadStateError
import state.LoadStateLoading
import theme.UrnSimulatorTheme

/**
 * Hilt injects this activity; the view model is not a field but is obtained with hiltViewModel
 * inside setContent.
 */
@AndroidEntryPoint
class ElectionActivity: Hilt_ElectionActivity()
{
    /**
     * This runs on every recomposition, so each branch that reacts to a done state also resets
     * that state in the view model. Without the reset, the same done value would reload candidates
     * or start the urn again each time the composable runs.
     */
    @Composable
    fun CollectAndHandleDataState(model: ElectionViewModel)
    {
        val context = LocalContext.current
        // Holds the candidates across recompositions, because the view model's list state is reset
        // as soon as it has been read.
        var selectedCandidates =
            remember { mutableStateOf<List<CandidateWithVice>>(emptyList()) }

        val electionLoad = model.electionLoadState.collectAsState().value

        if (electionLoad !is LoadStateLoading) {
            when (electionLoad) {
                is LoadStateDone -> {
                    val election = electionLoad.data
                    // A null election or one with status Finished means a new election must be set
                    // up, so candidates are loaded for selection. Any other status means voting is
                    // still open, and the urn screen is opened.
                    if (election == null || election.status == ElectionStatus.Finished)
                        model.loadCandidatesForSelection()
                    else {
                        val intent = Intent(this, UrnActivity::class.java)
                        this.startActivity(intent)
                    }
                    // The reset happens after either branch, so the election result is consumed
                    // exactly once.
                    model.resetElectionLoadState()
                }
                else -> Unit
            }
        }

        val candidateList = model.candidateListState.collectAsState().value
        if (candidateList !is LoadStateLoading) {
            when (candidateList) {
                is LoadStateDone -> {
                    val candidates = candidateList.data
                    // A done state with null data is neither copied nor reset, so the selection
                    // screen stays hidden.
                    if (candidates != null) {
                        // The copy must happen before the reset, because afterwards only this
                        // remembered list keeps the selection screen on display.
                        selectedCandidates.value = candidates
                        model.resetCandidateListState()
                    }
                }
                else -> Unit
            }
        }

        // Only a list that came back empty, reported as Error, shows the dialog whose button closes
        // the activity; nothing is shown while candidates load or once the urn was started.
        if (selectedCandidates.value.isNotEmpty()) {
            CandidateSelectionScreen(
                candidateList = selectedCandidates.value,
                model = model
            )
        }
        else if (candidateList is LoadStateError) {
            // The arguments are the title, the message, the button label and the button action;
            // the action casts LocalContext to the hosting activity to close it.
            AlertDialog(
                "Atenção!",
                context.getString(R.string.election_activity_no_active_candidates),
                "Ok",
                {
                    (context as ComponentActivity).finish()
                }
            )
        }
    }

    @Composable
    private fun CandidateSelectionScreen(
        candidateList: List<CandidateWithVice>,
        model: ElectionViewModel
    ) {
        val context = LocalContext.current
        // This is a set, so checking a candidate that is already selected leaves it unchanged;
        // membership depends on Candidate's equality.
        var selectedCandidates = remember { mutableStateOf(setOf<Candidate>()) }
        // Active candidates grouped by role, ordered as the roles are declared
        val candidatesByRole = candidateList
            .filter { it.candidate.isActive }
            .groupBy { it.candidate.role }
            .toSortedMap(compareBy { VoteRole.entries.indexOf(it) })
        // This supplies the banner's top padding.
        val dimensions = currentSizeTheme()

        Column (modifier = Modifier.fillMaxSize())
        {
            // The back action finishes this activity.
            TopBar(
                stringResource(R.string.election_activity_title),
                { (context as Activity).finish() },
                null
            )

            ScreenBanner(
                Modifier
                    .fillMaxWidth()
                    .padding(top = dimensions.topPadding)
            )

            // The items appear in this order: the heading, then for each role a header item
            // followed by one card per candidate, and last the create button.
            LazyColumn(modifier = Modifier
                .padding(start = 16.dp, top = 4.dp, end = 16.dp, bottom = 16.dp))
            {
                item {
                    SelectCandidatesLabel()
                }

                // For example, one role with 3 candidates and another with 2 give 1 + (1 + 3) + (1
                // + 2) + 1 = 9 list items.
                candidatesByRole.forEach { (role, candidates) ->
                    item {
                        Text(
                            "Cargo: ${role.roleName}",
                            modifier = Modifier.padding(vertical = 8.dp),
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.titleLarge
                        )
                        HorizontalDivider(color = MaterialTheme.colorScheme.primary)
                    }

                    // Each card toggles the bare Candidate, not its CandidateWithVice wrapper, in
                    // the selected set.
                    items(candidates.size) { index ->
                        CandidateItem(
                            candidate = candidates[index].candidate,
                            isSelected = selectedCandidates.value.contains(candidates[index].candidate),
                            onSelectionChanged = { isChecked ->
                                selectedCandidates.value =
                                    if (isChecked) {
                                        // Set plus and minus return new sets, so assigning the
                                        // result changes the state value and triggers
                                        // recomposition; the set is never changed in place.
                                        selectedCandidates.value + candidates[index].candidate
                                    } else {
                                        selectedCandidates.value - candidates[index].candidate
                                    }
                            }
                        )
                    }
                }

                item {
                    Button(
                        onClick = {
                            if (selectedCandidates.value.isNotEmpty()) {
                                // With nothing selected, a click does nothing. createElection
                                // takes no selection, because the chosen set is only used when its
                                // result arrives.
                                model.createElection()
                            }
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 16.dp),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = MaterialTheme.colorScheme.secondary
                        )
                    )
                    {
                        Text(stringResource(R.string.create_election))
                    }
                }
            }
        }

        // When creation is done with a non-null election, that election and the current selection
        // go to insertCandidatesIntoElection, and the state is reset so the insert runs once. A
        // done state with null data is left as it is.
        val createElectionState = model.createElectionState.collectAsState().value
        when (createElectionState) {
            is LoadStateDone -> {
                val election = createElectionState.data
                if (election != null) {
                    model.insertCandidatesIntoElection(election, selectedCandidates.value)
                    model.resetCreateElectionState()
                }
            }
            else -> Unit
        }

        // The done state of the candidate insert is the last step before voting.
        val insertCandidateForElectionListState = model.candidateForElectionListState.collectAsState().value
        when (insertCandidateForElectionListState) {
            is LoadStateDone -> {
                // Clearing this state keeps later recompositions from starting a second
                // UrnActivity.
                model.resetCandidateForElectionListState()
                // The composable is a member of the activity, so this refers to the activity,
                // which serves as the intent's context.
                val intent = Intent(this, UrnActivity::class.java)
                this.startActivity(intent)
            }
            else -> Unit
        }
    }

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContent {
            UrnSimulatorTheme(false, false) {
                Surface(
                    modifier = Modifier.fillMaxSize(),
                    color = MaterialTheme.colorScheme.background
                ) {
                    // Inside an activity's content, hiltViewModel returns the activity-scoped
                    // instance, so recompositions share one model.
                    val model: ElectionViewModel = hiltViewModel()

                    // A Unit key runs this effect only when the composition is first created, not
                    // on recompositions. If the activity is recreated, a new composition runs it
                    // again.
                    LaunchedEffect(Unit) {
                        model.loadCurrentElection()
                    }

                    CollectAndHandleDataState(model)
                }
            }
        }
    }
}

/**
 * The heading above the candidate list.
 */
@Composable
fun SelectCandidatesLabel() {
    Text(
        "Selecione os candidatos que irão concorrer nesta eleição.",
        modifier = Modifier.padding(bottom = 20.dp),
        fontWeight = FontWeight.Bold,
        style = MaterialTheme.typography.headlineMedium
    )
}

/**
 * A stateless card: the selection lives with the caller, and both the card click and the checkbox
 * report changes through onSelectionChanged.
 */
@Composable
fun CandidateItem(
    candidate: Candidate,
    isSelected: Boolean,
    onSelectionChanged: (Boolean) -> Unit
) {
    // This supplies the padding inside the card.
    val sizeTheme = currentSizeTheme()

    Card(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxWidth()
            .clickable { onSelectionChanged(!isSelected) },
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        Row(
            modifier = Modifier
                .padding(sizeTheme.paddingMedium)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The name, vote code and party are stacked to the left of the checkbox.
            Column {
                Text(
                    "Nome: ${candidate.name}",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                Text(
                    "Código: ${candidate.voteCode}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    "Partido: ${candidate.party}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodyMedium
                )
            }

            Box {
                // The checkbox hands on its new value as it is; the card click sends the negation
                // of isSelected.
                Checkbox(
                    checked = isSelected,
                    onCheckedChange = { onSelectionChanged(it) },
                    colors = CheckboxDefaults.colors(checkedColor = MaterialTheme.colorScheme.primary)
                )
            }
        }
    }
}
