/*
 * Checks the review prompt on MainActivity by storing an access count of 2 before launch, so the
 * access counted at launch is the third. One test taps Avaliar and then takes the activity through
 * STARTED and back to RESUMED. The other taps Cancelar and checks that the menu is back and
 * review_done is still false.
 */
package com.teldalix.urnsimulator.ui.activity.main

import android.content.Context
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The third launch asks for a review; the real Play libraries find no Play Store here. */
@RunWith(RobolectricTestRunner::class)
class ReviewDialogTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val prefs = ApplicationProvider.getApplicationContext<Context>()
        .getSharedPreferences("review_prefs", Context.MODE_PRIVATE)
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun thirdLaunch() {
        // commit writes synchronously, so the count is stored before the activity starts.
        prefs.edit().putInt("access_count", 2).commit()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun close() = scenario.close()

    @Test
    fun avaliarRunsTheReviewFlowAndClosesThePrompt() {
        rule.onNodeWithText("Gostou do aplicativo? Por favor, avalie-o!").assertExists()
        rule.onNodeWithText("Avaliar").performClick()
        rule.onNodeWithText("Gostou do aplicativo? Por favor, avalie-o!").assertDoesNotExist()
        // Pausing and resuming after the review flow must run without failing.
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.STARTED)
        scenario.moveToState(androidx.lifecycle.Lifecycle.State.RESUMED)
    }

    @Test
    fun cancelarClosesThePromptWithoutAReview() {
        rule.onNodeWithText("Cancelar").performClick()
        rule.onNodeWithText("Gostou do aplicativo? Por favor, avalie-o!").assertDoesNotExist()
        rule.onNodeWithText("Boas vindas ao Simulador de Urna").assertExists()
        // Cancelling must not mark the review as done, so later launches can still ask.
        assertFalse(prefs.getBoolean("review_done", false))
    }
}
