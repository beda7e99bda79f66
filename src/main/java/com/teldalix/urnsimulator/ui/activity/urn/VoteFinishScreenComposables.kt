/*
 * Holds two label lambdas for Row content. Each draws one fixed Portuguese text in black with the
 * theme's small body style, and the two differ only in their text.
 */
package com.teldalix.urnsimulator.ui.activity.urn

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * The labels are values rather than functions, so callers pass them directly as content slots.
 */
object VoteFinishScreenComposables {
    /**
     * Row content with a fixed Portuguese label, coloured black.
     */
    internal val continueElectionLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Continuar Eleição",
            color = Color.Black,
            style = MaterialTheme.typography.bodySmall
        )
    }

    /**
     * Same styling as continueElectionLabel, so both labels match.
     */
    internal val finishElectionLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = "Finalizar Eleição",
            color = Color.Black,
            style = MaterialTheme.typography.bodySmall
        )
    }

}
