/*
 * Re-encodes an image into the fixed bitmap format at quality 100 after correcting its
 * orientation, and reports it satisfied once the file's detected format already matches that
 * format.
 */
package compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import u4.ImageUtils

class FormatCompressor(val format: Bitmap.CompressFormat) : ImageCompressor {

    override fun isSatisfied(imageFile: File): Boolean {
        return format == ImageUtils.formatOf(imageFile)
    }

    override fun compress(imageFile: File): File {
        val bitmap: Bitmap = BitmapFactory.decodeFile(imageFile.absolutePath)
        val oriented = ImageUtils.fixOrientation(imageFile, bitmap)
        return ImageUtils.saveCompressed(100, format, oriented, imageFile)
    }
}
