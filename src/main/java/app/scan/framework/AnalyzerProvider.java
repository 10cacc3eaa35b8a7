package app.scan.framework;

import kotlin.coroutines.Continuation;

/**
 * Provider for analyzer instances in scan loop configuration
 *
 * @param <Input>      Analysis input type
 * @param <State>      Analyzer state type
 * @param <Output>     Analysis result type
 * @param <AnalyzerType> Analyzer type
 */
public interface AnalyzerProvider<Input, State, Output, AnalyzerType extends Analyzer<Input, State, Output>> {
    /**
     * Creates a new analyzer instance to process input data
     *
     * @return The analyzer instance
     */
    Object createAnalyzer(Continuation<? super AnalyzerType> continuation);
}
