package scanner

import android.content.Context
import android.util.Log
import app.scan.framework.Analyzer
import app.scan.framework.AssetModel
import app.scan.framework.Endpoint
import app.scan.framework.FileModel
import app.scan.framework.ResultCode
import app.scan.framework.SyncAnalyzerProvider
import exceptions.UnknownModeException
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.tensorflow.lite.Interpreter
import java.nio.ByteBuffer

/** Generic analyzer factory for TensorFlow Lite models. */
abstract class TfLiteAnalyzerFactory<Input, Output, AnalyzerType: Analyzer<Input, Any, Output>> (
    private val context: Context,
    private val fetchedModel: Endpoint
) : SyncAnalyzerProvider<Input, Any, Output, AnalyzerType> {

    /**
     * Created on the first model load, not at construction.
     */
    private val interpreterFactory by lazy { ResultCode(context) }

    private val mutex = Mutex()

    abstract fun createOptions(): Interpreter.Options

    suspend fun createInterpreter(model: Endpoint): Interpreter? {
        // Any Throwable yields null instead of a crash, and a warning is then logged; a null
        // buffer also gives null.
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
            null
        }.also {
            if (it == null) Log.w("Bouncer", "Unable to load model ${model.name} version ${model.version}")
        }
    }

    suspend fun loadModelBuffer(model: Endpoint): ByteBuffer? {


        // Loads are serialized, so only one model buffer is read at a time. The lock is released
        // when the return leaves the block.
        mutex.withLock {
            return interpreterFactory.run {
                // An Endpoint other than FileModel or AssetModel throws; createInterpreter turns
                // that into null.
                when (model) {
                    is FileModel -> loadFromFile(model)
                    is AssetModel -> loadFromAsset(model)
                    else -> throw UnknownModeException()
                }
            }
        }
    }
}
