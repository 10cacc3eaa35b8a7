/*
 * Describes one vehicle insurance policy: applicant, insurer, drivers, plate number, vehicle
 * model, premium and sum, and the policy series, number, type and start and end dates, which are
 * kept as raw strings.
 */
package uz.agrobank.mobile.newDataModel.myAuto.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * accidentData is List<Any>, so Gson fills it with generic maps, lists, strings, doubles and
 * booleans that callers must cast; premium and sum are Int, so a fractional or out-of-range JSON
 * number fails parsing.
 */
data class Insurance(
    @SerializedName("accidentData")
    @Expose
    val accidentData: List<Any>? = emptyList(),

    @SerializedName("applicantName")
    @Expose
    val applicantName: String? = "",

    @SerializedName("applicantType")
    @Expose
    val applicantType: String? = "",

    @SerializedName("drivers")
    @Expose
    val drivers: List<Driver>? = emptyList(),

    @SerializedName("govNumber")
    @Expose
    val govNumber: String? = "",

    @SerializedName("insuranceOrgName")
    @Expose
    val insuranceOrgName: String? = "",

    @SerializedName("insurancePremium")
    @Expose
    val insurancePremium: Int? = 0,

    @SerializedName("insuranceSum")
    @Expose
    val insuranceSum: Int? = 0,

    @SerializedName("policyEndDate")
    @Expose
    val policyEndDate: String? = "",

    @SerializedName("policyNumber")
    @Expose
    val policyNumber: String? = "",

    @SerializedName("policySeria")
    @Expose
    val policySeria: String? = "",

    @SerializedName("policyStartDate")
    @Expose
    val policyStartDate: String? = "",

    @SerializedName("policyType")
    @Expose
    val policyType: String? = "",

    @SerializedName("vehicleModel")
    @Expose
    val vehicleModel: String? = ""
) : Serializable
