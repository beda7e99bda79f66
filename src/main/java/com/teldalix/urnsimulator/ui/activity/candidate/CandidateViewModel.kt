/*
 * Keeps one state flow for each candidate operation (insert, update, list, single lookup, vice
 * lookup, vote-code check, delete and two image conversions), and screens observe them through the
 * read-only properties at the end. Each public method launches a coroutine in viewModelScope, sets
 * its flow to Loading, calls repository.dao, and ends with Done (carrying the data when there is
 * any) or Error. Every read keeps only the first emission of its DAO flow, so repeated calls start
 * new one-shot queries instead of holding collectors open. The reset methods set a flow back to
 * Idle after the screen has handled a result. Insert and update read the picked photo's bytes
 * through PickedImageReader and store any vice before the candidate, so the candidate row can
 * carry that vice's id.
 */
package com.teldalix.urnsimulator.ui.activity.candidate

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.teldalix.urnsimulator.data.model.Candidate
import com.teldalix.urnsimulator.data.model.CandidateWithVice
import com.teldalix.urnsimulator.data.model.UF
import com.teldalix.urnsimulator.data.model.Vice
import com.teldalix.urnsimulator.data.model.VoteRole
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.take
import app.candidate.CandidateRepository
import state.LoadState
import util.PickedImageReader

/**
 * Hilt supplies the CandidateRepository, and every database call here goes through its dao.
 */
