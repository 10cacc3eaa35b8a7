/*
 * Shows a camera screen that scans the document type chosen in AppConfig.documentType (QR code,
 * passport photo page or driver's license) and then hands off to IdentificationScreen. onCreate
 * sets up the prompt and icons, then finishes with result code 103 if any client credential is
 * empty. Otherwise it wires the back button and observes PartnerDao data. Each onResume requests
 * camera permissions again, and bindCamera rebuilds the preview and the analysis use cases with a
 * scanner that fits the document type. The scanner reports back through startIdentification, which
 * runs at most once per activity because of the submitted flag.
 */
package uz.myid.android.sdk.presentation.document

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.lifecycle.ViewModelProvider
import app.identification.DocumentDetectionBinding
import app.callbacks.ResultStatus
import camera.CameraSizes
import settings.AppConfig
import androidx.camera.core.CameraSelector as LensSelector
import app.face.FaceFrameAnalyzer
import exceptions.UnknownModeException
import app.myid.ErrorResponse
import androidx.core.content.ContextCompat as ContextColorResources
import app.scan.ScanListener
import app.scan.TextAnalyzer
import app.scan.VisionAnalyzer
import app.scan.ViewBuilder
import app.scan.launch.CameraSelectorProvider
import app.scan.launch.ResultDataHandler
import app.scan.launch.ResultHandler
import app.scan.launch.ResultObserver
import app.common.BaseAnalyzer
import app.view.PartnerDao
import app.view.ViewUtils
import uz.agrobank.mobile.R
import uz.myid.android.sdk.presentation.identification.IdentificationScreen

class DocumentDetectionScreen : AppCompatActivity(), ScanListener {

    /**
     * Holds the current Preview use case; bindCamera unbinds the old one before building a new
     * one.
     */
    @JvmField
    var imageCapture: Preview? = null
    @JvmField
    var imageAnalysis: ImageAnalysis? = null

    /**
     * Stays null until assigned from outside this class; bindCamera does nothing while it is null.
     */
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Document analyzer created in bindCamera; it is released on pause, on destroy, on submission
     * and before each replacement.
     */
    @JvmField
    var scanner: BaseAnalyzer? = null
    /**
     * Set by startIdentification and never cleared in this class, so any later scan result in the
     * same activity is ignored.
     */
    @JvmField
    var submitted = false

    @JvmField
    val bindingLazy = lazy(ViewBuilder(this, 1))

    @JvmField
    val cameraSelector = lazy(CameraSelectorProvider.INSTANCE)
    @JvmField
    val identificationLauncher = ViewUtils.registerForResult(this, ResultHandler(this, 1))
    @JvmField
    val permissionLauncher =
        ViewUtils.registerForPermissions(this, ResultHandler(this, 0))

    /**
     * Every access returns the same lazily created binding, so onCreate and bindCamera work on one
     * view tree.
     */
    val binding: DocumentDetectionBinding
        get() = bindingLazy.value as DocumentDetectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.prepareWindow(this)
        setContentView(binding.root)
        ViewUtils.setupStatusBar(this)
        ViewUtils.setupNavigationBar(this)
        // ordinalOf turns the configured document type into 0, 1 or 2. For any other value no
        // prompt or icon is set here, and bindCamera then throws UnknownModeException internally
        // and returns without an analyzer.
        when (ResultStatus.ordinalOf(AppConfig.documentType)) {
            // QR mode shows the QR frame overlay in place of the document icon. Any language other
            // than "en" or "ru" gets the Uzbek text.
            0 -> {
                binding.myidDocumentMessage.text = when (AppConfig.locale.language) {
                    "en" -> "Point your camera at the QR code"
                    "ru" -> "Наведите камеру на QR-код"
                    else -> "Telefoningiz kamerasini ID kartangizning QR kod tomoniga olib keling"
                }

                ViewUtils.hide(binding.myidImageDocument)
                ViewUtils.show(binding.myidQrFrameView)
            }

            // Passport mode shows the passport icon and hides the QR frame.
            1 -> {
                binding.myidDocumentMessage.text = when (AppConfig.locale.language) {
                    "en" -> "Point your camera at the passport photo page"
                    "ru" -> "Наведите камеру к странице паспорта с фотографией"
                    else -> "Telefoningiz kamerasini pasportingizning rasm sahifasiga olib keling"
                }

                binding.myidImageDocument.let {
                    it.setImageResource(R.drawable.myid_icon_passport)
                    ViewUtils.show(it)
                }
                ViewUtils.hide(binding.myidQrFrameView)
            }

            2 -> {
                binding.myidDocumentMessage.text = when (AppConfig.locale.language) {
                    "en" -> "Point the camera at the driver's license"
                    "ru" -> "Наведите камеру телефона на водительское удостоверение"
                    else -> "Telefoningiz kamerasini haydovchilik guvohnomasiga olib keling"
                }

                binding.myidImageDocument.let {
                    it.setImageResource(R.drawable.myid_icon_driver_license)
                    ViewUtils.show(it)
                }
                ViewUtils.hide(binding.myidQrFrameView)
            }
        }

