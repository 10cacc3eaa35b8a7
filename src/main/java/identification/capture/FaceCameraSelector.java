package identification.capture;

import androidx.camera.core.CameraSelector;

import kotlin.jvm.functions.Function0;

/** The face screen films the user with the front camera. */
public final class FaceCameraSelector implements Function0<Object> {
    public static final FaceCameraSelector INSTANCE = new FaceCameraSelector();

    @Override
    public Object invoke() {
        return CameraSelector.DEFAULT_FRONT_CAMERA;
    }
}
