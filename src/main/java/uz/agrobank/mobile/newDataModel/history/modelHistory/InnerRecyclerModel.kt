/*
 * Carries six mutable values with no JSON mapping: an Int image value, four nullable strings and a
 * returned flag. Equality and hashing are computed from the current values of every field.
 */
package uz.agrobank.mobile.newDataModel.history.modelHistory

/**
 * The fields are vars, so changing one after the object is placed in a HashSet or used as a
 * HashMap key changes its hash, and the lookup no longer finds it.
 */
class InnerRecyclerModel {
    /**
     * Starts at 0 until a caller assigns it.
     */
    var InnnerRecyclerViewImage = 0
    var inner_recycler_view_location_payment: String? = null
    var inner_recycler_view_expence: String? = null
    var inner_recycler_view_paymnet_type: String? = null
    var inner_recycler_view_place_of_paymnet: String? = null
    var inner_recycler_view_returned: Boolean = false

    override fun toString(): String {
        return "InnerRecyclerModel(InnnerRecyclerViewImage=$InnnerRecyclerViewImage, inner_recycler_view_location_payment=$inner_recycler_view_location_payment, inner_recycler_view_expence=$inner_recycler_view_expence, inner_recycler_view_paymnet_type=$inner_recycler_view_paymnet_type, inner_recycler_view_place_of_paymnet=$inner_recycler_view_place_of_paymnet, inner_recycler_view_returned=$inner_recycler_view_returned)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is InnerRecyclerModel) return false

        if (InnnerRecyclerViewImage != other.InnnerRecyclerViewImage) return false
        if (inner_recycler_view_location_payment != other.inner_recycler_view_location_payment) return false
        if (inner_recycler_view_expence != other.inner_recycler_view_expence) return false
        if (inner_recycler_view_paymnet_type != other.inner_recycler_view_paymnet_type) return false
        if (inner_recycler_view_place_of_paymnet != other.inner_recycler_view_place_of_paymnet) return false
        if (inner_recycler_view_returned != other.inner_recycler_view_returned) return false

        return true
    }

    /**
     * Boolean hashes are 1231 for true and 1237 for false. With image 0, every string null and
     * returned false, the result is 0 at each step and 1237 at the end.
     */
    override fun hashCode(): Int {
        var result = InnnerRecyclerViewImage.hashCode()
        result = 31 * result + (inner_recycler_view_location_payment?.hashCode() ?: 0)
        result = 31 * result + (inner_recycler_view_expence?.hashCode() ?: 0)
        result = 31 * result + (inner_recycler_view_paymnet_type?.hashCode() ?: 0)
        result = 31 * result + (inner_recycler_view_place_of_paymnet?.hashCode() ?: 0)
        result = 31 * result + inner_recycler_view_returned.hashCode()
        return result
    }

}
