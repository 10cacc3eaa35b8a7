/*
 * Reads the seven arguments the guarantor-scoring wait screen receives from its navigation Bundle
 * and exposes them through typed getters. fromBundle is the entry point: it validates each key in
 * a fixed order, copies the values into a raw map and returns the filled object. The getters,
 * equals, hashCode and toString then read that map. Any missing key, or any string key holding
 * null, stops parsing with an IllegalArgumentException that names the first failing argument.
 */
package app.velvitro.guarantor;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class WaitGuarantorScoringScreenArgs implements NavArgs {
  /**
   * Filled by fromBundle, which either puts all seven keys or throws, so a fromBundle result never
   * lacks a key.
   */
  public final HashMap arguments = new HashMap();

  @SuppressWarnings("unchecked")
  public static WaitGuarantorScoringScreenArgs fromBundle(Bundle bundle) {
    WaitGuarantorScoringScreenArgs __result = new WaitGuarantorScoringScreenArgs();
    // Setting the class loader before reading lets the Bundle unparcel stored values with this
    // app's classes.
    bundle.setClassLoader(WaitGuarantorScoringScreenArgs.class.getClassLoader());
    // Keys are checked in the order timeout, stepId, guarantorPan, summa, branchId, title,
    // description; a Bundle lacking both stepId and title reports only stepId.
    if (bundle.containsKey("timeout")) {
      int timeout;
      // containsKey only proves the key exists; Bundle.getInt returns 0 if the stored value is not
      // an int, so a wrongly typed timeout reads as 0 rather than failing.
      timeout = bundle.getInt("timeout");
      __result.arguments.put("timeout", timeout);
    } else {
      throw new IllegalArgumentException("Required argument \"timeout\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("stepId")) {
      int stepId;
      stepId = bundle.getInt("stepId");
      __result.arguments.put("stepId", stepId);
    } else {
      throw new IllegalArgumentException("Required argument \"stepId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("guarantorPan")) {
      String guarantorPan;
      // A key present with a null value passes containsKey, so this second check is what rejects
      // it; all four string arguments are handled the same way.
      guarantorPan = bundle.getString("guarantorPan");
      if (guarantorPan == null) {
        throw new IllegalArgumentException("Argument \"guarantorPan\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("guarantorPan", guarantorPan);
    } else {
      throw new IllegalArgumentException("Required argument \"guarantorPan\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("summa")) {
      long summa;
      // summa must have been stored as a long; a value of another type under this key reads as 0.
      summa = bundle.getLong("summa");
      __result.arguments.put("summa", summa);
    } else {
      throw new IllegalArgumentException("Required argument \"summa\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("branchId")) {
      String branchId;
      branchId = bundle.getString("branchId");
      if (branchId == null) {
        throw new IllegalArgumentException("Argument \"branchId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("branchId", branchId);
    } else {
      throw new IllegalArgumentException("Required argument \"branchId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      if (title == null) {
        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("title", title);
    } else {
      throw new IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("description")) {
      String description;
      description = bundle.getString("description");
      if (description == null) {
        throw new IllegalArgumentException("Argument \"description\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("description", description);
    } else {
      throw new IllegalArgumentException("Required argument \"description\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  /**
   * Unboxing cast that relies on fromBundle having stored an Integer under this key.
   */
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

  @NonNull
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  public String getDescription() {
    return (String) arguments.get("description");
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
    WaitGuarantorScoringScreenArgs that = (WaitGuarantorScoringScreenArgs) object;
    // Key presence is compared before each value; for two fromBundle results every key is present
    // on both sides, so only the values decide.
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
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    if (arguments.containsKey("description") != that.arguments.containsKey("description")) {
      return false;
    }
    if (getDescription() != null ? !getDescription().equals(that.getDescription()) : that.getDescription() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // The hash covers all seven values with the 31-multiplier fold and has no action id, so it
    // depends only on the arguments.
    result = 31 * result + getTimeout();
    result = 31 * result + getStepId();
    result = 31 * result + (getGuarantorPan() != null ? getGuarantorPan().hashCode() : 0);
    // XOR of the long's high and low halves: summa 5 gives 5 ^ 0 = 5, while summa 4294967296 (high
    // word 1, low word 0) gives 0x100000001, which casts to int 1.
    result = 31 * result + (int)(getSumma() ^ (getSumma() >>> 32));
    result = 31 * result + (getBranchId() != null ? getBranchId().hashCode() : 0);
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    result = 31 * result + (getDescription() != null ? getDescription().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WaitGuarantorScoringScreenArgs{"
        + "timeout=" + getTimeout()
        + ", stepId=" + getStepId()
        + ", guarantorPan=" + getGuarantorPan()
        + ", summa=" + getSumma()
        + ", branchId=" + getBranchId()
        + ", title=" + getTitle()
        + ", description=" + getDescription()
        + "}";
  }
}
