package com.teldalix.urnsimulator.ui.activity.candidate

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import com.teldalix.urnsimulator.data.model.VoteRole

/**
 * Aplica o cargo selecionado e fecha o dropdown.
 *
 * @param role Papel eleitoral selecionado.
 * @param focusManager Gerenciador de foco para mover o foco após atualização.
 * @param selectedRole Estado mutável com o nome do cargo.
 * @param maxVoteCodeNumber Estado com o número de algarismos permitidos.
 * @param expandedRole Estado expandido do dropdown.
 * @param selectedRoleBlank Flag que indica que o cargo está em branco.
 * @param voteCode Estado com o código numérico sendo digitado.
 */
internal fun updateRoleSelection(
    role: VoteRole,
    focusManager: FocusManager,
    selectedRole: androidx.compose.runtime.MutableState<String>,
    maxVoteCodeNumber: androidx.compose.runtime.MutableIntState,
    expandedRole: androidx.compose.runtime.MutableState<Boolean>,
    selectedRoleBlank: androidx.compose.runtime.MutableState<Boolean>,
    voteCode: androidx.compose.runtime.MutableState<String>) {
    selectedRole.value = role.roleName
    // The role's digit count becomes the allowed number of vote code characters.
    maxVoteCodeNumber.intValue = role.digits
    expandedRole.value = false
    selectedRoleBlank.value = false
    // The typed code is cleared because its length may not match the new role's digit count.
    voteCode.value = ""
    // Focus moves down only after every piece of state has been updated.
    focusManager.moveFocus(FocusDirection.Down)
}
