/*
 * One saved-state provider class serves two kinds of owner, and the kind given at construction
 * decides which static helper builds the saved Bundle.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.lifecycle.k0_2;
import androidx.savedstate.SavedStateRegistry;

public final class d_2 implements SavedStateRegistry.SavedStateProvider {
    public final int a;
    public final Object b;

    public d_2(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final Bundle saveState() {
        int i = this.a;
        Object obj = this.b;
        // Kind 0 needs a ComponentActivity owner and any other kind a k0_2; a mismatch fails with
        // ClassCastException only when saveState runs.
        switch (i) {
            case 0:
                return ComponentActivity.l((ComponentActivity) obj);
            default:
                return k0_2.a((k0_2) obj);
        }
    }
}
