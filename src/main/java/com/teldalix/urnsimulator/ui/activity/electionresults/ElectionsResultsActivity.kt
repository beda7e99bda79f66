/*
 * Lists the stored elections and shows the vote shares of a picked election, role by role, as
 * animated bar charts. It also deletes an election after a confirmation dialog. The activity only
 * sets the theme and passes its Hilt view model to ElectionsResultsContent. That composable keeps
 * the current screen, the elections and the results in local state. It watches three load states
 * of the view model: when one reaches done or error, it copies any data, switches the screen and
 * resets that state.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults

import android.os.Bundle
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.teldalix.urnsimulator.R
import com.teldalix.urnsimulator.data.model.CandidateWithVotes
import com.teldalix.urnsimulator.data.model.Election
import com.teldalix.urnsimulator.data.model.ElectionStatus
import com.teldalix.urnsimulator.data.model.VoteRole
import common.Components
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import state.LoadStateDone
import state.LoadStateError
import theme.UrnSimulatorTheme
import theme.currentSizeTheme

/**
 * Hilt injects through the generated Hilt_ base class, and that is what lets hiltViewModel below
 * supply the view model.
 */
@AndroidEntryPoint
class ElectionsResultsActivity : Hilt_ElectionsResultsActivity()
{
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
                    // The view model is scoped to this activity, so it and its load states outlive
                    // the composition. The plain remember state below does not.
                    val model = hiltViewModel<ElectionResultsViewModel>()
                    ElectionsResultsContent(model)
                }
            }
        }
    }
}

/**
 * Switches between the election list, the loading indicator and the results of the picked
 * election. Back from the results returns to the list.
 */
@Composable
fun ElectionsResultsContent(model: ElectionResultsViewModel)
{
    // Starts on Loading until the list's load state moves it on. Because it is not saved, a
    // recreated activity starts over at Loading.
    var screen by remember { mutableStateOf(ElectionResults.Loading) }
    var elections by remember { mutableStateOf<List<Election>>(emptyList()) }
    var electionResults by remember {
        mutableStateOf<Map<VoteRole, List<CandidateWithVotes>>>(emptyMap())
    }
    // Non-null while the confirmation dialog is open. It holds the election the user asked to
    // delete.
    var electionToDelete by remember { mutableStateOf<Election?>(null) }

    // Keyed on Unit, so it runs each time this content enters composition, including after the
    // activity is recreated.
    LaunchedEffect(Unit) {
        model.loadElectionList()
    }

    // Each new value restarts the effect below, which is keyed on that value.
    val electionListState = model.electionListLoadState.collectAsState().value
    LaunchedEffect(electionListState) {
        when (electionListState) {
            is LoadStateDone -> {
                // A done state without data shows an empty list.
                elections = electionListState.data ?: emptyList()
                screen = ElectionResults.SelectionScreen
                // The data now lives in elections, so the view model's state can be reset.
                model.resetElectionListLoadState()
            }
            is LoadStateError -> {
                // On error the list screen still opens, showing whatever elections it held before.
                screen = ElectionResults.SelectionScreen
                model.resetElectionListLoadState()
            }
            else -> Unit
        }
    }

    val electionSelectedState = model.electionSelectedLoadState.collectAsState().value
    LaunchedEffect(electionSelectedState) {
        when (electionSelectedState) {
            is LoadStateDone -> {
                // A done state with a null map shows an empty results screen.
                electionResults = electionSelectedState.data ?: emptyMap()
                screen = ElectionResults.ResultScreen
                model.resetElectionSelectedLoadState()
            }
            is LoadStateError -> {
                // A failed results load returns to the list instead of leaving the indicator on
                // screen.
                screen = ElectionResults.SelectionScreen
                model.resetElectionSelectedLoadState()
            }
            else -> Unit
        }
    }

    // Once an election is deleted, or the deletion failed, the list is read again.
    val electionDeletedState = model.electionDeletedState.collectAsState().value
    LaunchedEffect(electionDeletedState) {
        when (electionDeletedState) {
            is LoadStateDone, is LoadStateError -> {
                model.resetElectionDeletedState()
                model.loadElectionList()
            }
            else -> Unit
        }
    }

    // Enabled only on the results screen. On the list or the loading indicator, Back falls through
    // to the activity's default handling, which finishes it.
    BackHandler(enabled = screen == ElectionResults.ResultScreen) {
        screen = ElectionResults.SelectionScreen
    }

    // Only screen decides which view is drawn. The delete dialog below is drawn on top of
    // whichever one is showing.
    when (screen) {
        // Picking an election shows the indicator first. The results load state then switches to
        // ResultScreen, or back to the list on error. Delete only opens the dialog.
        ElectionResults.SelectionScreen -> ElectionSelectionScreen(
            elections = elections,
            onElectionSelected = { election ->
                screen = ElectionResults.Loading
                model.loadElectionResults(election.electionId)
            },
            onDeleteElection = { election -> electionToDelete = election }
        )
        // Shows the last results copied from the view model.
        ElectionResults.ResultScreen -> ElectionResultsScreen(electionResults)
        ElectionResults.Loading -> Components.LoadingIndicator()
    }

    // Copied into a local val so it can be smart cast to non-null inside the dialog lambdas, which
    // capture it.
    val election = electionToDelete
    if (election != null) {
        // Dismissing, cancelling and confirming all clear electionToDelete. Only the confirm
        // button calls deleteElection, and it closes the dialog first.
        AlertDialog(
            onDismissRequest = { electionToDelete = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        electionToDelete = null
                        model.deleteElection(election)
                    }
                ) {
                    Text("Excluir", color = MaterialTheme.colorScheme.error)
                }
            },
            dismissButton = {
                TextButton(onClick = { electionToDelete = null }) {
                    Text("Cancelar")
                }
            },
            title = { Text("Excluir Eleição") }
        )
    }
}

