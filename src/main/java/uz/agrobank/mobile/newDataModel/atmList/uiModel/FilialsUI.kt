/*
 * Map-ready version of a filial for the UI that adds its region id and name to the coordinates,
 * title, snippet and icon. It feeds the maps clustering library through ClusterItem, whose getters
 * turn null coordinates into 0.0 and null text into an empty string. The mutable distance field
 * sits outside the constructor but still takes part in equality and hashing.
 */
package uz.agrobank.mobile.newDataModel.atmList.uiModel

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import java.io.Serializable

class FilialsUI(
    val regionId: Int = -1,
    val region: String? = "",
    val iconUrl: String? ="",
    val lat: Double? = 0.0,
    val lon: Double? = 0.0,
    private val snippet: String? = "",
    private val title: String? = "",
    val publicId: String? = ""
) : Serializable, ClusterItem {
    /**
     * Starts at 0.0 and is set after construction. Because equals and hashCode include it,
     * changing it while the item is a key in a hash set or map makes that entry unreachable.
     */
    var distance: Double = 0.0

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
        if (other !is FilialsUI) return false

        if (regionId != other.regionId) return false
        if (region != other.region) return false
        if (iconUrl != other.iconUrl) return false
        if (lat != other.lat) return false
        if (lon != other.lon) return false
        // Uses compareTo instead of ==, so two NaN distances count as equal, which matches
        // Double.hashCode in hashCode.
        if (distance.compareTo(other.distance) != 0) return false
        if (snippet != other.snippet) return false
        if (title != other.title) return false
        if (publicId != other.publicId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = regionId.hashCode()
        result = 31 * result + (region?.hashCode() ?: 0)
        result = 31 * result + (iconUrl?.hashCode() ?: 0)
        result = 31 * result + (lat?.hashCode() ?: 0)
        result = 31 * result + (lon?.hashCode() ?: 0)
        result = 31 * result + distance.hashCode()
        result = 31 * result + (snippet?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (publicId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FilialsUI(regionId=$regionId, region=$region, iconUrl=$iconUrl, lat=$lat, lon=$lon, distance=$distance, snippett=$snippet, titlee=$title, publicId=$publicId)"
    }

    override fun getZIndex(): Float? = null
}
