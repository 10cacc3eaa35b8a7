/*
 * Runs ML Kit Latin text recognition on camera frames and searches the recognized text for
 * identity data. detect supplies the recognition task, and onDetected receives its Text result.
 * Kind 0 looks for a 14-digit number whose embedded birth date passes validation and passes it to
 * an AuthInputHandler. Any other kind looks for the two passport machine-readable-zone lines and
 * hands them to TextParser. stop marks the shared close state and isStopped, then closes the
 * recognizer.
 */
package app.scan

import android.content.Context
import app.auth.AuthInputHandler
import app.common.BaseAnalyzer
import app.view.ViewUtils
import app.parser.TextParser
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.TextRecognizer
import com.google.mlkit.vision.text.latin.TextRecognizerOptions

class TextAnalyzer(context: Context, val listener: ScanListener, val kind: Int) :
    BaseAnalyzer(context) {

    val textRecognizer: TextRecognizer = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
    val parser = TextParser()
    /**
     * Reset for each frame and rebuilt by concatenating element texts with no separator, so a
     * match can span element boundaries.
     */
    var scannedText = ""

    override fun detect(image: InputImage): Task<Text> {
        return when (kind) {
            // Both kinds use the same recognizer; kind matters only in onDetected.
            0 -> textRecognizer.process(image)
            else -> textRecognizer.process(image)
        }
    }

    override fun stop() {
        when (kind) {
            0 -> {
                closeState.closed.set(true)
                isStopped = true
                textRecognizer.close()
            }
            else -> {
                closeState.closed.set(true)
                isStopped = true
                textRecognizer.close()
            }
        }
    }

    override fun onDetected(data: Any?, imageWidth: Float, imageHeight: Float) {
        when (kind) {
            0 -> {
                (data as Text).let { text ->
                    scannedText = ""
                    // The pattern is retried after every appended element. A match is reported as
                    // soon as the growing text contains it, and the same match can be reported
                    // again on later elements of that frame.
                    text.textBlocks.forEach { block ->
                        block.lines.forEach { line ->
                            line.elements.forEach { element ->
                                scannedText += element.text
                                val handler = AuthInputHandler(this, 1)
                                // Any exception from matching, validation or the handler is
                                // printed and not propagated out of onDetected.
                                runCatching {
                                    // Takes the first run of 14 consecutive digits; a longer digit
                                    // run yields only its first 14.
                                    Regex("(\\d{14})").find(scannedText)
                                        ?.let { match ->
                                            val rawData = match.value
                                            // The digits must pass the key-date check before a
                                            // birth date is extracted. That date must then be
                                            // valid, in range and format to a non-empty string
                                            // before the handler gets the raw digits and the date.
                                            val isKeyDateValid = ViewUtils.isKeyDateValid(rawData)
                                            if (isKeyDateValid) {
                                                val dateOfBirth = ViewUtils.extractDateOfBirth(rawData)
                                                if (validation.ViewUtils.isDateValid(dateOfBirth) && validation.ViewUtils.isDateInRange(dateOfBirth) && validation.ViewUtils.formatDate(dateOfBirth).length > 0)
                                                    handler.invoke(rawData, dateOfBirth)
                                            }
                                        }
                                }.onFailure { it.printStackTrace() }
                            }
                        }
                    }
                }
            }
            else -> {
                (data as Text).let { text ->
                    scannedText = ""
                    text.textBlocks.forEach { block ->
                        block.lines.forEach { line ->
                            line.elements.forEach { element ->
                                scannedText += element.text
                                val handler = AuthInputHandler(this, 3)
                                runCatching {
                                    // the two lines of a passport machine-readable zone
                                    val pn1 = Regex("(P[A-Z\\d<])([A-Z]{3})([A-Z\\d<]{39})")
                                    // Second-line groups: document number, check digit,
                                    // nationality, birth date, check digit, sex, expiry date,
                                    // check digit, optional data and two final check characters.
                                    val pn2 =
                                        Regex("([A-Z\\d<]{9})(\\d)([A-Z]{3})(\\d{6})(\\d)([M|F|X|<])(\\d{6})(\\d)([A-Z\\d<]{14})([\\d<])(\\d)")
                                    val m1 = pn1.find(scannedText)
                                    val m2 = pn2.find(scannedText)
                                    // Each line is searched on its own anywhere in the text. Only
                                    // when both are found are they joined, first line first, and
                                    // parsed.
                                    if (m1 != null && m2 != null) {
                                        val combined1 = m1.value + m2.value
                                        parser.parseRawData(combined1, handler)
                                    }
                                }.onFailure { it.printStackTrace() }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Recognition errors are ignored for both kinds.
     */
    override fun onError(e: Throwable) = when (kind) {
        0 -> {}
        else -> {}
    }
}
