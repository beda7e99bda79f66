package com.teldalix.urnsimulator.ui.activity.candidate

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight

/**
 * Label do dropdown com mudança de espessura baseada no foco.
 *
 * @param textLabel Texto exibido como label.
 * @param isFocused Estado mutável de foco.
 */
@Composable
internal fun DropdownLabel(textLabel: String, isFocused: androidx.compose.runtime.MutableState<Boolean>) {
    // Reading isFocused.value during composition makes the label recompose whenever the focus
    // state changes.
    val fontWeight = if (isFocused.value) FontWeight.Medium else FontWeight.Normal
    Text(text = textLabel, fontWeight = fontWeight)
}
