package app.scan.framework;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * A sink for aggregated results
 * 
 * @param <InterimResult> Type of interim result
 * @param <FinalResult> Type of final result
 */
public interface ResultSink<InterimResult, FinalResult> {
    /**
     * Emit interim result of aggregation
     * 
     * @param interimResult Partial result
     */
    Object emitInterim(InterimResult interimResult, Continuation<? super Unit> continuation);
    
    /**
     * Emit final result of aggregation
     * 
     * @param finalResult Complete result
     */
    Object emitFinal(FinalResult finalResult, Continuation<? super Unit> continuation);
    
    /**
     * Signal that aggregation is complete
     */
    Object finish(Continuation<? super Unit> continuation);
}
