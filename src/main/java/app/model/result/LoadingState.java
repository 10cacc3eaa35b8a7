/*
 * Field-free ResultState whose static instance lets callers reuse one object.
 */
package app.model.result;

public final class LoadingState extends ResultState {
    public static final LoadingState instance = new LoadingState();
}
