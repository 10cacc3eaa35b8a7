package uz.agrobank.mobile.ui.screen.profile.passportData

import android.graphics.Bitmap
import android.os.Bundle
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.navigation.fragment.findNavController
import app.passportdata.PassportCameraBaseFragment
import app.prefs2.AppPreferences
import cardscan.device.CardCamera
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.PlainScreenBinding
import java.io.File

/**
 * Photographs a passport page with the back camera into the app's files and returns the file's path
 * to the screen that opened it (result key "passportImage"). The camera is the host's stand-in that the
 * card scanner uses too (cardscan.device.CardCamera): while the screen shows, its frames come in, and the
 * shutter keeps the last one.
 */
class PassportCameraScreen : PassportCameraBaseFragment<PlainScreenBinding>(PlainScreenBinding::inflate) {

    lateinit var localStorage: AppPreferences

    /** Set by the first commit's ScreenStateObserver kind 15, which then binds the camera. */
    var cameraProvider: ProcessCameraProvider? = null

    /** The camera's last frame. */
    var frame: Bitmap? = null

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {
        CardCamera.close()
    }

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {
        bindCamera()
    }

    override fun onBeforeStop() {}

    override fun initView() {
        binding.plainTitle.setText(R.string.passport_shutter)
    }

    override fun actions() {
        binding.plainTitle.setOnClickListener { takePicture() }
    }

    override fun listenEvents() {}

    /** Opens the back camera for this screen: each frame it sees is kept. */
    fun bindCamera() {
        CardCamera.open { frame = it }
    }

    private fun takePicture() {
        val picture = frame ?: return
        val file = File(requireContext().filesDir, "passport_${System.currentTimeMillis()}.jpg")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        findNavController().previousBackStackEntry?.savedStateHandle?.set("passportImage", file.absolutePath)
        findNavController().popBackStack()
    }
}
