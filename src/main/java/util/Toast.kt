package util

import android.content.Context
import android.widget.Toast

/**
 * Shows a short toast with text.
 */
fun Context.Toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
