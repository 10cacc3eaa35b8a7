package camera

import android.Manifest
import android.util.Size

/**
 * Target resolutions of the identification camera, by orientation.
 */
object CameraSizes {
    val portraitSmall = Size(480, 640)
    val landscapeSmall = Size(640, 480)
    val portraitLarge = Size(720, 1280)
    val landscapeLarge = Size(1280, 720)

    /** What the camera screens ask for before binding the camera. */
    val permissions = arrayOf(Manifest.permission.CAMERA)

    /** The same permissions, as the identification screen's action names them. */
    val requiredPermissions get() = permissions
}
