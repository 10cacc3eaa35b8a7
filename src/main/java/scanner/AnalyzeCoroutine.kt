/*
 * Wraps one analyzer's runAnalysis on a fixed input and options as a suspend call.
 */
package scanner

internal class AnalyzeCoroutine(
    private val analyzer: TensorFlowLiteAnalyzer<Any, Any, Any, Any>,
    private val input: Any,
    private val options: Any
) {

    suspend operator fun invoke() = analyzer.runAnalysis(input, options)

}
