package com.teldalix.urnsimulator.ui.activity.candidate

import android.content.Context
import android.widget.Toast

/**
 * Mostra um toast para imagens muito grandes e fecha o diálogo.
 *
 * @param context Contexto usado para exibir o toast.
 * @param onDismiss Callback executado ao fechar o diálogo.
 */
internal fun showImageTooLargeToast(context: Context, onDismiss: () -> Unit) {
    Toast.makeText(
        context,
        "Imagem muito grande, por favor selecione uma imagem de tamanho menor.",
        Toast.LENGTH_SHORT
    ).show()
    // onDismiss runs after show(), and the toast stays visible after the dialog closes.
    onDismiss()
}
