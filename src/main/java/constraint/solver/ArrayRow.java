/*
 * A constraint row made of a pivot variable, a constant and a term collection in variables, which
 * is an ArrayLinkedVariables when built with a cache. The builders addError, addEqualityNegative
 * and addEqualityPositive fill the terms with put, so a repeated variable is overwritten.
 * pickPivotCandidate chooses an entering variable, and setPivot moves it out of the terms and
 * rescales the row. updateFromRow and removeVariable substitute definitions or fold restricted
 * values into the constant, and set system.needsSolving when the row ends up with no terms.
 */
package constraint.solver;

import androidx.fragment.app.v0;

import java.util.ArrayList;

public class ArrayRow implements CommandTaskWrapper.PivotPicker {

    public float constantValue = (float) 0;
    public final ArrayList<SolverVariable> variablePool = new ArrayList();
    public boolean isSimple = false;
    public SolverVariable variable = null;
    public ArrayRow.RowVariables variables;

    /**
     * Leaves variables null, so any term operation throws NullPointerException until variables is
     * assigned.
     */
    public ArrayRow() {
    }

    public ArrayRow(ViewModelScope cache) {
        variables = new ArrayLinkedVariables(this, cache);
    }

    /**
     * Adds two fresh error variables of the same strength, one at +1 and one at -1, so the row can
     * be offset in either direction.
     */
    public final void addError(CommandTaskWrapper system, int strength) {
        SolverVariable err1 = system.createErrorVariable(strength);
        variables.put(err1, 1.0F);
        SolverVariable err2 = system.createErrorVariable(strength);
        variables.put(err2, -1.0F);
    }

    /**
     * Stores the absolute constant and flips all three signs when the constant is negative; for
     * example, -5 gives constantValue 5 and terms +A, -B, +C. A zero constant leaves constantValue
     * unchanged.
     */
    public final void addEqualityNegative(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, int constant) {
        boolean sign = false;
        if (constant != 0) {
            if (constant < 0) {
                constant *= -1;
                sign = true;
            }
            constantValue = (float) constant;
        }
        if (!sign) {
            variables.put(variableA, -1.0F);
            variables.put(variableB, 1.0F);
            variables.put(variableC, -1.0F);
        } else {
            variables.put(variableA, 1.0F);
            variables.put(variableB, -1.0F);
            variables.put(variableC, 1.0F);
        }
    }

    /**
     * Works like addEqualityNegative except that C takes the same sign as B; for example, 3 gives
     * -A, +B, +C.
     */
    public final void addEqualityPositive(SolverVariable variableA, SolverVariable variableB, SolverVariable variableC, int constant) {
        boolean sign = false;
        if (constant != 0) {
            if (constant < 0) {
                constant *= -1;
                sign = true;
            }
            constantValue = (float) constant;
        }
        if (!sign) {
            variables.put(variableA, -1.0F);
            variables.put(variableB, 1.0F);
            variables.put(variableC, 1.0F);
        } else {
            variables.put(variableA, 1.0F);
            variables.put(variableB, -1.0F);
            variables.put(variableC, -1.0F);
        }
    }

    @Override
    public SolverVariable pickPivot(boolean[] pivotDoNotCheck) {
        return pickPivotCandidate(pivotDoNotCheck, null);
    }

    /**
     * Considers only terms with negative coefficients whose variable has type 3 or 4, is not
     * flagged in avoid and is not restrict, and keeps the most negative one; for example, with
     * -0.5 and -2 it picks -2. Returns null when no term qualifies.
     */
    public final SolverVariable pickPivotCandidate(boolean[] avoid, SolverVariable restrict) {
        int type = variables.getCurrentSize();
        int type_size = 0;
        SolverVariable restrictedCandidate = null;
        float value = 0;
        for (int i = 0; i < type; i++) {
            float amount = variables.getValueAt(i);
            if (amount < (float) 0) {
                SolverVariable v = variables.getVariable(i);
                if ((avoid == null || !avoid[v.id])) {
                    if (v == restrict) {
                        continue;
                    }
                    type_size = v.type;
                    if ((type_size == 3 || type_size == 4) && amount < value) {
                        value = amount;
                        restrictedCandidate = v;
                    }
                }
            }
        }
        return restrictedCandidate;
    }

    public boolean isEmpty() {
        return variable == null && constantValue == 0.0f && variables.getCurrentSize() == 0;
    }

