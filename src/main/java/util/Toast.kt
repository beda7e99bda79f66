package util

import android.content.Context
import android.widget.Toast

/**
 * Mostra um toast curto com o texto informado.
 *
 * @param text Texto exibido.
 */
fun Context.Toast(text: CharSequence) {
    Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
}
