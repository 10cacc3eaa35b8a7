/*
 * Implements s_2.a_2 by building a SelectedCardBottomSheet from the given context, config and set,
 * and rethrows any x.s_2 failure wrapped in m0_2.
 */
package constraint.factory;

import android.content.Context;

import java.util.Set;

import app.callbacks.SelectedCardBottomSheet;

import x.m0_2;

import z.s_2;

public final class LinearSolverFactory implements s_2.a_2 {

    @Override
    public final SelectedCardBottomSheet a(Context context, Object config, Set set) throws m0_2 {
        try {
            return new SelectedCardBottomSheet(context, config, set);
        } catch (x.s_2 e) {
            throw new m0_2(e);
        }
    }
}