/**
 * The stored elections, one row each with its number, date and status. A tap on a row picks the
 * election; the delete icon asks for its deletion.
 */
@Composable
fun ElectionSelectionScreen(
    elections: List<Election>,
    onElectionSelected: (Election) -> Unit,
    onDeleteElection: (Election) -> Unit
) {
    val sizeTheme = currentSizeTheme()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = sizeTheme.paddingMedium, vertical = 4.dp)
    ) {
        // The heading is the first lazy item, so it scrolls away together with the rows.
        item {
            Text(
                "Selecione a eleição que você deseja ver a apuração dos resultados",
                modifier = Modifier.padding(bottom = 15.dp),
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineSmall
            )
        }

        // No keys are given, so items are identified by their position in the list.
        items(elections) { election ->
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onElectionSelected(election) }
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Takes the width left over after the delete icon.
                Column(modifier = Modifier.weight(1f)) {
                    Text(
                        "Eleição ${election.electionId}",
                        color = MaterialTheme.colorScheme.onBackground,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium
                    )
                    Text(
                        "Data: ${election.date}",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // Any status other than Finished is shown as in progress.
                    Text(
                        if (election.status == ElectionStatus.Finished) "Status: Finalizada"
                        else "Status: Em andamento",
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }

                // The icon handles its own tap, so deleting does not also trigger the row's click
                // and open the results.
                IconButton(onClick = { onDeleteElection(election) }) {
                    Icon(
                        Icons.Outlined.Delete,
                        contentDescription = "Excluir eleição",
                        tint = MaterialTheme.colorScheme.error
                    )
                }
            }
            // A divider follows every row, the last one included.
            HorizontalDivider()
        }
    }
}

/**
 * One item per role, in the map's order: the title "Resultados para <role>" and that role's bar
 * chart.
 */
@Composable
fun ElectionResultsScreen(electionResults: Map<VoteRole, List<CandidateWithVotes>>)
{
    val sizeTheme = currentSizeTheme()

    LazyColumn(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = sizeTheme.paddingMedium, vertical = 4.dp)
    ) {
        // Each role is a single lazy item holding its title, divider and whole chart. Long charts
        // therefore scroll as one block.
        electionResults.forEach { (role, results) ->
            item {
                Text(
                    "Resultados para ${role.roleName}",
                    modifier = Modifier.padding(bottom = 8.dp),
                    color = MaterialTheme.colorScheme.primary,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleLarge
                )
                HorizontalDivider(color = MaterialTheme.colorScheme.primary)
                // Shares are computed only over this role's candidates.
                BarChart(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = sizeTheme.paddingMedium),
                    results = results
                )
            }
        }
    }
}

/**
 * One block per candidate: photo, name, party, percentage, vote count and a bar as wide as the
 * candidate's share of all votes in results.
 */
@Composable
fun BarChart(
    modifier: Modifier = Modifier,
    results: List<CandidateWithVotes>
) {
    val sizeTheme = currentSizeTheme()
    // Example: vote counts 3 and 1 give a total of 4 and shares of 0.75 and 0.25. They are shown
    // as 75.00% and 25.00%, with bars at 75% and 25% of the width.
    val total = results.sumOf { it.totalVotes }

    Column(modifier = modifier) {
        // Candidates appear in the order of the list passed in, and nothing here sorts them.
        results.forEach { votes ->
            // Without any votes every candidate gets an empty bar instead of a NaN share
            val percentage = if (total > 0) votes.totalVotes.toFloat() / total else 0f

            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Column(modifier = Modifier.padding(end = 8.dp)) {
                    // A candidate without a photo shows the placeholder drawable. Crossfade fades
                    // the image in once it loads.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(votes.candidate.photo ?: R.drawable.no_candidate_photo)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(sizeTheme.imageSize)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary)
                            .border(2.dp, MaterialTheme.colorScheme.tertiary, CircleShape)
                    )
                }

                // Takes the row width left after the photo column.
                Column(modifier = Modifier.weight(1f)) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The name takes the free width, which keeps the party at the right edge.
                        Text(
                            votes.candidate.name,
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.onBackground,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                        Text(
                            votes.candidate.party,
                            modifier = Modifier.padding(start = 8.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Formatted with the device locale, so the decimal separator follows it.
                        // For example, 0.755 shows as 75.50% or 75,50%.
                        Text(
                            String.format(Locale.getDefault(), "%.2f", percentage * 100) + "%",
                            modifier = Modifier.weight(1f),
                            color = MaterialTheme.colorScheme.primary,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodySmall
                        )
                        Text(
                            "${votes.totalVotes} votos",
                            modifier = Modifier.padding(start = 8.dp),
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall
                        )
                    }

                    // fillMaxWidth takes the share as a fraction from 0 to 1. Width changes are
                    // animated linearly over 1000 ms, and a zero share leaves an empty bar.
                    Box(
                        modifier = Modifier
                            .height(20.dp)
                            .animateContentSize(tween(1000, easing = LinearEasing))
                            .fillMaxWidth(percentage)
                            .clip(RoundedCornerShape(6.dp))
                            .background(MaterialTheme.colorScheme.secondary)
                    )
                }
            }
        }
    }
}
