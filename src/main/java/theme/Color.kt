package theme

import androidx.compose.ui.graphics.Color

// App palette
val Blue40 = Color(0xFF1565C0)
val Teal40 = Color(0xFF00838F)
val Indigo40 = Color(0xFF3949AB)
val Blue90 = Color(0xFFD6E4FF)
val Surface99 = Color(0xFFFCFCFF)
val OnSurface10 = Color(0xFF1A1C1E)
val OnSurfaceVariant30 = Color(0xFF44474E)
val Error40 = Color(0xFFBA1A1A)

// Urn keypad: dark number keys, orange CORRIGE, green CONFIRMA (BRANCO is plain white)
val NumberKeyColor = Color(0xFF212121)
val CorrectKeyColor = Color(0xFFF57C00)
val ConfirmKeyColor = Color(0xFF2E7D32)
val KeyboardBackgroundColor = Color(0xFF424242)
