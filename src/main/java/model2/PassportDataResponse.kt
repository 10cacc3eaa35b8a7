/*
 * Gson response envelope pairing the passport payload with a StepPayload action, each defaulting
 * to an empty instance.
 */
package model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PassportDataResponse(
    @Expose
    @SerializedName("data")
    var data: Data? = Data(),
    @Expose
    @SerializedName("action")
    var action: StepPayload? = StepPayload()
)
