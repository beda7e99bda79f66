/*
 * Drives CandidateActivity end to end under Robolectric: the candidate list, the add and edit
 * form, validation, selection and deletion. Results are checked both on screen and in the
 * database. Each test seeds rows through the app component's database, launches the activity with
 * launch, and then acts through Compose nodes found by their Portuguese labels. fillForm, pick and
 * saveButton carry out the form steps in the order the form expects them. Toasts are read from
 * ShadowToast. Where a save may run in the background, a short sleep plus waitForIdle comes before
 * the database is checked.
 */
package com.teldalix.urnsimulator.ui.activity.candidate

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTouchInput
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.di.SingletonComponentImpl
import com.teldalix.urnsimulator.MainApplication
import com.teldalix.urnsimulator.data.UrnDatabase
import com.teldalix.urnsimulator.data.model.Candidate
import com.teldalix.urnsimulator.data.model.CandidateWithVice
import com.teldalix.urnsimulator.data.model.Election
import com.teldalix.urnsimulator.data.model.ElectionStatus
import com.teldalix.urnsimulator.data.model.UF
import com.teldalix.urnsimulator.data.model.Vice
import com.teldalix.urnsimulator.data.model.VoteRole
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import state.LoadState

/**
 * The compose rule starts no activity of its own: ActivityScenario launches it, so each test can
 * seed data first.
 */
@RunWith(RobolectricTestRunner::class)
class CandidateActivityTest {
    @get:Rule
    val rule = createEmptyComposeRule()

    /**
     * Seeds and checks go through the database that the app's component provides. The on-screen
     * assertions depend on the activity reading these same rows.
     */
    private val db: UrnDatabase =
        (ApplicationProvider.getApplicationContext<MainApplication>().generatedComponent() as SingletonComponentImpl)
            .urnDatabaseProvider.get()
    /**
     * Left null until launch runs, so close has nothing to do for a test that failed before
     * launching.
     */
    private var scenario: ActivityScenario<CandidateActivity>? = null

    @After
    fun close() {
        scenario?.close()
    }

    private fun launch() {
        scenario = ActivityScenario.launch(CandidateActivity::class.java)
    }

    /**
     * Without a vice name, viceId stays null and the candidate is stored with no vice.
     */
    private fun seed(code: Int, name: String, vice: String? = null) = runBlocking {
        val viceId = vice?.let { db.candidateDao().insertVice(Vice(name = it, party = "PV")).toInt() }
        db.candidateDao().insert(Candidate(voteCode = code, name = name, uf = UF.SP, role = VoteRole.Mayor, party = "PA", viceId = viceId))
    }

    /**
     * Reads one emission of the active candidate list, so soft-deleted rows are absent.
     */
    private fun stored(): List<CandidateWithVice> = runBlocking { db.candidateDao().getAllCandidates().first() }

