package functions;

import y1.y2_2$a;

public interface Function4<P1, P2, P3, P4, R> extends kotlin.Function<R> {
    /**
     * The type parameters are ignored here: the arguments are Object, Object, y1.s_2 and y2_2$a,
     * and the result is Object.
     */
    Object invoke(Object p1, Object p2, y1.s_2 p3, y2_2$a p4);
}
