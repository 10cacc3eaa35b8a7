package app.scan.ui

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.graphics.Point
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import app.scan.flow.ScanFlow.ScanState
import app.scan.framework.FileSaver
import cardscan.device.CardCamera
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import uz.creator.card_scanner.scan_ui.CancellationReason

/**
 * An activity that scans a card with the back camera: its views sit in one ConstraintLayout,
 * camera frames go to its [scannerController] while it is shown, and the scan's end goes to
 * [resultCallback]. Back cancels the scan; without the camera permission it ends at once.
 */
abstract class ScanActivityBase : ComponentActivity(), CoroutineScope by MainScope() {

    abstract val resultCallback: ScannerController.ResultListener
    abstract val resultListenerUnused: ScannerController.ResultListener
    abstract val isEnterManuallyEnabled: Boolean
    abstract val scannerController: ScannerController

    /**
     * Where the scan keeps its files (stats of a scanned card); this app keeps none (the tree's
     * NoOpFileSaver does the same, but its class initializer runs setup.Bootstrap).
     */
    protected val fileSaver: FileSaver = object : FileSaver {
        override suspend fun saveFile(filePath: String) {}
    }

    protected val winMan: WindowManager get() = windowManager

    /** The window's size in pixels. */
    protected fun WindowManager.currentWindowMetricsPointCompat(): Point {
        val bounds = currentWindowMetrics.bounds
        return Point(bounds.width(), bounds.height())
    }

    private lateinit var layout: ConstraintLayout
    private var scanState: ScanState? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        layout = ConstraintLayout(this)
        setContentView(layout)
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                resultCallback.onScanCanceled(CancellationReason.Back)
                closeOrThrow()
            }
        })
        applyViewStyles()
        applyLayoutParams()
        updateViews()
        changeScanState(ScanState.Idle)
    }

    override fun onResume() {
        super.onResume()
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            resultCallback.onScanCanceled(CancellationReason.CameraPermissionDenied)
            closeOrThrow()
            return
        }
        CardCamera.open { scannerController.onFrame(ScanFrame(it)) }
        changeScanState(ScanState.Searching)
    }

    override fun onPause() {
        CardCamera.close()
        super.onPause()
    }

    override fun onDestroy() {
        cancel()
        super.onDestroy()
    }

    fun changeScanState(newState: ScanState) {
        val previousState = scanState
        if (newState == previousState) return
        scanState = newState
        onScanStateChanged(newState, previousState)
    }

    open fun onScanStateChanged(newState: ScanState, previousState: ScanState?) {}

    open fun applyViewStyles() {}

    open fun applyLayoutParams() {}

    open fun updateViews() {}

    /** Adds [view] to the screen, then applies [constraints] to it. */
    protected fun addViewToLayout(view: View, constraints: ConstraintSet.() -> Unit = {}) {
        if (view.id == View.NO_ID) view.id = View.generateViewId()
        layout.addView(view)
        ConstraintSet().apply {
            clone(layout)
            constraints()
            applyTo(layout)
        }
    }

    /** Centres each of [views] on the screen along the axes it has no constraint on. */
    protected fun layoutViews(vararg views: View) {
        val set = ConstraintSet()
        set.clone(layout)
        for (view in views) {
            if (view.parent !== layout) continue
            val c = set.getConstraint(view.id).layout
            val unset = ConstraintSet.UNSET
            if (c.topToTop == unset && c.topToBottom == unset && c.bottomToBottom == unset && c.bottomToTop == unset) {
                set.centerVertically(view.id, ConstraintSet.PARENT_ID)
            }
            if (c.startToStart == unset && c.startToEnd == unset && c.endToEnd == unset && c.endToStart == unset) {
                set.centerHorizontally(view.id, ConstraintSet.PARENT_ID)
            }
        }
        set.applyTo(layout)
    }

    /** Runs [block] in a debuggable build only; null otherwise. */
    protected fun <T> debug(block: () -> T): T? =
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) block() else null

    /** Ends the scan screen (its result is set). */
    protected fun closeOrThrow() {
        CardCamera.close()
        finish()
    }
}
