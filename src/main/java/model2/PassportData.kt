/*
 * Gson model for one passport record. Every field is exposed and mapped to a JSON key, several of
 * them in snake_case such as given_by and birth_date, while the Kotlin names are camelCase. All
 * fields are nullable vars with non-null defaults (0 or empty strings), so a freshly built
 * instance is fully populated.
 */
package model2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Since every parameter has a default, Kotlin emits a no-arg constructor that Gson can use. Keys
 * missing from the JSON keep their 0 or empty-string default, while an explicit JSON null sets the
 * field to null. Dates and image fields stay raw strings with no parsing.
 */
data class PassportData(
    @Expose
    @SerializedName("id")
    var id: Int? = 0,
    @Expose
    @SerializedName("accept")
    var accept: String? = "",
    @Expose
    @SerializedName("createdAt")
    var createdAt: String? = "",
    @Expose
    @SerializedName("updatedAt")
    var updatedAt: String? = "",
    @Expose
    @SerializedName("name")
    var name: String? = "",
    @Expose
    @SerializedName("surname")
    var surname: String? = "",
    @Expose
    @SerializedName("middlename")
    var middlename: String? = "",
    @Expose
    @SerializedName("type")
    var type: String? = "",
    @Expose
    @SerializedName("serie")
    var serie: String? = "",
    @Expose
    @SerializedName("number")
    var number: String? = "",
    @Expose
    @SerializedName("given_by")
    var givenBy: String? = "",
    @Expose
    @SerializedName("given_date")
    var givenDate: String? = "",
    @Expose
    @SerializedName("birth_place")
    var birthPlace: String? = "",
    @Expose
    @SerializedName("birth_date")
    var birthDate: String? = "",
    @Expose
    @SerializedName("expiry_date")
    var expiryDate: String? = "",
    @Expose
    @SerializedName("inn")
    var inn: String? = "",
    @Expose
    @SerializedName("pinfl")
    var pinfl: String? = "",
    @Expose
    @SerializedName("country")
    var country: String? = "",
    @Expose
    @SerializedName("region")
    var region: String? = "",
    @Expose
    @SerializedName("address")
    var address: String? = "",
    @Expose
    @SerializedName("passport_img1")
    var passportImg1: String? = "",
    @Expose
    @SerializedName("passport_img2")
    var passportImg2: String? = "",
    @Expose
    @SerializedName("passport_img3")
    var passportImg3: String? = "",
    @Expose
    @SerializedName("status")
    var status: String? = "",
    @Expose
    @SerializedName("info")
    var info: String? = "",
    @Expose
    @SerializedName("comment")
    var comment: String? = ""
)
