/*
 * Re-saves an image in its own format at a lower quality on each compress call, correcting
 * orientation each time. attempts is never reset here, so one instance keeps counting across every
 * file it handles.
 */
package compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import u4.ImageUtils

class QualityStepCompressor : ImageCompressor {

    var attempts: Int = 0

    // Done once the file is at most 1 MiB or after ten attempts.
    override fun isSatisfied(imageFile: File): Boolean {
        return imageFile.length() <= 1048576L || attempts >= 10
    }

    override fun compress(imageFile: File): File {
        // Quality is 100 minus ten per attempt, with a floor of 10. Attempt 1 gives 90, and
        // attempts 9 and 10 both give 10.
        attempts++
        val targetQuality = (100 - attempts * 10).takeIf { it >= 10 } ?: 10
        val bitmap: Bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
        val oriented = ImageUtils.fixOrientation(imageFile, bitmap)
        return ImageUtils.saveCompressed(
            targetQuality,
            ImageUtils.formatOf(imageFile),
            oriented,
            imageFile
        )
    }
}
