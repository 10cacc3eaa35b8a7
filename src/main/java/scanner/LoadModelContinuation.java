package scanner;

import framework.Analyzer;
import framework.ModelLoader;

@j8.e_2(c = "uz.creator.card_scanner.scan_framework.ml.TFLAnalyzerFactory", f = "TensorFlowLiteAnalyzer.kt", l = {102,
        93}, m = "loadModel")
public final class LoadModelContinuation extends j8.c_2 {
	public int label;
	public Object result;
	public Object analyzerState;
	public final TFLAnalyzerFactory<Object, Object, Analyzer<Object, Object, Object>> owner;
	public ModelLoader modelLoader;
	public e9.d_2 modelOptions;

	public LoadModelContinuation(TFLAnalyzerFactory<Object, Object, Analyzer<Object, Object, Object>> factory, h8.d_2<? super LoadModelContinuation> continuation) {
		super((h8.d_2) continuation);
		this.owner = factory;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.result = $result;
		// Setting the sign bit marks a resume, so loadModel reuses this object instead of creating
		// a new one.
		this.label |= Integer.MIN_VALUE;
		// The null first argument is not read on resume; the saved state comes from this
		// continuation.
		return this.owner.loadModel(null, this);
	}
}
