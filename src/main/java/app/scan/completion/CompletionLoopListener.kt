package app.scan.completion

import app.scan.analyzer.FrameAnalyzer.FrameResult
import app.scan.ui.ScanFrame

/** Told about the completion loop, which reads the expiry and name on the frames of a scanned card. */
interface CompletionLoopListener {
    fun onCompletionLoopFrameProcessed(result: FrameResult, frame: ScanFrame)

    fun onCompletionLoopDone(result: CommandTaskWrapper)
}
