/*
 * Holds a suspend block, an initially unlocked Mutex and a volatile value that starts as Kotlin's
 * uninitialized sentinel until something stores a result.
 */
package uw;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.sync.Mutex;

public final class LazySuspendValue<Result> {

    public final Mutex mutex;

    public final kotlin.jvm.functions.Function1<Continuation<? super Result>, Object> block;

    public volatile Object value;

    public LazySuspendValue(final kotlin.jvm.functions.Function1<? super Continuation<? super Result>, ? extends Object> block) {
        super();
        // The raw cast turns the wildcard-typed argument into the field's exact Function1 type.
        this.block = (kotlin.jvm.functions.Function1) block;
        this.mutex = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        this.value = kotlin.UNINITIALIZED_VALUE.INSTANCE;
    }
}
