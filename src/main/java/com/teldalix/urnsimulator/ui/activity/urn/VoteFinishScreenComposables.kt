package com.teldalix.urnsimulator.ui.activity.urn

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import e0.t_2

object `ComposableSingletons$VoteFinishScreenKt` {
    /**
     * Row content with a fixed Portuguese label, coloured by t_2.b.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = "Continuar Eleição",
            color = t_2.b,
            style = MaterialTheme.typography.l
        )
    }

    /**
     * Same styling as lambda_1, so both labels match.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = "Finalizar Eleição",
            color = t_2.b,
            style = MaterialTheme.typography.l
        )
    }

}
