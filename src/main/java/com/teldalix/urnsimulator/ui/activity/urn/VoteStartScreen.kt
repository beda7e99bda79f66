/*
 * Shows the urn screen for one role and keeps the view model's vote type, candidate and vice in
 * step with the typed digits. On each composition VoteStartScreen reads the vote type and code,
 * checks the code against the role's candidate list and writes the outcome back to the view model.
 * It then lays out the role header, the digit boxes, a details pane chosen by vote type, the photo
 * column and the footer. ValidVoteContainer and the photo column both read the candidate and vice
 * states that this check sets. emptyCandidateInstance fills those states whenever no real
 * candidate applies.
 */
package com.teldalix.urnsimulator.ui.activity.urn

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.teldalix.urnsimulator.R
import com.teldalix.urnsimulator.data.model.Candidate
import com.teldalix.urnsimulator.data.model.CandidateWithVice
import com.teldalix.urnsimulator.data.model.UF
import com.teldalix.urnsimulator.data.model.VoteRole
import theme.currentSizeTheme

/**
 * Blank-vote notice, centred in the space left under the role name.
 */
@Composable
fun BlankVoteContainer() {
    // paddingMedium at the bottom lifts the notice slightly above the true centre of the free
    // area.
    val sizeTheme = currentSizeTheme()
    Box(modifier = Modifier.fillMaxSize()) {
        Text(
            text = "VOTO EM BRANCO",
            modifier = Modifier
                .align(Alignment.Center)
                .padding(bottom = sizeTheme.paddingMedium),
            color = Color.Black,
            style = MaterialTheme.typography.headlineLarge
        )
    }
}

/**
 * Voting screen of the role at roleList[voteCount]: the typed digits, the candidate details and
 * photos, or the blank and wrong-number notices. voteCount must be a valid index into roleList.
 * On every composition it classifies the typed code and writes the result to the view model.
 */
