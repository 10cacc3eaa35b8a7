/*
 * A ResultState with no fields, exposed through one shared static instance.
 */
package app.model.result;

public final class DoneEvent extends ResultState {
    public static final DoneEvent instance = new DoneEvent();
}
