/*
 * One title-value pair, used in relation groups and field option lists.
 */
package uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails

import java.io.Serializable

data class UiInsuranceRelationItem(
    val title: String,
    val value: String
) : Serializable
