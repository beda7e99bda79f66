/*
 * Builds the Compose form that adds a new candidate or, when a vote code and a role are passed in,
 * loads an existing candidate and edits it, with an optional vice for roles that have one. Form
 * values live in remembered state inside AddCandidateScreen. On every composition the screen reads
 * the CandidateViewModel LoadState flows and reacts to them: a loaded candidate and vice fill the
 * fields, image conversions fill the photos, and insert or update results show a toast and move to
 * the candidate list. Saving happens in two steps. The button validates the fields and asks the
 * view model whether the vote code is taken, and the save itself runs through insertCandidateData
 * in the composition that sees that answer as Done. Picked photos pass an optional confirmation
 * and crop dialog, and the view model turns them back into a Uri, while the private TextInput and
 * DropdownInput helpers chain focus through eight shared FocusRequesters that end at the save
 * button.
 */
package com.teldalix.urnsimulator.ui.activity.candidate

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.teldalix.urnsimulator.R
import com.teldalix.urnsimulator.data.model.UF
import com.teldalix.urnsimulator.data.model.Vice
import com.teldalix.urnsimulator.data.model.VoteRole
import com.teldalix.urnsimulator.data.model.toVoteRole
import kotlinx.coroutines.launch
import state.LoadState

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AddCandidateScreen(
    viewModel: CandidateViewModel,
    navController: NavController,
    selectedCandidateVoteCode: Int? = null,
    selectedCandidateVoteRole: String? = null
) {
    // Shared by the scrolling Column and by the save button's focus handler, which scrolls to its
    // maxValue so the button is brought into view.
    val scrollState = rememberScrollState()

    // Photos and the pending crop request
    var candidatePhoto by remember { mutableStateOf<Uri?>(null) }
    var vicePhoto by remember { mutableStateOf<Uri?>(null) }
    // first names the photo the crop concerns and second says whether a crop is pending;
    // Pair(null, false) means there is nothing to crop and no dialog is shown.
    var cropperRequest by remember { mutableStateOf<Pair<ImageType?, Boolean>>(Pair(null, false)) }
    // The confirmation dialog comes first for each crop request. Confirming hides it and opens the
    // cropper, and it becomes true again once the crop completes or the cropper is dismissed.
    var showCropperDialogConfirmation by remember { mutableStateOf(true) }
    // A null uri means the picker was cancelled, so the current photo stays. Otherwise the picked
    // image is shown at once and a crop request is raised; declining the crop in the confirmation
    // dialog keeps this uncropped Uri as the photo.
    val candidatePhotoPickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            candidatePhoto = uri
            cropperRequest = Pair(ImageType.Candidate, true)
        }
    }
    val vicePhotoPickerLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia()
    ) { uri ->
        if (uri != null) {
            vicePhoto = uri
            cropperRequest = Pair(ImageType.Vice, true)
        }
    }

    // Variables for candidate
    var candidateId by remember { mutableIntStateOf(-1) }
    var candidateName by remember { mutableStateOf("") }
    var candidateParty by remember { mutableStateOf("") }
    // Kept as text so the field can hold a partial entry; Integer.parseInt is applied to it only
    // after the digits-only and non-blank checks pass.
    var voteCode by remember { mutableStateOf("") }
    var selectedUF by remember { mutableStateOf("") }
    // Holds a VoteRole roleName, not the enum constant name. The save check compares it against
    // every roleName, and insertCandidateData maps it back with first.
    var selectedRole by remember { mutableStateOf("") }

    // Variables for Vice candidate
    var viceId by remember { mutableIntStateOf(-1) }
    var viceName by remember { mutableStateOf("") }
    var viceParty by remember { mutableStateOf("") }

    // Field validation flags
    var candidateNameBlank by remember { mutableStateOf(false) }
    var candidatePartyBlank by remember { mutableStateOf(false) }
    var voteCodeBlank by remember { mutableStateOf(false) }
    var selectedRoleBlank by remember { mutableStateOf(false) }
    var selectedUFBlank by remember { mutableStateOf(false) }
    // True while a vote code lookup started by the button is outstanding, so further presses start
    // no second lookup. It is cleared when the answer arrives and in any composition where the
    // check state is neither Loading nor Done.
    var voteCodeCheck by remember { mutableStateOf(false) }
    // Marks the pending vote code answer as coming from a save press. The block that handles the
    // answer saves only while this is true, so clearing it first, as the vice checks do, turns the
    // answer into a no-op.
    var insertButtonPressed by remember { mutableStateOf(false) }
    // Turned on by the switch or by a loaded vice, and forced off in any composition where the
    // selected role is not Mayor, Governor or President.
    var hasVice by remember { mutableStateOf(false) }
    var viceNameBlank by remember { mutableStateOf(false) }
    var vicePartyBlank by remember { mutableStateOf(false) }

    // Collected with the lifecycle, so new values are gathered only while the screen is at least
    // started; the when below runs again on every recomposition.
    val getCandidateViewModelState = viewModel.selectedCandidateState.collectAsStateWithLifecycle().value

    // Context
    val context = LocalContext.current

    // Observe state changes for Candidate
    when (getCandidateViewModelState) {
        is LoadState.Idle -> {}
        is LoadState.Done -> {
            val candidateData = getCandidateViewModelState.data
            if (candidateData != null) {
                // The stored photo bytes are converted to a Uri asynchronously. The result comes
                // back through candidateByteArrayUriState, which is applied further down.
                val byteArray = candidateData.photo
                if (byteArray != null) {
                    viewModel.convertByteArrayToUri(
                        context,
                        byteArray,
                        ImageType.Candidate
                    )
                }
                // A loaded candidate must carry an id; a null id throws here.
                candidateId = candidateData.id!!
                candidateName = candidateData.name
                candidateParty = candidateData.party
                voteCode = candidateData.voteCode.toString()
                // This string must equal a UF entry name, or the save check below rejects the form
                // and insertCandidateData would fail in UF.valueOf.
                selectedUF = candidateData.uf.toString()
                selectedRole = candidateData.role.roleName

                // Load the vice when the candidate has one
                if (candidateData.viceId != null) {
                    // The vice arrives later through selectedViceState, which the next when
                    // handles.
                    viewModel.getVice(candidateData.viceId)
                }
            }

            // Reseta estado do candidato
            viewModel.resetSelectedCandidateState()
        }
        is LoadState.Error -> {}
        is LoadState.Loading -> {}
        is LoadState.Empty -> {}
    }

    val getViceViewModelState = viewModel.selectedViceState.collectAsStateWithLifecycle().value

    // Observe state changes for Vice
    when (getViceViewModelState) {
        is LoadState.Idle -> {}
        is LoadState.Done -> {
            val viceData = getViceViewModelState.data
            if (viceData != null) {
                // A loaded vice switches the vice section on, so its photo, name and party fields
                // are shown with the stored values.
                hasVice = true
                // A loaded vice must carry an id; a null id throws here.
                viceId = viceData.id!!
                val byteArray = viceData.photo
                if (byteArray != null) {
                    viewModel.convertByteArrayToUri(
                        context,
                        byteArray,
                        ImageType.Vice
                    )
                }
                viceName = viceData.name
                viceParty = viceData.party
            }

            // Reseta estado do vice
            viewModel.resetSelectedViceState()
        }
        is LoadState.Error -> {}
        is LoadState.Loading -> {}
        is LoadState.Empty -> {}
    }

    // These two flows use plain collectAsState, so they are gathered for as long as the screen is
    // composed, whatever the lifecycle state. Both carry a Pair of the ImageType the image belongs
    // to and its new Uri.
    val getByteArrayImageViewModelState = viewModel.candidateByteArrayUriState.collectAsState().value
    val getBitmapImageViewModelState = viewModel.candidateBitmapUriState.collectAsState().value

    // Verify if Image was received
    when (getByteArrayImageViewModelState) {
        is LoadState.Idle -> {}
        is LoadState.Done -> {
            val imageDataResult = getByteArrayImageViewModelState.data
            val imageType = imageDataResult?.first
            // The ImageType in the result decides which photo is replaced, so one flow serves both
            // the candidate and the vice picture.
            if (imageType == ImageType.Candidate) {
                candidatePhoto = imageDataResult?.second
            } else if (imageType == ImageType.Vice) {
                vicePhoto = imageDataResult?.second
            }

            // If the state stayed at Done, its Uri would be applied again on every recomposition
            // and would overwrite a photo picked afterwards.
            viewModel.resetImageStates()
        }
        is LoadState.Error -> {}
        is LoadState.Loading -> {}
        is LoadState.Empty -> {}
    }

    // Verify if Image was received
    when (getBitmapImageViewModelState) {
        is LoadState.Idle -> {}
        is LoadState.Done -> {
            // Cropped bitmaps come back here after convertBitmapToUri and replace the uncropped
            // Uri that the picker set.
            val imageDataResult = getBitmapImageViewModelState.data
            val imageType = imageDataResult?.first
            if (imageType == ImageType.Candidate) {
                candidatePhoto = imageDataResult?.second
            } else if (imageType == ImageType.Vice) {
                vicePhoto = imageDataResult?.second
            }

            viewModel.resetImageStates()
        }
        is LoadState.Error -> {}
        is LoadState.Loading -> {}
        is LoadState.Empty -> {}
    }

    // Verify if Vote Code is Valid
    val getCheckVoteCodeState = viewModel.voteCodeCheckState.collectAsStateWithLifecycle().value
    // Worked example: a candidate with vote code 45 is opened for editing. The lookup reports 45
    // as taken, but selectedCandidateVoteCode also equals 45, so the update goes ahead. For a new
    // candidate whose code is taken, this block saves nothing and only clears the press below.
    if (getCheckVoteCodeState is LoadState.Done) {
        // The answer has arrived, so the button may start another lookup.
        voteCodeCheck = false
        val voteCodeExists = getCheckVoteCodeState.data

        // TextUtils.isDigitsOnly returns true for an empty string, so the blank check is what
        // keeps Integer.parseInt from receiving "". Saving happens here and not in the button
        // handler: the button only asks whether the code exists, and this block runs once that
        // answer arrives as Done.
        if (TextUtils.isDigitsOnly(voteCode) && !voteCode.isBlank() && insertButtonPressed) {
            // A free vote code, or the one of the candidate being edited, can be saved
            if (voteCodeExists == false || selectedCandidateVoteCode == Integer.parseInt(voteCode)) {
                // The vice is rebuilt from the current fields at save time. A viceId of -1 becomes
                // a null id, and the vice photo Uri is read into bytes through the content
                // resolver.
                insertCandidateData(
                    selectedCandidateVoteCode,
                    viewModel,
                    candidateId,
                    candidateName,
                    candidateParty,
                    voteCode,
                    selectedUF,
                    selectedRole,
                    candidatePhoto,
                    if (hasVice) {
                        Vice(
                            if (viceId != -1) viceId else null,
                            viceName,
                            viceParty,
                            uriToByteArray(context.contentResolver, vicePhoto)
                        )
                    } else {
                        null
                    },
                    context
                )
            }
        }

        // Cleared whatever the outcome, so a later answer saves nothing without a new press. The
        // check state is reset right after being consumed.
        insertButtonPressed = false
        viewModel.resetVoteCodeCheckState()
    } else if (getCheckVoteCodeState !is LoadState.Loading) {
        // With no lookup running, the button's guard is released.
        voteCodeCheck = false
    }

    // Each result is handled once and then reset right after its toast, so the toast and the
    // navigation follow a single Done or Error.
    val getInsertState = viewModel.insertCandidateState.collectAsStateWithLifecycle().value
    val getUpdateState = viewModel.updateCandidateState.collectAsStateWithLifecycle().value

    // Verify if Candidate is Successfully Added
    when (getInsertState) {
        is LoadState.Idle -> {}
        is LoadState.Done -> {
            val successFeedback = context.getText(R.string.candidate_add_success)
            showToast(context, successFeedback)
            viewModel.resetInsertCandidateState()
            // On success the screen moves to the candidate list, and AddCandidateNavigation
            // supplies the navigation options.
            navController.navigate(CandidateScreen.ListCandidates.route, AddCandidateNavigation)
        }
        is LoadState.Error -> {
            val errorFeedback = context.getText(R.string.candidate_add_error)
            // On error the screen stays with the form filled, so the user can press save again.
            showToast(context, errorFeedback)
            viewModel.resetInsertCandidateState()
        }
        is LoadState.Loading -> {}
        is LoadState.Empty -> {}
    }

    // Verify if Candidate is Updated
    when (getUpdateState) {
        is LoadState.Idle -> {}
        is LoadState.Done -> {
            val successFeedback = context.getText(R.string.candidate_update_success)
            showToast(context, successFeedback)
            viewModel.resetUpdateCandidateState()
            // An update uses AddCandidateNavigationAlt rather than the options used after an
            // insert.
            navController.navigate(CandidateScreen.ListCandidates.route, AddCandidateNavigationAlt)
        }
        is LoadState.Error -> {
            val errorFeedback = context.getText(R.string.candidate_update_error)
            showToast(context, errorFeedback)
            viewModel.resetUpdateCandidateState()
        }
        is LoadState.Loading -> {}
        is LoadState.Empty -> {}
    }

    // Load the candidate being edited
    if (selectedCandidateVoteCode != null && selectedCandidateVoteRole != null) {
        // Keyed on Unit, so the lookup runs once when this screen enters composition, not on each
        // recomposition. VoteRole.valueOf throws if the role string is not exactly a VoteRole
        // constant name.
        LaunchedEffect(Unit) {
            viewModel.getCandidateByVoteCode(selectedCandidateVoteCode, VoteRole.valueOf(selectedCandidateVoteRole))
        }
    }

    val focusManager = LocalFocusManager.current
    // Indices 0 to 4 are the candidate fields in screen order, 5 and 6 are the vice name and
    // party, and 7 is the save button. They are remembered so the same requesters survive
    // recomposition.
    val requesters = remember { List(8) { FocusRequester() } }

    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .verticalScroll(scrollState)
    ) {

        // Photo Area
        PhotoEditor(
            modifier = Modifier
                .padding(16.dp)
                .size(120.dp)
                .align(Alignment.CenterHorizontally),
            photo = Pair(ImageType.Candidate, candidatePhoto),
            onPhotoSelectorClicked = {
                candidatePhotoPickerLauncher.launch(
                    PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                )
            }
        )

        // Shown only after a picker returned an image. The confirmation dialog comes first. Its
        // dismiss button ends the request and keeps the uncropped photo, while confirming swaps it
        // for the cropper.
        if (cropperRequest.second) {
            when (cropperRequest.first) {
                ImageType.Candidate -> {
                    val imageToCrop = candidatePhoto
                    if (imageToCrop != null) {
                        if (showCropperDialogConfirmation) {
                            ConfirmationDialog(
                                onConfirm = {
                                    showCropperDialogConfirmation = false
                                },
                                onDismiss = {
                                    cropperRequest = Pair(null, false)
                                }
                            )
                        } else {
                            // A crop result goes to the view model for conversion, and the new Uri
                            // arrives through candidateBitmapUriState. Both exits clear the
                            // request and arm the confirmation again for the next pick.
                            ImageCropperDialog(
                                imageUri = imageToCrop,
                                onImageCropped = { bitmap ->
                                    val imageType = cropperRequest.first
                                    if (imageType != null) {
                                        viewModel.convertBitmapToUri(context, bitmap, imageType)
                                    }
                                    cropperRequest = Pair(null, false)
                                    showCropperDialogConfirmation = true
                                },
                                onDismiss = {
                                    cropperRequest = Pair(null, false)
                                    showCropperDialogConfirmation = true
                                })
                        }
                    }
                }
                ImageType.Vice -> {
                    // Mirrors the candidate branch for the vice photo, with the same dialog order
                    // and the same resets.
                    val imageToCrop = vicePhoto
                    if (imageToCrop != null) {
                        if (showCropperDialogConfirmation) {
                            ConfirmationDialog(
                                onConfirm = {
                                    showCropperDialogConfirmation = false
                                },
                                onDismiss = {
                                    cropperRequest = Pair(null, false)
                                }
                            )
                        } else {
                            ImageCropperDialog(
                                imageUri = imageToCrop,
                                onImageCropped = { bitmap ->
                                    val imageType = cropperRequest.first
                                    if (imageType != null) {
                                        viewModel.convertBitmapToUri(context, bitmap, imageType)
                                    }
                                    cropperRequest = Pair(null, false)
                                    showCropperDialogConfirmation = true
                                },
                                onDismiss = {
                                    cropperRequest = Pair(null, false)
                                    showCropperDialogConfirmation = true
                                })
                        }
                    }
                }
                else -> {}
            }
        }

        // Candidate Name Area
        TextInput(
            content = candidateName,
            textLabel = "Nome do Candidato",
            onValueChange = {
                candidateName = it
                candidateNameBlank = false
            },
            focusRequester = requesters[0],
            nextFocusRequester = requesters[1],
            isError = candidateNameBlank
        )

        // Party Candidate Name Area
        TextInput(
            content = candidateParty,
            textLabel = "Partido do Candidato",
            onValueChange = {
                candidateParty = it
                candidatePartyBlank = false
            },
            focusRequester = requesters[1],
            nextFocusRequester = requesters[2],
            isError = candidatePartyBlank
        )

        // Remembered at this position inside the Column. The menu toggles through
        // onExpandedChanged, closes on dismiss or after a pick, and opens when the field gains
        // focus.
        var expandedRole by remember { mutableStateOf(false) }
        // The vote code length for the picked role, taken from role.digits when a menu item is
        // clicked; that click also clears voteCode, since a code typed for one role's length may
        // not fit another. It starts at 0, so until a role is picked the vote code field accepts
        // only an empty string. When editing, the role menu is disabled and this stays 0, which is
        // why the save check skips the length test when selectedCandidateVoteCode is set.
        var maxVoteCodeNumber by remember { mutableIntStateOf(0) }

        // Roles Candidate is playing
        DropdownInput(
            content = selectedRole,
            textLabel = "Cargo Disputado",
            onValueChange = { selectedRole = VoteRole.valueOf(it).roleName },
            isExpanded = expandedRole,
            onExpandedChanged = { expandedRole = !expandedRole },
            onDismissRequest = { expandedRole = false },
            focusRequester = requesters[2],
            nextFocusRequester = requesters[3],
            onFocus = { expandedRole = true },
            isError = selectedRoleBlank,
            isEnable = selectedCandidateVoteRole == null,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedRole) },
            dropdownListItemsHandler = {
                VoteRole.entries.forEach { role ->
                    DropdownMenuItem(
                        text = { Text(text = role.roleName) },
                        onClick = {
                            selectedRole = role.roleName
                            maxVoteCodeNumber = role.digits
                            voteCode = ""
                            selectedRoleBlank = false
                            expandedRole = false
                            focusManager.clearFocus()
                        },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                    )
                }
            }
        )

        // Text Input for the vote code
        TextInput(
            content = voteCode,
            textLabel = "Código do Candidato",
            onValueChange = {
                if (TextUtils.isDigitsOnly(it)) {
                    // Example for a role whose digits is 5: "1234" and "12345" are accepted, while
                    // "123456" is dropped and the field keeps its last value. Input with any
                    // non-digit is ignored entirely.
                    if (it.length <= maxVoteCodeNumber) {
                        voteCode = it
                    }

                    // The error mark is lifted only once the code reaches the full length, so a
                    // code that is too short stays flagged after a failed save.
                    if (it.length == maxVoteCodeNumber) {
                        voteCodeBlank = false
                    }
                }
            },
            focusRequester = requesters[3],
            nextFocusRequester = requesters[4],
            keyboardType = KeyboardType.Number,
            isError = voteCodeBlank,
            isEnable = selectedCandidateVoteCode == null
        )

        // When there is no vice, Next from this menu skips the vice fields and goes straight to
        // the save button at requester 7.
        var expandedUF by remember { mutableStateOf(false) }

        // UF Selector Area
        DropdownInput(
            content = selectedUF,
            textLabel = "Estado da Candidatura",
            onValueChange = { selectedUF = it },
            isExpanded = expandedUF,
            onExpandedChanged = { expandedUF = !expandedUF },
            onDismissRequest = { expandedUF = false },
            focusRequester = requesters[4],
            nextFocusRequester = if (hasVice) requesters[5] else requesters[7],
            onFocus = { expandedUF = true },
            isError = selectedUFBlank,
            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = expandedUF) },
            dropdownListItemsHandler = {
                UF.entries.forEach { uf ->
                    DropdownMenuItem(
                        text = { Text(text = uf.name) },
                        onClick = {
                            selectedUF = uf.name
                            selectedUFBlank = false
                            expandedUF = false
                            focusManager.clearFocus()
                        },
                        contentPadding = ExposedDropdownMenuDefaults.ItemContentPadding
                    )
                }
            }
        )

        // Only Mayor, Governor, President should have Vice
        val selectedVoteRole = selectedRole.toVoteRole()
        // toVoteRole is applied to the stored roleName, and any role other than these three shows
        // no vice switch.
        if (selectedVoteRole == VoteRole.Mayor ||
            selectedVoteRole == VoteRole.Governor ||
            selectedVoteRole == VoteRole.President) {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = "Adicionar vice candidato:",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.titleMedium
                )
                // Switch box to show user his selection
                Switch(
                    checked = hasVice,
                    onCheckedChange = {
                        hasVice = !hasVice
                    },
                    colors = SwitchDefaults.colors(checkedTrackColor = MaterialTheme.colorScheme.primary)
                )
            }
        } else {
            // Any other role has no vice, so one switched on for the previous role is dropped
            hasVice = false
        }

        // The vice photo, name and party appear only while hasVice is on. Their values stay in
        // state when it goes off, but no Vice is built for saving then.
        if (hasVice) {
            Text(
                text = "Foto do Vice Candidato:",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.titleSmall
            )
            Spacer(modifier = Modifier.height(8.dp))

            PhotoEditor(
                modifier = Modifier
                    .padding(16.dp)
                    .size(120.dp)
                    .align(Alignment.CenterHorizontally),
                photo = Pair(ImageType.Vice, vicePhoto),
                onPhotoSelectorClicked = {
                    vicePhotoPickerLauncher.launch(
                        PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly)
                    )
                }
            )

            // Requesters 5 and 6 continue the focus chain from the UF menu while the vice section
            // is shown, and they end at the save button.
            TextInput(
                content = viceName,
                textLabel = "Nome do Vice Candidato",
                onValueChange = { viceName = it; viceNameBlank = false },
                focusRequester = requesters[5],
                nextFocusRequester = requesters[6],
                isError = viceNameBlank
            )

            TextInput(
                content = viceParty,
                textLabel = "Partido do Vice Candidato",
                onValueChange = { viceParty = it; vicePartyBlank = false },
                focusRequester = requesters[6],
                nextFocusRequester = requesters[7],
                isError = vicePartyBlank
            )
        }

        val keyboardController = LocalSoftwareKeyboardController.current
        val coroutineScope = rememberCoroutineScope()

        // Passing validation here only starts the vote code lookup. The actual save happens when
        // the answer comes back as Done in the block above.
        Button(
            onClick = {
                insertButtonPressed = true
                // A new candidate's code must have the picked role's length; an edited one keeps its
                // stored code, as its code field is disabled.
                if (!candidateName.isBlank() && !candidateParty.isBlank() && !voteCode.isBlank() &&
                    TextUtils.isDigitsOnly(voteCode) &&
                    (selectedCandidateVoteCode != null || voteCode.length == maxVoteCodeNumber) &&
                    VoteRole.entries.map { it.roleName }.contains(selectedRole) &&
                    UF.entries.map { it.name }.contains(selectedUF)) {
                    // Saving continues once the vote code check returns
                    if (!voteCodeCheck) {
                        // The checks above keep an empty or non-digit string from reaching
                        // parseInt. The role lookup finds a match because selectedRole was checked
                        // against every roleName.
                        voteCodeCheck = true
                        val candidateVoteCode = Integer.parseInt(voteCode)
                        val currentVoteRole = VoteRole.entries.first { it.roleName == selectedRole }
                        viewModel.isVoteCodeExists(candidateVoteCode, currentVoteRole)
                    }
                } else {
                    // Only blank fields, and for the vote code a wrong length, are flagged. A role
                    // or UF string that is set but is not an entry name gets no flag, only the
                    // toast.
                    if (candidateName.isBlank()) { candidateNameBlank = true }
                    if (candidateParty.isBlank()) { candidatePartyBlank = true }
                    if (voteCode.isBlank() || voteCode.length != maxVoteCodeNumber) { voteCodeBlank = true }
                    if (selectedRole.isBlank()) { selectedRoleBlank = true }
                    if (selectedUF.isBlank()) { selectedUFBlank = true }

                    // If something is wrong I should now inform the user
                    val saveFeedback = context.getText(R.string.fields_not_correctly_filled)
                    showToast(context, saveFeedback)
                    insertButtonPressed = false
                }

                if (hasVice) {
                    // This check runs after the lookup may already have started. Clearing
                    // insertButtonPressed makes the answer arrive without a save, so a missing
                    // vice name or party blocks saving even when the candidate fields passed. The
                    // flags read here already hold the values just written in this lambda.
                    if (viceName.isBlank()) { viceNameBlank = true }
                    if (viceParty.isBlank()) { vicePartyBlank = true }
                    if (viceNameBlank || vicePartyBlank) {
                        val saveFeedback = context.getText(R.string.fields_not_correctly_filled)
                        showToast(context, saveFeedback)
                        insertButtonPressed = false
                    }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .focusable()
                .focusRequester(requesters[7])
                .onFocusChanged {
                    // When focus reaches the button, for example by Next from the last field, the
                    // form scrolls to its end and the soft keyboard is hidden.
                    if (it.isFocused) {
                        coroutineScope.launch {
                            scrollState.animateScrollTo(scrollState.maxValue)
                        }
                        keyboardController?.hide()
                    }
                },
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
        ) {
            Icon(
                imageVector = Icons.Filled.Add,
                contentDescription = "Adicionar Candidato"
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The label depends only on whether a vote code was passed in, which is the same test
            // insertCandidateData uses to choose update over insert.
            val buttonText = if (selectedCandidateVoteCode != null) {
                "Editar Candidato"
            } else {
                "Adicionar Candidato"
            }
            Text(
                text = buttonText,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

/**
 * Wraps a read-only OutlinedTextField in an ExposedDropdownMenuBox whose items come from
 * dropdownListItemsHandler. The caller owns both the value and the expansion state and sets them
 * in its item clicks. Gaining focus calls onFocus, which the callers use to open the menu, so
 * moving into the field with Next opens it. After the field, focus goes to nextFocusRequester, or
 * follows the default order when that is null.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun DropdownInput(
    content: String,
    textLabel: String,
    onValueChange: (String) -> Unit,
    isExpanded: Boolean,
    onExpandedChanged: (Boolean) -> Unit,
    onDismissRequest: () -> Unit,
    focusRequester: FocusRequester,
    nextFocusRequester: FocusRequester? = null,
    onFocus: () -> Unit,
    isError: Boolean,
    isEnable: Boolean = true,
    trailingIcon: @Composable () -> Unit,
    dropdownListItemsHandler: @Composable ColumnScope.() -> Unit
) {
    // Used only to bold the label while the field has focus.
    var isFocused by remember { mutableStateOf(false) }

    ExposedDropdownMenuBox(
        expanded = isExpanded,
        onExpandedChange = onExpandedChanged
    ) {
        // menuAnchor ties the field to the menu's position and lets a tap on it drive
        // onExpandedChange. Because readOnly is true, the value changes only through item clicks.
        OutlinedTextField(
            value = content,
            onValueChange = onValueChange,
            modifier = Modifier
                .fillMaxWidth()
                .menuAnchor()
                .focusRequester(focusRequester)
                .focusProperties {
                    next = nextFocusRequester ?: FocusRequester.Default
                }
                .onFocusChanged {
                    isFocused = it.isFocused
                    if (it.isFocused) {
                        onFocus()
                    }
                }
                .padding(bottom = 16.dp),
            enabled = isEnable,
            readOnly = true,
            label = {
                Text(
                    text = textLabel,
                    fontWeight = if (isFocused) FontWeight.Bold else FontWeight.Normal
                )
            },
            trailingIcon = trailingIcon,
            isError = isError
        )

        ExposedDropdownMenu(
            expanded = isExpanded,
            onDismissRequest = onDismissRequest,
            content = dropdownListItemsHandler
        )
    }
}

/**
 * Shows ImageCropper for the given Uri inside a dialog. The cropped Bitmap goes to onImageCropped,
 * and tapping outside calls onDismiss. When the cropper reports an error, onDismiss is handed to
 * showImageTooLargeToast, and the error value itself is not read.
 */
@Composable
fun ImageCropperDialog(
    imageUri: Uri,
    onImageCropped: (Bitmap) -> Unit,
    onDismiss: () -> Unit
) {
    val context = LocalContext.current
    Dialog(onDismissRequest = onDismiss) {
        ImageCropper(imageUri, null, 0f, onImageCropped) { error ->
            showImageTooLargeToast(context, onDismiss)
        }
    }
}

/**
 * Shows the photo in a 120 dp circle, with the placeholder drawable when the Uri is null, and
 * overlays a 40 dp edit button that calls onPhotoSelectorClicked. Only the Uri in the photo Pair
 * is read.
 */
@Composable
fun PhotoEditor(
    modifier: Modifier,
    photo: Pair<ImageType, Uri?>,
    onPhotoSelectorClicked: () -> Unit
) {
    // The Box stacks the edit button over the image at its top start corner. The background is
    // drawn before the clip, so the primary-colored circle shows behind an image that does not
    // fill it, and the clip makes the image itself round.
    Box(modifier = modifier) {
        // Placeholder image while no photo was chosen
        AsyncImage(
            model = photo.second ?: R.drawable.ic_candidate_placeholder,
            contentDescription = null,
            modifier = Modifier
                .size(120.dp)
                .background(MaterialTheme.colorScheme.primary, CircleShape)
                .clip(CircleShape)
        )
        IconButton(
            onClick = {
                onPhotoSelectorClicked()
            },
            modifier = Modifier
                .size(40.dp)
                .background(MaterialTheme.colorScheme.secondary, CircleShape)
                .padding(4.dp)
        ) {
            Icon(
                imageVector = Icons.Filled.Edit,
                contentDescription = null
            )
        }
    }
}

/**
 * A single-line field whose Next key and focus order both lead to nextFocusRequester. The value
 * stays with the caller, and each change passes through the length limit before reaching
 * onValueChange.
 */
@Composable
private fun TextInput(
    content: String,
    textLabel: String,
    onValueChange: (String) -> Unit,
    focusRequester: FocusRequester,
    nextFocusRequester: FocusRequester? = null,
    keyboardType: KeyboardType = KeyboardType.Text,
    isError: Boolean,
    isEnable: Boolean = true
) {
    var isFocused by remember { mutableStateOf(false) }
    // Because the check is strictly less-than, at most 99 characters are accepted. A paste that
    // would make the text 100 or longer is dropped whole, and the old value stays.
    val maxLength = 100

    OutlinedTextField(
        value = content,
        onValueChange = { data ->
            if (data.length < maxLength) {
                onValueChange(data)
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 16.dp)
            .focusRequester(focusRequester)
            .focusProperties {
                // With no next requester, focus falls back to the default traversal order.
                next = nextFocusRequester ?: FocusRequester.Default
            }
            .onFocusChanged {
                isFocused = it.isFocused
            },
        enabled = isEnable,
        label = {
            Text(
                text = textLabel,
                fontWeight = if (isFocused) FontWeight.Bold else FontWeight.Normal
            )
        },
        isError = isError,
        keyboardOptions = KeyboardOptions.Default.copy(
            keyboardType = keyboardType,
            imeAction = ImeAction.Next
        ),
        keyboardActions = KeyboardActions(
            onNext = {
                nextFocusRequester?.requestFocus()
            }
        ),
        singleLine = true
    )
}

/**
 * Asks whether to crop the picked photo. The confirm button calls onConfirm, which the screen uses
 * to open the cropper. The second button and a tap outside both call onDismiss, which the screen
 * treats as keeping the photo unedited.
 */
@Composable
fun ConfirmationDialog(
    onConfirm: () -> Unit,
    onDismiss: () -> Unit
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            Button(
                onClick = onConfirm,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
            ) {
                Text(
                    text = "Editar a foto do Candidato"
                )
            }
        },
        dismissButton = {
            Button(
                onClick = onDismiss,
                colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
            ) {
                Text(
                    text = "Adicionar foto sem edição"
                )
            }
        },
        title = {
            Text(
                text = "Edite a foto antes de adicioná-la ao candidato para evitar que imagens de baixa qualidade atrapalhem a votação."
            )
        },
        containerColor = MaterialTheme.colorScheme.tertiary
    )
}

/**
 * Chooses update when selectedCandidateVoteCode is non-null and insert otherwise, converting the
 * form strings for the view model. Preconditions: voteCode is a non-empty digit string, selectedUF
 * equals a UF entry name (or UF.valueOf throws), and selectedRole equals a roleName (or first
 * throws NoSuchElementException).
 */
private fun insertCandidateData(
    selectedCandidateVoteCode: Int?,
    viewModel: CandidateViewModel,
    candidateId: Int,
    candidateName: String,
    candidateParty: String,
    voteCode: String,
    selectedUF: String,
    selectedRole: String,
    candidatePhoto: Uri?,
    vice: Vice? = null,
    context: Context
) {
    // Candidate is being updated when it was opened for edition, inserted otherwise
    selectedCandidateVoteCode?.let {
        // Only the update passes candidateId, which holds the loaded candidate's id here. Both
        // paths hand over the content resolver, so the view model reads the photo bytes from the
        // Uri.
        viewModel.updateCandidate(
            candidateId,
            candidateName,
            candidateParty,
            Integer.parseInt(voteCode),
            UF.valueOf(selectedUF),
            VoteRole.entries.first { it.roleName == selectedRole },
            candidatePhoto,
            vice,
            context.contentResolver
        )
    } ?: viewModel.insertCandidate(
        candidateName,
        candidateParty,
        Integer.parseInt(voteCode),
        UF.valueOf(selectedUF),
        VoteRole.entries.first { it.roleName == selectedRole },
        candidatePhoto,
        vice,
        context.contentResolver
    )
}
