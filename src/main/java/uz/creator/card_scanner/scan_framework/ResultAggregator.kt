package uz.creator.card_scanner.scan_framework

import app.scan.framework.AggregatorStatsAction
import app.scan.framework.ExecutionStats
import app.scan.framework.ResultSink
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/**
 * Aggregates the analyzers' results on the scanner's frames (Result.kt): each result gives an
 * interim result for [sink], and once the aggregation decides, a final one, after which the sink
 * is finished and further results are ignored. Its executions are tracked under
 * "<class>_aggregator_execution" (AggregatorStatsAction).
 */
abstract class ResultAggregator<DataFrame, State, AnalyzerResult, InterimResult, FinalResult>(
    private val sink: ResultSink<InterimResult, FinalResult>,
) {
    @Suppress("UNCHECKED_CAST")
    private val aggregatorExecutionStats = runBlocking(
        block = AggregatorStatsAction(this as ResultAggregator<Any?, Any?, Any?, Any?, Any?>, null)
            as suspend CoroutineScope.() -> ExecutionStats
    )

    private var finished = false

    /** The interim result of [result] on [frame], and the final result once there is one. */
    abstract fun aggregateResult(frame: DataFrame, result: AnalyzerResult): Pair<InterimResult, FinalResult?>

    /** One analyzer result: the sink gets the interim result, then the final one if decided. */
    suspend fun aggregate(frame: DataFrame, result: AnalyzerResult) {
        if (finished) return
        val started = System.nanoTime()
        val (interim, final) = aggregateResult(frame, result)
        aggregatorExecutionStats.trackExecution(System.nanoTime() - started)
        sink.emitInterim(interim)
        if (final != null) {
            finished = true
            sink.emitFinal(final)
            sink.finish()
        }
    }
}
