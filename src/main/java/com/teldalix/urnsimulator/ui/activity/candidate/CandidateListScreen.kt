/*
 * Shows the candidate list as tappable cards, lets the user pick several with a long press and
 * then taps, and deletes the picked ones, checking the current election first. Candidate data,
 * delete results and the election load arrive as LoadState flows from two view models and are
 * handled in the composition body; each handled Done or Error is reset on the view model so it is
 * applied once. A delete runs in order: the delete button sets a pending flag and requests the
 * election, the flag branch then deletes at once or opens a confirm dialog, and a Done delete
 * clears the selection and reloads the list. Editing and adding open the AddCandidate route
 * through the NavHostController.
 */
package com.teldalix.urnsimulator.ui.activity.candidate

import android.graphics.BitmapFactory
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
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
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.teldalix.urnsimulator.R
import com.teldalix.urnsimulator.data.model.Candidate
import com.teldalix.urnsimulator.data.model.CandidateWithVice
import com.teldalix.urnsimulator.data.model.ElectionStatus
import com.teldalix.urnsimulator.ui.activity.urn.UrnViewModel
import kotlinx.coroutines.launch
import state.LoadState
import util.Toast
import theme.currentSizeTheme

/**
 * One card per candidate team. It keeps no selection of its own: isSelected only picks the
 * background, and taps, long presses and edit clicks are passed up to the caller.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CandidateListItem(
    candidateTeam: CandidateWithVice,
    isSelected: Boolean,
    onClick: () -> Unit,
    onLongClick: () -> Unit,
    onEditClick: () -> Unit
) {
    // A selected card is drawn in inversePrimary, any other in surface; the text color is the same
    // in both cases.
    val backgroundColor = if (isSelected) MaterialTheme.colorScheme.inversePrimary else MaterialTheme.colorScheme.surface
    val contentColor = MaterialTheme.colorScheme.onSurface
    val sizeTheme = currentSizeTheme()
    val candidate = candidateTeam.candidate
    val vice = candidateTeam.vice

    // combinedClickable on the whole card sends a tap to onClick and a long press to onLongClick;
    // the edit IconButton takes its own clicks.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = sizeTheme.paddingSmall)
            .combinedClickable(
                onClick = onClick,
                onLongClick = onLongClick
            ),
        shape = RoundedCornerShape(12.dp),
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
    ) {
        // The Box lets the edit button be aligned to the card's right edge on top of the Row,
        // since it is drawn after it.
        Box {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(sizeTheme.paddingMedium),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Decoded photo, or the default avatar drawable when there is none
                val photoImageBitmap = remember {
                    // remember has no key, so the bytes are decoded once while this item stays in
                    // composition. The result is a Bitmap or an Int drawable id, and both are
                    // given to Coil as data.
                    candidate.photo?.let {
                        // decodeByteArray returns null for bytes it cannot decode, so let yields
                        // null and the elvis falls back to the default avatar, the same as a
                        // missing photo.
                        BitmapFactory.decodeByteArray(it, 0, it.size)
                    } ?: R.drawable.baseline_account_circle_24
                }
                // BottomEnd places the smaller 45.dp vice photo over the lower right corner of the
                // main photo.
                Box(contentAlignment = Alignment.BottomEnd) {
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(photoImageBitmap)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(sizeTheme.imageSize)
                            .clip(CircleShape)
                            .background(MaterialTheme.colorScheme.primary)
                            .border(2.dp, MaterialTheme.colorScheme.tertiary, CircleShape)
                    )
                    if (vice != null) {
                        // This remember is only called while vice is non-null, so its decoded
                        // bitmap is tied to this branch.
                        val vicePhotoImageBitmap = remember {
                            vice.photo?.let {
                                BitmapFactory.decodeByteArray(it, 0, it.size)
                            } ?: R.drawable.baseline_account_circle_24
                        }
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(vicePhotoImageBitmap)
                                .crossfade(true)
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .size(45.dp)
                                .clip(CircleShape)
                                .background(MaterialTheme.colorScheme.primary)
                                .border(2.dp, MaterialTheme.colorScheme.tertiary, CircleShape)
                        )
                    }
                }
                // weight(1f) gives the text column the width left after the photos.
                Column(
                    modifier = Modifier
                        .padding(start = sizeTheme.paddingMedium)
                        .weight(1f)
                ) {
                    Text(
                        text = "Nome: ${candidate.name}",
                        color = contentColor,
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.bodyLarge
                    )
                    Text(
                        text = "Partido: ${candidate.party}",
                        color = contentColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = "Código: ${candidate.voteCode}",
                        color = contentColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    Text(
                        text = "UF: ${candidate.uf}",
                        color = contentColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The role is shown through roleName, while the edit route passes
                    // role.toString().
                    Text(
                        text = "Cargo: ${candidate.role.roleName}",
                        color = contentColor,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // The vice line is only added for teams that have a vice; a solo candidate
                    // shows five lines.
                    if (vice != null) {
                        Text(
                            text = "Vice: ${vice.name} (${vice.party})",
                            color = contentColor,
                            fontWeight = FontWeight.Bold,
                            style = MaterialTheme.typography.bodyMedium
                        )
                    }
                }
            }
            // CenterEnd with end padding keeps the edit icon vertically centered at the card's
            // right side.
            IconButton(
                onClick = onEditClick,
                modifier = Modifier
                    .align(Alignment.CenterEnd)
                    .padding(end = sizeTheme.paddingMedium)
                    .size(sizeTheme.iconSize)
            ) {
                Icon(
                    imageVector = Icons.Filled.Edit,
                    contentDescription = "Editar Candidato",
                    modifier = Modifier.size(sizeTheme.iconSize),
                    tint = MaterialTheme.colorScheme.onSurface
                )
            }
        }
    }
}

/**
 * lifecycleOwner is only used to launch the dialog's confirm coroutine; viewModel gives the list
 * and the delete, electionViewModel gives the current election and the cancel.
 */
