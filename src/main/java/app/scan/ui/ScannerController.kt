package app.scan.ui

import app.scan.analyzer.FrameAnalyzer
import app.scan.completion.CommandTaskWrapper
import app.scan.completion.CompletionLoopListener
import app.scan.flow.ScanFlow.ScanState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uz.creator.card_scanner.scan_ui.CancellationReason

/**
 * Runs a card scan: each camera frame is read (in [scope]) until one card number was read on
 * [REQUIRED_FRAMES] frames; then [host]'s result listener gets the number and those frames, and
 * [runCompletionLoop] reads the expiry ([extractExpiry]) and the name ([extractNames]) on them.
 */
class ScannerController(
    private val extractNames: Boolean,
    private val extractExpiry: Boolean,
    private val scope: CoroutineScope,
    private val host: ScanActivityBase,
) {

    /** Told how the scan ends. */
    interface ResultListener {
        fun onCardScanned(scannedCard: String, scanFrames: Collection<ScanFrame>, animate: Boolean)

        fun onScanFailed(error: Throwable?)

        fun onScanCanceled(reason: CancellationReason)
    }

    private val analyzer = FrameAnalyzer()
    private val framesByPan = LinkedHashMap<String, MutableList<ScanFrame>>()
    private var scanned = false

    /** One frame from the camera. */
    fun onFrame(frame: ScanFrame) {
        if (scanned) return
        scope.launch {
            val pan = try {
                analyzer.analyze(frame).pan
            } catch (e: Exception) {
                host.resultCallback.onScanFailed(e)
                return@launch
            }
            if (pan == null || scanned) return@launch
            val frames = framesByPan.getOrPut(pan) { mutableListOf() }
            frames.add(frame)
            if (frames.size < REQUIRED_FRAMES) {
                host.changeScanState(ScanState.Processing)
            } else {
                scanned = true
                host.changeScanState(ScanState.Finished)
                host.resultCallback.onCardScanned(pan, frames.toList(), animate = true)
            }
        }
    }

    /**
     * Reads the expiry and the name on the frames of the scanned card; the value read on most
     * frames wins. [listener] gets each frame's reading and, at the end, what was read.
     */
    suspend fun runCompletionLoop(
        listener: CompletionLoopListener,
        animate: Boolean,
        scanFrames: Collection<ScanFrame>,
    ) {
        val expiries = ArrayList<Pair<String, String>>()
        val names = ArrayList<String>()
        for (frame in scanFrames) {
            val result = analyzer.analyze(frame)
            val month = result.expiryMonth
            val year = result.expiryYear
            if (extractExpiry && month != null && year != null) expiries.add(month to year)
            if (extractNames) result.name?.let(names::add)
            if (animate) listener.onCompletionLoopFrameProcessed(result, frame)
        }
        val expiry = mostRead(expiries)
        val done = CommandTaskWrapper(
            expiryMonth = expiry?.first,
            expiryYear = expiry?.second,
            holderName = mostRead(names),
            secondaryName = names.lastOrNull(),
        )
        withContext(Dispatchers.Main) { host.changeScanState(ScanState.Done) }
        listener.onCompletionLoopDone(done)
    }

    private fun <T> mostRead(values: List<T>): T? =
        values.groupingBy { it }.eachCount().maxByOrNull { it.value }?.key

    companion object {
        /** Frames on which the same card number must be read before it counts as scanned. */
        const val REQUIRED_FRAMES = 2
    }
}