@Composable
fun VoteStartScreen(
    candidateList: Map<VoteRole, List<CandidateWithVice>>,
    roleList: List<VoteRole>,
    voteCount: Int,
    viewModel: UrnViewModel
) {
    val sizeTheme = currentSizeTheme()
    // Both states are collected, so any change to them recomposes this function and runs the
    // classification again.
    val voteType by viewModel.currentVoteType.collectAsState()
    val codeInput by viewModel.currentCodeInput.collectAsState()
    // Throws IndexOutOfBoundsException when voteCount is outside roleList.
    val role = roleList[voteCount]

    // Classify the vote from the typed code unless a blank vote was chosen. More digits than the
    // role has change nothing.
    if (codeInput.length > role.digits || voteType == VoteType.BlankVote) {
        // Nothing to classify
    } else if (codeInput.isEmpty() || codeInput.length < role.digits - 1) {
        // Worked case for a role with 5 digits: lengths 0 to 3 give EmptyVote, 4 gives ValidVote,
        // 5 looks up a candidate, and 6 or more leave the type as it is. For a role with 2 digits,
        // a single typed digit already reaches the one-short branch.
        viewModel.setCurrentVoteType(VoteType.EmptyVote)
    } else if (codeInput.length == role.digits) {
        // The full code: the first candidate of this role with that code, or a wrong number
        val match = candidateList[role]?.firstOrNull { it.candidate.voteCode == codeInput.toInt() }
        // match is null when the role has no list or no candidate with that number. The comparison
        // uses toInt(), so a typed "07" matches voteCode 7.
        if (match != null) {
            viewModel.setCurrentVoteType(VoteType.ValidVote)
        } else {
            viewModel.setCurrentVoteType(VoteType.NullVote)
        }
        // A wrong number stores the placeholder for this role rather than null, so the photo
        // column still finds a role and ValidVoteContainer has something to read.
        viewModel.setCurrentCandidate(match?.candidate ?: emptyCandidateInstance(roleList, voteCount))
        // The vice becomes null for a wrong number, or for a match without a vice, and that hides
        // every vice row and photo.
        viewModel.setCurrentVice(match?.vice)
    } else {
        // One digit short of the full code
        viewModel.setCurrentVoteType(VoteType.ValidVote)
    }
    // Blank and empty votes replace any candidate left from an earlier lookup.
    if (voteType == VoteType.BlankVote || voteType == VoteType.EmptyVote) {
        // voteType is the value read at the top of this composition. A type set above only takes
        // effect here on the next composition, for example after deleting back from a full code.
        viewModel.setCurrentCandidate(emptyCandidateInstance(roleList, voteCount))
        viewModel.setCurrentVice(null)
    }

    // fillMaxHeight lets the three columns pin to the top left, the top right and the bottom left
    // of the full screen height.
    Box(
        modifier = Modifier
            .padding(8.dp)
            .fillMaxHeight()
    ) {
        Column(modifier = Modifier.align(Alignment.TopStart)) {
            Text(
                text = "SEU VOTO PARA",
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodyMedium
            )
            // This is the role's own name, and it stays visible for every vote type.
            Text(
                text = role.roleName,
                modifier = Modifier.padding(
                    horizontal = sizeTheme.paddingMedium,
                    vertical = sizeTheme.paddingSmall
                ),
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineLarge
            )
            // A blank vote replaces the digit boxes and the details pane with the centred notice.
            if (voteType == VoteType.BlankVote) {
                BlankVoteContainer()
            } else {
                Row(
                    modifier = Modifier.padding(bottom = sizeTheme.paddingSmall),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Número: ",
                        modifier = Modifier.padding(end = sizeTheme.paddingSmall),
                        color = Color.Black,
                        style = MaterialTheme.typography.bodyMedium
                    )
                    // One bordered box per digit of the role's code
                    for (i in 0 until role.digits) {
                        // Positions past the typed length stay empty. For example, with 5 digits
                        // and "12" typed, the boxes show "1", "2", "", "" and "".
                        val digit = if (codeInput.isNotBlank() && i < codeInput.length) {
                            codeInput[i].toString()
                        } else {
                            ""
                        }
                        // The fixed 20 dp width inside the padding keeps the boxes the same size
                        // whether or not they hold a digit.
                        Text(
                            text = digit,
                            modifier = Modifier
                                .border(sizeTheme.borderWidth(), Color.Black, RectangleShape)
                                .padding(
                                    horizontal = sizeTheme.paddingSmall,
                                    vertical = sizeTheme.paddingSmall
                                )
                                .width(20.dp),
                            color = Color.Black,
                            style = MaterialTheme.typography.headlineLarge
                        )
                    }
                }
                // EmptyVote also uses ValidVoteContainer. Because an empty vote holds the
                // placeholder candidate, that shows the Nome and Partido labels with empty values.
                // Only NullVote reaches the else branch, since BlankVote was handled above.
                when (voteType) {
                    VoteType.ValidVote, VoteType.EmptyVote -> ValidVoteContainer(viewModel)
                    else -> NullVoteContainer()
                }
            }
        }

        // These are read again here, apart from ValidVoteContainer, to drive the photo column.
        val candidate by viewModel.currentCandidateState.collectAsState()
        val vice by viewModel.currentViceState.collectAsState()
        Column(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .wrapContentSize(),
            horizontalAlignment = Alignment.End
        ) {
            // Fall back to the placeholder drawable when there is no photo
            AsyncImage(
                model = candidate?.photo ?: R.drawable.vote_photo_placeholder,
                contentDescription = null,
                modifier = Modifier
                    .size(sizeTheme.imageSize)
                    .padding(
                        start = sizeTheme.paddingSmall,
                        top = sizeTheme.paddingSmall,
                        end = sizeTheme.paddingSmall
                    )
            )
            // The vice photo and titles appear only while a vice is set.
            vice?.let { currentVice ->
                val roleName = candidate?.role?.roleName ?: ""
                // The title uses the candidate's role. It is empty only when no candidate is held,
                // and that never draws alongside a vice in this screen's own writes.
                Text(
                    text = roleName,
                    modifier = Modifier
                        .width(sizeTheme.imageSize)
                        .padding(horizontal = sizeTheme.paddingSmall),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodyMedium
                )
                // The vice photo uses the smaller iconSize and is centred under the main photo.
                AsyncImage(
                    model = currentVice.photo ?: R.drawable.vote_photo_placeholder,
                    contentDescription = null,
                    modifier = Modifier
                        .size(sizeTheme.iconSize)
                        .padding(
                            start = sizeTheme.paddingSmall,
                            top = sizeTheme.paddingSmall,
                            end = sizeTheme.paddingSmall
                        )
                        .align(Alignment.CenterHorizontally)
                )
                // Prefixes the same role name, so a role named X is captioned Vice-X.
                Text(
                    text = "Vice-$roleName",
                    modifier = Modifier
                        .width(sizeTheme.imageSize)
                        .padding(horizontal = sizeTheme.paddingSmall),
                    color = Color.Black,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.bodySmall
                )
            }
        }

        // The footer sits at the bottom of the full-height box, below a divider as thick as the
        // digit borders.
        Column(modifier = Modifier.align(Alignment.BottomStart)) {
            HorizontalDivider(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth(),
                thickness = sizeTheme.borderWidth(),
                color = Color.DarkGray
            )
            Text(
                text = stringResource(R.string.vote_screen_footer),
                color = Color.Black,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

/**
 * Candidate details for valid and empty votes. Draws nothing while the view model holds no
 * candidate.
 */
@Composable
private fun ValidVoteContainer(viewModel: UrnViewModel) {
    // These are the same view-model states the classification in VoteStartScreen writes during
    // this composition pass.
    val candidate by viewModel.currentCandidateState.collectAsState()
    val vice by viewModel.currentViceState.collectAsState()
    val sizeTheme = currentSizeTheme()
    // A null candidate draws no rows at all, not even the labels.
    candidate?.let { current ->
        Row(
            modifier = Modifier.padding(bottom = sizeTheme.paddingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Nome:",
                modifier = Modifier.padding(end = sizeTheme.paddingSmall),
                color = Color.Black,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = current.name,
                color = Color.Black,
                style = MaterialTheme.typography.titleMedium
            )
        }
        Row(
            modifier = Modifier.padding(bottom = sizeTheme.paddingSmall),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = "Partido: ",
                color = Color.Black,
                style = MaterialTheme.typography.bodyMedium
            )
            Text(
                text = current.party,
                color = Color.Black,
                style = MaterialTheme.typography.titleMedium
            )
        }
        // The vice row is shown only when the view model holds a vice.
        vice?.let { currentVice ->
            Row(
                modifier = Modifier.padding(bottom = 22.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The label takes the role from the held candidate, not from roleList, so it
                // follows whatever candidate was stored last.
                Text(
                    text = "Vice-" + current.role.roleName + ": ",
                    color = Color.Black,
                    style = MaterialTheme.typography.bodyMedium
                )
                Text(
                    text = currentVice.name,
                    color = Color.Black,
                    style = MaterialTheme.typography.titleMedium
                )
            }
        }
    }
}

/**
 * Wrong-number notice: "NUMERO ERRADO" above a full-width box that holds "VOTO NULO".
 */
@Composable
fun NullVoteContainer() {
    // Both children go straight into the caller's Column, so they stack below the digit row.
    Text(
        text = "NUMERO ERRADO",
        color = Color.Black,
        style = MaterialTheme.typography.headlineSmall
    )
    // fillMaxWidth gives Alignment.Center the row's full width, which centres the text
    // horizontally.
    Box(modifier = Modifier.fillMaxWidth()) {
        Text(
            text = "VOTO NULO",
            modifier = Modifier.align(Alignment.Center),
            color = Color.Black,
            style = MaterialTheme.typography.headlineLarge
        )
    }
}

/**
 * Placeholder candidate for blank, empty and wrong-number votes, carrying the role at
 * roleList[index].
 */
fun emptyCandidateInstance(roleList: List<VoteRole>, index: Int): Candidate {
    // voteCode 0, the empty name and party, and UF.AC are fixed values; only the role changes.
    // Throws when index is outside roleList.
    return Candidate(
        voteCode = 0,
        name = "",
        uf = UF.AC,
        role = roleList[index],
        party = ""
    )
}
