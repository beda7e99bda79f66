/*
 * Shows the end-of-vote screen, with CONTINUAR and FINALIZAR buttons that can show an interstitial
 * ad before their action runs. Ad timing is kept in the "urn_prefs" shared preferences and passed
 * to the view model, whose canShowAd decides whether FINALIZAR and the back gesture show an ad;
 * CONTINUAR instead counts presses. Setting isLoading composes the ad, and its shown or failed
 * callback then runs the pending action, chosen by continueElectionPressed. Once
 * electionFinishedState turns true, MainActivity is started in a fresh task.
 */
package com.teldalix.urnsimulator.ui.activity.urn

import android.content.Context
import android.content.Intent

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.edit

import common.Components

import com.teldalix.urnsimulator.ui.activity.main.MainActivity

import theme.currentSizeTheme

@Composable
fun VoteFinishScreen(
    viewModel: UrnViewModel,
    onElectionHandlerButtonPressed: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val prefs = context.getSharedPreferences("urn_prefs", Context.MODE_PRIVATE)
    val dimensions = currentSizeTheme()

    val isElectionFinished by viewModel.electionFinishedState.collectAsState()
    // Set by both the back handler and FINALIZAR, and it makes later taps on either button do
    // nothing.
    val finishedPressed = remember { mutableStateOf(false) }

    // This is 0 when no ad time has been saved yet; the LaunchedEffect below hands it to the view
    // model only on the first composition.
    val lastAdShownTime = prefs.getLong("last_ad_shown_time", 0L)
    var continuePressCount by remember {
        // Taken from storage only when first remembered, so the count carries over between visits
        // to this screen.
        mutableIntStateOf(prefs.getInt("continue_press_count", 0))
    }
    val isLoading = remember { mutableStateOf(false) }
    // Records which action the ad callbacks should resume: true continues the election, false
    // finishes it.
    var continueElectionPressed by remember { mutableStateOf(false) }

    LaunchedEffect(Unit) {
        viewModel.updateLastAdShownTime(lastAdShownTime)
    }

    BackHandler {
        // Like FINALIZAR, this blocks CONTINUAR while the ad loads
        finishedPressed.value = true
        if (viewModel.canShowAd()) {
            isLoading.value = true
        } else {
            viewModel.finishElection()
        }
    }

    if(isElectionFinished) {
        LaunchedEffect(Unit) {
            val intent = Intent(context, MainActivity::class.java).apply {
                // With both flags the existing activity stack is cleared, so MainActivity becomes
                // the only task root.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            context.startActivity(intent)
        }
    }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        if (isLoading.value) {
            Components.LoadingIndicator()
            // Composed only while isLoading is true; both callbacks clear it, so the ad leaves
            // composition once it resolves.
            Components.InterstitialAd(
                context = context,
                onAdShown = {
                    isLoading.value = false
                    prefs.edit().apply {
                        putLong("last_ad_shown_time", System.currentTimeMillis())
                        apply()
                    }
                    viewModel.updateLastAdShownTime(System.currentTimeMillis())
                    if(continueElectionPressed) {
                        // Cleared before continuing so that a later ad from back or FINALIZAR
                        // finishes the election instead.
                        continueElectionPressed = false
                        onElectionHandlerButtonPressed(true)
                    } else {
                        viewModel.finishElection()
                    }
                },
                onAdFailed = {
                    isLoading.value = false
                    if(continueElectionPressed) {
                        // A failed ad still runs the pending action, without saving a new ad time,
                        // so the user is not left stuck on the loading indicator.
                        continueElectionPressed = false
                        onElectionHandlerButtonPressed(true)
                    } else {
                        viewModel.finishElection()
                    }
                },
                false
            )
        }

        Text(
            "FIM",
            color = Color.Black,
            style = MaterialTheme.typography.displayLarge
        )

        Row {
            Button(
                onClick = {
                    if(!finishedPressed.value && !continueElectionPressed) {
                        // The count is raised and saved before the check: stored 2 becomes 3, and
                        // 3 % 3 == 0 shows an ad; stored 3 becomes 4 and continues straight away.
                        continuePressCount++
                        prefs.edit {
                            putInt("continue_press_count", continuePressCount)
                        }

                        // Set before either branch, so further CONTINUAR taps are ignored until an
                        // ad callback clears it.
                        continueElectionPressed = true
                        // An ad is shown on every third press
                        if(continuePressCount % 3 == 0) {
                            isLoading.value = true
                        } else {
                            onElectionHandlerButtonPressed(true)
                        }
                    }
                },
                shape = RectangleShape,
                border = BorderStroke(dimensions.borderWidth(), Color.Black)
            ) {
                Text("CONTINUAR")
            }
            Button(
                onClick = {
                    if(!finishedPressed.value) {
                        // Marked before the ad decision, so repeat taps cannot request a second ad
                        // or finish twice.
                        finishedPressed.value = true
                        if(viewModel.canShowAd()) {
                            isLoading.value = true
                        } else {
                            viewModel.finishElection()
                        }
                    }
                },
                shape = RectangleShape,
                border = BorderStroke(dimensions.borderWidth(), Color.Black)
            ) {
                Text("FINALIZAR")
            }
        }
    }
}
