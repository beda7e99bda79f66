/*
 * Drives the voting urn under Robolectric at phone size, against the app's injected Room database.
 * Setup stores a vice, mayor Ana with that vice, governor Bia and a started election 1 linking
 * both, then launches the urn and waits for the Prefeito role. Tests press keypad keys by their
 * clickable text, wait for each effect on screen, and read the stored votes back. They cover a
 * candidate vote and its confirm sound, null and blank votes, correction, the end screen's
 * next-voter and finish choices, and finishing by back.
 */
package com.teldalix.urnsimulator.ui.activity.urn

import android.os.Looper
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performSemanticsAction
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.teldalix.urnsimulator.MainApplication
import com.teldalix.urnsimulator.data.UrnDatabase
import com.teldalix.urnsimulator.data.model.Candidate
import com.teldalix.urnsimulator.data.model.Election
import com.teldalix.urnsimulator.data.model.ElectionCandidateCrossRef
import com.teldalix.urnsimulator.data.model.ElectionStatus
import com.teldalix.urnsimulator.data.model.UF
import com.teldalix.urnsimulator.data.model.Vice
import com.teldalix.urnsimulator.data.model.Vote
import com.teldalix.urnsimulator.data.model.VoteRole
import com.teldalix.urnsimulator.ui.activity.main.MainActivity
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.Duration

