/*
 * Runs the face capture step: a camera preview, live face analysis drawn on myidFaceGraphic, and a
 * full-quality still capture. onCreate sizes the preview and overlay from AppConfig.cameraShape,
 * and onResume requests camera permissions on each resume. bindCamera binds three CameraX use
 * cases to the activity. The analyzer and the overlay report back through the FaceCaptureListener
 * methods: showStatus and clearCheck update the UI, and capturePhoto stops analysis and takes the
 * picture. showError replaces the face layout with an advice panel that offers a retry.
 */
package uz.myid.android.sdk.presentation.identification

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import app.binding.IdentificationBinding
import camera.CameraSizes
import settings.AppConfig
import androidx.camera.core.CameraSelector as LensSelector
import app.face.FaceFrameAnalyzer
import androidx.core.content.ContextCompat as ContextColorResources
import app.scan.FaceCaptureListener
import app.scan.VisionAnalyzer
import app.scan.launch.ResultDataHandler
import app.view.FaceObserver
import app.view.PartnerDao
import app.view.ViewUtils
import androidx.camera.core.impl.ImageCaptureConfig
import androidx.camera.core.impl.ImageOutputConfig
import identification.capture.ActivationState
import identification.capture.CameraFacingProvider
import identification.capture.FaceClickListener
import identification.capture.FaceImageAnalyzer
import app.scan.launch.ResultObserver as FaceResultObserver
import identification.capture.FaceViewBuilder
import uz.agrobank.mobile.R

class FaceDetectionScreen : AppCompatActivity(), FaceCaptureListener {
    /**
     * Preview use case; bindCamera unbinds and replaces it on each call.
     */
    @JvmField
    var imageCapture: Preview? = null
    @JvmField
    var imageAnalysis: ImageAnalysis? = null
    /**
     * Still-capture use case built in bindCamera; capturePhoto takes its picture through it.
     */
    @JvmField
    var imageAnalysisFace: ImageCapture? = null
    @JvmField
    var cameraProvider: ProcessCameraProvider? = null
    /**
     * Released on pause, on destroy, at capture time and before bindCamera builds a replacement.
     */
    @JvmField
    var faceAnalyzer: VisionAnalyzer? = null
    /**
     * Set by capturePhoto to block repeat captures; in this class it is reset only in onCreate.
     */
    @JvmField
    var busy = false

    @JvmField
    val bindingLazy = lazy(FaceViewBuilder(this, 0))

    @JvmField
    val cameraSelector = lazy(CameraFacingProvider)

    /**
     * Its value is cast to String in showError and passed as the call message argument.
     */
    @JvmField
    val callMessage = lazy(ActivationState.INSTANCE)

    @JvmField
    val permissionLauncher = ViewUtils.registerForPermissions(this, FaceObserver(this, 3))

    val binding: IdentificationBinding
        get() = bindingLazy.value as IdentificationBinding

    /**
     * Reached through the overlay's listener during capturePhoto, which hides the check mark that
     * showStatus may have shown.
     */
    override fun clearCheck() {
        binding.myidImageCheck.let { ViewUtils.hide(it) }
    }

    override fun capturePhoto() {
        // Ignores further capture requests until the flag is reset.
        if (busy) return

        busy = true

        // Stops face analysis first, so no more frames update the overlay or status while the
        // photo is taken.
        faceAnalyzer?.release()
        binding.myidFaceGraphic.let {
            // Clears the overlay drawing, then asks the overlay's listener, which
            // setCameraListener sets to this screen, to hide the check mark.
            it.updateState(null, false)
            it.listener?.clearCheck()
        }

        binding.myidLoadingView.let {
            it.setMessage(
                when (AppConfig.locale.language) {
                    "en" -> "Capturing photo"
                    "ru" -> "Съемка фото"
                    else -> "Suratga olinmoqda"
                }
            )
            ViewUtils.hide(binding.myidFaceLayout)
            ViewUtils.hide(binding.myidAdviceView)
            ViewUtils.show(binding.myidLoadingView)
        }
        // The safe call does nothing if bindCamera has not built the capture use case yet. The
        // result is delivered on the main thread to a FaceImageAnalyzer.
        imageAnalysisFace?.takePicture(
            ContextColorResources.getMainExecutor(this),
            FaceImageAnalyzer(this)
        )
    }

