/*
 * These helpers prepare image files. formatOf chooses a compress format from the file extension,
 * ignoring case, and falls back to JPEG. fixOrientation returns a rotated copy when EXIF asks for
 * a turn. saveCompressed writes through the format and, with extensionOf, swaps the extension when
 * the format differs from the one the name implies.
 */
package u4

import android.graphics.Bitmap
import android.graphics.Matrix
import androidx.exifinterface.media.ExifInterface
import java.io.File
import java.io.FileOutputStream

object ImageUtils {

    @JvmStatic
    fun formatOf(imageFile: File): Bitmap.CompressFormat {
        return when (imageFile.extension.lowercase()) {
            "png" -> Bitmap.CompressFormat.PNG
            "webp" -> Bitmap.CompressFormat.WEBP
            else -> Bitmap.CompressFormat.JPEG
        }
    }

    // Turns the bitmap upright as the file's EXIF orientation says.
    @JvmStatic
    fun fixOrientation(imageFile: File, bitmap: Bitmap): Bitmap {
        val orientation = ExifInterface(imageFile.absolutePath)
            .getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        // Only the three plain rotations are handled. Mirrored, transposed and unknown
        // orientations return the input bitmap unchanged.
        val degrees = when (orientation) {
            ExifInterface.ORIENTATION_ROTATE_90 -> 90f
            ExifInterface.ORIENTATION_ROTATE_180 -> 180f
            ExifInterface.ORIENTATION_ROTATE_270 -> 270f
            else -> return bitmap
        }
        val matrix = Matrix().apply { postRotate(degrees) }
        // The source bitmap is not recycled here.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }

    // Writes the bitmap over the file; a new format gets the file a new extension.
    @JvmStatic
    fun saveCompressed(quality: Int, format: Bitmap.CompressFormat, bitmap: Bitmap, imageFile: File): File {
        // For example, photo.png saved as JPEG becomes photo.jpg, and photo.jpeg saved as JPEG
        // keeps its name.
        val result = if (format == formatOf(imageFile)) imageFile else
            File(imageFile.absolutePath.substringBeforeLast(".") + "." + extensionOf(format))
        // The old file is removed first, so after a rename only the new file remains.
        imageFile.delete()
        result.parentFile?.mkdirs()
        FileOutputStream(result).use { bitmap.compress(format, quality, it) }
        return result
    }

    /**
     * WEBP, and any format other than PNG or JPEG, is given the webp extension.
     */
    private fun extensionOf(format: Bitmap.CompressFormat): String = when (format) {
        Bitmap.CompressFormat.PNG -> "png"
        Bitmap.CompressFormat.JPEG -> "jpg"
        else -> "webp"
    }
}
