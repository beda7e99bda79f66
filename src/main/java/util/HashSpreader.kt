package util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.ByteArrayOutputStream
import java.io.IOException

/**
 * Lê as imagens escolhidas pelo usuário para as fotos dos candidatos.
 */
object HashSpreader {
    // Photos are stored in the database. A larger picked image is re-encoded smaller, so a row
    // stays well below the 2 MB a cursor window holds.
    private const val MAX_STORED_BYTES = 512 * 1024
    private const val MAX_SIDE = 1024

    // Beyond this many pixels an image counts as too large to open.
    private const val MAX_PIXELS = 100_000_000L

    /**
     * Lê os bytes da imagem em uri.
     *
     * @return null quando não há uri ou a leitura falha.
     */
    fun readBytes(contentResolver: ContentResolver, uri: Uri?): ByteArray? {
        if (uri == null) return null
        val bytes = try {
            contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        } ?: return null
        if (bytes.size <= MAX_STORED_BYTES) return bytes
        // Bytes that do not decode as an image are kept as they are
        val bitmap = decodeBitmap(contentResolver, uri) ?: return bytes
        val output = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)
        return output.toByteArray()
    }

    /**
     * Decodifica a imagem em uri, reduzida para no máximo maxSide pixels de lado.
     *
     * @return null quando a imagem não pode ser lida ou é grande demais.
     */
    fun decodeBitmap(contentResolver: ContentResolver, uri: Uri, maxSide: Int = MAX_SIDE): Bitmap? {
        return try {
            val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) return null
            if (bounds.outWidth.toLong() * bounds.outHeight > MAX_PIXELS) return null

            var sampleSize = 1
            while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= maxSide) {
                sampleSize *= 2
            }
            val options = BitmapFactory.Options().apply { inSampleSize = sampleSize }
            contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        } catch (e: OutOfMemoryError) {
            null
        }
    }
}
