/*
 * Routes calls from many single-method Android, camera, Firebase and UI interfaces to the one
 * object held in target, casting target to whatever type that interface use expects. In methods
 * that serve several uses, kind picks the cast and the action. Methods with no kind branch always
 * use one cast. Both fields are fixed at construction and are the only state, so a kind that does
 * not match target's real type fails with ClassCastException at the cast. Results leave as return
 * values, as side effects on the target (navigation, views, stored completers) or as posted
 * LiveData values.
 */
package app.callbacks

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CaptureRequest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.activity.result.ActivityResultCallback
import androidx.camera.view.PreviewView
import androidx.core.os.bundleOf
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy
import com.google.firebase.inject.Deferred
import com.google.firebase.inject.Provider
import com.google.gson.JsonObject
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

import java.io.File
import java.io.FileOutputStream
import java.util.Collections

import net.cachapa.expandablelayout.ExpandableLayout

import androidx.core.view.accessibility.AccessibilityViewCommand as ViewCommand
import arch.Mapper
import androidx.camera.core.CameraControl as ControlOperations
import androidx.camera.camera2.impl.Camera2ImplConfig as CaptureOptions
import camera2control.CaptureOptionsControl
import androidx.camera.core.impl.CaptureConfig as CaptureConfiguration
import androidx.camera.core.impl.OptionsBundle as ImmutableOptions
import androidx.camera.core.impl.MutableOptionsBundle as MutableOptions
import cameraimpl.SurfaceHandle
import extensions.ActionCallback
import common.clicks
import ov.hide as dismiss
import ov.showError as errorSnackBar
import ov.show as isVisible
import androidx.concurrent.futures.CallbackToFutureAdapter as FutureCallbacks
import app.history3.HistoryTypeFragment
import listeners.UpdateListener
import app.locale.LocaleHelper as LocaleProvider
import privacy.PrivacyPolicySheet
import processing.JpegProcessor
import io.reactivex.functions.Consumer
import session.SessionCallback
import storage.AppDatabase
import tasks.DispatchingTask
import transactions.TransactionsResponse.TransactionRow

import uz.agrobank.mobile.R
import uz.agrobank.mobile.app.App
import uz.agrobank.mobile.databinding.DialogBottomSheetCardSelectBinding
import uz.agrobank.mobile.databinding.PaymentSuccesAndErrorDialgItemBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.torviNo.torviNoCard.PayEvent
import uz.agrobank.mobile.newDataModel.ui.myGov.myGovDetails.UiMyGovService
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.SolbeFenPaymentScreen
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardsScreen
import uz.agrobank.mobile.ui.screen.allMyProducts.AllMyProductsScreen
import uz.agrobank.mobile.ui.screen.atmAndBranch.googleMap.BankomatsAndATMScreen
import uz.agrobank.mobile.ui.screen.chatscreen.message.ChatScreen
import uz.agrobank.mobile.ui.screen.egovService.egovServiceList.MyGovAllServicesListScreen
import uz.agrobank.mobile.ui.screen.exchangeRate.ValyutaMainScreen
import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.HistoryScreen
import uz.agrobank.mobile.ui.screen.historyscreen.historyMain.vm.HistoryVM
import uz.agrobank.mobile.ui.screen.newVirtualCard.NewCardsScreen

