package uz.agrobank.mobile.ui.screen.profile.passportData

import android.os.Bundle
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import app.passportdata.PassportCameraBaseFragment
import app.prefs2.AppPreferences
import uz.agrobank.mobile.databinding.P04PlainScreenBinding
import java.io.File

/**
 * Photographs a passport page with the back camera (CameraX image capture) into the app's files
 * and returns the file's path to the passport data screen (result key "passportImage").
 */
class PassportCameraScreen : PassportCameraBaseFragment<P04PlainScreenBinding>(P04PlainScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    var cameraProvider: ProcessCameraProvider? = null
    var imageCapture: ImageCapture? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        val future = ProcessCameraProvider.getInstance(requireContext())
        future.addListener({
            cameraProvider = runCatching { future.get() }.getOrNull()
            if (cameraProvider != null && isAdded) bindCamera()
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {}

    override fun actions() {
        binding.p04Title.setOnClickListener { takePicture() }
    }

    override fun listenEvents() {}

    /** Binds image capture from the back camera to this screen's lifecycle. */
    fun bindCamera() {
        val provider = cameraProvider ?: return
        val capture = ImageCapture.Builder().build()
        try {
            provider.unbindAll()
            provider.bindToLifecycle(viewLifecycleOwner, CameraSelector.DEFAULT_BACK_CAMERA, capture)
            imageCapture = capture
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun takePicture() {
        val capture = imageCapture ?: return
        val file = File(requireContext().filesDir, "passport_${System.currentTimeMillis()}.jpg")
        capture.takePicture(ImageCapture.OutputFileOptions.Builder(file).build(),
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                override fun onImageSaved(outputFileResults: ImageCapture.OutputFileResults) {
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("passportImage", file.absolutePath)
                    findNavController().popBackStack()
                }

                override fun onError(exception: ImageCaptureException) {
                    exception.printStackTrace()
                }
            })
    }
}
