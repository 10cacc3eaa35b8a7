/*
 * Gson request body carrying one exposed field serialized under the key step.
 */
package model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class StepRequest {
     @Expose
     @SerializedName("step")
     private String step = "";
}