// Forwards each callback to the target object; kind selects which target type and action apply.
class DispatchingCallback(
    val target: Any,
    val kind: Int
) : FutureCallbacks.Resolver<Any?>,
    androidx.arch.core.util.Function<Any?, Any?>,
    Mapper,
    Consumer<Any?>,
    SynchronizationGuard.CriticalSection<Any?>,
    ViewCommand,
    CanvasCompat.CanvasOperation,
    Deferred.DeferredHandler<Any?>,
    SessionCallback,
    UpdateListener,
    SwipeRefreshLayout.OnRefreshListener,
    TabLayoutMediator.TabConfigurationStrategy,
    OnLoadCompleteListener,
    ActivityResultCallback<Any?>,
    ActionCallback,
    ExpandableLayout.State {
    /**
     * Kind 6 marks a camera preview as streaming. postValue can be called off the main thread, and
     * observers get the value on it. Any other kind refreshes the database. Both branches return
     * null.
     */
    override fun apply(input: Any?): Any? = when(kind) {
        6 -> {
            val observer = target as androidx.lifecycle.MutableLiveData<PreviewView.StreamState>
            observer.postValue(PreviewView.StreamState.STREAMING)
            null
        }
        else -> {
            val database = target as AppDatabase
            database.refresh()
            null
        }
    }
    /**
     * Copies the picked content into Image.png in the app's files directory, replacing any earlier
     * copy each time, then stores the file on the screen and sends it. A null Uri does nothing.
     */
    override fun onActivityResult(result: Any?) {
        (target as ChatScreen).apply {
            val uri = result as Uri?
            if (uri != null) {
                // openInputStream may return null. FileOutputStream has already created or
                // truncated the file by then, so a null stream leaves it empty, and it is still
                // assigned and sent.
                val inputStream = requireActivity().contentResolver?.openInputStream(uri)
                val file = File(requireActivity().filesDir, "Image.png")
                val fs = FileOutputStream(file)
                if (inputStream != null) {
                    // Copies in 8192-byte chunks until the input stream is exhausted.
                    inputStream.copyTo(fs, 8192)
                }
                image = file
                downloadMedia.sendFile(image)
                inputStream?.close()
            }
        }
    }
    override fun accept(value: Any?) {
        when(kind) {
            // Kind 17 handles a payment event. Every other kind treats the value as a Throwable
            // from loading cards.
            17 -> { //SolbeFenPaymentScreen
                (target as SolbeFenPaymentScreen).apply {
                    val event = value as PayEvent

                    try {
                        val bundle = Bundle()
                        bundle.putBoolean("SolbeFen", true)
                        // The non-null assertion throws if timer is already null. That exception
                        // is caught below, so no navigation happens for this event. onFinish is
                        // called by hand after cancel, so the timer's finish logic still runs, and
                        // then the reference is dropped.
                        timer!!.cancel()
                        timer!!.onFinish()
                        timer = null
                        // Status 1 only goes back. Status 3 stops the contactless payment first,
                        // then goes back. Any other status opens the success screen with the
                        // SolbeFen flag set to true.
                        when (event.status) {
                            1 -> androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
                            3 -> {
                                App.instance.stopContactlessPayment()
                                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigateUp()
                            }
                            else -> {
                                androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(
                                    R.id.successMyIdScreen,
                                    bundle,
                                    null
                                )
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> { //ListCardsScreen
                ListCardsScreen.onCardsLoadError(target as ListCardsScreen, value as Throwable)
            }
        }
    }

    override fun perform(
        view: View,
        arguments: ViewCommand.CommandArguments?
    ): Boolean {
        // Turns the accessibility command into a click on the drag handle and returns whether that
        // click was handled.
        val handleView = target as BottomSheetDragHandleView
        return handleView.performClick()
    }

    override fun run(canvas: Canvas) {
        // Draws the layout's children onto the canvas that the masking helper supplies.
        val layout = target as MaskableFrameLayout
        drawChildren(layout, canvas)
    }

    /**
     * Hides the loading card once the PDF has loaded. The page count is not used, and any failure
     * while hiding is only printed.
     */
    override fun loadComplete(nbPages: Int) {
        val sheet = target as PrivacyPolicySheet
        try {
            sheet.binding?.loadingCard?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Links a future's completer to the target. The returned string serves only as the future's
     * debug tag. Each branch either completes the completer itself or hands it to code that will
     * complete it later.
     */
    override fun attachCompleter(completer: FutureCallbacks.Completer<Any?>): String {
        when (kind) {
            0 -> {
                val task = target as CapturePipeline.PrecaptureTask
                val focusControl = task.cameraControl.focusControl
                // If focus control is inactive, the future fails at once with
                // OperationCanceledException and no request is sent.
                if (!focusControl.isActive) {
                    completer.setException(ControlOperations.OperationCanceledException("Camera is not active."))
                } else {
                    // Builds one capture request with focus control's template on the repeating
                    // surface. The AE precapture trigger option is added to it as implementation
                    // options, with an immutable copy taken from the mutable bundle.
                    val builder = CaptureConfiguration.Builder()
                    builder.templateType = focusControl.template
                    builder.useRepeatingSurface = true
                    val options = MutableOptions.create()
                    val key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                    options.insertOption(CaptureOptions.createCaptureRequestOption(key), 1)
                    builder.addImplementationOptions(CaptureOptions(ImmutableOptions.from(options)))
                    // This callback completes the completer when the capture result arrives.
                    builder.addCaptureCallback(PrecaptureCompleterCallback(completer))
                    focusControl.cameraControl.submitCaptureRequests(Collections.singletonList(builder.build()))
                }
                // The triggered flag is set on both paths, including the failed inactive-camera
                // path.
                task.state.triggered = true
                return ""
            }
            // Kind 2 hands the completer to a kind-7 task on the control's executor, so the
            // clearing and the completion happen there and not on the caller's thread.
            2 -> {
                val control = target as CaptureOptionsControl
                val clearTask = DispatchingTask(7, control, completer)
                control.executor.execute(clearTask)
                return "clearCaptureRequestOptions"
            }
            // Kind 4 stores the completer under the surface's lock. Whichever code later
            // terminates the surface reads it under the same lock.
            4 -> {
                val surface = target as SurfaceHandle
                synchronized(surface.lock) {
                    surface.terminationCompleter = completer
                }
                return "DeferrableSurface-termination($surface)"
            }
            5 -> {
                val processor = target as JpegProcessor
                // Kind 5 does the same for closing the JPEG processor. Returning from inside
                // synchronized still releases the lock.
                synchronized(processor.lock) {
                    processor.closeCompleter = completer
                    return "YuvToJpegProcessor-close"
                }
            }
            else -> {
                (target as java.util.concurrent.atomic.AtomicReference<FutureCallbacks.Completer<Any?>>).set(completer)
                return "textureViewImpl_waitForNextFrame"
            }
        }
    }

    override fun scrollToTop() {
        // Scrolls the screen's root layout back to its top-left origin.
        val screen = target as NewCardsScreen
        screen.binding.rootLayout.scrollTo(0, 0)
    }


    /**
     * Not part of any interface. It passes the session to the coordinator's static handler
     * together with target.
     */
    fun onCaptureSession(session: CaptureSession) {
        CaptureSessionCoordinator.handleSession(target as CaptureSessionCoordinator, session)
    }
    /**
     * Requests fresh product data for the stored uuid, and prints any failure. The two recyclers
     * are rebuilt on every refresh, even when the request throws.
     */
    override fun onRefresh() {
        (target as AllMyProductsScreen).apply {
            try {
                val ob = JsonObject()
                ob.addProperty("uuid", localStorage.getUuid())
                viewModel.sendRequestS7(ob)
            } catch (e: Exception) {
                e.printStackTrace()
            }

            setupCardsRecycler()
            setupCheckDepositsRv()
        }
    }
    /**
     * Runs once the deferred component is available and stores the provider's current instance in
     * the shared reference.
     */
    override fun handle(provider: Provider<Any?>) {
        (target as java.util.concurrent.atomic.AtomicReference<Any?>).set(provider.get())
    }
    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        // Kind 21 titles the ATM screen's tabs, and every other kind titles the exchange-rate
        // tabs. Position 0 gets the first string and every later position gets the second, so a
        // third tab would repeat the second title.
        when (kind) {
            21 -> tab.text = (target as BankomatsAndATMScreen).getString(if (position == 0) R.string.map else R.string.list_map)
            else -> tab.text = (target as ValyutaMainScreen).getString(if (position == 0) R.string.curs_cb else R.string.curs_main)
        }
    }

    /**
     * Runs inside the synchronization guard's critical section. Kind 11 loads the client metrics
     * and kind 12 cleans up the event store. Any other kind resets the metrics, and the reset's
     * result is returned.
     */
    override fun execute(): Any? = when(kind) {
        11 -> (target as ClientHealthMetricsStore).loadClientMetrics()
        12 -> (target as EventStore).cleanUp()
        else -> (target as ClientHealthMetricsStore).resetClientMetrics()
    }

    override fun onUpdate(update: Any?) {
        when (kind) {
            24 -> {
                (target as MyGovAllServicesListScreen).apply {
                    // Kind 24 handles a tapped service. Only status active opens anything. Every
                    // other status shows an error snackbar, using an empty message when
                    // statusMessage is null.
                    val serviceRefModel = update as UiMyGovService


                    if (serviceRefModel.status == "active") {
                        // Accepted terms lead straight to the service info screen. Otherwise the
                        // user goes to the identity screen, which needs the title.
                        if (localStorage.isTermsAccepted()) {
                            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(
                                R.id.action_myGovAllServicesListScreen_to_egovServiceInfoScreen,
                                bundleOf("" to serviceRefModel.id.toString()),
                                null
                            )
                        } else {
                            val serviceId = serviceRefModel.id.toString()
                            // A null title throws IllegalArgumentException. Nothing here catches
                            // it, so it reaches the caller of onUpdate.
                            val title = serviceRefModel.title
                                ?: throw IllegalArgumentException("Argument \"myGovTitle\" is marked as non-null but was passed a null value.")
                            androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(
                                R.id.action_myGovAllServicesListScreen_to_oneId,
                                bundleOf(
                                    "" to title,
                                    "" to serviceId
                                ),
                                null
                            )

                        }
                    } else{
                        val title = requireContext().getString(R.string.error_title)
                        requireContext().errorSnackBar(
                            title,
                            serviceRefModel.statusMessage ?: ""
                        )
                    }


                }
            }
            26 -> {
                (target as DialogBottomSheetCardSelectBinding).apply {
                    // Kind 26 syncs the checkbox to the Boolean in pair.first. The tag is set to
                    // "1" only when the state really changes, and before isChecked is assigned.
                    // Any checked-change listener fired by that assignment therefore already sees
                    // the tag.
                    val pair = update as Pair<*, *>
                    val it1 = cardSelectBottomSheetCheckBox.isChecked
                    val it2 = pair.first as Boolean
                    if (it1 != it2) {
                        cardSelectBottomSheetCheckBox.tag = "1"
                    }
                    cardSelectBottomSheetCheckBox.isChecked = it2
                }
            }
            27 -> {
                (target as HistoryTypeFragment).apply {
                    // Kind 27 builds and shows a receipt dialog for one transaction row.
                    val it = update as TransactionRow

                    // This helper only rethrows. The inner catches therefore pass every failure to
                    // the outer catch, which prints it, and the dialog is then never shown.
                    fun Exception.throwLog() { throw this }

                    try {
                        val binding = PaymentSuccesAndErrorDialgItemBinding.inflate(
                            LayoutInflater.from(
                                requireContext()
                            )
                        )
                        val qrCodeImage = binding.qrImage
                        try {
                            val dialog = Dialog(requireContext())
                            dialog.setContentView(binding.root)
                            dialog.setCancelable(true)
                            if (dialog.window != null) {
                                // Color int 0 has zero alpha, so the dialog window's own
                                // background is fully transparent.
                                dialog.window!!.setBackgroundDrawable(ColorDrawable(0))
                            }

                            // The dismiss button closes the dialog through the clicks helper,
                            // called with a delay of 500.
                            binding.dismissDialogItem.clicks(
                                delay = 500,
                                onClick = { dialog.dismiss() }
                            )

                            val isProduct = it.operationType == ""
                            with(binding) {
                                try {
                                    checkSumText.text =
                                    if (isProduct) "-${it.amount}"
                                    else it.amount

                                    successText.text = it.title
                                    usligiText4.text = getString(R.string.transaction_time)
                                    usligiNumber4.text = it.time

                                    usligiText3.text = getString(R.string.transaction_type)
                                    // The transaction type text depends on the current locale's
                                    // language. Any language that matches no branch falls back to
                                    // primaryTypeName.
                                    usligiNumber3.text =
                                        when (LocaleProvider.getLocale().language) {
                                            "" -> it.secondaryTypeName

                                            "" -> it.tertiaryTypeName

                                            "" -> it.primaryTypeName

                                            else -> it.primaryTypeName
                                        }

                                    usligiText2.text = getString(R.string.write_off_card)
                                    usligiNumber2.text = it.cardNumber

                                    usligiText1.text = getString(R.string.payment_amount)
                                    usligiNumber1.text = it.amount

                                } catch (e: Exception) { e.throwLog() }
                            }
                            val qrCodeWriter = QRCodeWriter()
                            try {
                                val bitMatrix = qrCodeWriter.encode(
                                    "https://${it.receiptPath}",
                                    BarcodeFormat.QR_CODE, 400, 400
                                )

                                // The size is read back from the matrix, so the bitmap matches
                                // what the encoder produced.
                                val width = bitMatrix.width
                                val height = bitMatrix.height

                                // RGB_565 has no alpha channel, which is enough for black and
                                // white modules.
                                val bitmap = Bitmap.createBitmap(
                                    width,
                                    height,
                                    Bitmap.Config.RGB_565
                                )
                                (0 until width).forEach {
                                    // Paints each matrix cell as one pixel, black when the cell is
                                    // set and white otherwise. For example, a 400 by 400 matrix is
                                    // painted as 160000 pixels.
                                    for (y in 0 until height) {
                                        bitmap.setPixel(
                                            it,
                                            y,
                                            if (bitMatrix.get(it, y)) Color.BLACK else Color.WHITE
                                        )
                                    }
                                }
                                // Shows the QR image. bottoCons is made INVISIBLE, so it still
                                // keeps its space in the layout.
                                qrCodeImage.setImageBitmap(bitmap)
                                qrCodeImage.isVisible()
                                binding.bottoCons.visibility = View.INVISIBLE
                            } catch (e: WriterException) {
                                e.printStackTrace()
                            }

                            dialog.show()
                        } catch (e: Exception) { e.throwLog() }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            else -> {
                (target as HistoryScreen).apply {
                    // Every other kind receives the updated card list. The view pager is set up
                    // again first, and then copies of the cards are published to the history's
                    // shared empty-cards state.
                    val updatedCards = update as List<Card>
                    setupViewPager()
                    val newCardModels = updatedCards.map { card ->
                        card.toCardModel()

                    }
                    HistoryVM.emptyCardsState.value = newCardModels

                }
            }
        }
    }

    /** The history's copy of a card (kind 28: the cards the history lists when it has none of its own). */
    private fun Card.toCardModel(): Card = copy()

    /** What MaskableFrameLayout's clip draws inside it: the layout's children, each at its place. */
    private fun drawChildren(layout: android.view.ViewGroup, canvas: Canvas) {
        // Only VISIBLE children are drawn, so GONE and INVISIBLE children are both skipped.
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child.visibility != View.VISIBLE) continue
            // Saving and then restoring to that count undoes each child's translation. Without it,
            // the offsets would add up across children, and a child at left 10 followed by one at
            // left 30 would be drawn at 40.
            val saved = canvas.save()
            canvas.translate(child.left.toFloat(), child.top.toFloat())
            child.draw(canvas)
            canvas.restoreToCount(saved)
        }
    }
}
