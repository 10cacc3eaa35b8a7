package app.face

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import uz.myid.android.sdk.presentation.document.DocumentDetectionScreen
import uz.myid.android.sdk.presentation.identification.FaceDetectionScreen

/**
 * Passes the camera's frames to the screen's current detector: kind 0 the face screen's face
 * analyzer, kind 1 the document screen's scanner. A frame with no detector is closed at once.
 */
class FaceFrameAnalyzer(private val screen: Any, private val kind: Int = 0) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        val analyzer = when (kind) {
            0 -> (screen as FaceDetectionScreen).faceAnalyzer
            else -> (screen as DocumentDetectionScreen).scanner
        }
        if (analyzer == null) image.close() else analyzer.analyze(image)
    }
}