    private fun waitForText(text: String) =
        rule.waitUntil(5000) { rule.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    /**
     * The same label is on the list's add button and on the form's save button. Requiring a click
     * action picks the clickable node. In edit mode, the save button is labelled Editar Candidato
     * instead.
     */
    private fun saveButton(label: String = "Adicionar Candidato") =
        rule.onNode(hasText(label) and hasClickAction())

    /**
     * Opens a dropdown by its field label and then taps the item. Both steps scroll first, because
     * the form and the menu may start off screen.
     */
    private fun pick(field: String, item: String) {
        rule.onNodeWithText(field).performScrollTo().performClick()
        rule.onNodeWithText(item).performScrollTo().performClick()
    }

    /** Opens the add form and fills the candidate's fields; a null value leaves that field blank. */
    private fun fillForm(name: String?, party: String?, role: String, code: String, uf: String = "AC") {
        // The first click opens the empty add form, and the fields below are then filled in order.
        saveButton().performClick()
        name?.let { rule.onNodeWithText("Nome do Candidato").performTextInput(it) }
        party?.let { rule.onNodeWithText("Partido do Candidato").performTextInput(it) }
        pick("Cargo Disputado", role)
        rule.onNodeWithText("Código do Candidato").performTextInput(code)
        // The state defaults to AC, which is why the saved candidate in the first test has UF.AC.
        pick("Estado da Candidatura", uf)
    }

    /** After a save the form is off the back stack: Back on the list finishes the activity. */
    private fun assertBackLeavesTheActivity() {
        // The activity is captured before Back is pressed so that its isFinishing flag can be read
        // afterwards.
        var activity: CandidateActivity? = null
        scenario!!.onActivity { activity = it }
        rule.onNodeWithContentDescription("Voltar").performClick()
        assertTrue(activity!!.isFinishing)
    }

    /**
     * Matches any field that the form has flagged with an error in its semantics.
     */
    private val hasErrorMark = SemanticsMatcher.keyIsDefined(SemanticsProperties.Error)

    @Test
    fun addsACandidateWithAViceThroughTheForm() {
        launch()
        fillForm("Ana", "PA", "Prefeito", "12")
        // The vice switch is the only toggleable node on the form. Turning it on shows the vice
        // name and vice party fields.
        rule.onNode(isToggleable()).performScrollTo().performClick()
        rule.onNodeWithText("Nome do Vice Candidato").performScrollTo().performTextInput("Beto")
        rule.onNodeWithText("Partido do Vice Candidato").performScrollTo().performTextInput("PV")
        saveButton().performScrollTo().performClick()

        waitForText("Nome: Ana")
        rule.onNodeWithText("Vice: Beto (PV)").assertExists()
        assertEquals("Candidato adicionado com sucesso!", ShadowToast.getTextOfLatestToast())
        val saved = stored().single()
        // Prefeito maps to VoteRole.Mayor.
        assertEquals(Candidate(voteCode = 12, name = "Ana", uf = UF.AC, role = VoteRole.Mayor, party = "PA"), saved.candidate)
        assertEquals("Beto", saved.vice!!.name)
        assertBackLeavesTheActivity()
    }

    @Test
    fun blankFieldsAreMarkedAndNothingIsSaved() {
        launch()
        fillForm("Ana", null, "Prefeito", "12")
        rule.onNode(isToggleable()).performScrollTo().performClick()
        saveButton().performScrollTo().performClick()

        // Only the blank fields carry the error mark: the filled name does not, while the blank
        // party and blank vice name do.
        rule.onNode(hasText("Partido do Candidato") and hasErrorMark).assertExists()
        rule.onNode(hasText("Nome do Vice Candidato") and hasErrorMark).assertExists()
        rule.onNode(hasText("Nome do Candidato") and hasErrorMark).assertDoesNotExist()
        assertEquals("Preencha todos os campos corretamente.", ShadowToast.getTextOfLatestToast())

        // With every candidate field right, a blank vice still stops the save the code check would start
        rule.onNodeWithText("Partido do Candidato").performScrollTo().performTextInput("PA")
        rule.onNodeWithText("Partido do Vice Candidato").performScrollTo().performTextInput("PV")
        saveButton().performScrollTo().performClick()
        // The pause gives any save started in the background time to finish before the form and
        // the table are checked.
        Thread.sleep(500)
        rule.waitForIdle()
        rule.onNodeWithText("Código do Candidato").assertExists()
        assertEquals(emptyList<CandidateWithVice>(), stored())
    }

    @Test
    fun aCodeShorterThanTheRoleIsMarkedAndNotSaved() {
        launch()
        fillForm("Ana", "PA", "Vereador", "1234")
        saveButton().performScrollTo().performClick()

        // Vereador needs a longer code than four digits. The same form accepts 12345 for Vereador
        // in another test, and 12 for Prefeito.
        rule.onNode(hasText("Código do Candidato") and hasErrorMark).assertExists()
        assertEquals("Preencha todos os campos corretamente.", ShadowToast.getTextOfLatestToast())
        Thread.sleep(500)
        rule.waitForIdle()
        assertEquals(emptyList<CandidateWithVice>(), stored())
    }

    @Test
    fun aRoleWithoutViceDropsTheViceTurnedOnForAnother() {
        launch()
        fillForm("Ana", "PA", "Prefeito", "12")
        rule.onNode(isToggleable()).performScrollTo().performClick()
        rule.onNodeWithText("Nome do Vice Candidato").performScrollTo().performTextInput("Beto")
        rule.onNodeWithText("Partido do Vice Candidato").performScrollTo().performTextInput("PV")
        pick("Cargo Disputado", "Vereador")
        rule.onNodeWithText("Código do Candidato").performTextInput("12345")
        // The vice fields disappear once the role is one without a vice.
        rule.onNodeWithText("Nome do Vice Candidato").assertDoesNotExist()
        saveButton().performScrollTo().performClick()

        waitForText("Nome: Ana")
        val saved = stored().single()
        // The candidate is saved as Alderman with no vice, even though a vice was filled in before
        // the role changed.
        assertEquals(VoteRole.Alderman to null, saved.candidate.role to saved.vice)
    }

    @Test
    fun aFailedSaveIsToldOnceWhileTheFormIsStillEdited() {
        // Ana is seeded before the triggers exist, so this insert still succeeds.
        seed(12, "Ana")
        // From here every insert and update of a candidate fails
        db.openHelper.writableDatabase.execSQL("CREATE TRIGGER no_insert BEFORE INSERT ON Candidate BEGIN SELECT RAISE(ABORT, 'full'); END")
        // Both triggers abort the statement, so every write to Candidate fails while the reads
        // keep working.
        db.openHelper.writableDatabase.execSQL("CREATE TRIGGER no_update BEFORE UPDATE ON Candidate BEGIN SELECT RAISE(ABORT, 'full'); END")
        launch()
        waitForText("Nome: Ana")
        fillForm("Bia", "PB", "Prefeito", "13")
        saveButton().performScrollTo().performClick()
        // waitForIdle runs inside the condition so that the main looper can post the toast before
        // the check is made.
        rule.waitUntil(5000) { rule.waitForIdle(); ShadowToast.getTextOfLatestToast() == "Erro ao adicionar o candidato." }
        val shown = ShadowToast.shownToastCount()
        rule.onNodeWithText("Bia").performTextReplacement("Bianca")
        rule.waitForIdle()
        // Editing the form after a failed save must not show the error toast again.
        assertEquals(shown, ShadowToast.shownToastCount())

        rule.onNodeWithContentDescription("Voltar").performClick()
        waitForText("Nome: Ana")
        rule.onNodeWithContentDescription("Editar Candidato").performClick()
        waitForText("Ana")
        saveButton("Editar Candidato").performScrollTo().performClick()
        rule.waitUntil(5000) { rule.waitForIdle(); ShadowToast.getTextOfLatestToast() == "Erro ao atualizar o candidato." }
        rule.onNodeWithText("Ana").performTextReplacement("Ana Maria")
        rule.waitForIdle()
        // Exactly one more toast appears after the first count: the update error. Editing after it
        // adds none.
        assertEquals(shown + 1, ShadowToast.shownToastCount())
        // Nothing was written, so the table still holds only Ana, under her original name.
        assertEquals(listOf("Ana"), stored().map { it.candidate.name })
    }

    @Test
    @Config(qualifiers = "h2000dp") // both cards on screen
    fun theCandidateEditedBeforeDoesNotComeBackIntoTheNextOnesForm() {
        seed(12, "Ana", vice = "Beto")
        seed(13, "Bia")
        launch()
        waitForText("Nome: Bia")
        rule.onAllNodesWithContentDescription("Editar Candidato")[0].performClick()
        waitForText("Beto")
        rule.onNodeWithContentDescription("Voltar").performClick()
        waitForText("Nome: Bia")
        rule.onAllNodesWithContentDescription("Editar Candidato")[1].performClick()
        waitForText("13")

        // Any change to the candidate table once Bia's form is filled
        lateinit var model: CandidateViewModel
        // ViewModelProvider on the activity returns the model that the activity already holds, so
        // the test observes the live form state.
        scenario!!.onActivity { model = ViewModelProvider(it)[CandidateViewModel::class.java] }
        val loaded = mutableListOf<String?>()
        // Unconfined starts collecting at once on this thread. Emissions may arrive on other
        // threads, which is why the list is synchronized.
        val watch = CoroutineScope(Dispatchers.Unconfined).launch {
            model.selectedCandidateState.collect { if (it is LoadState.Done) synchronized(loaded) { loaded += it.data?.name } }
        }
        // Writing an unrelated candidate changes the table while Bia's form is open.
        seed(14, "Caio")
        Thread.sleep(500)
        rule.waitForIdle()
        watch.cancel()
        // No Done state may be emitted after the table change, and the form must keep Bia without
        // Ana's vice.
        assertEquals(emptyList<String?>(), loaded)
        rule.onNodeWithText("Bia").assertExists()
        rule.onNodeWithText("Beto").assertDoesNotExist()
    }

    @Test
    fun aVoteCodeTakenInTheSameRoleIsNotSavedTwice() {
        seed(12, "Ana")
        launch()
        waitForText("Nome: Ana")
        fillForm("Bia", "PB", "Prefeito", "12")
        saveButton().performScrollTo().performClick()
        Thread.sleep(500)
        rule.waitForIdle()
        // The form is still on screen because the duplicate code for the same role was refused.
        rule.onNodeWithText("Código do Candidato").assertExists()

        // The same code in another role is free
        pick("Cargo Disputado", "Governador")
        rule.onNodeWithText("Código do Candidato").performTextInput("12")
        saveButton().performScrollTo().performClick()
        waitForText("Nome: Bia")
        // The set shows that code 12 is stored twice, once under each role.
        assertEquals(
            setOf("Ana" to VoteRole.Mayor, "Bia" to VoteRole.Governor),
            stored().map { it.candidate.name to it.candidate.role }.toSet()
        )
    }

    @Test
    fun editFillsTheFormFromTheStoredCandidateAndSavesTheChange() {
        seed(12, "Ana", vice = "Beto")
        launch()
        waitForText("Nome: Ana")
        rule.onNodeWithContentDescription("Editar Candidato").performClick()

        waitForText("Ana")
        rule.onNodeWithText("Beto").assertExists()
        rule.onNodeWithText("12").assertExists()
        rule.onNodeWithText("Prefeito").assertExists()
        // The vice switch starts on because the stored candidate has a vice.
        rule.onNode(isToggleable()).assertIsOn()
        rule.onNodeWithText("Ana").performTextReplacement("Ana Maria")
        rule.onNodeWithText("Beto").performScrollTo().performTextReplacement("Beto Jr")
        saveButton("Editar Candidato").performScrollTo().performClick()

        waitForText("Nome: Ana Maria")
        rule.onNodeWithText("Vice: Beto Jr (PV)").assertExists()
        val saved = stored().single()
        assertEquals("Ana Maria", saved.candidate.name)
        assertEquals("Beto Jr", saved.vice!!.name)
        assertBackLeavesTheActivity()
    }

    @Test
    fun selectedCandidatesAreDeleted() {
        seed(12, "Ana")
        seed(13, "Bia")
        seed(14, "Caio")
        launch()
        waitForText("Nome: Bia")
        // A long press starts selection mode, and after that a plain click adds a card to the
        // selection.
        rule.onNodeWithText("Nome: Ana").performTouchInput { longClick() }
        rule.onNodeWithText("Nome: Bia").performClick()
        rule.onNodeWithText("2 selecionados").assertExists()
        // No election exists here, so deletion goes ahead without a confirmation dialog.
        rule.onNodeWithContentDescription("Excluir").performClick()

        rule.waitUntil(5000) { rule.onAllNodesWithText("Nome: Ana").fetchSemanticsNodes().isEmpty() }
        rule.onNodeWithText("Nome: Bia").assertDoesNotExist()
        rule.onNodeWithText("Nome: Caio").assertExists()
        assertEquals(listOf("Caio"), stored().map { it.candidate.name })
        db.openHelper.readableDatabase.query("SELECT name FROM Candidate WHERE isActive = 0 ORDER BY name").use {
            // Deleted candidates stay in the table with isActive set to 0. Two such rows, for Ana
            // and Bia, are expected.
            assertEquals(2, it.count)
        }
    }

    @Test
    fun deletingDuringAStartedElectionAsksFirstAndCancelsIt() {
        seed(12, "Ana")
        // A started election makes deletion ask for confirmation first.
        runBlocking { db.electionDao().insert(Election(1, "2026-10-04", ElectionStatus.Started)) }
        launch()
        waitForText("Nome: Ana")
        rule.onNodeWithText("Nome: Ana").performTouchInput { longClick() }
        rule.onNodeWithContentDescription("Excluir").performClick()

        waitForText("Deseja excluir os candidatos selecionados?")
        rule.onNodeWithText("Cancelar").performClick()
        rule.onNodeWithText("Nome: Ana").assertExists()
        // Cancelling keeps both the candidate and the election's Started status.
        assertEquals(ElectionStatus.Started, runBlocking { db.electionDao().getLastElection() }!!.status)

        rule.onNodeWithContentDescription("Excluir").performClick()
        waitForText("Deseja excluir os candidatos selecionados?")
        rule.onNodeWithText("Confirmar").performClick()
        rule.waitUntil(5000) { rule.onAllNodesWithText("Nome: Ana").fetchSemanticsNodes().isEmpty() }
        // After confirming, no election is left, along with no active candidate.
        rule.waitUntil(5000) { runBlocking { db.electionDao().getLastElection() } == null }
        assertEquals(emptyList<CandidateWithVice>(), stored())
    }
}
