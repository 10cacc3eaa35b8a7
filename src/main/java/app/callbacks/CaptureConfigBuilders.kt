/*
 * Kotlin extensions that expose CaptureConfig.Builder's repeating-surface flag as a read-write
 * property and forward addCaptureCallback to addCameraCaptureCallback.
 */
package app.callbacks

import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.CaptureConfig

// The names DispatchingCallback kind 0 gives CameraX's CaptureConfig.Builder members.

var CaptureConfig.Builder.useRepeatingSurface: Boolean
    get() = isUseRepeatingSurface
    set(value) { setUseRepeatingSurface(value) }

fun CaptureConfig.Builder.addCaptureCallback(callback: CameraCaptureCallback) = addCameraCaptureCallback(callback)
