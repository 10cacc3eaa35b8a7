package app.di;

/**
 * Activity-retained component contract.
 */
public abstract class ActivityRetainedComponentBase implements c4.b_2.b_3, e4.a_2 {
}
