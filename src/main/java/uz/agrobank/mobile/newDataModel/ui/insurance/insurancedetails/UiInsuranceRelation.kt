/*
 * Groups title-value items under one type string.
 */
package uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails

import java.io.Serializable

data class UiInsuranceRelation(
    val type: String,
    val list: List<UiInsuranceRelationItem>
) : Serializable
