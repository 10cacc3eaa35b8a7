/*
 * Describes one navigation action, made of its resource id plus six arguments, that moves from the
 * guarantor-scoring wait screen to the guarantor error screen. The constructor checks the two
 * non-null strings and stores all six values in a raw map. getArguments copies them into a Bundle
 * under the same keys for AndroidX Navigation, and the typed getters, equals, hashCode and
 * toString all read that same map.
 */
package app.velvitro.guarantor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import java.util.HashMap;

import uz.agrobank.mobile.R;

public final class ActionWaitGuarantorScoringScreen2ToErrorGuarantorScreen implements NavDirections {
  /**
   * Raw map from argument name to boxed value; the constructor puts all six keys, so for
   * constructed instances every containsKey check below is true.
   */
  public final HashMap arguments = new HashMap();

  /**
   * timeout, stepId and summa are boxed as Integer, Integer and Long, which the getters unbox with
   * casts; message alone may be null.
   */
  public ActionWaitGuarantorScoringScreen2ToErrorGuarantorScreen(int timeout, int stepId, @NonNull String guarantorPan, long summa, @NonNull String branchId, String message) {
    this.arguments.put("timeout", timeout);
    this.arguments.put("stepId", stepId);
    // Null checks run in argument order, so guarantorPan is reported before branchId when both are
    // null, and nothing is thrown for a null message.
    if (guarantorPan == null) {
      throw new IllegalArgumentException("Argument \"guarantorPan\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("guarantorPan", guarantorPan);
    this.arguments.put("summa", summa);
    if (branchId == null) {
      throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("branchId", branchId);
    this.arguments.put("message", message);
  }

  @SuppressWarnings("unchecked")
  @Override
  @NonNull
  public Bundle getArguments() {
    // Each key is written with the put method matching its type, so the receiving side must read
    // timeout and stepId as int and summa as long.
    Bundle __result = new Bundle();
    if (arguments.containsKey("timeout")) {
      int timeout = (int) arguments.get("timeout");
      __result.putInt("timeout", timeout);
    }
    if (arguments.containsKey("stepId")) {
      int stepId = (int) arguments.get("stepId");
      __result.putInt("stepId", stepId);
    }
    if (arguments.containsKey("guarantorPan")) {
      String guarantorPan = (String) arguments.get("guarantorPan");
      __result.putString("guarantorPan", guarantorPan);
    }
    if (arguments.containsKey("summa")) {
      long summa = (long) arguments.get("summa");
      __result.putLong("summa", summa);
    }
    if (arguments.containsKey("branchId")) {
      String branchId = (String) arguments.get("branchId");
      __result.putString("branchId", branchId);
    }
    if (arguments.containsKey("message")) {
      String message = (String) arguments.get("message");
      __result.putString("message", message);
    }
    return __result;
  }

  @Override
  public int getActionId() {
    // Resource id of the navigation action; it is also folded into hashCode and printed by
    // toString.
    return R.id.action_waitGuarantorScoringScreen2_to_errorGuarantorScreen;
  }

  public int getTimeout() {
    return (int) arguments.get("timeout");
  }

  public int getStepId() {
    return (int) arguments.get("stepId");
  }

  @NonNull
  public String getGuarantorPan() {
    return (String) arguments.get("guarantorPan");
  }

  public long getSumma() {
    return (long) arguments.get("summa");
  }

  @NonNull
  public String getBranchId() {
    return (String) arguments.get("branchId");
  }

  public String getMessage() {
    return (String) arguments.get("message");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ActionWaitGuarantorScoringScreen2ToErrorGuarantorScreen that = (ActionWaitGuarantorScoringScreen2ToErrorGuarantorScreen) object;
    // Key presence is compared before each value so that a missing key and a key mapped to null
    // are kept apart.
    if (arguments.containsKey("timeout") != that.arguments.containsKey("timeout")) {
      return false;
    }
    if (getTimeout() != that.getTimeout()) {
      return false;
    }
    if (arguments.containsKey("stepId") != that.arguments.containsKey("stepId")) {
      return false;
    }
    if (getStepId() != that.getStepId()) {
      return false;
    }
    if (arguments.containsKey("guarantorPan") != that.arguments.containsKey("guarantorPan")) {
      return false;
    }
    if (getGuarantorPan() != null ? !getGuarantorPan().equals(that.getGuarantorPan()) : that.getGuarantorPan() != null) {
      return false;
    }
    if (arguments.containsKey("summa") != that.arguments.containsKey("summa")) {
      return false;
    }
    if (getSumma() != that.getSumma()) {
      return false;
    }
    if (arguments.containsKey("branchId") != that.arguments.containsKey("branchId")) {
      return false;
    }
    if (getBranchId() != null ? !getBranchId().equals(that.getBranchId()) : that.getBranchId() != null) {
      return false;
    }
    if (arguments.containsKey("message") != that.arguments.containsKey("message")) {
      return false;
    }
    if (getMessage() != null ? !getMessage().equals(that.getMessage()) : that.getMessage() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier fold over each value in turn; null strings add 0.
    result = 31 * result + getTimeout();
    result = 31 * result + getStepId();
    result = 31 * result + (getGuarantorPan() != null ? getGuarantorPan().hashCode() : 0);
    // The long is folded to int by XOR of its high and low halves: for summa 4294967297 (high word
    // 1, low word 1) the XOR is 0x100000000, whose int cast is 0.
    result = 31 * result + (int)(getSumma() ^ (getSumma() >>> 32));
    result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
    result = 31 * result + (getMessage() != null ? getMessage().hashCode() : 0);
    // Adding the action id makes the hash depend on the route as well as the argument values.
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionWaitGuarantorScoringScreen2ToErrorGuarantorScreen(actionId=" + getActionId() + "){"
        + "timeout=" + getTimeout()
        + ", stepId=" + getStepId()
        + ", guarantorPan=" + getGuarantorPan()
        + ", summa=" + getSumma()
        + ", branchId=" + getBranchId()
        + ", message=" + getMessage()
        + "}";
  }
}