@HiltViewModel
class CandidateViewModel @Inject constructor(
    private val repository: CandidateRepository
) : ViewModel() {
    /**
     * Six flows start in Loading, so a screen that collects before calling a method sees Loading.
     * The vote-code check and both image flows start in Idle instead.
     */
    private val _selectedCandidateState = MutableStateFlow<LoadState<Candidate>>(LoadState.Loading())
    private val _insertCandidateState = MutableStateFlow<LoadState<Unit>>(LoadState.Loading())
    private val _updateCandidateState = MutableStateFlow<LoadState<Unit>>(LoadState.Loading())
    private val _candidateListState =
        MutableStateFlow<LoadState<List<CandidateWithVice>>>(LoadState.Loading())
    private val _deleteCandidatesState = MutableStateFlow<LoadState<Unit>>(LoadState.Loading())
    private val _selectedViceState = MutableStateFlow<LoadState<Vice>>(LoadState.Loading())
    private val _voteCodeCheckState = MutableStateFlow<LoadState<Boolean>>(LoadState.Idle())
    /**
     * The Uri in these flows is paired with the ImageType passed in, so an observer can tell which
     * image slot a result belongs to.
     */
    private val _candidateByteArrayUriState = MutableStateFlow<LoadState<Pair<ImageType, Uri>>>(LoadState.Idle())
    private val _candidateBitmapUriState = MutableStateFlow<LoadState<Pair<ImageType, Uri>>>(LoadState.Idle())

    //CREATE
    fun insertCandidate(
        candidateName: String,
        candidateParty: String,
        voteCode: Int,
        selectedUF: UF,
        selectedRole: VoteRole,
        photo: Uri? = null,
        vice: Vice?,
        contentResolver: ContentResolver
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _insertCandidateState.value = LoadState.Loading()
                // The vice is inserted first, in its own DAO call, and the row id it returns
                // becomes the candidate's viceId. With no vice, viceId stays null.
                val getViceId = vice?.let { repository.dao.insertVice(it).toInt() }

                // No id is set here, so the row is a new insert. The photo is whatever readBytes
                // returns for the optional Uri.
                val candidate = Candidate(
                    voteCode = voteCode,
                    name = candidateName,
                    role = selectedRole,
                    uf = selectedUF,
                    party = candidateParty,
                    photo = PickedImageReader.readBytes(contentResolver, photo),
                    viceId = getViceId
                )
                repository.dao.insert(candidate)
                _insertCandidateState.value = LoadState.Done()
            } catch (e: Exception) {
                // Any failure, from the vice insert, the photo read or the candidate insert, ends
                // in Error. It is not logged, unlike the read methods.
                _insertCandidateState.value = LoadState.Error()
            }
        }
    }

    //READ
    fun getCandidates() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only the first emission is taken, so no collector outlives its call; the list
                // screen calls getCandidates again whenever it needs a fresh list.
                repository.dao.getAllCandidates()
                    .take(1)
                    .catch { e ->
                        Log.e("ViewModel", "Error flow candidates: ${e.message}", e)
                        // catch only sees errors thrown upstream by the DAO flow. The outer try
                        // covers anything else thrown while the collection is set up.
                        _candidateListState.value = LoadState.Error()
                    }
                    .collect {
                        // it is the whole list of the first emission, each candidate together with
                        // its vice.
                        _candidateListState.value = LoadState.Done(it)
                    }
            } catch (e: Exception) {
                Log.e("ViewModel", "Error list candidates: ${e.message}", e)
                _candidateListState.value = LoadState.Error()
            }
        }
    }

    fun getCandidateByVoteCode(voteCode: Int, role: VoteRole) {
        // Loading is set on the caller's thread before any coroutine starts, so the old result is
        // cleared at once.
        _selectedCandidateState.value = LoadState.Loading()
        // -1 stands for no code entered. The state becomes Done with no data, and no query runs.
        // For example, getCandidateByVoteCode(-1, role) goes from Loading to Done without touching
        // the DAO.
        if (voteCode == -1) {
            _selectedCandidateState.value = LoadState.Done()
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // The lookup is keyed by both code and role, so the same number can belong to
                // different candidates under different roles.
                repository.dao.getCandidate(voteCode, role)
                    .take(1)
                    .catch {
                        _selectedCandidateState.value = LoadState.Error()
                    }
                    .collect { data ->
                        _selectedCandidateState.value = LoadState.Done(data)
                    }
            } catch (e: Exception) {
                Log.e("ViewModel", "Error: ${e.message}", e)
                _selectedCandidateState.value = LoadState.Error()
            }
        }
    }

    fun getVice(viceId: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Only the first vice row emitted for viceId is kept.
                repository.dao.getViceById(viceId)
                    .take(1)
                    .catch {
                        _selectedViceState.value = LoadState.Error()
                    }
                    .collect { data ->
                        _selectedViceState.value = LoadState.Done(data)
                    }
            } catch (e: Exception) {
                Log.e("ViewModel", "Error: ${e.message}", e)
                _selectedViceState.value = LoadState.Error()
            }
        }
    }

    fun isVoteCodeExists(voteCode: Int, role: VoteRole) {
        // This launch uses viewModelScope's own dispatcher rather than Dispatchers.IO, unlike the
        // other queries.
        viewModelScope.launch {
            _voteCodeCheckState.value = LoadState.Loading()
            try {
                repository.dao.getCandidate(voteCode, role)
                    .take(1)
                    .catch { e ->
                        Log.e("ViewModel", "Erro ao verificar: ${e.message}", e)
                        _voteCodeCheckState.value = LoadState.Error()
                    }
                    .collect { candidate ->
                        if (candidate != null) {
                            _voteCodeCheckState.value = LoadState.Done(true)
                        } else {
                            _voteCodeCheckState.value = LoadState.Done(false)
                        }
                    }
            } catch (e: Exception) {
                Log.e("ViewModel", "Free Code: ${e.message}", e)
                _voteCodeCheckState.value = LoadState.Error()
            }
        }
    }

    //UPDATE
    fun updateCandidate(
        candidateId: Int,
        candidateName: String,
        candidateParty: String,
        voteCode: Int,
        selectedUF: UF,
        selectedRole: VoteRole,
        photo: Uri? = null,
        vice: Vice? = null,
        contentResolver: ContentResolver
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _updateCandidateState.value = LoadState.Loading()
                // The vice is updated in place and keeps its own id; a vice added while editing has
                // no id yet and is inserted. A null vice leaves viceId null on the updated candidate.
                val getViceId = vice?.let {
                    // When an id already exists it is kept and no insert happens. Otherwise the id
                    // returned by insertVice, as an Int, is used.
                    val viceId = it.id ?: repository.dao.insertVice(it).toInt()
                    repository.dao.update(it)
                    viceId
                }

                // This builds a full row for candidateId, and its photo is whatever readBytes
                // returns for photo, including when photo is null.
                val candidate = Candidate(
                    id = candidateId,
                    voteCode = voteCode,
                    name = candidateName,
                    role = selectedRole,
                    uf = selectedUF,
                    party = candidateParty,
                    photo = PickedImageReader.readBytes(contentResolver, photo),
                    viceId = getViceId
                )
                // The update targets the row whose id is candidateId and replaces each field with
                // the values built above.
                repository.dao.update(candidate)
                // Done carries no data. The screen only learns that the update finished.
                _updateCandidateState.value = LoadState.Done()
            } catch (e: Exception) {
                _updateCandidateState.value = LoadState.Error()
            }
        }
    }

    fun convertByteArrayToUri(context: Context, byteArray: ByteArray, imageType: ImageType) {
        viewModelScope.launch(Dispatchers.IO) {
            _candidateByteArrayUriState.value = LoadState.Loading()

            try {
                // writeByteArrayToUri does the actual writing. Any exception it throws lands in
                // the catch below.
                val uri = withContext(Dispatchers.IO) {
                    writeByteArrayToUri(context, byteArray)
                }
                _candidateByteArrayUriState.value = LoadState.Done(Pair(imageType, uri))

            } catch (e: Exception) {
                // Only the message is logged here, not the throwable.
                Log.e("ImageConversion", "Erro inesperado: ${e.message}")
                _candidateByteArrayUriState.value = LoadState.Error()
            }
        }
    }

    fun convertBitmapToUri(context: Context, bitmap: Bitmap, imageType: ImageType) {
        viewModelScope.launch(Dispatchers.IO) {
            _candidateBitmapUriState.value = LoadState.Loading()
            try {
                val uri = withContext(Dispatchers.IO) {
                    // The bitmap is handed to writeBitmapToUri, and its Uri is reported together
                    // with imageType.
                    writeBitmapToUri(context, bitmap)
                }
                _candidateBitmapUriState.value = LoadState.Done(Pair(imageType, uri))
            } catch (e: Exception) {
                Log.e("ImageConversion", "Erro inesperado: ${e.message}")
                _candidateBitmapUriState.value = LoadState.Error()
            }
        }
    }

    //DELETE
    fun deleteSelectedCandidates(candidates: List<Candidate>) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                _deleteCandidatesState.value = LoadState.Loading()
                // Every candidate must already have an id. One null id throws inside map before
                // softDeleteCandidates runs, so nothing is deleted and the state becomes Error.
                // For example, ids [3, null] delete nothing.
                repository.dao.softDeleteCandidates(candidates.map { it.id!! })
                _deleteCandidatesState.value = LoadState.Done()
            } catch (e: Exception) {
                _deleteCandidatesState.value = LoadState.Error()
            }
        }
    }

    fun resetDeleteCandidatesState() {
        // StateFlow always replays its latest value, so setting Idle stops a later collector from
        // receiving the old Done or Error again.
        _deleteCandidatesState.value = LoadState.Idle()
    }

    fun resetVoteCodeCheckState() {
        // This clears a previous true, false or Error before another code is checked.
        _voteCodeCheckState.value = LoadState.Idle()
    }

    fun resetInsertCandidateState() {
        _insertCandidateState.value = LoadState.Idle()
    }

    fun resetUpdateCandidateState() {
        _updateCandidateState.value = LoadState.Idle()
    }

    fun resetSelectedCandidateState() {
        _selectedCandidateState.value = LoadState.Idle()
    }

    fun resetSelectedViceState() {
        _selectedViceState.value = LoadState.Idle()
    }

    fun resetCandidateListState() {
        _candidateListState.value = LoadState.Idle()
    }

    fun resetImageStates() {
        // Both image flows are cleared together, whichever conversion was used last.
        _candidateBitmapUriState.value = LoadState.Idle()
        _candidateByteArrayUriState.value = LoadState.Idle()
    }

    /**
     * Each getter exposes the same backing flow as a StateFlow, so only this class can set its
     * value.
     */
    val selectedCandidateState: StateFlow<LoadState<Candidate>> get() = _selectedCandidateState
    val insertCandidateState: StateFlow<LoadState<Unit>> get() = _insertCandidateState
    val updateCandidateState: StateFlow<LoadState<Unit>> get() = _updateCandidateState
    val candidateListState: StateFlow<LoadState<List<CandidateWithVice>>> get() = _candidateListState
    val deleteCandidatesState: StateFlow<LoadState<Unit>> get() = _deleteCandidatesState
    val selectedViceState: StateFlow<LoadState<Vice>> get() = _selectedViceState
    val voteCodeCheckState: StateFlow<LoadState<Boolean>> get() = _voteCodeCheckState
    val candidateByteArrayUriState: StateFlow<LoadState<Pair<ImageType, Uri>>> get() = _candidateByteArrayUriState
    val candidateBitmapUriState: StateFlow<LoadState<Pair<ImageType, Uri>>> get() = _candidateBitmapUriState
}
