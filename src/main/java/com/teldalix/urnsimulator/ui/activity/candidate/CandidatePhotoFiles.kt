package com.teldalix.urnsimulator.ui.activity.candidate

import android.content.ContentResolver
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import util.PickedImageReader
import java.io.File

/**
 * The bytes of the picked photo (see PickedImageReader.readBytes).
 */
fun uriToByteArray(contentResolver: ContentResolver, uri: Uri?): ByteArray? =
    PickedImageReader.readBytes(contentResolver, uri)

/**
 * Writes a photo's bytes to a new cache file and returns its Uri.
 */
fun writeByteArrayToUri(context: Context, byteArray: ByteArray): Uri {
    // A new file per call, so a photo shown on screen is never overwritten by the next one
    val file = File.createTempFile("candidate_photo_", ".img", context.cacheDir)
    file.writeBytes(byteArray)
    return Uri.fromFile(file)
}

/**
 * Writes the cropped bitmap as JPEG to a new cache file and returns its Uri.
 */
fun writeBitmapToUri(context: Context, bitmap: Bitmap): Uri {
    val file = File.createTempFile("candidate_photo_", ".jpg", context.cacheDir)
    file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    return Uri.fromFile(file)
}

/**
 * Shows a short toast with text.
 */
fun showToast(context: Context, text: CharSequence) {
    Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
}
