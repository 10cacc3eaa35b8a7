package functions;

import androidx.paging.CombineSource;

import kotlin.coroutines.Continuation;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.Function<R> {
    /**
     * The type parameters are ignored here: the arguments are Object, Object, CombineSource and the Continuation,
     * and the result is Object.
     */
    Object invoke(Object p1, Object p2, CombineSource p3, Continuation p4);
}
