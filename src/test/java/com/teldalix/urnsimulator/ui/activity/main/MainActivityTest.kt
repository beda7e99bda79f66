/*
 * Tests the main menu and the review preference rules under Robolectric. MainActivityTest reads
 * the intent each menu tile started from the activity's shadow, then checks that the about view
 * replaces the menu. ReviewPreferencesTest calls ReviewPreferences directly and also writes its
 * SharedPreferences keys by name, which reaches states the public methods alone do not.
 */
package com.teldalix.urnsimulator.ui.activity.main

import android.content.Context
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import com.teldalix.urnsimulator.ui.activity.candidate.CandidateActivity
import com.teldalix.urnsimulator.ui.activity.election.ElectionActivity
import com.teldalix.urnsimulator.ui.activity.electionresults.ElectionsResultsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import review.ReviewPreferences

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule
    val rule = createAndroidComposeRule<MainActivity>()

    /**
     * Takes the next recorded start from the shadow, so each call consumes one intent; it throws
     * if nothing was started.
     */
    private fun nextStarted(): String =
        shadowOf(rule.activity).nextStartedActivity.component!!.className

    @Test
    fun menuTilesOpenTheirScreens() {
        rule.onNodeWithText("Visualizar Candidatos").performClick()
        assertEquals(CandidateActivity::class.java.name, nextStarted())
        rule.onNodeWithText("Começar a Votação").performClick()
        assertEquals(ElectionActivity::class.java.name, nextStarted())
        rule.onNodeWithText("Ver Apuração").performClick()
        assertEquals(ElectionsResultsActivity::class.java.name, nextStarted())

        // The about view replaces the menu: its text appears and the tile text is gone.
        rule.onNodeWithText("Sobre").performClick()
        rule.onNodeWithText("Desenvolvido por:", substring = true).assertExists()
        rule.onNodeWithText("Visualizar Candidatos").assertDoesNotExist()
    }

    @Test
    fun firstLaunchShowsNoReviewPrompt() {
        // With no earlier accesses stored, the first start composes no review prompt.
        rule.onNodeWithText("Gostou do aplicativo? Por favor, avalie-o!").assertDoesNotExist()
    }
}

@RunWith(RobolectricTestRunner::class)
class ReviewPreferencesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun asksFromTheThirdLaunchThenWaitsAndNeverAsksAfterAReview() {
        val review = ReviewPreferences(context)
        // Two accesses are not enough; the third makes shouldRequestReview true.
        repeat(2) { review.incrementAccessCount() }
        assertFalse(review.shouldRequestReview())
        review.incrementAccessCount()
        assertTrue(review.shouldRequestReview())

        // After completeReviewFlow no prompt is due, but writing last_review_shown as 1 makes one
        // due again. So completeReviewFlow leaves review_done unset, since setting it to true
        // afterwards stops the prompt.
        review.completeReviewFlow()
        assertFalse(review.shouldRequestReview())

        val prefs = context.getSharedPreferences("review_prefs", Context.MODE_PRIVATE)
        prefs.edit().putLong("last_review_shown", 1L).apply()
        assertTrue(review.shouldRequestReview())
        prefs.edit().putBoolean("review_done", true).apply()
        assertFalse(review.shouldRequestReview())
    }
}
