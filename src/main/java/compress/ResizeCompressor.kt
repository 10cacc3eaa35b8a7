/*
 * Downsamples an image by a power-of-two factor toward maxWidth by maxHeight, then re-saves it in
 * its own format at quality 100 with orientation corrected. Both methods first decode only the
 * bounds, and both use calculateInSampleSize to pick the factor.
 */
package compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.io.File
import u4.ImageUtils

class ResizeCompressor(
        val maxWidth: Int,
        val maxHeight: Int) : ImageCompressor {

    override fun isSatisfied(imageFile: File): Boolean {
        val bitmapOptions = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imageFile.absolutePath, bitmapOptions)

        // Also satisfied when no halving would be chosen. For example, a 1500-wide image with
        // maxWidth 1000 gives sample size 1, because 750 is below 1000.
        return bitmapOptions.outHeight <= maxHeight && bitmapOptions.outWidth <= maxWidth ||
                calculateInSampleSize(bitmapOptions) <= 1
    }

    override fun compress(imageFile: File): File {
        val bitmapOptions = BitmapFactory.Options().apply {
            inJustDecodeBounds = true
        }
        BitmapFactory.decodeFile(imageFile.absolutePath, bitmapOptions)
        val widthInSampleSize = calculateInSampleSize(bitmapOptions)
        // The decoder shrinks each side by this factor on the full decode below.
        bitmapOptions.inSampleSize = widthInSampleSize
        bitmapOptions.inJustDecodeBounds = false
        val bitmap: Bitmap = BitmapFactory.decodeFile(imageFile.absolutePath, bitmapOptions)
        val oriented = ImageUtils.fixOrientation(imageFile, bitmap)
        return ImageUtils.saveCompressed(100, ImageUtils.formatOf(imageFile), oriented, imageFile)
    }

    private fun calculateInSampleSize(options: BitmapFactory.Options): Int {
        // Raw height and width of image
        val height = options.outHeight
        val width = options.outWidth
        var inSampleSize = 1

        if (height > maxHeight || width > maxWidth) {
            val halfHeight = height / 2
            val halfWidth = width / 2
            // Doubles only while both halved sides still reach their limits. For 4000 by 3000 with
            // both limits 1000, the halves are 2000 and 1500, so the size goes to 2; then 750 is
            // below 1000, so it stops at 2, and decoding yields 2000 by 1500.
            while (halfHeight / inSampleSize >= maxHeight && halfWidth / inSampleSize >= maxWidth) {
                inSampleSize *= 2
            }
        }
        return inSampleSize
    }
}
