/*
 * Runs image compressors over a temporary JPEG the way a chain would: each step repeats compress
 * until its isSatisfied check passes, then hands the resulting file to the next step. The first
 * test expects resizing to halve only while both sides stay at or above the limits, the PNG step
 * to give the file a png extension, the last step to keep the size, and the source JPEG to be
 * gone. The second expects a single-use step to run once and hand back the same, unchanged file.
 */
package compress

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ImageCompressionChainTest {

    @get:Rule
    val tmp = TemporaryFolder()

    private fun jpeg(width: Int, height: Int): File {
        // One fixed name works because each test makes one source file, and TemporaryFolder
        // deletes it after the test.
        val file = tmp.newFile("avatar.jpg")
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 100, it) }
        return file
    }

    // Each step is applied until it is satisfied, in order.
    private fun chain(file: File, vararg steps: ImageCompressor): File {
        var result = file
        // Each pass feeds the newest file back into the same step; the loop ends only when that
        // step reports itself satisfied.
        steps.forEach { step -> while (!step.isSatisfied(result)) result = step.compress(result) }
        return result
    }

    private fun size(file: File): Pair<Int, Int> {
        // With inJustDecodeBounds only the header is read, so decodeFile returns no bitmap and the
        // size lands in outWidth and outHeight.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(file.absolutePath, options)
        return options.outWidth to options.outHeight
    }

    @Test
    fun resizeThenFormat_halvesWhileBothHalvesReachTheLimitsAndRenames() {
        val source = jpeg(800, 600)

        val result = chain(source, ResizeCompressor(200, 200), FormatCompressor(Bitmap.CompressFormat.PNG),
            QualityStepCompressor())

        // 800x600 halves once to 400x300; halving again would take 300 below 200, so it stops there.
        assertEquals(400 to 300, size(result))
        assertEquals("png", result.extension)
        assertFalse(source.exists())
    }

    @Test
    fun singleUse_runsOnceAndKeepsTheFormat() {
        val source = jpeg(40, 30)
        val step = SingleUseCompressor()

        val result = chain(source, step)

        assertTrue(step.compressed)
        // compress handed back the very file it was given rather than a new one.
        assertEquals(source, result)
        assertEquals(40 to 30, size(result))
    }
}
