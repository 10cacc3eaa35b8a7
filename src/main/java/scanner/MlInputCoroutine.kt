/*
 * Wraps converting one input to the analyzer's model input as a suspend call.
 */
package scanner

internal class MlInputCoroutine(
    private val analyzer: TensorFlowLiteAnalyzer<Any, Any, Any, Any>,
    private val input: Any
) {

    suspend operator fun invoke() = analyzer.toMlInput(input)

}
