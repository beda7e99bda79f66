package com.teldalix.urnsimulator.ui.activity.candidate

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.teldalix.urnsimulator.data.model.VoteRole

/**
 * Componente que renderiza o nome do cargo.
 *
 * @param state Estado do cargo selecionado.
 */
@Composable
internal fun VoteRoleText(state: VoteRole) {
    // Only roleName is shown; other VoteRole fields like digits are not rendered.
    Text(text = state.roleName)
}
