package com.teldalix.urnsimulator.ui.activity.candidate

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import com.teldalix.urnsimulator.data.model.UF

/**
 * Aplica a UF selecionada e fecha o dropdown.
 *
 * @param uf UF escolhida pelo usuário.
 * @param focusManager Gerenciador de foco para mover o foco após atualização.
 * @param selectedUF Estado mutável com o nome da UF.
 * @param expandedUF Estado expandido do dropdown.
 * @param selectedUFBlank Flag que indica que a UF está em branco.
 */
internal fun updateUFSelection(
    uf: UF,
    focusManager: FocusManager,
    selectedUF: androidx.compose.runtime.MutableState<String>,
    expandedUF: androidx.compose.runtime.MutableState<Boolean>,
    selectedUFBlank: androidx.compose.runtime.MutableState<Boolean>) {
    // Stores the UF's name string, not the UF value itself.
    selectedUF.value = uf.name
    expandedUF.value = false
    // A UF was just chosen, so the field is no longer blank.
    selectedUFBlank.value = false
    // Focus moves down only after the dropdown has been closed.
    focusManager.moveFocus(FocusDirection.Down)
}