        // The checks run in order and only the first empty value is reported. For example, an
        // empty client ID sets that error even when the hash is also empty. Each failure stores an
        // ErrorResponse and returns code 103 with an empty Intent. The back button and the
        // PartnerDao observer are wired only when all three values are present.
        if (AppConfig.clientId.isEmpty()) {
            AppConfig.error = ErrorResponse("Client ID is empty", 103)
            setResult(103, Intent())
            finish()
        } else if (AppConfig.clientHash.isEmpty()) {
            AppConfig.error = ErrorResponse("Client hash is empty", 103)
            setResult(103, Intent())
            finish()
        } else if (AppConfig.clientHashId.isEmpty()) {
            AppConfig.error = ErrorResponse("Client hash ID is empty", 103)
            setResult(103, Intent())
            finish()
        } else {
            binding.myidButtonBack.let {
                ViewUtils.setOnClick(it) { finish() }
            }
            binding.myidPoweredByView.setColor(Color.WHITE)

            // The ViewModel is scoped to this activity. If its liveData is null, no observer is
            // registered.
            val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
            ViewModelProvider(this, factory).get(PartnerDao::class.java).liveData?.let {
                it.observe(this, ResultObserver(ResultDataHandler(this, 0)))
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Releasing again here is harmless for the field, because onPause has already run a
        // release before destroy.
        scanner?.release()
    }

    override fun onPause() {
        super.onPause()
        // onResume only requests permissions again, so a new scanner exists only after bindCamera
        // runs once more.
        scanner?.release()
    }

    override fun onResume() {
        super.onResume()
        // Permissions are requested on every resume, not only the first, so the camera is set up
        // again after each pause.
        permissionLauncher.launch(CameraSizes.permissions)
    }

    override fun startIdentification(pinfl: String, dob: String) {
        // Guards against repeated callbacks from the scanner once the hand-off has started.
        if (submitted) return
        submitted = true
        // Stops analysis so that no more frames reach the scanner while IdentificationScreen is
        // launching.
        scanner?.release()

        // Letters in the PIN are stored in upper case. The date of birth is stored exactly as
        // passed.
        AppConfig.pinfl = pinfl.uppercase()
        AppConfig.dateOfBirth = dob

        val intent = Intent(this, IdentificationScreen::class.java)
        identificationLauncher.launch(intent)
    }

    companion object {
        // Rebinds the preview and the document analysis use cases to the screen's lifecycle.
        @JvmStatic
        fun bindCamera(screen: DocumentDetectionScreen) {
            screen.cameraProvider?.let {
                it.unbindAll()

                screen.cameraProvider?.let { cameraProvider ->
                    screen.imageCapture?.let { imageCapture ->
                        cameraProvider.unbind(imageCapture)
                    }
                    // CameraX treats 0 as AspectRatio.RATIO_4_3. The preview draws into
                    // myidDocumentPreview.
                    screen.imageCapture = Preview.Builder().setTargetAspectRatio(0).build()
                    screen.imageCapture!!.setSurfaceProvider(screen.binding.myidDocumentPreview.surfaceProvider)

                    // A bind failure is only printed, so the analysis block below still runs.
                    try {
                        cameraProvider.bindToLifecycle(
                            screen, screen.cameraSelector.value as LensSelector,
                            screen.imageCapture
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }

                screen.cameraProvider?.let { cameraProvider ->
                    screen.imageAnalysis?.let { imageAnalysis ->
                        cameraProvider.unbind(imageAnalysis)
                    }
                    screen.scanner?.release()
                    // Mode 0 gets a VisionAnalyzer, and modes 1 and 2 get a TextAnalyzer with flag
                    // 1 and 0 respectively. Any exception, including UnknownModeException, exits
                    // the whole bindCamera through the non-local return. In that case the preview
                    // stays bound and no analysis use case is built.
                    screen.scanner = try {
                        when (ResultStatus.ordinalOf(AppConfig.documentType)) {
                            0 -> {
                                VisionAnalyzer(screen, screen)
                            }

                            1 -> {
                                TextAnalyzer(screen, screen, 1)
                            }

                            2 -> {
                                TextAnalyzer(screen, screen, 0)
                            }

                            else -> throw UnknownModeException()
                        }
                    } catch (e: Throwable) {
                        return
                    }

                    // Frames go to a FaceFrameAnalyzer on the main executor, so analysis callbacks
                    // run on the UI thread.
                    screen.imageAnalysis = ImageAnalysis.Builder().setTargetAspectRatio(0).build()
                    screen.imageAnalysis!!.setAnalyzer(
                        ContextColorResources.getMainExecutor(screen),
                        FaceFrameAnalyzer(screen, 1)
                    )

                    try {
                        cameraProvider.bindToLifecycle(
                            screen, screen.cameraSelector.value as LensSelector,
                            screen.imageAnalysis
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

}
