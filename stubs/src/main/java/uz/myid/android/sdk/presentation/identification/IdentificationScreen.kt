// Stand-in for the MyID SDK's identification screen (uz.myid.android.sdk), which no registry here serves.
package uz.myid.android.sdk.presentation.identification

import android.graphics.Bitmap
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.binding.IdentificationBinding
import app.events.ErrorEvent
import app.events.LoadingEvent
import app.events.ResponseEvent
import app.myid.ErrorResponse
import app.myid.MyIdResult
import app.view.ViewUtils
import identification.capture.ActivationState
import identification.capture.BlurErrorProvider
import identification.capture.IdentificationImageAnalyzer
import identification.capture.IdentificationScreenAction
import identification.capture.IdentificationViewModel
import kotlinx.coroutines.launch
import settings.AppConfig

/**
 * The SDK's activity that DocumentDetectionScreen opens once the document is read: it takes the
 * photo (the first commit's identification.capture jobs) and hands it to its view model; the
 * answer ends the screen with code 100 (AppConfig.result) or with the error (AppConfig.error).
 */
class IdentificationScreen : AppCompatActivity() {
    val viewModel: IdentificationViewModel by lazy { ViewModelProvider(this)[IdentificationViewModel::class.java] }

    /** The last photo taken. */
    var lastBitmap: Bitmap? = null

    /** The error a failed photo ends with. */
    val sessionLazy = lazy(BlurErrorProvider)

    /** The support number of the advice. */
    val phoneNumber = lazy { ActivationState.INSTANCE.invoke() as String }

    /** True once the screen is shown, so the back button may close it. */
    var ready = false

    val bindingLazy = lazy(IdentificationScreenAction(this, 0))

    val binding: IdentificationBinding
        get() = bindingLazy.value as IdentificationBinding

    val permissionLauncher = ViewUtils.registerForPermissions(this) { result ->
        @Suppress("UNCHECKED_CAST")
        if ((result as Map<String, Boolean>).values.all { it }) takePhoto()
        else showResult(this, ErrorResponse("Camera permission denied", 102))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        ViewUtils.setOnClick(binding.myidButtonBack) { IdentificationScreenAction(this, 1).invoke() }
        ViewUtils.setOnClick(binding.myidAdviceView.callLayout) { IdentificationScreenAction(this, 2).invoke() }
        lifecycleScope.launch {
            viewModel.state.collect { event ->
                when (event) {
                    LoadingEvent -> {
                        binding.myidLoadingView.setMessage(viewModel.message.value)
                        ViewUtils.show(binding.myidLoadingView)
                    }
                    is ResponseEvent -> {
                        AppConfig.result = event.data.body as? MyIdResult
                        setResult(100)
                        finish()
                    }
                    is ErrorEvent -> showResult(this@IdentificationScreen, event.error)
                    else -> Unit
                }
            }
        }
        ready = true
        IdentificationScreenAction(this, 3).invoke()
    }

    /** The face layout goes, the loading view shows while the photo is taken. */
    fun showCapturingState() {
        ViewUtils.hide(binding.myidFaceLayout)
        ViewUtils.hide(binding.myidAdviceView)
        ViewUtils.show(binding.myidLoadingView)
    }

    private fun takePhoto() {
        val future = ProcessCameraProvider.getInstance(this)
        future.addListener({
            val capture = ImageCapture.Builder().build()
            try {
                future.get().bindToLifecycle(this, CameraSelector.DEFAULT_FRONT_CAMERA, capture)
            } catch (e: Throwable) {
                e.printStackTrace()
            }
            capture.takePicture(ContextCompat.getMainExecutor(this), IdentificationImageAnalyzer(this))
        }, ContextCompat.getMainExecutor(this))
    }

    companion object {
        /** Ends the screen with [error] (AppConfig.error), its code as the result code. */
        @JvmStatic
        fun showResult(screen: IdentificationScreen, error: ErrorResponse) {
            AppConfig.error = error
            screen.setResult(error.errorCode)
            screen.finish()
        }
    }
}