@Composable
fun CandidateListScreen(
    lifecycleOwner: LifecycleOwner,
    viewModel: CandidateViewModel,
    electionViewModel: UrnViewModel,
    navController: NavHostController
) {
    val context = LocalContext.current
    val sizeTheme = currentSizeTheme()
    val candidateListState by viewModel.candidateListState.collectAsState()
    val electionLoadState by electionViewModel.electionLoadState.collectAsState()
    val deleteState by viewModel.deleteCandidatesState.collectAsState()
    // A local copy of the list: the view model's list state is reset right after each Done, so the
    // shown list lives here until the next Done.
    var candidateList by remember { mutableStateOf(listOf<CandidateWithVice>()) }
    // An empty set means no selection mode. Membership uses Candidate equality, through contains,
    // minus and plus.
    var selectedCandidates by remember { mutableStateOf(setOf<Candidate>()) }
    var showDeleteDialog by remember { mutableStateOf(false) }
    // Set by the delete button and cleared once the election load ends in Done or Error.
    var isDeleteActionTriggered by remember { mutableStateOf(false) }

    // The Unit key makes this load run once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        viewModel.getCandidates()
    }

    // This runs in the composition body. Resetting after copying the data stops the same Done
    // from being applied again on the next recomposition.
    when (val state = candidateListState) {
        is LoadState.Done -> {
            // A Done with null data shows an empty list.
            candidateList = state.data ?: emptyList()
            viewModel.resetCandidateListState()
        }

        is LoadState.Idle -> {}

        is LoadState.Error -> {}

        is LoadState.Loading -> {}

        is LoadState.Empty -> {}
    }

    // On success the selection is cleared and the state reset before reloading; a failure is told
    // and reset too. Without the reset, this would toast again on every recomposition.
    when (deleteState) {
        is LoadState.Done -> {
            context.Toast(context.getText(R.string.candidate_removed))
            selectedCandidates = setOf()
            viewModel.resetDeleteCandidatesState()
            // The reload comes back through candidateListState, whose Done branch above replaces
            // candidateList.
            viewModel.getCandidates()
        }

        is LoadState.Idle -> {}

        is LoadState.Error -> {
            context.Toast("Erro ao remover os candidatos.")
            // The selection is kept on failure, so the same candidates can be deleted again.
            viewModel.resetDeleteCandidatesState()
        }

        is LoadState.Loading -> {}

        is LoadState.Empty -> {}
    }


    // Election state is read only while a delete click is pending. Loading and Idle leave the flag
    // set so the next recomposition checks again. Done and Error clear it, so one click leads
    // to at most one delete or dialog.
    if (isDeleteActionTriggered) {
        when (val state = electionLoadState) {
            is LoadState.Done -> {
                val election = state.data
                // A null election has a null status, so it is not Started and the delete goes
                // ahead without a dialog; only a Started election asks for confirmation.
                if (election?.status == ElectionStatus.Started) {
                    showDeleteDialog = true
                } else {
                    // toList turns the selected set into the list the view model takes; the set is
                    // only cleared when the delete reports Done.
                    viewModel.deleteSelectedCandidates(
                        selectedCandidates.toList()
                    )
                }
                isDeleteActionTriggered = false
            }
            is LoadState.Idle -> {}
            is LoadState.Error -> {
                // No delete is made when the election cannot be loaded, and the selection stays as
                // it was.
                context.Toast("Erro ao carregar a eleição atual")
                isDeleteActionTriggered = false
            }
            is LoadState.Loading -> {}
            is LoadState.Empty -> {}
        }
    }

    if (showDeleteDialog) {
        // Dismissing or cancelling only closes the dialog; the selection and the election are left
        // unchanged.
        AlertDialog(
            onDismissRequest = { showDeleteDialog = false },
            title = { Text("Excluir candidatos") },
            text = { Text("Deseja excluir os candidatos selecionados?") },
            confirmButton = {
                TextButton(onClick = {
                    lifecycleOwner.lifecycleScope.launch {
                        // The election is cancelled first, then deletion is requested. Each call
                        // starts its own job in its view model, so the delete does not wait for the
                        // cancel; neither needs the other's result.
                        electionViewModel.cancelElection()
                        // The toast is shown right after cancelElection returns, without waiting
                        // for any result from it.
                        context.Toast(context.getString(R.string.selection_cancel))
                        viewModel.deleteSelectedCandidates(
                            selectedCandidates.toList()
                        )
                        // The dialog closes from inside the coroutine, after both requests have
                        // been made.
                        showDeleteDialog = false
                    }
                }) {
                    Text("Confirmar")
                }
            },
            dismissButton = {
                TextButton(onClick = { showDeleteDialog = false }) {
                    Text("Cancelar")
                }
            },
            containerColor = MaterialTheme.colorScheme.tertiary
        )
    }

    // The header, list and add button are stacked in that order; the list's weight keeps the
    // button at the bottom.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = sizeTheme.paddingMedium,
                top = sizeTheme.paddingSmall,
                end = sizeTheme.paddingMedium,
                bottom = sizeTheme.paddingMedium
            )
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // With a selection the header shows the count and the delete button. With none it
            // shows a hint, unless the list is empty, in which case it stays blank.
            if (selectedCandidates.isNotEmpty()) {
                Text("${selectedCandidates.size} selecionados",
                    modifier = Modifier.padding(bottom = sizeTheme.paddingSmall),
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium)
                // The click only starts the flow; the decision between dialog and direct delete is
                // made in the isDeleteActionTriggered branch once the election state is Done.
                IconButton(
                    onClick = {
                    isDeleteActionTriggered = true
                    electionViewModel.loadCurrentElection()
                }) {
                    Icon(Icons.Filled.Delete, "Excluir")
                }
            } else {
                if (candidateList.isNotEmpty()) {
                    Text("Selecione os candidatos para removê-los",
                        modifier = Modifier.padding(bottom = sizeTheme.paddingSmall),
                        fontWeight = FontWeight.Bold,
                        style = MaterialTheme.typography.titleMedium)
                }
            }
        }

        LazyColumn(
            modifier = Modifier.weight(1f)
        ) {
            // Items are keyed by candidate id. A null id throws at the !!, and LazyColumn requires
            // each key to be unique in the list.
            items(candidateList, { candidate -> candidate.candidate.id!! }) { candidateTeam ->
                val candidate = candidateTeam.candidate
                // Inactive candidates keep a keyed item but draw nothing, so they cannot be
                // selected or edited here.
                if (candidate.isActive) {
                    // isSelected is read when the item is composed and captured by the onClick
                    // lambda below.
                    val isSelected = selectedCandidates.contains(candidate)
                    CandidateListItem(
                        candidateTeam = candidateTeam,
                        isSelected = isSelected,
                        onClick = {
                            if (selectedCandidates.isNotEmpty()) {
                                // Taps toggle only in selection mode. With {A} selected, tapping B
                                // gives {A, B} and tapping A then gives {B}; removing the last one
                                // empties the set and ends selection mode. With nothing selected,
                                // a tap does nothing.
                                selectedCandidates = if (isSelected) {
                                    selectedCandidates - candidate
                                } else {
                                    selectedCandidates + candidate
                                }
                            }
                        },
                        onLongClick = {
                            if (selectedCandidates.isEmpty()) {
                                // A long press starts selection mode with just this candidate;
                                // during selection it does nothing, and taps are used instead.
                                selectedCandidates = setOf(candidate)
                            }
                        },
                        onEditClick = {
                            if (selectedCandidates.isEmpty()) {
                                // Editing is only possible with no selection, and it opens the
                                // AddCandidate route with this candidate's vote code and role
                                // string.
                                navController.navigate(
                                    CandidateScreen.AddCandidate.createRoute(
                                        candidate.voteCode,
                                        candidate.role.toString()
                                    )
                                )
                            }
                        }
                    )
                }
            }
        }
        // The add button works even during selection and opens AddCandidate with no arguments.
        Button(
            onClick = {
                navController.navigate(
                    CandidateScreen.AddCandidate.createRoute()
                )
            },
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = sizeTheme.paddingMedium),
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = "Adicionar Candidato",
                modifier = Modifier.size(sizeTheme.iconSize),
                tint = MaterialTheme.colorScheme.onSecondary
            )
            // The spacer keeps a small gap between the add icon and its label.
            Spacer(modifier = Modifier.width(sizeTheme.paddingSmall))
            Text(
                "Adicionar Candidato",
                color = MaterialTheme.colorScheme.onSecondary,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyLarge
            )
        }
    }
}
