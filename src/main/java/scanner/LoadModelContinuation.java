/*
 * Suspended state for TfLiteAnalyzerFactory.loadModel: label tracks the resume point, while
 * modelLoader, modelOptions and analyzerState keep values across suspension.
 */
package scanner;

import app.scan.framework.Analyzer;
import app.scan.framework.Loader;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "uz.creator.card_scanner.scan_framework.ml.TFLAnalyzerFactory", f = "TensorFlowLiteAnalyzer.kt", l = {102,
        93}, m = "loadModel")
public final class LoadModelContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public int label;
	public Object result;
	public Object analyzerState;
	public final TfLiteAnalyzerFactory<Object, Object, Analyzer<Object, Object, Object>> owner;
	public Loader modelLoader;
	public org.tensorflow.lite.Interpreter.Options modelOptions;

	public LoadModelContinuation(TfLiteAnalyzerFactory<Object, Object, Analyzer<Object, Object, Object>> factory, kotlin.coroutines.Continuation<? super LoadModelContinuation> continuation) {
		super((kotlin.coroutines.Continuation) continuation);
		this.owner = factory;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// Marks resumption by setting label's top bit, as Kotlin coroutines do, then calls
		// loadModel again with a null first argument and this continuation.
		this.label |= Integer.MIN_VALUE;
		return this.owner.loadModel(null, this);
	}
}
