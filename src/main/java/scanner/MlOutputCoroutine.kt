/*
 * Wraps turning an input into output with the analyzer's own interpreter, as a suspend call.
 */
package scanner

internal class MlOutputCoroutine(
    private val analyzer: TensorFlowLiteAnalyzer<Any, Any, Any, Any>,
    private val input: Any
) {

    suspend operator fun invoke() = (analyzer.toOutput(analyzer.interpreter, input))

}
