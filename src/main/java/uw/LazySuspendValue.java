package uw;

import e9.Mutex;
import h8.Continuation;

/**
 * Value computed once by a suspending block, guarded by a mutex.
 */
public final class LazySuspendValue<Result> {

    public final Mutex mutex;

    public final o8.Function1<Continuation<? super Result>, Object> block;

    public volatile Object value;

    public LazySuspendValue(final o8.Function1<? super Continuation<? super Result>, ? extends Object> block) {
        super();
        this.block = (o8.Function1) block;
        this.mutex = e9.f_2.a();
        // The sentinel marks "not yet computed"; a null result stays distinguishable from no
        // result.
        this.value = app.repayment.UninitializedValue.INSTANCE;
    }
}
