package com.teldalix.urnsimulator.ui.activity.candidate

import androidx.compose.ui.focus.FocusState

/**
 * Atualiza o estado de foco do dropdown e chama onFocus quando o campo recebe foco.
 *
 * @param isFocused Estado mutável que guarda o foco do dropdown.
 * @param onFocus Callback executado quando o campo recebe foco.
 */
internal fun dropdownFocusChange(
    isFocused: androidx.compose.runtime.MutableState<Boolean>,
    onFocus: () -> Unit): (FocusState) -> Unit = {
    isFocused.value = it.isFocused
    if (it.isFocused) {
        // onFocus runs each time the field reports focus; losing focus only updates the flag.
        onFocus()
    }
}
