/*
 * Empty abstract base for the result types here, such as LoadingState and DoneEvent.
 */
package app.model.result;

public abstract class ResultState {
}
