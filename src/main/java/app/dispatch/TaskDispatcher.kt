/*
 * Dispatches unrelated callbacks by the integer kind, casting first and second to the types each
 * branch expects, so a pair that does not match its kind fails with ClassCastException. One object
 * can stand in for an uploader critical section, a database map step, a widget click, a future
 * resolver, a failure listener or a barcode decode callback, and onFailure ignores kind.
 */
package app.dispatch

import analysis.FrameAnalyzer
import android.app.Activity
import androidx.activity.p_2
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageProxy
import androidx.fragment.app.FragmentActivity
import callbacks.CompleterCallback
import cameracore.CameraLog
import cameracore.StageBundles
import capture.CaptureRequestConfig
import capture.StageBundle
import com.budiyev.android.codescanner.DecodeCallback
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnFailureListener
import com.google.common.util.concurrent.ListenableFuture
import com.google.zxing.Result
import concurrent.FutureUtils
import concurrent.ImmediateFuture
import database.AutoClosingHelper
import functions.MapFunction
import futures.FutureAdapter
import java.util.ArrayList
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference
import quirks.KnownQuirks
import quirks.RotationOptionQuirk
import requests.RequestCallback
import sqlite.SqlDatabase
import ui.state.ClickListener
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain.MainScreen
import uz.agrobank.mobile.ui.screen.payment.scanBarcodes.BarcodeScannerScreen
import uz.agrobank.mobile.ui.screen.qrPayment.QRPaymentScreen

/**
 * Shared callback; [kind] selects which behaviour runs for [first] and [second].
 */
