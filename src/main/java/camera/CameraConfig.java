/*
 * Abstract source of the executor that camera work runs on and of the output and capture settings
 * it uses.
 */
package camera;

import java.util.concurrent.Executor;

abstract public class CameraConfig {

    public abstract Executor getExecutor();

    public abstract androidx.camera.core.h_2.l_2 getOutputSettings();

    public abstract androidx.camera.core.h_2.m_2 getCaptureSettings();
}
