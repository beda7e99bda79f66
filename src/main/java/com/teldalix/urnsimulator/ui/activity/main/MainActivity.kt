/*
 * Runs the app's start screen: it installs the splash screen, sets up Google Play in-app updates
 * and a launcher for the update flow's result, asks for an immediate update, and then draws a
 * Compose menu. The menu uses a NavHost with a tile grid route and an About route. Three tiles
 * start other activities, and the fourth navigates to About inside the same host. A review dialog
 * may appear over the menu; confirming it starts the Play review flow, which stores a flag in the
 * "review_prefs" preferences. onCreate must assign the update manager and launcher before
 * checkForAppUpdate runs or onResume queries update state again.
 */
package com.teldalix.urnsimulator.ui.activity.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.review.ReviewManagerFactory

import com.teldalix.urnsimulator.R
import com.teldalix.urnsimulator.ui.activity.candidate.CandidateActivity
import com.teldalix.urnsimulator.ui.activity.election.ElectionActivity
import com.teldalix.urnsimulator.ui.activity.electionresults.ElectionsResultsActivity

import dagger.hilt.android.AndroidEntryPoint

import theme.currentSizeTheme

import review.ReviewPreferences

import theme.UrnSimulatorTheme

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    /**
     * Assigned in onCreate; being lateinit, any read before that assignment throws. onResume
     * depends on it already being set.
     */
    private lateinit var appUpdateManager: AppUpdateManager
    /**
     * Registered in onCreate while the activity is still being created. It is handed to
     * startUpdateFlowForResult, so the update screen's result returns to the callback set up
     * there.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<IntentSenderRequest>

    /**
     * Fetches update info asynchronously and acts only in the success listener; no failure
     * listener is attached, so a failed lookup does nothing.
     */
    private fun checkForAppUpdate() {
        // Starting an update takes priority over completing one. For example, UPDATE_AVAILABLE
        // with only FLEXIBLE allowed and a status other than DOWNLOADED matches neither branch, so
        // nothing happens.
        val appUpdateListener = { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
            ) {
                startAppUpdate(appUpdateInfo)
            } else if (appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED) {
                popupSnackbarForCompleteUpdate()
            }
        }

        appUpdateManager.appUpdateInfo.addOnSuccessListener(appUpdateListener)
    }

    /**
     * Shows a Toast, not a snackbar. It then asks Play to install the downloaded update and closes
     * every activity in this task.
     */
    private fun popupSnackbarForCompleteUpdate() {
        Toast.makeText(this, "O aplicativo foi atualizado com sucesso!", Toast.LENGTH_SHORT).show()
        appUpdateManager.completeUpdate()
        finishAffinity()
    }

    /**
     * Uses the launcher from onCreate and the IMMEDIATE type. Any exception is printed and
     * swallowed, so the onCreate and onResume callers continue normally.
     */
    private fun startAppUpdate(appUpdateInfo: AppUpdateInfo) {
        try {
            appUpdateManager.startUpdateFlowForResult(
                appUpdateInfo,
                activityResultLauncher,
                AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
            )
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen library needs this call before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)

        // Initialize the in-app update manager
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // Only a non-OK result, such as the user cancelling the update screen, shows a Toast;
        // RESULT_OK needs no handling here.
        activityResultLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                Toast.makeText(this, "Atualiza\u00e7\u00e3o cancelada", Toast.LENGTH_LONG).show()
            }
        }

        checkForAppUpdate()

        // The counter is incremented before shouldRequestReview is read, so the check runs after
        // this launch has been recorded.
        val reviewManager = ReviewPreferences(this@MainActivity)
        reviewManager.incrementAccessCount()
        val shouldShowReview = reviewManager.shouldRequestReview()


        // shouldShowReview is computed once per onCreate and captured here, so recomposition does
        // not query the preferences again.
        setContent {
            // Initially show review dialog only if certain conditions met

            UrnSimulatorTheme(false, false) {
                // A surface container that fills the screen
                Surface(modifier = Modifier.fillMaxSize()) {
                    // remember keeps the flag across recompositions but not across activity
                    // recreation. A new onCreate recomputes it from the preferences.
                    var showDialog by remember { mutableStateOf(shouldShowReview) }
                    // completeReviewFlow below runs during composition, so it is called on every
                    // recomposition for as long as showDialog stays true.
                    if (showDialog) {
                        ReviewDialog(
                            onConfirm = {
                                showDialog = false
                                showReviewFlow(this@MainActivity)
                            },
                            onDismiss = { showDialog = false }
                        )

                        // Remember when the review dialog was last shown
                        reviewManager.completeReviewFlow()
                    }

                    // The menu is drawn whether or not the dialog is shown; the AlertDialog
                    // appears in its own window above it.
                    Menu()
                }
            }
        }
    }

    /**
     * Stateless: the caller owns visibility. Tapping outside the dialog and pressing Cancel both
     * call onDismiss, and only the Avaliar button calls onConfirm.
     */
    @Composable
    fun ReviewDialog(
        onConfirm: () -> Unit,
        onDismiss: () -> Unit
    ) {
        AlertDialog(
            onDismissRequest = { onDismiss() },
            confirmButton = {
                TextButton(onClick = { onConfirm() }) {
                    Text(text = "Avaliar")
                }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) {
                    Text(text = "Cancelar")
                }
            },
            text = { Text(text = "Gostou do aplicativo? Por favor, avalie-o!") },
            title = { Text(text = "Avalia\u00e7\u00e3o do Aplicativo") },
            containerColor = MaterialTheme.colorScheme.tertiary
        )
    }

    /**
     * Sizes come from currentSizeTheme. Padding is applied before clip, so the gap around a tile
     * is neither rounded nor clickable. Clip comes before background, so the gradient follows the
     * 10 percent rounded corners.
     */
    @Composable
    fun ItemMenu(title: String, drawableId: Int, onClick: () -> Unit) {
        val dimens = currentSizeTheme()
        Column(
            modifier = Modifier
                .padding(dimens.itemPadding)
                .clip(RoundedCornerShape(10))
                .background(
                    Brush.verticalGradient(
                        listOf(MaterialTheme.colorScheme.primary, MaterialTheme.colorScheme.secondary)
                    )
                )
                .size(dimens.itemSize)
                .clickable(onClick = onClick),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The icon has no content description because the text label below it names the tile.
            Image(
                painter = painterResource(id = drawableId),
                contentDescription = null,
                modifier = Modifier
                    .wrapContentSize()
                    .size(dimens.iconSize)
            )
            Text(
                text = title,
                color = MaterialTheme.colorScheme.primaryContainer,
                fontSize = dimens.textSize,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                lineHeight = dimens.lineHeight,
                modifier = Modifier.padding(
                    start = dimens.textPadding,
                    end = dimens.textPadding,
                    bottom = dimens.textPadding
                )
            )
        }
    }

    /**
     * Renders Menu inside the same theme and arguments as onCreate.
     */
    @Composable
    fun GreetingPreview() {
        UrnSimulatorTheme(false, false) {
            Menu()
        }
    }

    /**
     * Asks Play for a ReviewInfo and launches the review UI only when that request succeeds; a
     * failed request leaves the preference untouched. The completion listener runs whether or not
     * a review was actually shown, because the review API does not report that.
     */
    private fun showReviewFlow(context: Context) {
        val reviewManager = ReviewManagerFactory.create(context)
        val request = reviewManager.requestReviewFlow()

        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = reviewManager.launchReviewFlow(this, reviewInfo)
                flow.addOnCompleteListener {
                    // Mark the review as done so it is not requested again
                    context.getSharedPreferences("review_prefs", Context.MODE_PRIVATE)
                        .edit()
                        .putBoolean("review_done", true)
                        .apply()
                }
            }
        }
    }

    /**
     * rememberNavController keeps the back stack across recompositions. The heading sits outside
     * the NavHost, so it appears on both routes.
     */
    @Composable
    fun Menu() {
        val navController = rememberNavController()

        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "Boas vindas ao Simulador de Urna",
                fontWeight = FontWeight.ExtraBold,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.headlineLarge,
                modifier = Modifier.padding(start = 20.dp, top = 28.dp, end = 20.dp)
            )
            // MainMenu is the start route; About is pushed on top of it, so the back button
            // returns to the tiles.
            NavHost(
                navController = navController,
                startDestination = "MainMenu",
                modifier = Modifier
                    .padding(2.dp)
                    .fillMaxWidth()
            ) {
                composable("MainMenu") {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Row {
                            ItemMenu("Visualizar Candidatos", R.drawable.menu_candidates) {
                                // Candidates, voting and results open separate activities instead
                                // of NavHost routes.
                                startActivity(Intent(this@MainActivity, CandidateActivity::class.java))
                            }
                            ItemMenu("Come\u00e7ar a Vota\u00e7\u00e3o", R.drawable.menu_vote) {
                                startActivity(Intent(this@MainActivity, ElectionActivity::class.java))
                            }
                        }
                        Row {
                            ItemMenu("Ver Apura\u00e7\u00e3o", R.drawable.menu_results) {
                                startActivity(Intent(this@MainActivity, ElectionsResultsActivity::class.java))
                            }
                            ItemMenu("Sobre", R.drawable.info) {
                                navController.navigate("About")
                            }
                        }
                    }
                }
                composable("About") {
                    AboutScreen()
                }
            }
        }
    }

    /**
     * The update state is checked again each time the activity resumes, for example when the user
     * returns from Play. A downloaded update is completed first; otherwise an IMMEDIATE flow
     * already in progress is started again. Any other state is ignored.
     */
    override fun onResume() {
        super.onResume()

        appUpdateManager
            .appUpdateInfo
            .addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
                when {
                    appUpdateInfo.installStatus() == InstallStatus.DOWNLOADED -> {
                        popupSnackbarForCompleteUpdate()
                    }

                    appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS -> {
                        startAppUpdate(appUpdateInfo)
                    }
                }
            }
    }
}
