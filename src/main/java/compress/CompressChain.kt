package compress

import android.graphics.Bitmap
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the compression chain on a photo before it is uploaded, on the IO dispatcher: each step
 * (size, JPEG, quality) is applied until it is satisfied, in order.
 */
suspend fun compressImage(file: File): File = withContext(Dispatchers.IO) {
    var result = file
    listOf(ResizeCompressor(1280, 1280), FormatCompressor(Bitmap.CompressFormat.JPEG), QualityStepCompressor())
        .forEach { step -> while (!step.isSatisfied(result)) result = step.compress(result) }
    result
}
