/*
 * Holds a row's sparse variable coefficients as a singly linked list threaded through three
 * parallel arrays: candidates holds variable ids, value holds coefficients and next holds the
 * following slot index, with head as the first slot and -1 as the end. Inserts walk the list and
 * splice the new node after the last smaller id, so the list stays in ascending id order. Freed
 * slots are marked -1 in candidates and are reused before the arrays double in size. Every insert
 * or unlink also updates the variable's usageInRowCount and its link to arrayRow, and ids are
 * resolved back to variables through caches.variables.
 */
package constraint.solver;

import androidx.fragment.app.v0;

import java.util.Arrays;

public final class ArrayLinkedVariables implements ArrayRow.RowVariables {

    public final ArrayRow arrayRow;
    public final ViewModelScope caches;
    /**
     * Current array length; it starts at 8 and doubles when no free slot remains.
     */
    public int capacity;
    public int[] candidates;
    /**
     * Slot of the first node, or -1 when the list is empty.
     */
    public int head;
    /**
     * Set once lastId would run past the end of the arrays; from then on lastId remembers a slot
     * freed by the most recent unlink instead of counting upward.
     */
    public boolean isFull;
    /**
     * While not full, this is the highest slot handed out so far, so lastId + 1 is the next fresh
     * slot.
     */
    public int lastId;

    /**
     * Number of live entries; every traversal also stops after this many nodes.
     */
    public int limit;
    public int[] next;
    public float[] value;

    public ArrayLinkedVariables(ArrayRow row, ViewModelScope caches) {
        arrayRow = row;
        this.caches = caches;
        limit = 0;
        capacity = 8;
        candidates = new int[capacity];
        next = new int[capacity];
        value = new float[capacity];
        head = -1;
        lastId = -1;
        isFull = false;
    }

    @Override
    public boolean contains(SolverVariable variable) {
        if(head == -1)return false;
        for(int i=0,ptr = head;ptr!=-1 && i<limit;ptr=next[ptr],i++)
            if(candidates[ptr]==variable.id)return true;
        return false;
    }

    @Override
    public SolverVariable getVariable(int index) {
        // The index is a position in list order, which is ascending id, not a slot number; for
        // example, index 1 gives the second-smallest id, and an index past the end returns null.
        for(int i=0,p=head;p!=-1&&i<limit;p=next[p],i++)
            if(i==index)return((SolverVariable[]) caches.variables)[candidates[p]];
        return null;
    }

    @Override
    public void invert() {
        for(int i=0,p=head;p!=-1&&i<limit;p=next[p],i++)
            value[p] *= -1;
    }

    @Override
    public void clear() {
        // Detaches each variable from this row before resetting the counters; the arrays are not
        // wiped, because resetting head and lastId makes the next insert start again at slot 0.
        for(int i=0,p = head;p!=-1&&i<limit;p=next[p],i++){
            SolverVariable variable = ((SolverVariable[]) caches.variables)[candidates[p]];
            if(variable!=null)variable.removeFromRow(arrayRow);
        }
        head = -1;
        lastId = -1;
        isFull = false;
        limit = 0;
    }

    @Override
    public float remove(SolverVariable variable, boolean removeFromDefinition) {
        if (head == -1) {
            return 0F;
        }
        // prev trails current so the matching node can be spliced out of the chain.
        int prev = -1;
        for (int current = head, i = 0; current != -1 && i < limit; current = next[current], i++) {
            if (candidates[current] == variable.id) {
                if (current == head) {
                    head = next[current];
                } else {
                    next[prev] = next[current];
                }
                if (removeFromDefinition) {
                    variable.removeFromRow(arrayRow);
                }
                variable.usageInRowCount--;
                limit--;
                // Marks the slot free so the hole scan in add and put can find it later.
                candidates[current] = -1;
                // In full mode the freed slot is remembered so the next insert reuses it directly.
                if (isFull) {
                    lastId = current;
                }
                // Returns the removed coefficient; a variable that is not present yields 0.
                return value[current];
            }
            prev = current;
        }
        return 0F;
    }