/** The urn on a stored started election 1 with mayor Ana (12, vice) and governor Bia (45) linked. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp") // a phone: on Robolectric's 320x470dp the BRANCO/CORRIGE/CONFIRMA row gets no height
class UrnActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    private val db: UrnDatabase = (ApplicationProvider.getApplicationContext<MainApplication>()
        .generatedComponent() as app.di.SingletonComponentImpl).urnDatabaseProvider.get()
    private lateinit var scenario: ActivityScenario<UrnActivity>
    /**
     * These ids are assigned by the database and read back in setup; stored votes are compared
     * against them.
     */
    private var ana = 0
    private var bia = 0

    @Before
    fun seedAndLaunch() = runBlocking {
        val candidates = db.candidateDao()
        // insertVice returns the new row's id, which Ana's row stores as viceId.
        val viceId = candidates.insertVice(Vice(name = "Vice Ana", party = "PV")).toInt()
        candidates.insert(Candidate(voteCode = 12, name = "Ana", uf = UF.SP, role = VoteRole.Mayor, party = "PA", viceId = viceId))
        candidates.insert(Candidate(voteCode = 45, name = "Bia", uf = UF.SP, role = VoteRole.Governor, party = "PB"))
        // The candidates are inserted without ids, so the ids are looked up by code and role from
        // the first value each flow emits, which must be non-null.
        ana = candidates.getCandidate(12, VoteRole.Mayor).first()!!.id!!
        bia = candidates.getCandidate(45, VoteRole.Governor).first()!!.id!!
        db.electionDao().insert(Election(1, "2026-10-04", ElectionStatus.Started))
        db.electionDao().insertCandidatesIntoElection(listOf(ElectionCandidateCrossRef(ana, 1), ElectionCandidateCrossRef(bia, 1)))
        scenario = ActivityScenario.launch(UrnActivity::class.java)
        // Setup ends only once the first role is shown, so each test starts on the mayor screen.
        waitFor("Prefeito")
    }

    @After
    fun close() = scenario.close()

    private fun waitFor(text: String) =
        rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Matches only clickable nodes, which keeps out the digit boxes that show the same text but
     * are not clickable.
     */
    private fun press(key: String) = rule.onNode(hasText(key) and hasClickAction()).performClick()

    /** Presses each digit and waits until its box on the screen shows it (the candidate is looked up on Dispatchers.IO). */
    private fun type(code: String) = code.forEach { digit ->
        press("$digit")
        rule.waitUntil(5000) { rule.onAllNodes(hasText("$digit") and !hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Polls until the vote table holds exactly count rows, then returns them; any other count
     * times out after 5000 ms.
     */
    private fun votes(count: Int): List<Vote> {
        rule.waitUntil(5000) { runBlocking { db.voteDao().getAllVotes().size } == count }
        return runBlocking { db.voteDao().getAllVotes() }
    }

    /**
     * The VOTO EM BRANCO screen must be up before CONFIRMA stores the blank vote.
     */
    private fun confirmBlank() {
        press("BRANCO")
        waitFor("VOTO EM BRANCO")
        press("CONFIRMA")
    }

    @Test
    fun candidateCodeShowsTheCandidateAndConfirmaStoresTheVoteThenTheNextRole() {
        type("12")
        waitFor("Ana")
        rule.onNodeWithText("PA").assertExists()
        rule.onNodeWithText("Vice Ana").assertExists()

        // Records every MediaPlayer created from here on; the provider gives each source a 100 ms
        // duration and no preparation delay, so the shadow can play it to its end.
        val sounds = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(100, 0) }
        ShadowMediaPlayer.setCreateListener { _, sound -> sounds += sound }
        press("CONFIRMA")
        waitFor("Governador")
        // Equality checks every field of the vote; the second field is the candidate, which is ana
        // here and -1 for null and blank votes.
        assertEquals(listOf(Vote(1, ana, 1, 1)), votes(1))
        rule.onNodeWithText("Ana").assertDoesNotExist()
        // Advancing the main looper one second lets the 100 ms sound finish so the player is
        // released.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(listOf(ShadowMediaPlayer.State.END), sounds.map { it.state }) // played, then released
    }

    @Test
    fun codeOfNobodyInTheRoleIsVotoNuloStoredWithoutCandidate() {
        type("45") // Bia's code, but she runs for governor, not mayor
        waitFor("VOTO NULO")
        rule.onNodeWithText("NUMERO ERRADO").assertExists()
        rule.onNodeWithText("Bia").assertDoesNotExist()

        press("CONFIRMA")
        waitFor("Governador")
        // A null vote is stored exactly like a blank one, with candidate -1; only the screen tells
        // them apart.
        assertEquals(listOf(Vote(1, -1, 1, 1)), votes(1))
    }

    @Test
    fun brancoThenConfirmaIsABlankVoteAndMovesOn() {
        confirmBlank()
        waitFor("Governador")
        rule.onNodeWithText("VOTO EM BRANCO").assertDoesNotExist()
        assertEquals(listOf(Vote(1, -1, 1, 1)), votes(1))
    }

    @Test
    fun corrigeClearsTheDigitsAndTheCandidate() {
        type("12")
        waitFor("Ana")
        press("CORRIGE")
        // Waits until the name is gone and no non-clickable node shows "1", meaning the digit box
        // is empty again.
        rule.waitUntil(5000) {
            rule.onAllNodesWithText("Ana").fetchSemanticsNodes().isEmpty() &&
                rule.onAllNodes(hasText("1") and !hasClickAction()).fetchSemanticsNodes().isEmpty()
        }

        // CONFIRMA does nothing on an empty code; the next code starts from the first digit.
        press("CONFIRMA")
        type("12")
        waitFor("Ana")
        press("CONFIRMA")
        waitFor("Governador")
        assertEquals(listOf(Vote(1, ana, 1, 1)), votes(1))
    }

    @Test
    fun afterTheLastRoleFimContinuarStartsTheNextVoterAndFinalizarFinishesTheElection() {
        confirmBlank()
        waitFor("Governador")
        type("45")
        waitFor("Bia")
        press("CONFIRMA")
        waitFor("FIM")

        press("CONTINUAR")
        waitFor("Prefeito")
        confirmBlank()
        waitFor("Governador")
        confirmBlank()
        waitFor("FIM")
        // Voter 1 votes blank and then for Bia, and voter 2 votes blank twice, so CONTINUAR moves
        // on to the next voter id.
        assertEquals(listOf(1 to -1, 1 to bia, 2 to -1, 2 to -1), votes(4).map { it.voterId to it.candidateId })

        press("FINALIZAR")
        assertTheElectionFinishesIntoTheMenu()
    }

    private fun assertTheElectionFinishesIntoTheMenu() {
        // Waits until the election's stored status is Finished, then lets the UI settle before
        // checking that the next started activity is the main menu.
        rule.waitUntil(5000) { runBlocking { db.electionDao().getLastElection()!!.status } == ElectionStatus.Finished }
        rule.waitForIdle()
        scenario.onActivity {
            assertEquals(MainActivity::class.java.name, shadowOf(it).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun backOnFimFinishesTheElectionEvenIfContinuarIsTappedWhileTheAdLoads() {
        confirmBlank()
        waitFor("Governador")
        confirmBlank()
        waitFor("FIM")

        rule.mainClock.autoAdvance = false // no frame, so the ad is not composed before CONTINUAR is tapped
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        // Triggers the click through its semantics action while frames are held, so it lands right
        // after back; the election must still finish and lead to the menu.
        rule.onNode(hasText("CONTINUAR") and hasClickAction()).performSemanticsAction(SemanticsActions.OnClick)
        rule.mainClock.autoAdvance = true
        assertTheElectionFinishesIntoTheMenu()
    }
}
