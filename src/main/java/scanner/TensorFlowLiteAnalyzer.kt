package scanner

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import org.tensorflow.lite.Interpreter

/**
 * A model run through TensorFlow Lite: the input becomes the model's input, the interpreter runs
 * it, and the model's output becomes the result.
 */
abstract class TensorFlowLiteAnalyzer<Input, MLInput, MLOutput, Output>(val interpreter: Interpreter) {

    /** The model's input for one frame. */
    abstract suspend fun toMlInput(input: Input): MLInput

    /** Runs the model on its input. */
    abstract suspend fun toOutput(interpreter: Interpreter, input: MLInput): MLOutput

    /** The result read from the model's output for that frame. */
    abstract suspend fun toResult(input: Input, output: MLOutput): Output

    /** One analysis: model input, inference, result. [options] is the analyzer's state. */
    open suspend fun runAnalysis(input: Input, options: Any?): Output =
        toResult(input, toOutput(interpreter, toMlInput(input)))

    companion object {
        /**
         * One analysis of [frame] in its compiled form (TensorFlowLiteAnalyzer.kt lines 36, 40,
         * 44: model input, inference, result); its frame is the first commit's AnalyzeContinuation.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `analyze$suspendImpl`(owner: TensorFlowLiteAnalyzer<Any?, Any?, Any?, Any?>, frame: Any?, completion: Continuation<Any?>): Any? {
            val state = if (completion is AnalyzeContinuation && completion.label and Int.MIN_VALUE != 0) {
                completion.label -= Int.MIN_VALUE
                completion
            } else {
                AnalyzeContinuation(owner as TensorFlowLiteAnalyzer<Any, Any, Any, Any>, completion as Continuation<in AnalyzeContinuation>)
            }
            var result: Any? = state.input
            val analyzer = state.analyzer as TensorFlowLiteAnalyzer<Any?, Any?, Any?, Any?>? ?: owner
            val input = if (state.label == 0) frame else state.frame
            if (state.label == 0) {
                state.analyzer = owner
                state.frame = frame
                state.label = 1
                result = (analyzer::toMlInput as Function2<Any?, Continuation<Any?>, Any?>).invoke(input, state)
                if (result === COROUTINE_SUSPENDED) return result
            }
            if (state.label == 1) {
                state.label = 2
                result = (analyzer::toOutput as Function3<Interpreter, Any?, Continuation<Any?>, Any?>).invoke(analyzer.interpreter, result, state)
                if (result === COROUTINE_SUSPENDED) return result
            }
            if (state.label == 2) {
                state.label = 3
                result = (analyzer::toResult as Function3<Any?, Any?, Continuation<Any?>, Any?>).invoke(input, result, state)
                if (result === COROUTINE_SUSPENDED) return result
            }
            return result
        }
    }
}
