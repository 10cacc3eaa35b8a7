/*
 * Describes one navigation action from the OnlineVelviTroStep2 screen to the guarantor check
 * screen and carries its six arguments. The constructor boxes each value into the arguments map.
 * getArguments copies the values into a Bundle under the same keys with typed puts, and
 * getActionId names the action, so the AndroidX Navigation controller gets both. The typed getters
 * read back from the same map, and equals, hashCode and toString are built on those getters, so
 * two instances holding equal values count as the same navigation request.
 */
package app.velvitro.insurance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uz.agrobank.mobile.R;

public final class ActionToCheckGuarantorScreen implements NavDirections {
    /**
     * Keys match the Bundle keys. Values are stored boxed as Integer, Long or String, and each
     * getter casts back to exactly that type, so an Integer put under summa would make getSumma
     * throw ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    /**
     * All six keys are put even when a string is null, so for an instance built here every
     * containsKey check below is true and null strings travel as null entries.
     */
    public ActionToCheckGuarantorScreen(int timeout, int stepId, String guarantorPan, String guarantorPhone, long summa, String branchId) {
        this.arguments.put("timeout", timeout);
        this.arguments.put("stepId", stepId);
        this.arguments.put("guarantorPan", guarantorPan);
        this.arguments.put("guarantorPhone", guarantorPhone);
        this.arguments.put("summa", summa);
        this.arguments.put("branchId", branchId);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // The containsKey guard only skips keys removed from the public map. Unboxing would throw
        // NullPointerException if the key held null, which the int parameter of the constructor
        // rules out.
        if (this.arguments.containsKey("timeout")) {
            int timeout = (Integer)this.arguments.get("timeout");
            __result.putInt("timeout", timeout);
        }

        if (this.arguments.containsKey("stepId")) {
            int stepId = (Integer)this.arguments.get("stepId");
            __result.putInt("stepId", stepId);
        }

        if (this.arguments.containsKey("guarantorPan")) {
            String guarantorPan = (String)this.arguments.get("guarantorPan");
            __result.putString("guarantorPan", guarantorPan);
        }

        if (this.arguments.containsKey("guarantorPhone")) {
            String guarantorPhone = (String)this.arguments.get("guarantorPhone");
            __result.putString("guarantorPhone", guarantorPhone);
        }

        if (this.arguments.containsKey("summa")) {
            // summa was autoboxed from a long in the constructor, so the Long cast and unboxing
            // hand putLong the exact value.
            long summa = (Long)this.arguments.get("summa");
            __result.putLong("summa", summa);
        }

        if (this.arguments.containsKey("branchId")) {
            String branchId = (String)this.arguments.get("branchId");
            __result.putString("branchId", branchId);
        }

        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_onlineVelviTroStep2_to_checkGuarantorScreen;
    }

    public int getTimeout() {
        return (Integer)this.arguments.get("timeout");
    }

    public int getStepId() {
        return (Integer)this.arguments.get("stepId");
    }

    public String getGuarantorPan() {
        return (String)this.arguments.get("guarantorPan");
    }

    public String getGuarantorPhone() {
        return (String)this.arguments.get("guarantorPhone");
    }

    public long getSumma() {
        return (Long)this.arguments.get("summa");
    }

    public String getBranchId() {
        return (String)this.arguments.get("branchId");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionToCheckGuarantorScreen that = (ActionToCheckGuarantorScreen)object;
            // Each field is compared in two steps: first whether both maps hold the key, then the
            // value. Primitives use != and strings use null-safe equals, so two nulls are equal,
            // and the first mismatch returns false.
            if (this.arguments.containsKey("timeout") != that.arguments.containsKey("timeout")) {
                return false;
            } else if (this.getTimeout() != that.getTimeout()) {
                return false;
            } else if (this.arguments.containsKey("stepId") != that.arguments.containsKey("stepId")) {
                return false;
            } else if (this.getStepId() != that.getStepId()) {
                return false;
            } else if (this.arguments.containsKey("guarantorPan") != that.arguments.containsKey("guarantorPan")) {
                return false;
            } else {
                if (this.getGuarantorPan() != null) {
                    if (!this.getGuarantorPan().equals(that.getGuarantorPan())) {
                        return false;
                    }
                } else if (that.getGuarantorPan() != null) {
                    return false;
                }

                if (this.arguments.containsKey("guarantorPhone") != that.arguments.containsKey("guarantorPhone")) {
                    return false;
                } else {
                    if (this.getGuarantorPhone() != null) {
                        if (!this.getGuarantorPhone().equals(that.getGuarantorPhone())) {
                            return false;
                        }
                    } else if (that.getGuarantorPhone() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("summa") != that.arguments.containsKey("summa")) {
                        return false;
                    } else if (this.getSumma() != that.getSumma()) {
                        return false;
                    } else if (this.arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
                        return false;
                    } else {
                        if (this.getBranchId() != null) {
                            if (!this.getBranchId().equals(that.getBranchId())) {
                                return false;
                            }
                        } else if (that.getBranchId() != null) {
                            return false;
                        }

                        return true;
                    }
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // Uses the usual 31-multiplier fold over the getters. The action id is mixed in last, so
        // directions to different actions with equal arguments usually hash apart.
        result = 31 * result + this.getTimeout();
        result = 31 * result + this.getStepId();
        result = 31 * result + (this.getGuarantorPan() != null ? this.getGuarantorPan().hashCode() : 0);
        result = 31 * result + (this.getGuarantorPhone() != null ? this.getGuarantorPhone().hashCode() : 0);
        // Folds the 64-bit amount into 32 bits by XOR of its high and low halves. For summa =
        // 5000000 the high half is 0 and the term is 5000000. For summa = 4294967296 (1 << 32) the
        // halves are 1 and 0, giving 1.
        result = 31 * result + (int)(this.getSumma() ^ this.getSumma() >>> 32);
        result = 31 * result + (this.getBranchId() != null ? this.getBranchId().hashCode() : 0);
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return "ActionOnlineVelviTroStep2ToCheckGuarantorScreen(actionId=2131361965){timeout=" + this.getTimeout() + ", stepId=" + this.getStepId() + ", guarantorPan=" + this.getGuarantorPan() + ", guarantorPhone=" + this.getGuarantorPhone() + ", summa=" + this.getSumma() + ", branchId=" + this.getBranchId() + "}";
    }
}
