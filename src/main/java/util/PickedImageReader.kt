package util

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import java.io.IOException

/**
 * Reads the images that the user picks for the candidates' photos.
 */
object PickedImageReader {
    private const val MAX_SIDE = 1024

    // Beyond this many pixels an image counts as too large to open.
    private const val MAX_PIXELS = 100_000_000L

    /**
     * The bytes of the image at uri, or null when there is no uri or reading fails.
     */
    fun readBytes(contentResolver: ContentResolver, uri: Uri?): ByteArray? {
        if (uri == null) return null
        return try {
            contentResolver.openInputStream(uri)?.use { it.readBytes() }
        } catch (e: IOException) {
            null
        } catch (e: SecurityException) {
            null
        }
    }

    /**
     * The image at uri, scaled down to at most maxSide pixels a side, or null when it can't be read
     * or is too large.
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
        }
    }
}
