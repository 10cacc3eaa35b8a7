/*
 * Gson model holding one string that is written and read under the name step; @Expose keeps it
 * when Gson includes only exposed fields.
 */
package model2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class StepPayload {
    @SerializedName("step")
    @Expose
    private String stepValue = "";
}
