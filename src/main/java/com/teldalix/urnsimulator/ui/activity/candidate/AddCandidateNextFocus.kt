package com.teldalix.urnsimulator.ui.activity.candidate

import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.focus.FocusRequester

/**
 * Configura o próximo foco do campo.
 *
 * @param nextFocusRequester Requisitor de foco para o próximo campo, se houver.
 */
internal fun FocusProperties.setNextFocus(nextFocusRequester: FocusRequester?) {
    // With no next requester, Default keeps the system's normal focus order.
    next = nextFocusRequester ?: FocusRequester.Default
}
