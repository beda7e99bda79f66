package com.teldalix.urnsimulator.ui.activity.candidate

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import com.teldalix.urnsimulator.R
import com.teldalix.urnsimulator.ui.activity.urn.UrnViewModel
import components.ScreenBanner
import components.TopBar
import theme.UrnSimulatorTheme

/**
 * The content of CandidateActivity: the light theme, a background surface and the candidate
 * screens.
 */
fun setCandidateContent(activity: ComponentActivity) {
    activity.setContent {
        UrnSimulatorTheme(darkTheme = false, dynamicColor = false) {
            Surface(
                modifier = Modifier.fillMaxSize(),
                color = MaterialTheme.colorScheme.background
            ) {
                CandidateScreen()
            }
        }
    }
}

/**
 * The root of the candidate screens: the app bar, the banner row and the navigation host with
 * the list and the add/edit form. Both view models belong to the activity, so the destinations
 * share them.
 */
@Composable
fun CandidateScreen() {
    val viewModel = hiltViewModel<CandidateViewModel>()
    val electionViewModel = hiltViewModel<UrnViewModel>()
    val navController = rememberNavController()
    val lifecycleOwner = LocalLifecycleOwner.current
    // The same string the list destination sets, so the first frame already shows the list title
    val initialTitle = stringResource(R.string.candidate_list_title)
    // Each destination writes its own title here while it composes
    var appBarTitle by remember { mutableStateOf(initialTitle) }
    val context = LocalContext.current

    // Pops the back stack, or finishes the activity when nothing is left to pop
    val onBackPressed: () -> Unit = {
        if (navController.previousBackStackEntry != null) {
            navController.popBackStack()
        } else {
            (context as? Activity)?.finish()
        }
    }

    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(appBarTitle, onBackPressed)
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        ) {
            ScreenBanner(Modifier.fillMaxWidth())
        }
        NavHost(
            navController = navController,
            startDestination = CandidateScreen.ListCandidates.route,
            modifier = Modifier.weight(1f)
        ) {
            composable(CandidateScreen.ListCandidates.route) {
                appBarTitle = stringResource(R.string.candidate_list_title)
                CandidateListScreen(lifecycleOwner, viewModel, electionViewModel, navController)
            }
            composable(
                CandidateScreen.AddCandidate.route,
                arguments = listOf(
                    navArgument("candidate_vote_code") { type = NavType.IntType },
                    navArgument("candidate_vote_role") { type = NavType.StringType }
                )
            ) { backStackEntry ->
                val voteCode = backStackEntry.arguments?.getInt("candidate_vote_code")
                val voteRole = backStackEntry.arguments?.getString("candidate_vote_role")
                // A vote code of -1 and the role "empty" mean a new candidate is being added
                appBarTitle = if (voteCode == null || voteCode != -1) {
                    stringResource(R.string.candidate_edit_title)
                } else {
                    stringResource(R.string.candidate_add_title)
                }
                AddCandidateScreen(
                    viewModel,
                    navController,
                    if (voteCode == null || voteCode != -1) voteCode else null,
                    if (voteRole != "empty") voteRole else null
                )
            }
        }
    }
}
