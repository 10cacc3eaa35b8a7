package app.scan.ui

import app.scan.analyzer.FrameAnalyzer
import app.scan.completion.CommandTaskWrapper
import app.scan.completion.CompletionLoopListener
import app.scan.flow.ScanFlow.ScanState
import app.scan.framework.AnalyzerLoop
import app.scan.framework.FailureListener
import app.scan.framework.ResultSink
import uz.creator.card_scanner.scan_framework.ResultAggregator
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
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

    /**
     * The scanner's loop: a failure of the analyzer or of the result handling goes to the host's
     * result listener as a failed scan, and the loop takes no further frame.
     */
    private val loop = AnalyzerLoop<ScanFrame, Unit, Any>(object : FailureListener {
        override fun onInterimError(error: Throwable) = host.resultCallback.onScanFailed(error)
        override fun onFinalError(error: Throwable) = host.resultCallback.onScanFailed(error)
    })

    /** One frame from the camera. */
    fun onFrame(frame: ScanFrame) {
        if (scanned || !loop.isSubscribed) return
        scope.launch {
            val pan = try {
                analyzer.analyze(frame).pan
            } catch (e: Exception) {
                suspendCoroutineUninterceptedOrReturn<Any?> { AnalyzerLoop.handleAnalyzerFailure(loop, e, it) }
                return@launch
            }
            if (pan == null || scanned) return@launch
            try {
                aggregator.aggregate(frame, pan)
            } catch (e: Exception) {
                suspendCoroutineUninterceptedOrReturn<Any?> { AnalyzerLoop.handleResultFailure(loop, e, it) }
            }
        }
    }

    /** The host hears each frame's state; the card, once its number was read on enough frames. */
    private val sink = object : ResultSink<ScanState, Pair<String, List<ScanFrame>>> {
        override suspend fun emitInterim(interimResult: ScanState) {
            host.changeScanState(interimResult)
        }

        override suspend fun emitFinal(finalResult: Pair<String, List<ScanFrame>>) {
            scanned = true
            host.resultCallback.onCardScanned(finalResult.first, finalResult.second, animate = true)
        }

        override suspend fun finish() {}
    }

    /** The card number counts once it was read on [REQUIRED_FRAMES] frames. */
    private val aggregator = object : ResultAggregator<ScanFrame, Unit, String, ScanState, Pair<String, List<ScanFrame>>>(sink) {
        override fun aggregateResult(frame: ScanFrame, result: String): Pair<ScanState, Pair<String, List<ScanFrame>>?> {
            val frames = framesByPan.getOrPut(result) { mutableListOf() }
            frames.add(frame)
            return if (frames.size < REQUIRED_FRAMES) ScanState.Processing to null
            else ScanState.Finished to (result to frames.toList())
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