class TaskDispatcher(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : FutureAdapter.Resolver,
    MapFunction,
    SynchronizationGuard.CriticalSection<Any?>,
    OnFailureListener,
    ClickListener,
    DecodeCallback {

    /**
     * Kinds 5 and 6 call d and g; every other kind calls c with second cast to a Map.
     */
    override fun execute(): Any? = when (kind) {
        5 -> Uploader.d(first as Uploader, second as TransportContext)
        6 -> Uploader.g(first as Uploader, second as Iterable<*>)
        else -> Uploader.c(first as Uploader, second as Map<*, *>)
    }

    /**
     * Kind 3 runs first as SQL with second as bind arguments on the database passed as value and
     * yields null.
     */
    override fun apply(value: Any?): Any? = when (kind) {
        3 -> {
            val sql = first as String
            val bindArgs = second as Array<Any?>
            (value as SqlDatabase).execSql(sql, bindArgs)
            null
        }
        else -> {
            // This branch checks that first is an AutoClosingHelper.Database, calls
            // configure(null) on value, and then always throws, so it never returns normally.
            first as AutoClosingHelper.Database
            (value as SqlDatabase).configure(null)
            throw NullPointerException()
        }
    }

    /**
     * Kind 9 expects a CbRatesWidget and any other kind an ExchangeRatesWidget; either widget is
     * refreshed through the adapter before auto refresh is enabled, and the clicked value is not
     * read.
     */
    override fun onClick(value: Any?) {
        when (kind) {
            9 -> {
                val screen = first as MainScreen
                val widget = second as MainScreen.CbRatesWidget
                screen.widgetAdapter().refreshWidget(widget)
                screen.autoRefresh().setEnabled(true)
            }
            else -> {
                val screen = first as MainScreen
                val widget = second as MainScreen.ExchangeRatesWidget
                screen.widgetAdapter().refreshWidget(widget)
                screen.autoRefresh().setEnabled(true)
            }
        }
    }

    /**
     * Kind 1 issues a capture and returns "takePictureInternal"; any other kind stores the
     * completer in the AtomicReference in first and returns second with "-status" appended, so
     * "upload" gives "upload-status".
     */
    override fun attachCompleter(completer: FutureAdapter.Completer): String = when (kind) {
        1 -> {
            val imageCapture = first as ImageCapture
            val request = second as ImageCapture.i_2
            // The completer is wired to A as a listener before any request is built.
            imageCapture.A.setListener(CompleterCallback(completer, 1), p_2.U())
            imageCapture.H()
            CameraLog.debug("ImageCapture", "issueTakePicture")
            val list = ArrayList<CaptureRequestConfig>()
            // The block yields either a failed future, left early through return@run when the
            // stages are invalid, or the future from K for the built requests.
            val future: ListenableFuture<*> = run {
                val bundle: StageBundle
                val tagKey: String?
                if (imageCapture.B != null) {
                    bundle = imageCapture.B(StageBundles.defaultBundle())
                    val stages = (bundle as StageBundles.ListBundle).stages
                    if (stages == null) {
                        return@run ImmediateFuture.FailedFuture<Any?>(
                            IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages")
                        )
                    }
                    // Several stages need x_3; with x_3 null, two stages fail while one passes.
                    if (imageCapture.x_3 == null && stages.size > 1) {
                        return@run ImmediateFuture.FailedFuture<Any?>(
                            IllegalArgumentException("No CaptureProcessor can be found to process the images captured for multiple CaptureStages.")
                        )
                    }
                    // With w = 2, a bundle of three stages fails here.
                    if (stages.size > imageCapture.w) {
                        return@run ImmediateFuture.FailedFuture<Any?>(
                            IllegalArgumentException("ImageCapture has CaptureStages > Max CaptureStage size")
                        )
                    }
                    imageCapture.B.h(bundle)
                    val reader = imageCapture.B
                    val executor = p_2.v()
                    val errorCallback = RequestCallback(request, 10)
                    // Both fields are set under one lock on reader.a, so code locking the same
                    // object never sees one updated without the other.
                    synchronized(reader.a) {
                        reader.u = executor
                        reader.t = errorCallback
                    }
                    tagKey = imageCapture.B.p
                } else {
                    bundle = imageCapture.B(StageBundles.defaultBundle())
                    val stages = (bundle as StageBundles.ListBundle).stages
                    if (stages == null) {
                        return@run ImmediateFuture.FailedFuture<Any?>(
                            IllegalArgumentException("ImageCapture has CaptureBundle with null capture stages")
                        )
                    }
                    // Without B, a bundle of two or more stages fails.
                    if (stages.size > 1) {
                        return@run ImmediateFuture.FailedFuture<Any?>(
                            IllegalArgumentException("ImageCapture have no CaptureProcess set with CaptureBundle size > 1.")
                        )
                    }
                    tagKey = null
                }
                // One request config is built per stage from the template type and options of u,
                // the repeating callbacks of z_3, surface E and the stage's own options.
                for (stage in (bundle as StageBundles.ListBundle).stages) {
                    val builder = CaptureRequestConfig.Builder()
                    val baseConfig = imageCapture.u
                    builder.templateType = baseConfig.templateType
                    builder.addOptions(baseConfig.options)
                    builder.addCallbacks(Collections.unmodifiableList(imageCapture.z_3.repeatingCallbacks))
                    builder.surfaces.add(imageCapture.E)
                    // request.a and request.b are written as options only when e() returns 256.
                    if (imageCapture.e() == 256) {
                        // The rotation option is only set when no rotation quirk is registered.
                        val rotationAllowed = if (KnownQuirks.registry.get(RotationOptionQuirk::class.java) != null) 0 else 1
                        if (rotationAllowed != 0) {
                            builder.options.insertOption(CaptureRequestConfig.ROTATION_OPTION, request.a)
                        }
                        builder.options.insertOption(CaptureRequestConfig.QUALITY_OPTION, request.b)
                    }
                    builder.addOptions(stage.captureConfig().options)
                    // The tag is written only when B supplied a key, and its value is the stage id.
                    if (tagKey != null) {
                        builder.tags.tagMap.put(tagKey, stage.getId())
                    }
                    builder.addCallback(imageCapture.D)
                    list.add(builder.build())
                }
                // K receives the whole list only after every stage is built, so an early failure
                // skips K entirely.
                imageCapture.K(list)
            }
            // The callback from imageCapture and completer sees whichever future the block
            // produced, so validation failures reach the completer too.
            FutureUtils.addCallback(future, androidx.camera.core.i_2(imageCapture, completer), imageCapture.t)
            val cleanup = androidx.activity.b_2(future, 16)
            val executor = p_2.v()
            val cancellationFuture = completer.cancellationFuture
            // When the completer has no cancellation future, no cleanup listener is registered.
            if (cancellationFuture != null) {
                cancellationFuture.addListener(cleanup, executor)
            }
            "takePictureInternal"
        }
        else -> {
            (first as AtomicReference<Any?>).set(completer)
            (second as String) + "-status"
        }
    }

    /**
     * Passes the exception to the analyzer's error listener when one is set, then always closes
     * the image proxy.
     */
    override fun onFailure(exception: Exception) {
        val analyzer = first as FrameAnalyzer
        val imageProxy = second as ImageProxy
        analyzer.errorListener?.onError(exception)
        imageProxy.close()
    }

    /**
     * Kind 11 posts to a BarcodeScannerScreen and any other kind to a QRPaymentScreen, each
     * through runOnUiThread of the activity in first.
     */
    override fun onDecoded(result: Result) {
        when (kind) {
            11 -> {
                val activity: Activity = first as FragmentActivity
                val screen = second as BarcodeScannerScreen
                activity.runOnUiThread(com.google.firebase.messaging.h_2(7, screen, result))
            }
            else -> {
                val activity: Activity = first as FragmentActivity
                val screen = second as QRPaymentScreen
                // Here h_2 gets 9 and the result before the screen, the reverse order of the kind
                // 11 branch.
                activity.runOnUiThread(com.google.firebase.messaging.h_2(9, result, screen))
            }
        }
    }
}
