/*
 * Gson request body with one exposed field, serialized under the name step.
 */
package app.model.payload;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class StepRequest {

    @SerializedName("step")
    @Expose
    private String step = "";
}
