/*
 * Holds an insurance's detail groups and its service data; both default to empty.
 */
package uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails

import java.io.Serializable

data class UiInsuranceDetails(
    val fieldValues: List<UiInsuranceRelation> = listOf(),
    val serviceData: UiServiceData = UiServiceData()
) : Serializable
