/*
 * Holds one map point from the ATM list response as parsed by Gson, and hands it to the maps
 * clustering library through ClusterItem. The raw getters return fields exactly as parsed, nulls
 * included. The ClusterItem overrides replace null with 0.0 or an empty string, so the clusterer
 * always gets non-null values. Equality and hashing cover all six fields, so two instances with
 * identical data count as one item in sets and maps.
 */
package uz.agrobank.mobile.newDataModel.atmList.networkModel

import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.google.maps.android.clustering.ClusterItem
import java.io.Serializable

class Filials(
    @Expose @SerializedName(value = "iconUrl")
    private val iconUrl: String? = "",
    @Expose @SerializedName(value = "lat")
    private val lat: Double? = 0.0,
    @Expose @SerializedName(value = "lon")
    private val lon: Double? = 0.0,
    @Expose @SerializedName(value = "snippet")
    private val snippet: String? = "",
    @Expose @SerializedName(value = "title")
    private val title: String? = "",
    @Expose @SerializedName(value = "publicId")
    private val publicId: String? = ""
) : Serializable, ClusterItem {

    fun getIconUrl(): String? {
        return iconUrl
    }

    fun getLat(): Double? {
        return lat
    }

    fun getLon(): Double? {
        return lon
    }

    fun getPublicId(): String? {
        return publicId
    }

    /**
     * Unlike getSnippet, this keeps null, so callers can tell a missing value from an empty one.
     */
    fun getRawSnippet(): String? {
        return snippet
    }

    fun getRawTitle(): String? {
        return title
    }


    /**
     * A null lat or lon becomes 0.0, so a point missing a coordinate is placed at 0.0 on that axis
     * instead of failing.
     */
    override fun getPosition(): LatLng {
        return LatLng(lat ?: 0.0, lon ?: 0.0)
    }

    override fun getSnippet(): String {
        return snippet ?: ""
    }

    override fun getTitle(): String {
        return title ?: ""
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Filials) return false

        if (iconUrl != other.iconUrl) return false
        if (lat != other.lat) return false
        if (lon != other.lon) return false
        if (snippet != other.snippet) return false
        if (title != other.title) return false
        if (publicId != other.publicId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = iconUrl?.hashCode() ?: 0
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (lon?.hashCode() ?: 0)
        result = 31 * result + (snippet?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (publicId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Filials(iconUrl=$iconUrl, lat=$lat, lon=$lon, snippett=$snippet, titlee=$title, publicId=$publicId)"
    }

    override fun getZIndex(): Float? = null
}
