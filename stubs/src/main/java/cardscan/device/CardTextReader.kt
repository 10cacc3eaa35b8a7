// Stand-in for the card scanner's OCR model (a TensorFlow Lite model the scanner fetches, not in
// the tree): the text it reads on a picture is the text a test printed on it.
package cardscan.device

import android.graphics.Bitmap
import java.util.IdentityHashMap

/** Reads the lines of text printed on a card's picture. */
object CardTextReader {
    private val printed = IdentityHashMap<Bitmap, List<String>>()

    /** The test's picture [picture] shows [lines]. */
    fun print(picture: Bitmap, vararg lines: String) {
        printed[picture] = lines.toList()
    }

    /** The lines read on [picture], top to bottom; none for a picture without text. */
    fun read(picture: Bitmap): List<String> = printed[picture].orEmpty()
}
