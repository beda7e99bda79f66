/*
 * One composable with no parameters or state. Its two texts share one Box, so each places itself
 * with its own align modifier.
 */
package com.teldalix.urnsimulator.ui.activity.main

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Draws the about text inside a padded box that fills its parent, with the author line at the
 * bottom.
 */
@Composable
fun AboutScreen() {
    // One value gives both the box's inner padding and the first text's extra top gap. That text
    // therefore starts 16 + 16 = 32 dp below the box's outer top edge.
    val padding = 16.dp
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(padding),
        contentAlignment = Alignment.TopStart
    ) {
        // The accented letters are written as unicode escapes. TopStart repeats the box's own
        // content alignment.
        Text(
            text = "Simulador de Urna Eletr\u00f4nica, uma ferramenta interativa que oferece uma experi\u00eancia pr\u00e1tica e educativa sobre o processo de vota\u00e7\u00e3o. Desenvolvido para proporcionar uma compreens\u00e3o mais profunda do sistema eleitoral, o aplicativo permite que os usu\u00e1rios simulem vota\u00e7\u00f5es, conhe\u00e7am os candidatos e compreendam o funcionamento de uma urna eletr\u00f4nica.",
            modifier = Modifier
                .align(Alignment.TopStart)
                .padding(top = padding),
            textAlign = TextAlign.Start
        )
        // A Box does not stack its children, so this text is pinned to the bottom centre whatever
        // the first text's height.
        Text(
            text = "Desenvolvido por:\nAcme Studio\u2122 \u00a92023",
            modifier = Modifier.align(Alignment.BottomCenter),
            textAlign = TextAlign.Center
        )
    }
}
