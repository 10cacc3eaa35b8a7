package app.scan.framework;

import kotlin.Unit;

/**
 * Base class for stateful result analyzers
 * <p>
 * Extends StatefulVerifier with additional lifecycle methods
 *
 * @param <Input>  Verification input type
 * @param <State>  Verifier state type
 * @param <Output> Output result type
 */
public abstract class ResultAnalyzer<Input, State, Output> extends StatefulVerifier<Input, State, Output, Unit> {

    /**
     * The verdict type is fixed to Unit. The given state becomes both the initialState and the
     * starting currentState.
     */
    public ResultAnalyzer(State initialState) {
        super(initialState);
    }

    /**
     * Called when the analyzer starts processing
     */
    public abstract Unit onStart();

    /**
     * Called when the analyzer stops processing
     */
    public abstract Unit onStop();
}
