package app.scan.framework;

import kotlin.coroutines.Continuation;

/**
 * Verifier abstraction for data verification
 *
 * @param <Input> Verification input type
 * @param <Output> Verification requirements type
 * @param <Verdict> Verification result type
 */
public interface Verifier<Input, Output, Verdict> {

    /**
     * Verify input data against the given output
     *
     * @param current Output to verify against
     * @param input Input data to verify
     */
    Object verify(Output current, Input input, Continuation<? super Verdict> continuation);
}
