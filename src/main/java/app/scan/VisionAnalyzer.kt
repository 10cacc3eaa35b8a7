/*
 * Runs either ML Kit face detection or QR and Aztec barcode scanning on camera frames, fixed by
 * the constructor used. The barcode form joins all raw values in a frame and passes them to
 * TextParser with an AuthInputHandler. The face form picks the largest face, maps its box into
 * view coordinates and reports it to the FaceGraphicView, or tells the view the face is lost.
 * target, detector and parser mean different things per kind and are cast on each use.
 */
package app.scan

import android.content.Context
import android.graphics.RectF
import app.auth.AuthInputHandler
import app.common.BaseAnalyzer
import app.common.Size2
import app.parser.TextParser
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.face.Face
import com.google.mlkit.vision.face.FaceDetection
import com.google.mlkit.vision.face.FaceDetector
import com.google.mlkit.vision.face.FaceDetectorOptions
import uz.myid.android.sdk.ui.component.FaceGraphicView

class VisionAnalyzer : BaseAnalyzer {
    /**
     * 0 for faces, 1 for barcodes; set only by the constructors and read by every override to pick
     * a branch.
     */
    val kind: Int

    // the scan listener for barcodes, the face view for faces
    val target: Any
    val detector: Any

    // a TextParser for barcodes, a lazily measured view size for faces
    val parser: Any

    constructor(context: Context, listener: ScanListener) : super(context) {
        this.kind = 1
        this.target = listener
        detector = BarcodeScanning.getClient(
            BarcodeScannerOptions.Builder()
                .setBarcodeFormats(Barcode.FORMAT_QR_CODE, Barcode.FORMAT_AZTEC).enableAllPotentialBarcodes().build()
        )
        parser = TextParser()
    }

    constructor(context: Context, target: FaceGraphicView) : super(context) {
        this.kind = 0
        this.target = target
        // Landmarks, contours and classification are enabled in fast mode; faces narrower than 0.1
        // of the image width are skipped.
        detector = FaceDetection.getClient(
            FaceDetectorOptions.Builder().setLandmarkMode(FaceDetectorOptions.LANDMARK_MODE_ALL)
                .setContourMode(FaceDetectorOptions.CONTOUR_MODE_ALL)
                .setClassificationMode(FaceDetectorOptions.CLASSIFICATION_MODE_ALL)
                .setPerformanceMode(FaceDetectorOptions.PERFORMANCE_MODE_FAST).setMinFaceSize(0.1f).build()
        )
        // Deferred so the face view's size is first read at the first detected face, not at
        // construction.
        parser = lazy(ViewBuilder(this, 0))
    }

    override fun detect(image: InputImage): Task<*> {
        return when (kind) {
            0 -> (detector as FaceDetector).process(image)
            else -> (detector as BarcodeScanner).process(image)
        }
    }

    override fun stop() {
        when (kind) {
            0 -> {
                closeState.closed.set(true)
                isStopped = true
                (detector as FaceDetector).close()
            }
            else -> {
                closeState.closed.set(true)
                isStopped = true
                (detector as BarcodeScanner).close()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onDetected(data: Any?, imageWidth: Float, imageHeight: Float) {
        when (kind) {
            0 -> {
                val results = data as List<Face>
                if (results.isNotEmpty()) {
                    // Only the face with the largest bounding-box area is shown; on a tie
                    // maxByOrNull keeps the first.
                    val faceDet = results.maxByOrNull { it.boundingBox.width() * it.boundingBox.height() }
                    if (faceDet != null) {
                        val size = (parser as Lazy<*>).value as Size2
                        val rect = faceDet.boundingBox
                        val captureWidth = size.width?.toFloat() ?: 0f
                        val captureHeight = size.height?.toFloat() ?: 0f
                        var offsetX = 0f
                        // map the face box from image to view coordinates, then enlarge it by 10%
                        val overlay = if (imageHeight <= 0f || imageWidth <= 0f) {
                            // Without a positive image size no mapping is possible, so an empty
                            // rectangle is reported.
                            RectF()
                        } else {
                            val ratio = imageHeight / imageWidth
                            val scale: Float
                            val offsetY: Float
                            // Fill-style scaling. A relatively wider view fits its width to image
                            // height and centers vertical overflow with offsetY. Otherwise it fits
                            // view height to image width and centers horizontal overflow with
                            // offsetX. Example: a 1080x1920 view (0.5625) and a 640x480 image
                            // (ratio 0.75) take the else branch, so scale = 1920/640 = 3 and
                            // offsetX = (1920*0.75 - 1080)/2 = 180.
                            if (captureWidth / captureHeight > ratio) {
                                scale = captureWidth / imageHeight
                                offsetY = (captureWidth / ratio - captureHeight) / 2
                            } else {
                                scale = captureHeight / imageWidth
                                offsetY = 0f
                                offsetX = (captureHeight * ratio - captureWidth) / 2
                            }
                            // The center is scaled and shifted by the offsets, while width and
                            // height are only scaled; with the numbers above, center x 320 becomes
                            // 320*3 - 180 = 780.
                            val centerX = rect.centerX() * scale - offsetX
                            val centerY = rect.centerY() * scale - offsetY
                            val faceRect = RectF(
                                centerX - rect.width() / 2f * scale,
                                centerY - rect.height() / 2f * scale,
                                rect.width() / 2f * scale + centerX,
                                rect.height() / 2f * scale + centerY
                            )
                            // Grows the mapped box by 10% on each axis around its own center; a
                            // 300-wide box becomes 330 wide, gaining 15 on each side.
                            val expansion = 1 + 0.1f
                            val half = 2f
                            RectF(
                                faceRect.centerX() - faceRect.width() * expansion / half,
                                faceRect.centerY() - faceRect.height() * expansion / half,
                                faceRect.width() * expansion / half + faceRect.centerX(),
                                faceRect.height() * expansion / half + faceRect.centerY()
                            )
                        }
                        (target as FaceGraphicView).onFaceDetected(faceDet, overlay)
                        // Returning here skips the face-lost path, which runs only when no face
                        // was found.
                        return
                    }
                }
                val view = target as FaceGraphicView
                view.updateState(null, false)
                view.listener?.onFaceLost()
            }
            else -> {
                // Barcodes with a null rawValue are dropped. The rest are joined with a comma and
                // space, so several codes reach the parser as one string, and an empty list gives
                // an empty string.
                val rawValues = (data as List<Barcode>).mapNotNull { it.rawValue }
                val joined = rawValues.joinToString()
                val textParser = parser as TextParser
                textParser.parseRawData(joined, AuthInputHandler(this, 2))
            }
        }
    }

    /**
     * A failed face detection is handled like a frame without faces; barcode errors are ignored.
     */
    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                val view = target as FaceGraphicView
                view.updateState(null, false)
                view.listener?.onFaceLost()
            }
            else -> {}
        }
    }
}
