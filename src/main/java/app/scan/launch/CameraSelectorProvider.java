package app.scan.launch;

import androidx.camera.core.CameraSelector;

import kotlin.jvm.functions.Function0;

/** The document screen films the document with the back camera. */
public final class CameraSelectorProvider implements Function0<Object> {
    public static final CameraSelectorProvider INSTANCE = new CameraSelectorProvider();

    @Override
    public Object invoke() {
        return CameraSelector.DEFAULT_BACK_CAMERA;
    }
}
