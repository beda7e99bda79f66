package common

import android.content.Context

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

object Components {
    @Composable
    fun LoadingIndicator() {
        CircularProgressIndicator(color = MaterialTheme.colorScheme.primary)
    }

    /**
     * Stand-in for the interstitial ad spot: ads are not part of this build, so no ad loads and
     * onAdFailed is called at once, which sends the caller on as a failed ad would. onAdShown is
     * never called, so no ad time is stored.
     */
    @Composable
    fun InterstitialAd(
        context: Context,
        onAdShown: () -> Unit,
        onAdFailed: () -> Unit,
        isTestAd: Boolean
    ) {
        LaunchedEffect(Unit) {
            onAdFailed()
        }
    }
}