    /**
     * Puts any previous pivot back into the terms at -1, then removes v and divides by its negated
     * coefficient; for example, with a coefficient of -2 the amount is 2, a constant of 10 becomes
     * 5 and every term is halved.
     */
    public final void setPivot(SolverVariable v) {
        SolverVariable previous = variable;
        if (previous != null) {
            variables.put(previous, -1.0F);
            variable.index = -1;
            variable = null;
        }
        float amount = variables.remove(v, true) * -1.0F;
        variable = v;
        if (amount != 1.0F) {
            constantValue /= amount;
            variables.divideByAmount(amount);
        }
    }

    /**
     * Only restricted variables are folded in: the variable's value times its coefficient moves
     * into the constant; for example, a value of 4 with a coefficient of 3 adds 12.
     */
    public final void removeVariable(CommandTaskWrapper system, SolverVariable variable, boolean removeFromDefinition) {
        if (variable != null && variable.restricted) {
            float value = this.variables.get(variable);
            constantValue += variable.value * value;
            this.variables.remove(variable, removeFromDefinition);
            if (removeFromDefinition) {
                variable.removeFromRow(this);
            }
            if (this.variables.getCurrentSize() == 0) {
                isSimple = true;
                system.needsSolving = true;
            }
        }
    }

    public void updateFromRow(CommandTaskWrapper system, ArrayRow definition, boolean removeFromDefinition) {
        // Scales the definition's constant by the substituted coefficient; for example, a
        // coefficient of 2 and a definition constant of 5 add 10.
        float value = variables.updateFromRow(definition, removeFromDefinition);
        constantValue += definition.constantValue * value;
        if (removeFromDefinition) {
            definition.variable.removeFromRow(this);
        }
        // Only a row that has a pivot is marked simple when its terms run out.
        if (variable != null && variables.getCurrentSize() == 0) {
            isSimple = true;
            system.needsSolving = true;
        }
    }

    public String toString() {
        String s = variable == null ? "" : "" + variable;
        String s2 = androidx.fragment.app.a_2.d(s, "");
        boolean hasTerms = false;
        // This local zero shadows the field and is the reference for the sign tests below, so zero
        // coefficients are skipped.
        float constantValue = 0.0F;
        if (this.constantValue != 0.0F) {
            s2 = v0.l(s2).append(this.constantValue).toString();
            hasTerms = true;
        }
        int count = this.variables.getCurrentSize();

        for(int i = 0; i < count; ++i) {
            SolverVariable variable = this.variables.getVariable(i);
            if (variable != null) {
                float amount = this.variables.getValueAt(i);
                if (amount != constantValue) {
                    String name = variable.toString();
                    // The first term only gets a leading "- " when negative; later terms get " + "
                    // or " - ", and the coefficient is made positive for printing.
                    if (!hasTerms) {
                        if (amount < constantValue) {
                            s2 = v0.l(s2).append("- ").toString();
                            amount *= -1f;
                        }
                    } else {
                        StringBuilder builder = v0.l(s2);
                        String sign;
                        if (amount > constantValue) {
                            sign = " + ";
                        } else {
                            sign = " - ";
                            amount *= -1f;
                        }

                        s2 = builder.append(sign).toString();
                    }

                    StringBuilder termBuilder;
                    // A coefficient of 1 is printed as the bare variable name.
                    if (amount == 1f) {
                        termBuilder = new StringBuilder();
                        s2 = androidx.activity.result.c_2.e(termBuilder, s2, name);
                    } else {
                        termBuilder = new StringBuilder();
                        termBuilder.append(s2);
                        termBuilder.append(amount);
                        s2 = androidx.activity.result.c_2.e(termBuilder, "", name);
                    }

                    hasTerms = true;
                }
            }
        }

        String result = s2;
        if (!hasTerms) {
            result = androidx.fragment.app.a_2.d(s2, "");
        }

        return result;
    }

    /**
     * Term storage contract; getVariable and getValueAt take a position in iteration order, not an
     * id.
     */
    public interface RowVariables {

        boolean contains(SolverVariable variable);

        SolverVariable getVariable(int index);

        void invert();

        void clear();

        float remove(SolverVariable variable, boolean removeFromDefinition);

        void put(SolverVariable variable, float value);

        void add(SolverVariable variable, float value, boolean removeFromDefinition);
        float get(SolverVariable variable);

        int getCurrentSize();

        float getValueAt(int index);

        float updateFromRow(ArrayRow definition, boolean removeFromDefinition);

        void divideByAmount(float amount);
    }
}
