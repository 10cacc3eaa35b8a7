package app.di;

/**
 * Activity-level component contract combining several Hilt manager interfaces.
 */
public abstract class ActivityComponentBase implements z3.a_2, dagger.hilt.android.internal.managers.a_2.a_3,
        dagger.hilt.android.internal.managers.c_2.c_3, e4.a_2 {
}
