package app.scan.framework;

/**
 * Analyzer abstraction for stateful processing units
 *
 * @param <Input> Analysis input type
 * @param <State> Analyzer state type
 * @param <Output> Analysis result type
 */
public interface Analyzer<Input, State, Output> {

    /** Process input data and return result */
    Object process(Object input,
                   Object listener,
                   kotlin.coroutines.Continuation continuation);

}
