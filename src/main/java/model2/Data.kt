/*
 * Gson wrapper for the passportData object, which defaults to an empty PassportData.
 */
package model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Data(
    @Expose
    @SerializedName("passportData")
    var passportData: PassportData? = PassportData()
)
