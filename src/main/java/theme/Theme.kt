/*
 * Builds the app's Material3 colour scheme from the palette in Color.kt and wraps the given
 * content in MaterialTheme with it.
 */
package theme

import android.os.Build

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.dynamicLightColorScheme
import androidx.compose.material3.lightColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

/**
 * Any colour role not set here takes the default that lightColorScheme supplies.
 */
private val LightColorScheme = lightColorScheme(
    primary = Blue40,
    onPrimary = Color.White,
    primaryContainer = Blue90,
    secondary = Teal40,
    onSecondary = Color.White,
    tertiary = Indigo40,
    onTertiary = Color.White,
    background = Surface99,
    onBackground = OnSurface10,
    surface = Surface99,
    onSurface = OnSurface10,
    onSurfaceVariant = OnSurfaceVariant30,
    error = Error40
)

/**
 * The app's one Material3 theme. Only a light scheme exists, so darkTheme changes nothing;
 * dynamicColor takes the wallpaper colours on Android 12 and later.
 */
@Composable
fun UrnSimulatorTheme(
    darkTheme: Boolean = false,
    dynamicColor: Boolean = false,
    content: @Composable () -> Unit
) {
    // dynamicLightColorScheme only exists from Android 12 (S). Below that, dynamicColor = true
    // quietly falls back to the fixed scheme.
    val colorScheme = if (dynamicColor && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        dynamicLightColorScheme(LocalContext.current)
    } else {
        LightColorScheme
    }

    // Only the colour scheme is set, so typography and shapes stay at the Material3 defaults.
    MaterialTheme(
        colorScheme = colorScheme,
        content = content
    )
}
