package uz.agrobank.mobile.data.networkModels.response.velvitro

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson response model for the velvitro confirm step; every field is nullable, so check for null
 * even though defaults are empty.
 */
data class ConfirmData(
    @SerializedName("oferta") @Expose val oferta: String? = "",
    @SerializedName("ofertaInsurance") @Expose val ofertaInsurance: String? = "",
    @SerializedName("ofertaGuaranter") @Expose val ofertaGuaranter: String? = "",
    @SerializedName("info") @Expose val info: List<InsuranceVelvitroInfo>? = listOf(),
) : Serializable
