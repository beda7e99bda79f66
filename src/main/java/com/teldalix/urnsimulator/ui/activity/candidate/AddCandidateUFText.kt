package com.teldalix.urnsimulator.ui.activity.candidate

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.teldalix.urnsimulator.data.model.UF

/**
 * Renderiza o nome da UF selecionada.
 *
 * @param state UF selecionada.
 */
@Composable
internal fun UFText(state: UF) {
    Text(text = state.name)
}
