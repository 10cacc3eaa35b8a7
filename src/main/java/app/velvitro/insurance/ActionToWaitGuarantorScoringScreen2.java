/*
 * Describes the navigation action from OnlineVelviTroStep2 to the screen that waits for guarantor
 * scoring, carrying seven arguments: timeout, stepId, guarantorPan, summa, branchId, title and
 * description. The constructor boxes every value into the arguments map. getArguments copies the
 * values into a Bundle with typed puts for the Navigation component, and getActionId names the
 * action to follow. The getters read the same map, and equals, hashCode and toString are built on
 * them, so instances with equal values describe the same navigation.
 */
package app.velvitro.insurance;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

import uz.agrobank.mobile.R;

public final class ActionToWaitGuarantorScoringScreen2 implements NavDirections {
    /**
     * Values sit boxed under the Bundle's key names. Getters cast to Integer, Long or String and
     * unbox, so a removed timeout, stepId or summa key makes its getter throw
     * NullPointerException, and a wrongly boxed value throws ClassCastException.
     */
    public final HashMap arguments = new HashMap();

    /**
     * Each of the seven keys is put, nulls included, so an instance made here passes every
     * containsKey check. The int and long parameters are autoboxed to Integer and Long.
     */
    public ActionToWaitGuarantorScoringScreen2(int timeout, int stepId, String guarantorPan, long summa, String branchId, String title, String description) {
        this.arguments.put("timeout", timeout);
        this.arguments.put("stepId", stepId);
        this.arguments.put("guarantorPan", guarantorPan);
        this.arguments.put("summa", summa);
        this.arguments.put("branchId", branchId);
        this.arguments.put("title", title);
        this.arguments.put("description", description);
    }

    @Override
    public Bundle getArguments() {
        Bundle __result = new Bundle();
        // Keys are copied only while present in the public map. Numbers are stored with typed
        // puts, so reading timeout from the Bundle with getLong instead of getInt yields the
        // default rather than the value.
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

        if (this.arguments.containsKey("summa")) {
            // The Long cast matches the autoboxing done by the constructor. An amount stored as
            // Integer would throw ClassCastException here.
            long summa = (Long)this.arguments.get("summa");
            __result.putLong("summa", summa);
        }

        if (this.arguments.containsKey("branchId")) {
            String branchId = (String)this.arguments.get("branchId");
            __result.putString("branchId", branchId);
        }

        if (this.arguments.containsKey("title")) {
            String title = (String)this.arguments.get("title");
            __result.putString("title", title);
        }

        if (this.arguments.containsKey("description")) {
            String description = (String)this.arguments.get("description");
            __result.putString("description", description);
        }

        return __result;
    }

    @Override
    public int getActionId() {
        return R.id.action_onlineVelviTroStep2_to_waitGuarantorScoringScreen2;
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

    public long getSumma() {
        return (Long)this.arguments.get("summa");
    }

    public String getBranchId() {
        return (String)this.arguments.get("branchId");
    }

    public String getTitle() {
        return (String)this.arguments.get("title");
    }

    public String getDescription() {
        return (String)this.arguments.get("description");
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (object != null && this.getClass() == object.getClass()) {
            ActionToWaitGuarantorScoringScreen2 that = (ActionToWaitGuarantorScoringScreen2)object;
            // Comparison walks the fields in constructor order and returns false on the first
            // difference, first in key presence and then in value. The ints and summa use !=, and
            // strings use null-safe equals, so two null strings count as equal.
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

                    if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                        return false;
                    } else {
                        if (this.getTitle() != null) {
                            if (!this.getTitle().equals(that.getTitle())) {
                                return false;
                            }
                        } else if (that.getTitle() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("description") != that.arguments.containsKey("description")) {
                            return false;
                        } else {
                            if (this.getDescription() != null) {
                                if (!this.getDescription().equals(that.getDescription())) {
                                    return false;
                                }
                            } else if (that.getDescription() != null) {
                                return false;
                            }

                            return true;
                        }
                    }
                }
            }
        } else {
            return false;
        }
    }

    public int hashCode() {
        int result = 1;
        // Each step multiplies by 31 and adds a field. With timeout 60 and stepId 2, the result
        // goes 1 → 31 + 60 = 91 → 91 * 31 + 2 = 2823 before the string fields.
        result = 31 * result + this.getTimeout();
        result = 31 * result + this.getStepId();
        result = 31 * result + (this.getGuarantorPan() != null ? this.getGuarantorPan().hashCode() : 0);
        // The amount is folded into an int by XOR of its upper and lower 32 bits. A non-negative
        // summa below 2^31 contributes its own value, while 4294967297 (2^32 + 1) contributes 1 ^
        // 1 = 0.
        result = 31 * result + (int)(this.getSumma() ^ this.getSumma() >>> 32);
        result = 31 * result + (this.getBranchId() != null ? this.getBranchId().hashCode() : 0);
        result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
        result = 31 * result + (this.getDescription() != null ? this.getDescription().hashCode() : 0);
        // Adding the action id last ties the hash to this one action, even though equals compares
        // only the argument map.
        result = 31 * result + this.getActionId();
        return result;
    }

    public String toString() {
        return "ActionOnlineVelviTroStep2ToWaitGuarantorScoringScreen2(actionId=2131361967){timeout=" + this.getTimeout() + ", stepId=" + this.getStepId() + ", guarantorPan=" + this.getGuarantorPan() + ", summa=" + this.getSumma() + ", branchId=" + this.getBranchId() + ", title=" + this.getTitle() + ", description=" + this.getDescription() + "}";
    }
}
