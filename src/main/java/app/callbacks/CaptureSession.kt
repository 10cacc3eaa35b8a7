package app.callbacks

import android.hardware.camera2.CameraCaptureSession

/** An open camera capture session as the coordinator keeps it. */
class CaptureSession(val session: CameraCaptureSession)
