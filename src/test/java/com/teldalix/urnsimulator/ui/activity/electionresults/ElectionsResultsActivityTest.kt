/*
 * Drives the election results screen under Robolectric against the app's own Room database, so the
 * rows inserted here are the ones the activity reads. Setup stores election 1 as finished and
 * election 2 as started before launching the activity. The tests wait for text before asserting,
 * because the stored rows reach the screen only after launch. They cover the list, the per-role
 * results of a picked election with back navigation, and deletion behind a confirmation dialog,
 * which is checked both on screen and in storage.
 */
package com.teldalix.urnsimulator.ui.activity.electionresults

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasParent
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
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
import com.teldalix.urnsimulator.data.model.Vote
import com.teldalix.urnsimulator.data.model.VoteRole
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ElectionsResultsActivityTest {
    /**
     * An empty compose rule launches nothing itself, so the tests inspect the content of the
     * scenario started in setup.
     */
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * This is the same database instance the app gets through its generated singleton component,
     * so seeded rows are visible to the activity.
     */
    private val db: UrnDatabase =
        (ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as SingletonComponentImpl)
            .urnDatabaseProvider.get()
    private lateinit var scenario: ActivityScenario<ElectionsResultsActivity>

    /**
     * Inserts before launching so the screen's first read already sees both elections; ids 1 and 2
     * become the "Eleição N" labels the tests search for.
     */
    @Before
    fun seedTwoElectionsAndLaunch() = runBlocking {
        db.electionDao().insert(Election(1, "2026-10-04", ElectionStatus.Finished))
        db.electionDao().insert(Election(2, "2026-10-25", ElectionStatus.Started))
        scenario = ActivityScenario.launch(ElectionsResultsActivity::class.java)
    }

    @After
    fun close() = scenario.close()

    /**
     * Polls for up to 5000 ms until some node carries exactly this text, since a plain exact-text
     * assertion would fail at once if the list were not yet shown.
     */
    private fun waitForText(text: String) = rule.waitUntil(5000) {
        rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Every row has an icon with the same content description, so the match is narrowed to the
     * icon whose parent holds that election's title.
     */
    private fun deleteButtonOf(electionId: Int) = rule.onNode(
        hasContentDescription("Excluir eleição") and hasParent(hasText("Eleição $electionId"))
    )

    @Test
    fun listShowsEveryStoredElection() {
        // Waits for the second row, then checks exact labels; they show how each ElectionStatus is
        // rendered.
        waitForText("Eleição 2")
        rule.onNodeWithText("Selecione a eleição que você deseja ver a apuração dos resultados").assertExists()
        rule.onNodeWithText("Eleição 1").assertExists()
        rule.onNodeWithText("Data: 2026-10-04").assertExists()
        rule.onNodeWithText("Status: Finalizada").assertExists()
        rule.onNodeWithText("Data: 2026-10-25").assertExists()
        rule.onNodeWithText("Status: Em andamento").assertExists()
    }

    @Test
    fun pickedElectionShowsVotesAndSharesPerRoleAndBackReturnsToTheList() {
        // Seeds candidates and votes after launch but before election 1 is opened, so the results
        // shown on picking it are expected to include them.
        runBlocking {
            val candidates = db.candidateDao()
            candidates.insert(Candidate(id = 1, voteCode = 12, name = "Ana", uf = UF.SP, role = VoteRole.Mayor, party = "PA"))
            candidates.insert(Candidate(id = 2, voteCode = 13, name = "Bia", uf = UF.SP, role = VoteRole.Mayor, party = "PB"))
            candidates.insert(Candidate(id = 3, voteCode = 45, name = "Caio", uf = UF.SP, role = VoteRole.Governor, party = "PC"))
            // Each cross-ref takes the candidate id first and the election id second, linking
            // candidates 1 to 3 to election 1.
            db.electionDao().insertCandidatesIntoElection((1..3).map { ElectionCandidateCrossRef(it, 1) })
            // Voters 0, 1 and 2 vote for candidates 1, 1 and 2: Ana gets 2 of 3 mayor votes
            // (66.67%), Bia 1 (33.33%), and governor Caio none.
            listOf(1, 1, 2).forEachIndexed { voter, candidate ->
                db.voteDao().insert(Vote(candidateId = candidate, voterId = voter, electionId = 1))
            }
        }
        waitForText("Eleição 1")
        rule.onNodeWithText("Eleição 1").performClick()
        waitForText("Resultados para Prefeito")

        // Counts read "N votos" even for one vote, and shares show two decimals with a dot.
        rule.onNodeWithText("Ana").assertExists()
        rule.onNodeWithText("2 votos").assertExists()
        rule.onNodeWithText("66.67%").assertExists()
        rule.onNodeWithText("Bia").assertExists()
        rule.onNodeWithText("1 votos").assertExists()
        rule.onNodeWithText("33.33%").assertExists()
        // A role whose candidates got no votes shows 0% rather than failing on a zero total.
        rule.onNodeWithText("Resultados para Governador").assertExists()
        rule.onNodeWithText("0 votos").assertExists()
        rule.onNodeWithText("0.00%").assertExists()

        // Back goes through the dispatcher and returns from the results to the election list
        // within the same activity, as the list texts checked next show.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.onNodeWithText("Selecione a eleição que você deseja ver a apuração dos resultados").assertExists()
        rule.onNodeWithText("Eleição 2").assertExists()
    }

    @Test
    fun deletingAnElectionNeedsConfirmationAndRemovesItFromListAndDatabase() {
        waitForText("Eleição 1")
        // Exact matching tells the dialog title "Excluir Eleição" apart from its confirm button
        // "Excluir", so this checks the dialog opened and that Cancelar closes it.
        deleteButtonOf(2).performClick()
        rule.onNodeWithText("Excluir Eleição").assertExists()
        rule.onNodeWithText("Cancelar").performClick()
        rule.onNodeWithText("Excluir Eleição").assertDoesNotExist()

        deleteButtonOf(1).performClick()
        rule.onNodeWithText("Excluir").performClick()
        // The row disappears only after the deletion reaches the list, so this polls until no node
        // shows the title.
        rule.waitUntil(5000) { rule.onAllNodesWithText("Eleição 1").fetchSemanticsNodes().isEmpty() }
        // Election 2, whose deletion was cancelled first, is still listed and stored.
        rule.onNodeWithText("Eleição 2").assertExists()
        // Storage holds only election 2 after the confirmed delete.
        assertEquals(listOf(2), runBlocking { db.electionDao().getAllElections() }.map { it.electionId })
    }
}