    override fun showStatus(text: String, code: Int) {
        binding.statusText.let {
            it.text = text
            // Only code 1 vibrates, while any code above 0 shows the check mark. For example, code
            // 2 shows the check silently, and 0 or a negative code hides it.
            if (code == 1) {
                ViewUtils.vibrate(this)
            }
        }

        binding.myidImageCheck.let {
            ViewUtils.showIf(it, code > 0)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ViewUtils.prepareWindow(this)
        setContentView(binding.root)
        ViewUtils.setupStatusBar(this)
        ViewUtils.setupNavigationBar(this)

        // cameraShape 2 gives "3:4" and every other value gives "1:1". The same ratio goes to both
        // the preview and the overlay, so the two share one box.
        val ratio = if (AppConfig.cameraShape == 2) "3:4" else "1:1"

        (binding.previewView.layoutParams as ConstraintLayout.LayoutParams).let {
            it.dimensionRatio = ratio
        }

        (binding.myidFaceGraphic.layoutParams as ConstraintLayout.LayoutParams).let {
            it.dimensionRatio = ratio
        }

        binding.let {
            // Starts in the ready state: capture allowed, face layout visible, loading and advice
            // hidden.
            busy = false
            ViewUtils.hide(it.myidLoadingView)
            ViewUtils.hide(it.myidAdviceView)
            ViewUtils.show(it.myidFaceLayout)
        }

        binding.let {
            // The logo is an optional drawable resource id; when it is null the logo view is
            // hidden.
            val logoRes = AppConfig.organizationDetails.logo
            if (logoRes != null) {
                it.myidOrgLogo.setImageResource(logoRes)
                ViewUtils.show(it.myidOrgLogo)
            } else {
                ViewUtils.hide(it.myidOrgLogo)
            }
            // Registers this screen as the overlay's listener, which is how capturePhoto's
            // clearCheck call gets back here.
            it.myidFaceGraphic.setCameraListener(this)
            it.myidButtonBack.let { button ->
                ViewUtils.setOnClick(button) {
                    finish()
                }
            }


            it.myidAdviceView.let { view ->
                ViewUtils.setOnClick(view.callLayout, FaceClickListener(this, 1))
                ViewUtils.setOnClick(view.buttonTryAgain, FaceClickListener(this, 2))
                ViewUtils.setOnClick(view.buttonExit) {
                    finish()
                }
            }
        }

        val factory = ViewModelProvider.AndroidViewModelFactory.getInstance(application)
        // Observes PartnerDao data only when its liveData is not null.
        ViewModelProvider(this, factory).get(PartnerDao::class.java).liveData?.let {
            it.observe(this, FaceResultObserver(ResultDataHandler(this, 1)))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        faceAnalyzer?.release()
    }

    override fun onPause() {
        super.onPause()
        faceAnalyzer?.release()
    }

    override fun onResume() {
        super.onResume()
        // Asked on every resume, since onPause has already released the analyzer.
        permissionLauncher.launch(CameraSizes.permissions)
    }

    companion object {
        // Rebinds the preview, the face analysis and the photo capture use cases to the screen's lifecycle.
        @JvmStatic
        fun bindCamera(screen: FaceDetectionScreen) {
            screen.cameraProvider?.let {
                it.unbindAll()

                screen.cameraProvider?.let { cameraProvider ->
                    screen.imageCapture?.let { imageCapture ->
                        cameraProvider.unbind(imageCapture)
                    }
                    screen.imageCapture = Preview.Builder().setTargetAspectRatio(0).build()
                    screen.imageCapture!!.setSurfaceProvider(screen.binding.previewView.surfaceProvider)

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

                    screen.faceAnalyzer?.release()
                    screen.faceAnalyzer = try {
                        // The analyzer reports to the face overlay rather than to the screen.
                        VisionAnalyzer(screen, screen.binding.myidFaceGraphic)
                    } catch (e: Throwable) {
                        // The labelled return leaves only this analysis block, so the still
                        // capture below is still built and bound.
                        return@let
                    }

                    screen.imageAnalysis = ImageAnalysis.Builder().setTargetAspectRatio(0).build()
                    // Frames go to a FaceFrameAnalyzer on the main executor, so analysis runs on
                    // the UI thread.
                    screen.imageAnalysis!!.setAnalyzer(
                        ContextColorResources.getMainExecutor(screen),
                        FaceFrameAnalyzer(screen)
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

                screen.cameraProvider?.let { cameraProvider ->
                    screen.imageAnalysisFace?.let { imageAnalysis ->
                        cameraProvider.unbind(imageAnalysis)
                    }
                    val builder = ImageCapture.Builder()
                    val config = builder.mutableConfig
                    // In CameraX, capture mode 0 is ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY.
                    config.insertOption(ImageCaptureConfig.OPTION_IMAGE_CAPTURE_MODE, 0)
                    // The target resolution comes from AppConfig.getCaptureSize for this screen.
                    config.insertOption(ImageOutputConfig.OPTION_TARGET_RESOLUTION, AppConfig.getCaptureSize(screen))
                    // Range check for the JPEG quality before it is stored.
                    androidx.core.util.Preconditions.checkArgumentInRange(100, 1, 100, "jpegQuality")
                    // 100 is the top of the allowed 1..100 range, so the check above always
                    // passes.
                    config.insertOption(ImageCaptureConfig.OPTION_JPEG_COMPRESSION_QUALITY, 100)
                    // The new instance replaces the reference that capturePhoto uses; the old one
                    // was unbound first.
                    screen.imageAnalysisFace = builder.build()

                    // A bind failure is only printed, and imageAnalysisFace then keeps the unbound
                    // instance.
                    try {
                        cameraProvider.bindToLifecycle(
                            screen, screen.cameraSelector.value as LensSelector,
                            screen.imageAnalysisFace
                        )
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            }
        }

        /**
         * Shows a retry state: the face layout and loading view are hidden, and the advice panel
         * appears with Try again but no exit button.
         */
        @JvmStatic
        fun showError(screen: FaceDetectionScreen) {
            screen.binding.let {
                ViewUtils.hide(it.myidFaceLayout)
                ViewUtils.hide(it.myidLoadingView)
                it.myidAdviceView.let { adviceView ->
                    ViewUtils.hide(adviceView.buttonExit)
                    ViewUtils.show(adviceView.buttonTryAgain)
                    ViewUtils.show(adviceView.adviceGuide)

                    adviceView.adviceImage.let { imageView ->
                        imageView.setImageResource(R.drawable.myid_icon_error)
                    }
                    adviceView.adviceTitle.text =
                        when (AppConfig.locale.language) {
                            "en" -> "Bad or blurry image"
                            "ru" -> "Размытая фотография"
                            else -> "Sur'atning sifati past yoki sur'at xira"
                        }


                    val adviceText1 = when (AppConfig.locale.language) {
                        "en" -> "Wipe the front camera of your device"
                        "ru" -> "Протрите фронтальную камеру Вашего девайса"
                        else -> "Qurilmangizning old kamerasi tiniqligiga ishonch hosil qiling (old kamerani artib qo'ying)"
                    }


                    val adviceText2 = when (AppConfig.locale.language) {
                        "en" -> "Hold your device at face level"
                        "ru" -> "Держите Ваш девайс на уровне лица"
                        else -> "Smartfoningizni yuzingiz balandligida saqlang"
                    }

                    val adviceText3 = when (AppConfig.locale.language) {
                        "en" -> "Make sure the room is well lit, otherwise go to a window or walk into a more lit room"
                        "ru" -> "Убедитесь, что помещение достаточно освещенное, в ином случае подойдите к окну или пройдите в более освещенное помещение"
                        else -> "Xona yetarlicha yoritilganligiga ishonch hosil qiling, aks holda yorug' xonaga o'ting"
                    }

                    // Each advice line is shown only when its text is not empty. All three texts
                    // here are fixed non-empty strings, so all three lines appear.
                    adviceView.adviceFirst.let { adviceFirst ->
                        adviceFirst.text = adviceText1
                        ViewUtils.setStartDrawable(adviceFirst, R.drawable.myid_icon_remove)
                        ViewUtils.showIf(adviceFirst, adviceText1.isNotEmpty())
                    }
                    adviceView.adviceSecond.let { adviceSecond ->
                        adviceSecond.text = adviceText2
                        ViewUtils.setStartDrawable(adviceSecond, R.drawable.myid_icon_stop)
                        ViewUtils.showIf(adviceSecond, adviceText2.isNotEmpty())
                    }
                    adviceView.adviceThird.let { adviceThird ->
                        adviceThird.text = adviceText3
                        ViewUtils.setStartDrawable(adviceThird, R.drawable.myid_icon_sun)
                        ViewUtils.showIf(adviceThird, adviceText3.isNotEmpty())
                    }

                    // The label is the localized support title followed by
                    // AppConfig.organizationName.
                    adviceView.callMessage.let { textView ->
                        ViewUtils.setCallMessage(
                            textView, "${
                                when (AppConfig.locale.language) {
                                    "en" -> "Customer Service "
                                    "ru" -> "Служба поддержки пользователей "
                                    else -> "Mijozlarga xizmat ko'rsatish "
                                }
                            }${AppConfig.organizationName}", screen.callMessage.value as String
                        )
                    }

                    // The panel becomes visible only after all of its content has been set.
                    adviceView.visibility = View.VISIBLE
                }
            }
        }
    }
}
