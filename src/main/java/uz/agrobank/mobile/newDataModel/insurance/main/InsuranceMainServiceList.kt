/*
 * Top level of the insurance response; Gson maps the data object to Data, which is empty when the
 * key is absent.
 */
package uz.agrobank.mobile.newDataModel.insurance.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class InsuranceMainServiceList(
    @SerializedName("data")
    @Expose
    val data: Data? = Data(),
) : Serializable
