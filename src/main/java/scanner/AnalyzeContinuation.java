/*
 * Holds the suspended state of TensorFlowLiteAnalyzer.analyze$suspendImpl between suspension
 * points. label records where to resume, and analyzer and frame keep values needed afterwards.
 */
package scanner;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "uz.creator.card_scanner.scan_framework.ml.TensorFlowLiteAnalyzer", f = "TensorFlowLiteAnalyzer.kt", l = {36,
        40, 44}, m = "analyze$suspendImpl")
public final class AnalyzeContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
	public int label;
	public Object input;
	public final TensorFlowLiteAnalyzer<Object, Object, Object, Object> owner;
	public TensorFlowLiteAnalyzer analyzer;
	public Object frame;

	public AnalyzeContinuation(TensorFlowLiteAnalyzer<Object, Object, Object, Object> owner, kotlin.coroutines.Continuation<? super AnalyzeContinuation> continuation) {
		super((kotlin.coroutines.Continuation) continuation);
		this.owner = owner;
	}

	@Override
	public final Object invokeSuspend(Object $result) {
		this.input = $result;
		// Sets the top bit of label, the Kotlin coroutine mark for a resuming continuation, then
		// re-enters analyze$suspendImpl with a null input and this continuation.
		this.label |= Integer.MIN_VALUE;
		return TensorFlowLiteAnalyzer.analyze$suspendImpl(this.owner, null, this);
	}
}
