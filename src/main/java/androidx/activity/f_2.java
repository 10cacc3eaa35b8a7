/*
 * Delivers an immediate result on a later run: the request code maps to a key in registry.b, and
 * that key's entry in registry.f holds the callback. With a callback, the value is passed on at
 * most once; without one, it is parked in registry.g. An unknown request code does nothing.
 */
package androidx.activity;

import results.ResultContract;

public final class f_2 implements Runnable {
    public final ComponentActivity.b c;
    public final int a;
    public final ResultContract.ImmediateResult b;

    public f_2(ComponentActivity.b registry, int requestCode, ResultContract.ImmediateResult result) {
        this.c = registry;
        this.a = requestCode;
        this.b = result;
    }

    @Override
    public final void run() {
        Object value = this.b.value;
        androidx.activity.result.f_2 registry = this.c;
        String key = (String) registry.b.get(this.a);
        if (key != null) {
            androidx.activity.result.f_2.a_2 entry = (androidx.activity.result.f_2.a_2) registry.f.get(key);
            if (entry != null) {
                androidx.activity.result.a_2 callback = entry.a;
                if (callback != null) {
                    // e.remove is true only while the key is still listed, so a repeated run drops
                    // the value and returns without parking it.
                    if (registry.e.remove(key)) {
                        callback.a(value);
                    }
                    return;
                }
            }
            // No callback registered yet: keep the result as pending.
            registry.h.remove(key);
            registry.g.put(key, value);
        }
    }
}
