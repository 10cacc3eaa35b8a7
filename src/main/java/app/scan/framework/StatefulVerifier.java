package app.scan.framework;

/**
 * Base class for stateful verifiers
 *
 * @param <Input> Verification input type
 * @param <State> Verifier state type
 * @param <Output> Output resolution type
 * @param <Verdict> Verification result type
 */
public abstract class StatefulVerifier<Input, State, Output, Verdict> implements Verifier<Input, Output, Verdict> {

    public State currentState;
    public final State initialState;

    /**
     * currentState starts equal to initialState. initialState is final and keeps the starting
     * value after currentState changes.
     */
    public StatefulVerifier(State initialState) {
        this.initialState = initialState;
        this.currentState = initialState;
    }
}
