/*
 * Adapts a ComponentActivity to a no-argument Function0: each invoke returns ComponentActivity.o
 * applied to the held activity.
 */
package androidx.activity;

import functions.Function0;

public final class c_2 implements Function0 {
    public final ComponentActivity a;

    public c_2(ComponentActivity componentActivity) {
        this.a = componentActivity;
    }

    @Override
    public final Object invoke() {
        return ComponentActivity.o(this.a);
    }
}
