package identification.capture

import androidx.camera.core.CameraSelector
import settings.AppConfig
import config.CameraFacing

/**
 * Determines default camera based on the configured camera facing
 */
object CameraFacingProvider : () -> CameraSelector {

    /**
     * The when is exhaustive over CameraFacing, so a new facing value must be added here.
     */
    override fun invoke(): CameraSelector =
        when (AppConfig.cameraFacing) {
            CameraFacing.FRONT -> CameraSelector.DEFAULT_FRONT_CAMERA
            CameraFacing.BACK -> CameraSelector.DEFAULT_BACK_CAMERA
        }

}
