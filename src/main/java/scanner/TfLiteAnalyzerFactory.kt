/*
 * Loads TensorFlow Lite model bytes from a file or resource endpoint and wraps them in an
 * Interpreter built with options from a subclass. Buffer reads go through one lazily built loader,
 * serialized by a mutex. createInterpreter turns any load failure into a logged null, while
 * loadModel runs the same load for the factory's own endpoint as a hand-written continuation state
 * machine.
 */
package scanner

import android.content.Context
import android.util.Log
import app.scan.framework.Analyzer
import app.scan.framework.Endpoint
import app.scan.framework.FileSource
import app.scan.framework.Loader
import app.scan.framework.ResourceSource
import app.scan.framework.SyncAnalyzerProvider
import exceptions.UnknownModeException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.tensorflow.lite.Interpreter
import java.nio.ByteBuffer
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Generic analyzer factory for TensorFlow Lite models. */
abstract class TfLiteAnalyzerFactory<Input, Output, AnalyzerType: Analyzer<Input, Any, Output>> (
    private val context: Context,
    private val fetchedModel: Endpoint
) : SyncAnalyzerProvider<Input, Any, Output, AnalyzerType> {

    /**
     * Built on first access by loadModelBuffer or loadModel.
     */
    private val interpreterFactory by lazy { Loader(context) }

    /**
     * Lets only one coroutine read model data through the loader at a time; other callers suspend
     * instead of blocking a thread.
     */
    private val mutex = Mutex()

    /**
     * Called for every new interpreter, so interpreters do not share an options object.
     */
    abstract fun createOptions(): Interpreter.Options

    suspend fun createInterpreter(model: Endpoint): Interpreter? {
        return try {
            // load a model and create an interpreter
            loadModelBuffer(model)?.let { Interpreter(it, createOptions()) }
        } catch (exception: Throwable) {
            // catch every possible exception in order to prevent crashes
            Log.e(
                "Bouncer",
                "Error occurred while loading model ${model.name} version ${model.version}",
                exception
            )
            // A throw from loading or from the Interpreter constructor ends here, so callers get
            // null instead of an exception.
            null
        }.also {
            // Warns both after a caught failure and when the loader simply returned no buffer.
            if (it == null) Log.w("Bouncer", "Unable to load model ${model.name} version ${model.version}")
        }
    }

    suspend fun loadModelBuffer(model: Endpoint): ByteBuffer? {


        // The lock is released as the result or exception leaves the block, even though the return
        // is inside it.
        mutex.withLock {
            return interpreterFactory.run {
                // Any other endpoint kind throws UnknownModeException, which createInterpreter
                // turns into null.
                when (model) {
                    is FileSource -> loadFileData(model)
                    is ResourceSource -> loadResourceData(model)
                    else -> throw UnknownModeException()
                }
            }
        }
    }

    /**
     * The model's interpreter for an analyzer in [analyzerState]: the model's bytes come through
     * the loader (the suspension), then an interpreter with [createOptions]; null when there are
     * none. Written in its compiled form: its frame is the first commit's LoadModelContinuation.
     */
    @Suppress("UNCHECKED_CAST")
    fun loadModel(analyzerState: Any?, completion: Continuation<Any?>): Any? {
        // A passed frame is reused only when the sign bit of its label is set. Clearing that bit
        // restores the real state; for example, 1 with the bit set becomes 1 again. Otherwise a
        // new frame wraps completion.
        val frame = if (completion is LoadModelContinuation && completion.label and Int.MIN_VALUE != 0) {
            completion.label -= Int.MIN_VALUE
            completion
        } else {
            LoadModelContinuation(this as TfLiteAnalyzerFactory<Any, Any, Analyzer<Any, Any, Any>>, completion as Continuation<in LoadModelContinuation>)
        }
        val buffer: Any?
        when (frame.label) {
            0 -> {
                // Saved into the frame before any suspension, because locals are lost once this
                // returns COROUTINE_SUSPENDED.
                frame.analyzerState = analyzerState
                frame.modelLoader = interpreterFactory
                frame.modelOptions = createOptions()
                // Set before the call so that a later resume takes case 1.
                frame.label = 1
                // The frame serves as the continuation of the load, and the constructor endpoint
                // is used rather than any argument.
                buffer = (this::loadModelBuffer as Function2<Endpoint, Continuation<Any?>, Any?>).invoke(fetchedModel, frame)
                // On suspension the marker goes up unchanged, and the buffer arrives later through
                // frame.result.
                if (buffer === COROUTINE_SUSPENDED) return buffer
            }
            1 -> buffer = frame.result
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A null buffer gives null; otherwise the interpreter uses the options saved at label 0,
        // not fresh ones.
        return (buffer as ByteBuffer?)?.let { Interpreter(it, frame.modelOptions) }
    }
}
