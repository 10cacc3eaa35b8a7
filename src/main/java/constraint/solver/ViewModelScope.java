/*
 * Holds three Object slots plus a mutable variables slot, filled differently by each constructor.
 * The no-argument form makes three PaymentTaskWrapper(256, 0) instances and a 32-entry
 * SolverVariable array, which ArrayLinkedVariables casts and indexes by variable id. The other
 * forms store a label, byte arrays and an extra value, or a coroutine scope plus a flow built from
 * the rowCache state.
 */
package constraint.solver;

import androidx.fragment.app.p0_2;

import app.mapping.CoroutineScope;

import c8.j_2;

import signing.FlowBuilders;

import z8.MutableBooleanState;

public final class ViewModelScope {

    public final Object equationCache;
    public final Object rowCache;
    public final Object variableCache;
    public Object variables;


    public ViewModelScope() {
        this.variableCache = new PaymentTaskWrapper(256, 0);
        this.rowCache = new PaymentTaskWrapper(256, 0);
        this.equationCache = new PaymentTaskWrapper(256, 0);
        this.variables = new SolverVariable[32];
    }

    public ViewModelScope(String label, byte[] firstBytes, byte[] secondBytes, jb.b_2 extra) {
        this.variableCache = label;
        this.rowCache = firstBytes;
        this.equationCache = secondBytes;
        this.variables = extra;
    }

    public ViewModelScope(CoroutineScope coroutineScope) {
        this.variableCache = coroutineScope;
        this.rowCache = p0_2.a(new j_2(3, 0L, false));
        this.equationCache = FlowBuilders.asFlow((MutableBooleanState) this.rowCache);
    }
}
