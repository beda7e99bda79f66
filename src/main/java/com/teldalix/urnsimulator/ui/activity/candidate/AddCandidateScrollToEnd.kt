/*
 * Animates a scroll state to its maximum offset, suspending until the animation finishes.
 */
package com.teldalix.urnsimulator.ui.activity.candidate

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.animateScrollBy

/** Rola a coluna até o fim. */
internal suspend fun scrollToEnd(scrollState: ScrollState) {
    val targetScrollValue = scrollState.maxValue
    // Scrolls by a relative distance: with a maximum of 600 and a current offset of 250, it
    // scrolls by 350.
    val scrollDifference = targetScrollValue - scrollState.value
    scrollState.animateScrollBy(scrollDifference.toFloat())
}
