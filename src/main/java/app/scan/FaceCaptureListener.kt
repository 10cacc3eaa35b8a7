package app.scan

/**
 * The face screen as the face overlay (FaceGraphicView) and its countdown drive it: the hint and
 * its state code (0 hint, 1 face caught, 2 a correction, 3 face out of the frame), the check mark,
 * and the photo once the face has held still.
 */
interface FaceCaptureListener {
    fun clearCheck()

    fun capturePhoto()

    fun showStatus(text: String, code: Int)

    /** The overlay's hint with the countdown's progress as its state code. */
    fun showMessage(message: String, progress: Int) = showStatus(message, progress)

    /** The overlay is ready (an activity's own onStart is another thing). */
    fun onOverlayReady() {}

    /** The countdown ended with the face held still: the photo is taken. */
    fun onTimeout() = capturePhoto()

    /** The detector lost the face: the check mark goes. */
    fun onFaceLost() = clearCheck()
}
