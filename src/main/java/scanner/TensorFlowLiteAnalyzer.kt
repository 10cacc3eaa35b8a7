package scanner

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
}
