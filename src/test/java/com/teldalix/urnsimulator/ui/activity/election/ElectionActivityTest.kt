/*
 * Checks how ElectionActivity chooses between listing the active candidates, starting a new
 * election from the chosen ones, and sending the user on to UrnActivity. Tests store candidates
 * and elections through the app component's database, launch the screen, and tap cards by their
 * visible texts. They then read back the elections and their candidate links. waitForUrn watches
 * Robolectric's record of started activities to tell when the urn has opened.
 */
package com.teldalix.urnsimulator.ui.activity.election

import android.app.Application
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import com.teldalix.urnsimulator.MainApplication
import com.teldalix.urnsimulator.data.UrnDatabase
import com.teldalix.urnsimulator.data.model.Candidate
import com.teldalix.urnsimulator.data.model.Election
import com.teldalix.urnsimulator.data.model.ElectionCandidateCrossRef
import com.teldalix.urnsimulator.data.model.ElectionStatus
import com.teldalix.urnsimulator.data.model.UF
import com.teldalix.urnsimulator.data.model.VoteRole
import com.teldalix.urnsimulator.ui.activity.urn.UrnActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import state.LoadStateError

/** A tall screen keeps every card of the lazy list composed. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ElectionActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<MainApplication>()
    private val db: UrnDatabase = (app.generatedComponent() as SingletonComponentImpl).urnDatabaseProvider.get()
    private lateinit var scenario: ActivityScenario<ElectionActivity>

    @After
    fun close() = scenario.close()

    /**
     * The party is derived from the code, so code 12 gets party P12. The generated id is read back
     * by code and role.
     */
    private fun store(code: Int, name: String, role: VoteRole): Int = runBlocking {
        db.candidateDao().insert(Candidate(voteCode = code, name = name, uf = UF.SP, role = role, party = "P$code"))
        db.candidateDao().getCandidate(code, role).first()!!.id!!
    }

    private fun launch() {
        scenario = ActivityScenario.launch(ElectionActivity::class.java)
    }

    private fun waitForText(text: String) =
        rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun click(text: String) = rule.onNodeWithText(text).performClick()

    private fun pressStart() = click("Começar Eleição")

    /** Waits for the screen to start the urn; fails if it starts anything else. */
    private fun waitForUrn() {
        // The shadow application records each activity that is started, and nextStartedActivity
        // hands them out one at a time.
        val shadowApp = shadowOf(ApplicationProvider.getApplicationContext<Application>())
        var started: String? = null
        rule.waitUntil(5000) {
            rule.waitForIdle()
            // The first started activity found is kept, because each call to nextStartedActivity
            // consumes the one it returns.
            started = started ?: shadowApp.nextStartedActivity?.component?.className
            started != null
        }
        assertEquals(UrnActivity::class.java.name, started)
    }

    /**
     * Returns the names of the candidates linked to one election, as a set so that order does not
     * matter.
     */
    private fun linkedNames(electionId: Int) = runBlocking {
        db.electionDao().getCandidatesByElection(electionId).candidateList.map { it.name }.toSet()
    }

    @Test
    fun firstElectionStartsWithTheSelectedCandidatesAndOpensTheUrn() {
        store(12, "Ana", VoteRole.Mayor)
        store(13, "Bia", VoteRole.Mayor)
        store(45, "Caio", VoteRole.Governor)
        val gone = store(14, "Davi", VoteRole.Mayor)
        // Davi is soft-deleted, so the screen must not list him.
        runBlocking { db.candidateDao().softDelete(gone) }
        launch()
        waitForText("Nome: Ana")
        rule.onNodeWithText("Cargo: Governador").assertExists()
        rule.onNodeWithText("Nome: Davi").assertDoesNotExist()

        // With nothing selected, pressing start creates no election. The later check that exactly
        // one election exists confirms this.
        pressStart() // nothing selected: no election
        click("Nome: Ana")
        click("Nome: Bia")
        // A second click on a selected card deselects it, so Bia ends up out of the election.
        click("Nome: Bia")
        click("Nome: Caio")
        pressStart()
        waitForUrn()

        val elections = runBlocking { db.electionDao().getAllElections() }
        // With no earlier election, the new one gets id 1 and starts in the Started state.
        assertEquals(listOf(1 to ElectionStatus.Started), elections.map { it.electionId to it.status })
        assertEquals(setOf("Ana", "Caio"), linkedNames(1))
    }

    @Test
    fun afterAFinishedElectionTheNextOneIsSetUp() {
        val ana = store(12, "Ana", VoteRole.Mayor)
        store(13, "Bia", VoteRole.Mayor)
        runBlocking {
            // A finished election with id 4 makes the next one take id 5.
            db.electionDao().insert(Election(4, "2026-10-04", ElectionStatus.Finished))
            db.electionDao().insertCandidatesIntoElection(listOf(ElectionCandidateCrossRef(ana, 4)))
        }
        launch()
        waitForText("Nome: Bia")
        click("Nome: Bia")
        pressStart()
        waitForUrn()

        val last = runBlocking { db.electionDao().getLastElection()!! }
        assertEquals(5 to ElectionStatus.Started, last.electionId to last.status)
        assertEquals(setOf("Bia"), linkedNames(5))
        // Starting election 5 leaves election 4's links untouched.
        assertEquals(setOf("Ana"), linkedNames(4))
    }

    @Test
    fun startedElectionGoesStraightToTheUrn() {
        val ana = store(12, "Ana", VoteRole.Mayor)
        runBlocking {
            db.electionDao().insert(Election(1, "2026-10-04", ElectionStatus.Started))
            db.electionDao().insertCandidatesIntoElection(listOf(ElectionCandidateCrossRef(ana, 1)))
        }
        launch()
        // A Started election sends the user to the urn without showing the list and without
        // creating another election.
        waitForUrn()
        rule.onNodeWithText("Nome: Ana").assertDoesNotExist()
        rule.onNodeWithText("Não há candidatos ativos", substring = true).assertDoesNotExist()
        assertEquals(1, runBlocking { db.electionDao().getAllElections() }.size)
    }

    @Test
    fun noActiveCandidateShowsTheDialogWhoseOkClosesTheScreen() {
        // The only candidate is soft-deleted, so no active candidate is left.
        runBlocking { db.candidateDao().softDelete(store(12, "Ana", VoteRole.Mayor)) }
        launch()
        lateinit var activity: ElectionActivity
        scenario.onActivity { activity = it }
        val model = ViewModelProvider(activity)[ElectionViewModel::class.java]
        // The list state turns into LoadStateError when no active candidate exists, and that state
        // brings up the dialog.
        rule.waitUntil(5000) { model.candidateListState.value is LoadStateError }

        rule.onNodeWithText("Não há candidatos ativos", substring = true).assertExists()
        rule.onNodeWithText("Nome: Ana").assertDoesNotExist()
        rule.onNodeWithText("Ok").performClick()
        // Ok finishes the activity instead of only closing the dialog.
        assertTrue(activity.isFinishing)
    }
}