    @Override
    public void add(SolverVariable variable, float value, boolean removeFromDefinition) {
        // Values too close to zero are ignored
        if (!(value > -0.001F && value < 0.001F)){
            // The first entry of an empty list always goes into slot 0.
            if (head == -1) {
                head = 0;
                this.value[head] = value;
                candidates[head] = variable.id;
                next[head] = -1;
                variable.usageInRowCount++;
                variable.addToRow(arrayRow);
                limit++;
                if (!isFull) {
                    lastId++;
                }
                // Clamps lastId to the last slot and switches to full mode once fresh slots run
                // out.
                if (lastId >= candidates.length) {
                    isFull = true;
                    lastId = candidates.length - 1;
                }
                return;
            }
            int prev = -1;
            for (int current = head, i = 0; current != -1 && i < limit; current = next[current], i++) {
                if (candidates[current] == variable.id) {
                    // Sums into the existing coefficient and snaps near-zero results; for example,
                    // 0.5 + -0.4996 gives 0.0004, which becomes 0, so the entry is unlinked.
                    float f = this.value[current] + value;
                    if (f > -0.001F && f < 0.001F) {
                        f = 0F;
                    }
                    this.value[current] = f;
                    if (f == 0F) {
                        if (current == head) {
                            head = next[current];
                        } else {
                            next[prev] = next[current];
                        }
                        if (removeFromDefinition) {
                            variable.removeFromRow(arrayRow);
                        }
                        if (isFull) {
                            lastId = current;
                        }
                        variable.usageInRowCount--;
                        limit--;
                    }
                    return;
                }
                // prev only advances past smaller ids, so a new node lands just after the last
                // smaller id.
                if (candidates[current] < variable.id) {
                    prev = current;
                }
            }
            // Picks a slot in this order: the next fresh slot while not full, then the freed slot
            // remembered in lastId, otherwise candidates.length as a marker for "none found".
            int emptyIndex;
            if (!isFull) {
                emptyIndex = lastId + 1;
            } else {
                if (candidates[lastId] == -1) {
                    emptyIndex = lastId;
                } else {
                    emptyIndex = candidates.length;
                }
            }

            // When fewer entries are live than there are slots, a -1 hole must exist somewhere, so
            // the scan finds it.
            if (emptyIndex >= candidates.length && limit < candidates.length) {
                for (int i = 0; i < candidates.length; i++) {
                    if (candidates[i] == -1) {
                        emptyIndex = i;
                        break;
                    }
                }
            }
            // Grows by doubling; for example, with 8 live slots the arrays are copied to 16, the
            // entry goes into slot 8, and lastId goes from 7 to 8.
            if (emptyIndex >= candidates.length) {
                emptyIndex = candidates.length;
                capacity *= 2;
                isFull = false;
                lastId = emptyIndex - 1;
                this.value = Arrays.copyOf(this.value, capacity);
                candidates = Arrays.copyOf(candidates, capacity);
                next = Arrays.copyOf(next, capacity);
            }
            candidates[emptyIndex] = variable.id;
            this.value[emptyIndex] = value;
            // Links the new node after prev, or makes it the new head when no smaller id exists.
            if (prev != -1) {
                next[emptyIndex] = next[prev];
                next[prev] = emptyIndex;
            } else {
                next[emptyIndex] = head;
                head = emptyIndex;
            }
            variable.usageInRowCount++;
            variable.addToRow(arrayRow);
            limit++;
            if (!isFull) {
                lastId++;
            }
            if (lastId >= candidates.length) {
                isFull = true;
                lastId = candidates.length - 1;
            }
        }
    }

