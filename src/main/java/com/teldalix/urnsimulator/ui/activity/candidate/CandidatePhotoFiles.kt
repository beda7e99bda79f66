package com.teldalix.urnsimulator.ui.activity.candidate

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import util.HashSpreader
import java.io.File

/**
 * Lê os bytes da foto escolhida, como HashSpreader.readBytes.
 *
 * @return null quando não há foto ou a leitura falha.
 */
fun uriToByteArray(contentResolver: ContentResolver, uri: Uri?): ByteArray? =
    HashSpreader.readBytes(contentResolver, uri)

/**
 * Grava os bytes de uma foto num arquivo novo do cache e devolve o seu Uri.
 */
fun writeByteArrayToUri(context: Context, byteArray: ByteArray): Uri {
    // A new file per call, so a photo shown on screen is never overwritten by the next one
    val file = File.createTempFile("candidate_photo_", ".img", context.cacheDir)
    file.writeBytes(byteArray)
    return Uri.fromFile(file)
}

/**
 * Grava o bitmap recortado como JPEG num arquivo novo do cache e devolve o seu Uri.
 */
fun writeBitmapToUri(context: Context, bitmap: Bitmap): Uri {
    val file = File.createTempFile("candidate_photo_", ".jpg", context.cacheDir)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return Uri.fromFile(file)
}

/**
 * Mostra um toast curto.
 *
 * @param context Contexto usado para exibir o toast.
 * @param text Texto exibido.
 */
fun showToast(context: Context, text: CharSequence) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
