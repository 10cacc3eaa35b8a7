/*
 * Re-saves an image once in its own format at quality 100 with orientation corrected, then reports
 * itself satisfied from then on.
 */
package compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import u4.ImageUtils

class SingleUseCompressor : ImageCompressor {

    var compressed: Boolean = false

    override fun isSatisfied(imageFile: File): Boolean {
        return compressed
    }

    override fun compress(imageFile: File): File {
        val bitmap: Bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
        val oriented = ImageUtils.fixOrientation(imageFile, bitmap)
        val saved =
            ImageUtils.saveCompressed(100, ImageUtils.formatOf(imageFile), oriented, imageFile)
        // Set only after saveCompressed returns, so an exception during decoding or saving leaves
        // the flag false. Nothing here resets it.
        compressed = true
        return saved
    }
}
