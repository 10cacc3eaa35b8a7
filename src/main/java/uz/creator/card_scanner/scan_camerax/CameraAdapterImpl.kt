/*
 * Acts as a CameraX camera adapter for ScanFrame scanning. Each public operation fetches the
 * ProcessCameraProvider asynchronously and does its work in a callback on the main thread. The
 * callback in bindCamera updates cameraState, which getCameraState reports. The lifecycle
 * callbacks share cameraExecutor: onCreate must run before onDestroy, because onDestroy unbinds
 * every use case and then shuts that executor down.
 */
package uz.creator.card_scanner.scan_camerax

import android.graphics.Bitmap
import android.graphics.PointF
import androidx.camera.core.ImageAnalysis
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import app.scan.ui.ScanFrame
import uz.creator.card_scanner.scan_camera.CameraAdapter
import androidx.camera.core.CameraSelector
import androidx.core.content.ContextCompat
import androidx.camera.core.impl.LensFacingCameraFilter

class CameraAdapterImpl : CameraAdapter<ScanFrame>() {
    private var cameraState = 0
    private var setLifecycleOwner: LifecycleOwner? = null

    private lateinit var cameraExecutor: ExecutorService

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner)
        // Keeps its own reference to the owner in addition to the base class's copy.
        setLifecycleOwner = lifecycleOwner
    }

    override fun bindCamera() {
        getCameraProvider { cameraProvider ->
            // Switches to the other camera when the device has it, otherwise stays on the available one
            cameraState =
                if (cameraState == 1 && cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA) ||
                    (cameraState != 0 || !cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA)) &&
                    !cameraProvider.hasCamera(CameraSelector.DEFAULT_BACK_CAMERA) &&
                    cameraProvider.hasCamera(CameraSelector.DEFAULT_FRONT_CAMERA)
                ) {
                    0
                } else {
                    1
                }
            synchronized(this) {
                val cameraFilters = LinkedHashSet<LensFacingCameraFilter>()
                // The chosen cameraState is passed as the lens-facing value of a CameraX filter.
                cameraFilters.add(LensFacingCameraFilter(cameraState))
                val useCaseBuilder = ImageAnalysis.Builder()
            }
        }
    }

    override fun getCameraState(): Int {
        return cameraState
    }

    override fun getCameraName(): String? {
        return null
    }

    override fun hasFlash(): Boolean {
        return false
    }

    override fun setFocusPoint(point: PointF) {
    }

    override fun setTorchEnabled(isTorchEnabled: Boolean) {
    }

    override fun startPreview(lifecycleOwner: LifecycleOwner) {
        super.startPreview(lifecycleOwner)
        getCameraProvider { }
    }

    override fun setAnalyzer(imageAnalyzer: ImageAnalyzer) {
        val analyzer = AnalyzerWrapper(imageAnalyzer)
        synchronized(this) {
            getCameraProvider { }
        }
    }

    // Hands the camera provider to the callback on the main thread once it is ready
    private fun getCameraProvider(
        onCameraProviderReady: (ProcessCameraProvider) -> Unit,
    ) {
        // The activity from the base class supplies both the main-thread executor and the provider
        // future.
        val mainExecutor: Executor = ContextCompat.getMainExecutor(activity)
        val cameraProviderFuture = ProcessCameraProvider.getInstance(activity)
        val listener = Runnable {
            // The listener runs only after the future completes, so get() returns at once, or
            // throws if provider setup failed.
            val cameraProvider: ProcessCameraProvider = cameraProviderFuture.get()
            onCameraProviderReady(cameraProvider)
        }
        cameraProviderFuture.addListener(listener, mainExecutor)
    }

    override fun setCaptureListener(captureInterface: CaptureListener) {
        getCameraProvider { }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // cameraExecutor is lateinit and is first set here. If onDestroy's callback runs without
        // this, reading it throws.
        cameraExecutor = Executors.newSingleThreadExecutor()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        val cameraExecutorCallback: (ProcessCameraProvider) -> Unit = {
            it.unbindAll()
            cameraExecutor.shutdown()
        }
        getCameraProvider(cameraExecutorCallback)
    }
}
