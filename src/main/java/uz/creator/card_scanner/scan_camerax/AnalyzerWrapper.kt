package uz.creator.card_scanner.scan_camerax

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import uz.creator.card_scanner.scan_camera.CameraAdapter

/** Hands each CameraX frame to the scanner's analyzer as a bitmap, then releases the frame. */
class AnalyzerWrapper(private val analyzer: CameraAdapter.ImageAnalyzer) : ImageAnalysis.Analyzer {
    override fun analyze(image: ImageProxy) {
        try {
            analyzer.analyze(image.toBitmap())
        } finally {
            image.close()
        }
    }
}
