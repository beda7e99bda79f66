/*
 * Decodes and rotates the picked image once for each image and rotation, then previews it at the
 * requested ratio. When the button is pressed, it hands the cut bitmap to the caller. The ratio is
 * normalised once, and that same value drives both the preview box and cropCenter, so the two
 * cover the same area.
 */
package com.teldalix.urnsimulator.ui.activity.candidate

import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import util.PickedImageReader

/**
 * Shows the picked image as it will be cropped and hands back its centre crop
 * (aspectRatio is width/height, null for a square; rotation in degrees is applied first). An image
 * that is too large or can't be read goes to onError.
 */
@Composable
fun ImageCropper(
    imageUri: Uri,
    aspectRatio: Float?,
    rotation: Float,
    onImageCropped: (Bitmap) -> Unit,
    onError: (String) -> Unit
) {
    val context = LocalContext.current
    // Keyed on the uri and the rotation, so decoding and rotating run again only when either one
    // changes, not on every recomposition.
    val bitmap = remember(imageUri, rotation) {
        PickedImageReader.decodeBitmap(context.contentResolver, imageUri)?.let { rotate(it, rotation) }
    }
    // decodeBitmap returned null. The error is reported from an effect, once per uri, instead of
    // during composition, and nothing is drawn.
    if (bitmap == null) {
        LaunchedEffect(imageUri) {
            onError("Imagem muito grande, por favor selecione uma imagem de tamanho menor.")
        }
        return
    }
    // A null, zero or negative ratio becomes 1, which is a square. This also keeps cropCenter from
    // dividing by zero.
    val ratio = aspectRatio?.takeIf { it > 0f } ?: 1f

    Column(
        modifier = Modifier
            .background(MaterialTheme.colorScheme.surface, RoundedCornerShape(16.dp))
            .padding(16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Cropped to the centre, the preview shows exactly the part the button hands back
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "Recorte da foto",
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(ratio)
        )
        Spacer(modifier = Modifier.height(16.dp))
        Button(
            onClick = { onImageCropped(cropCenter(bitmap, ratio)) },
            colors = ButtonDefaults.buttonColors(containerColor = MaterialTheme.colorScheme.secondary)
        ) {
            Text(text = "Cortar")
        }
    }
}

private fun rotate(bitmap: Bitmap, rotation: Float): Bitmap {
    // Any multiple of 360, such as 0 or -360, returns the same bitmap and skips a copy.
    if (rotation % 360f == 0f) return bitmap
    val matrix = Matrix().apply { postRotate(rotation) }
    // filter = true smooths the rotated pixels. The new bitmap is sized to hold the whole rotated
    // image.
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

/** The largest centred area of bitmap with the given ratio. */
private fun cropCenter(bitmap: Bitmap, ratio: Float): Bitmap {
    // Starts from the full width. Example: a 400x300 bitmap with ratio 1 gives height 400, which
    // is too tall, so height becomes 300 and width 300, taken at offset (50, 0).
    var width = bitmap.width
    var height = (width / ratio).toInt()
    if (height > bitmap.height) {
        height = bitmap.height
        width = (height * ratio).toInt()
    }
    // Rounding down can reach 0 for extreme ratios. Clamping keeps each side between 1 and the
    // bitmap's size, so createBitmap gets a valid area.
    width = width.coerceIn(1, bitmap.width)
    height = height.coerceIn(1, bitmap.height)
    return Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
}
