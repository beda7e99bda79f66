/*
 * Holds two fixed sets of sizes for the screens and picks one by the current screen width.
 * currentSizeTheme reads LocalConfiguration, so it can only be called during composition, and a
 * caller that reads it recomposes when the configuration changes. The border width is kept private
 * and is read through borderWidth.
 */
package theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The sizes the screens read: menu tiles, urn keypad, list paddings and photos.
 */
class SizeTheme(
    val itemPadding: Dp,
    val itemSize: Dp,
    val iconSize: Dp,
    val textPadding: Dp,
    val textSize: TextUnit,
    val lineHeight: TextUnit,
    val keyTextSize: TextUnit,
    val actionKeyTextSize: TextUnit,
    val zeroKeyMinWidth: Dp,
    val zeroKeyMinHeight: Dp,
    val topPadding: Dp,
    val paddingSmall: Dp,
    val paddingMedium: Dp,
    val imageSize: Dp,
    private val border: Dp
) {
    /**
     * Gives read access to the private border value passed to the constructor.
     */
    fun borderWidth(): Dp = border
}

// Screens narrower than 360dp: two menu tiles still fit side by side.
private val CompactSizeTheme = SizeTheme(
    itemPadding = 6.dp,
    itemSize = 136.dp,
    iconSize = 32.dp,
    textPadding = 4.dp,
    textSize = 14.sp,
    lineHeight = 18.sp,
    keyTextSize = 22.sp,
    actionKeyTextSize = 12.sp,
    zeroKeyMinWidth = 88.dp,
    zeroKeyMinHeight = 48.dp,
    topPadding = 4.dp,
    paddingSmall = 4.dp,
    paddingMedium = 8.dp,
    imageSize = 64.dp,
    border = 1.dp
)

/**
 * Used for every width of 360dp and up, with larger tiles, keys and text than the compact set.
 */
private val RegularSizeTheme = SizeTheme(
    itemPadding = 8.dp,
    itemSize = 150.dp,
    iconSize = 40.dp,
    textPadding = 6.dp,
    textSize = 16.sp,
    lineHeight = 20.sp,
    keyTextSize = 28.sp,
    actionKeyTextSize = 14.sp,
    zeroKeyMinWidth = 110.dp,
    zeroKeyMinHeight = 56.dp,
    topPadding = 8.dp,
    paddingSmall = 4.dp,
    paddingMedium = 12.dp,
    imageSize = 80.dp,
    border = 2.dp
)

/**
 * The cut-off is strict: a width of 359dp gives the compact set, and 360dp gives the regular one.
 */
@Composable
fun currentSizeTheme(): SizeTheme =
    if (LocalConfiguration.current.screenWidthDp < 360) CompactSizeTheme else RegularSizeTheme
