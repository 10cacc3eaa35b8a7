/*
 * Holds the vehicle record from a "my auto" JSON response, with each property bound by
 * @SerializedName to its JSON key, so renaming a Kotlin property does not change the wire name.
 * Since every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor. Gson can use it, so keys missing from the JSON keep their defaults, while an
 * explicit JSON null still sets the property to null. The class is java.io.Serializable, so an
 * instance can be passed whole through a Bundle or an Intent.
 */
package uz.agrobank.mobile.newDataModel.myAuto.main

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResultMyAuto(
    @Expose
    @SerializedName("NextInspectionDate")
    val NextInspectionDate: Any? = null,
    @Expose
    @SerializedName("State")
    val State: Any? = null,
    @Expose
    @SerializedName("carInfo")
    val carInfo: List<CarInfo>? = emptyList(),
    @Expose
    @SerializedName("image")
    val image: String? = "",
    @Expose
    @SerializedName("insurance")
    val insurance: Insurance? = Insurance(),
    @Expose
    @SerializedName("pBodyTypeName")
    val pBodyTypeName: String? = "",
    @Expose
    @SerializedName("pComments")
    val pComments: Any? = null,
    @Expose
    @SerializedName("pDateSchetSpravka")
    val pDateSchetSpravka: String? = "",
    @Expose
    @SerializedName("pDivision")
    val pDivision: String? = "",
    @Expose
    @SerializedName("pEmptyWeight")
    val pEmptyWeight: Int? = 0,
    @Expose
    @SerializedName("pFuelType")
    val pFuelType: Int? = 0,
    @Expose
    @SerializedName("pFullWeight")
    val pFullWeight: Int? = 0,
    @Expose
    @SerializedName("pKuzov")
    val pKuzov: String? = "",
    @Expose
    @SerializedName("pModel")
    val pModel: String? = "",
    @Expose
    @SerializedName("pMotor")
    val pMotor: String? = "",
    @Expose
    @SerializedName("pPlateNumber")
    val pPlateNumber: String? = "",
    @Expose
    @SerializedName("pPower")
    val pPower: Int? = 0,
    @Expose
    @SerializedName("pRegistrationDate")
    val pRegistrationDate: String? = "",
    @Expose
    @SerializedName("pSeats")
    val pSeats: Int? = 0,
    @Expose
    @SerializedName("pShassi")
    val pShassi: String? = "",
    @Expose
    @SerializedName("pStands")
    val pStands: Int? = 0,
    @Expose
    @SerializedName("pTexpassportNumber")
    val pTexpassportNumber: String? = "",
    @Expose
    @SerializedName("pTexpassportSery")
    val pTexpassportSery: String? = "",
    @Expose
    @SerializedName("pTuningGivenDate")
    val pTuningGivenDate: Any? = null,
    @Expose
    @SerializedName("pTuningIssueDate")
    val pTuningIssueDate: Any? = null,
    @Expose
    @SerializedName("pTuningPermit")
    val pTuningPermit: String? = "",
    @Expose
    @SerializedName("pVehicleColor")
    val pVehicleColor: String? = "",
    @Expose
    @SerializedName("pVehicleId")
    val pVehicleId: Int? = 0,
    @Expose
    @SerializedName("pVehicleType")
    val pVehicleType: Int? = 0,
    @Expose
    @SerializedName("pYear")
    val pYear: Int? = 0,
    @Expose
    @SerializedName("prevOwner")
    val prevOwner: Any? = null,
    @Expose
    @SerializedName("prevOwnerType")
    val prevOwnerType: Any? = null,
    @Expose
    @SerializedName("prevPlateNumber")
    val prevPlateNumber: Any? = null,
    @Expose
    @SerializedName("prevPnfl")
    val prevPnfl: Any? = null,
    @Expose
    @SerializedName("prevTexpasportNumber")
    val prevTexpasportNumber: Any? = null,
    @Expose
    @SerializedName("prevTexpasportSery")
    val prevTexpasportSery: Any? = null,
    @Expose
    @SerializedName("tuningDay")
    val tuningDay: Int? = 0,
    @Expose
    @SerializedName("viewNewType")
    var viewNewType: String? = ""
) : Serializable