    @Override
    public void put(SolverVariable variable, float value) {
        // Putting zero means removing the entry, and the variable is also detached from the row.
        if (value == 0F) {
            remove(variable, true);
            return;
        }
        if (head == -1) {
            head = 0;
            this.value[head] = value;
            candidates[head] = variable.id;
            next[head] = -1;
            variable.usageInRowCount++;
            variable.addToRow(arrayRow);
            limit++;
            if (!isFull) {
                lastId++;
            }
            if (lastId >= candidates.length) {
                isFull = true;
                lastId = candidates.length - 1;
            }
            return;
        }
        int prev = -1;
        for (int current = head, i = 0;current != -1 && i < limit;current = next[current], i++) {
            // Unlike add, an existing coefficient is overwritten instead of summed.
            if (candidates[current] == variable.id) {
                this.value[current] = value;
                return;
            }
            if (candidates[current] < variable.id) {
                prev = current;
            }
        }
        int emptyIndex;
        if (!isFull) {
            emptyIndex = lastId + 1;
        } else {
            if (candidates[lastId] == -1) {
                emptyIndex = lastId;
            } else {
                emptyIndex = candidates.length;
            }
        }
        if (emptyIndex >= candidates.length && limit < candidates.length) {
            for (int i = 0; i < candidates.length; i++) {
                if (candidates[i] == -1) {
                    emptyIndex = i;
                    break;
                }
            }
        }
        if (emptyIndex >= candidates.length) {
            emptyIndex = candidates.length;
            capacity *= 2;
            isFull = false;
            lastId = emptyIndex - 1;
            this.value = Arrays.copyOf(this.value, capacity);
            candidates = Arrays.copyOf(candidates, capacity);
            next = Arrays.copyOf(next, capacity);
        }
        candidates[emptyIndex] = variable.id;
        this.value[emptyIndex] = value;
        if (prev != -1) {
            next[emptyIndex] = next[prev];
            next[prev] = emptyIndex;
        } else {
            next[emptyIndex] = head;
            head = emptyIndex;
        }
        variable.usageInRowCount++;
        variable.addToRow(arrayRow);
        limit++;
        if (!isFull) {
            lastId++;
        }
        // put also enters full mode when the live count reaches the array length.
        if (limit >= candidates.length) {
            isFull = true;
        }
        if (lastId >= candidates.length) {
            isFull = true;
            lastId = candidates.length - 1;
        }
    }

    @Override
    public float get(SolverVariable variable) {
        for (int i = 0, current = head; current != -1 && i < limit; i++, current = next[current]) {
            if (candidates[current] == variable.id) {
                return value[current];
            }
        }
        return (float)0;
    }

    @Override
    public int getCurrentSize() {
        return limit;
    }

    @Override
    public float getValueAt(int index) {
        for (int i = 0, current = head; current != -1 && i < limit; current = next[current], i++) {
            if (i == index) {
                return value[current];
            }
        }
        return (float)0;
    }

    @Override
    public float updateFromRow(ArrayRow arrayRow, boolean removeFromDefinition) {
        // Substitutes the definition row for its pivot variable: that variable's coefficient k is
        // read and removed, then each of the definition's terms is added scaled by k. For example,
        // 2x with definition x = 3y - z adds 6y and -2z and returns 2, so the caller can scale the
        // constant.
        float value = get(arrayRow.variable);
        remove(arrayRow.variable, removeFromDefinition);
        ArrayRow.RowVariables v = arrayRow.variables;
        for (int i = 0, k = v.getCurrentSize(); i < k; i++) {
            SolverVariable v1 = v.getVariable(i);
            float amount = v.get(v1);
            add(v1, amount * value, removeFromDefinition);
        }
        return value;
    }

    @Override
    public void divideByAmount(float amount) {
        for (int i = 0, current = head; current != -1 && i < limit; i++, current = next[current]) {
            // Divides every coefficient in place; the caller passes the pivot's negated
            // coefficient.
            value[current] /= amount;
        }
    }

    @Override
    public String toString() {
        String s = "";
        // Concatenates each coefficient followed by its variable, in list order.
        for (int i = 0, current = head; current != -1 && i < limit; current = next[current], i++) {
            String entry = v0.l(androidx.fragment.app.a_2.d(s, "")).append(value[current]).append("").toString();
            s = v0.l(entry).append(((SolverVariable[]) caches.variables)[candidates[current]]).toString();
        }
        return s;
    }
}
