/*
 * Holds the single "service" object of a by-id service response, parsed by Gson into a
 * PartnerLists, with equality, hashing and text form all based on that one field.
 */
package uz.agrobank.mobile.newDataModel.service.serivceById

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.PartnerLists

class Data (
    @SerializedName("service")
    @Expose
    var service: PartnerLists? = PartnerLists(),
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Data) return false

        if (service != other.service) return false

        return true
    }

    override fun hashCode(): Int {
        // A null service hashes to 0, so two Data objects whose service is null are equal and hash
        // alike.
        var result = service?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "Data(service=$service)"
    }
}
