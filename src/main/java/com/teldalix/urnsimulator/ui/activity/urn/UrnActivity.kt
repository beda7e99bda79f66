/*
 * Runs a voting-machine screen. The activity installs its Compose content, and UrnScreen splits
 * the window between a navigation host and a numeric keypad that share one UrnViewModel. Keypad
 * taps push the typed code and the vote type into the view model, and the confirm key records a
 * vote for the candidate the view model currently exposes. UrnScreen watches the view model's vote
 * state and role counter to step through the roles in order, then shows the finish screen, whose
 * callback resets the counters for the next voter. The keyboard accepts taps only while the start
 * destination is shown.
 */
package com.teldalix.urnsimulator.ui.activity.urn

import android.media.MediaPlayer
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.teldalix.urnsimulator.R
import com.teldalix.urnsimulator.data.model.CandidateWithVice
import com.teldalix.urnsimulator.data.model.VoteRole
import androidx.compose.runtime.collectAsState
import dagger.hilt.android.AndroidEntryPoint
import state.LoadStateDone
import theme.ConfirmKeyColor
import theme.CorrectKeyColor
import theme.KeyboardBackgroundColor
import theme.NumberKeyColor
import theme.currentSizeTheme

@Composable
fun Keyboard(modifier: Modifier, viewModel: UrnViewModel, isEnabled: Boolean = true) {
    // Holds the digits typed so far. It is remembered, but the assignment below overwrites it on
    // every recomposition, so it always restarts from the view model's current candidate.
    var codeNumber by remember { mutableStateOf("") }
    val currentCandidate = viewModel.currentCandidateState.collectAsState()
    val currentVoteType = viewModel.currentVoteType.collectAsState()
    // Rebuilds the code from the candidate's voteCode. A voteCode of 45 gives "45", so pressing 6
    // sends "456". No candidate, or a voteCode of 0, gives an empty string. Leading zeros are lost
    // because the code comes from an Int.
    codeNumber = currentCandidate.value?.let {
        if (it.voteCode == 0) "" else it.voteCode.toString()
    } ?: ""
    val voteFinished = viewModel.voteFinishedState.collectAsState()
    val context = LocalContext.current
    val numberKeyColors = ButtonDefaults.buttonColors(
        containerColor = NumberKeyColor,
        contentColor = Color.White
    )
    val blankKeyColors = ButtonDefaults.buttonColors(
        containerColor = Color.White,
        contentColor = Color.Black
    )
    val correctKeyColors = ButtonDefaults.buttonColors(
        containerColor = CorrectKeyColor,
        contentColor = Color.Black
    )
    val confirmKeyColors = ButtonDefaults.buttonColors(
        containerColor = ConfirmKeyColor,
        contentColor = Color.Black
    )
    // Supplies the key text sizes and the zero key's minimum width and height used below.
    val sizeTheme = currentSizeTheme()
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Keys 1 to 9 in three rows
        for (i in 0 until 3) {
            Row(modifier = Modifier.height(IntrinsicSize.Min)) {
                val numberOffset = 1
                for (j in 0 until 3) {
                    // Gives 1 to 9 row by row. For example, i = 0, j = 0 gives 1, and i = 2, j = 2
                    // gives (6 + 2 + 1) % 10 = 9.
                    val num = (i * 3 + j + numberOffset) % 10
                    // Each key appends its digit and hands the whole string to the view model.
                    // When isEnabled is false, the button still looks active, but the tap does
                    // nothing.
                    Button(
                        onClick = {
                            if (isEnabled) {
                                codeNumber += "$num"
                                viewModel.setCurrentCodeInput(codeNumber)
                            }
                        },
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                            .padding(4.dp)
                            .shadow(4.dp, RectangleShape, true, spotColor = Color.White),
                        shape = RoundedCornerShape(3),
                        colors = numberKeyColors
                    ) {
                        Text(
                            text = "$num",
                            color = Color.White,
                            fontSize = sizeTheme.keyTextSize,
                            fontWeight = FontWeight.Bold
                        )
                    }
                }
            }
        }
        // The zero key sits alone on its own centred row. It is sized by the theme's minimum
        // dimensions rather than by a weight.
        Row(
            modifier = modifier.height(IntrinsicSize.Min),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Button(
                onClick = {
                    if (isEnabled) {
                        codeNumber += "0"
                        viewModel.setCurrentCodeInput(codeNumber)
                    }
                },
                modifier = Modifier
                    .shadow(4.dp, clip = true, spotColor = Color.White)
                    .defaultMinSize(sizeTheme.zeroKeyMinWidth, sizeTheme.zeroKeyMinHeight),
                shape = RoundedCornerShape(3.dp),
                colors = numberKeyColors
            ) {
                Text(text = "0", color = Color.White, fontSize = sizeTheme.keyTextSize, fontWeight = FontWeight.Bold)
            }
        }
        Row(modifier = Modifier.height(IntrinsicSize.Min)) {
            // BRANCO clears the typed code and sets the vote type to BlankVote. The confirm guard
            // accepts BlankVote, so a blank vote can be confirmed without digits if the view model
            // exposes a candidate.
            Button(
                onClick = {
                    if (isEnabled) {
                        codeNumber = ""
                        viewModel.setCurrentCodeInput(codeNumber)
                        viewModel.setCurrentVoteType(VoteType.BlankVote)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .padding(4.dp)
                    .defaultMinSize(ButtonDefaults.MinWidth, 10.dp),
                shape = RoundedCornerShape(3.dp),
                colors = blankKeyColors,
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = "BRANCO",
                    color = Color.Black,
                    fontSize = sizeTheme.actionKeyTextSize,
                    fontWeight = FontWeight.Bold
                )
            }
            // CORRIGE clears the code and resets the type to EmptyVote. The confirm guard rejects
            // EmptyVote, so confirming stays blocked until the vote type changes again.
            Button(
                onClick = {
                    if (isEnabled) {
                        codeNumber = ""
                        viewModel.setCurrentCodeInput(codeNumber)
                        viewModel.setCurrentVoteType(VoteType.EmptyVote)
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .padding(4.dp),
                shape = RoundedCornerShape(3.dp),
                colors = correctKeyColors,
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = "CORRIGE",
                    color = Color.Black,
                    fontSize = sizeTheme.actionKeyTextSize,
                    fontWeight = FontWeight.Bold
                )
            }
            // Confirm requires four things: voting is not finished, the vote type is not
            // EmptyVote, the keyboard is enabled, and the candidate is non-null. If any of these
            // fails, the tap is dropped without feedback.
            Button(
                onClick = {
                    if (!voteFinished.value && currentVoteType.value != VoteType.EmptyVote && isEnabled) {
                        currentCandidate.value?.let {
                            // The vote goes to the view model first. UrnScreen reacts when
                            // voteState becomes LoadStateDone and advances to the next role.
                            viewModel.insertVote(it)
                            codeNumber = ""
                            viewModel.setCurrentCodeInput(codeNumber)
                            // MediaPlayer.create returns null when no player can be built, hence
                            // the safe calls. The vote is already recorded either way.
                            val music = MediaPlayer.create(context, R.raw.confirm)
                            // Each confirm creates its own player, released once its sound ends
                            music?.setOnCompletionListener { it.release() }
                            music?.start()
                        }
                    }
                },
                modifier = Modifier
                    .weight(1f)
                    .fillMaxSize()
                    .padding(4.dp)
                    .defaultMinSize(ButtonDefaults.MinWidth, 10.dp),
                shape = RoundedCornerShape(3.dp),
                colors = confirmKeyColors,
                contentPadding = PaddingValues(0.dp)
            ) {
                Text(
                    text = "CONFIRMA",
                    color = Color.Black,
                    fontSize = sizeTheme.actionKeyTextSize,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}

@Composable
fun UrnScreen(
    candidatesByRole: Map<VoteRole, List<CandidateWithVice>>,
    roleList: Set<VoteRole>,
    viewModel: UrnViewModel
) {
    val navController = rememberNavController()
    val roleCount = viewModel.roleCountState.collectAsState()

    // Once every role has a vote, the finish screen is shown; for example, roleCount 2 with two
    // roles. The effect is keyed on Unit, so it runs once while this branch stays in composition.
    // It runs again only after roleCount drops below the size and climbs back.
    if (roleCount.value >= roleList.size) {
        LaunchedEffect(Unit) {
            navController.navigate("VoteFinishScreen")
        }
    }

    // Each destination writes this flag as it composes. The start screen turns the keyboard on and
    // the finish screen turns it off.
    val isKeyboardEnabled = remember { mutableStateOf(true) }

    val endVoteState = viewModel.voteState.collectAsState()
    // Runs during composition rather than in an effect. It moves to the next role and clears the
    // vote type and input. It then resets voteState, so the next recomposition does not count the
    // same vote again.
    if (endVoteState.value is LoadStateDone) {
        viewModel.setRoleCount(roleCount.value + 1)
        viewModel.setCurrentVoteType(VoteType.EmptyVote)
        viewModel.setCurrentCodeInput("")
        viewModel.resetVoteState()
    }

    Column(modifier = Modifier.fillMaxSize()) {
        // The weights 1.5 and 1 give the navigation area 60% of the height and the keyboard 40%.
        NavHost(
            navController = navController,
            startDestination = "VoteStartScreen",
            modifier = Modifier
                .padding(2.dp)
                .fillMaxWidth()
                .weight(1.5f)
                .background(Color.White, RectangleShape)
        ) {
            composable("VoteStartScreen") {
                isKeyboardEnabled.value = true
                // This guard keeps roleCount below roleList.size, so VoteStartScreen is never
                // asked for a role past the end.
                if (roleCount.value < roleList.size) {
                    // roleCount doubles as the index of the role being voted. The role order is
                    // the set's iteration order, as copied by toList.
                    VoteStartScreen(
                        candidateList = candidatesByRole,
                        roleList = roleList.toList(),
                        voteCount = roleCount.value,
                        viewModel = viewModel
                    )
                }
            }
            composable("VoteFinishScreen") {
                isKeyboardEnabled.value = false
                VoteFinishScreen(
                    viewModel = viewModel,
                    onElectionHandlerButtonPressed = { shouldFinish ->
                        if (shouldFinish) {
                            // A true callback starts a new voter. The role counter returns to 0, a
                            // voter is created, and the vote type and finished flag are cleared.
                            // popUpTo with inclusive removes the old start and finish entries, so
                            // the back stack holds only the new start screen. A false callback
                            // changes nothing.
                            viewModel.setRoleCount(0)
                            viewModel.createVoter()
                            viewModel.setCurrentVoteType(VoteType.EmptyVote)
                            viewModel.setVoteFinished(false)
                            navController.navigate("VoteStartScreen") {
                                popUpTo("VoteStartScreen") {
                                    inclusive = true
                                }
                            }
                        }
                    }
                )
            }
        }
        // The keyboard takes its enabled flag from the navigation destinations, so taps are
        // ignored while the finish screen is shown.
        Keyboard(
            modifier = Modifier
                .weight(1f)
                .background(KeyboardBackgroundColor, RectangleShape)
                .fillMaxWidth(),
            viewModel = viewModel,
            isEnabled = isKeyboardEnabled.value
        )
    }
}

@AndroidEntryPoint
class UrnActivity : Hilt_UrnActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's only work is to install UrnActivityComposables.themedUrnSurface as its
        // Compose content, after the superclass has run its own setup.
        setContent(content = UrnActivityComposables.themedUrnSurface)
    }
}
