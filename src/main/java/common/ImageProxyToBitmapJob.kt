package common

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.camera.core.ImageProxy
import kotlinx.coroutines.CoroutineScope

/** The captured photo as a bitmap, turned upright by the frame's rotation; null when it cannot be read. */
class ImageProxyToBitmapJob(private val context: Context, private val imageProxy: ImageProxy) :
    suspend (CoroutineScope) -> Bitmap? {

    override suspend fun invoke(scope: CoroutineScope): Bitmap? = try {
        val bitmap = imageProxy.toBitmap()
        val rotation = imageProxy.imageInfo.rotationDegrees
        if (rotation == 0) bitmap
        else Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, Matrix().apply { postRotate(rotation.toFloat()) }, true)
    } catch (e: Throwable) {
        null
    }
}
