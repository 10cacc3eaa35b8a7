/*
 * Carries the service's id, method, offerta and fields, and every default is empty.
 */
package uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails

import java.io.Serializable

data class UiServiceData(
    val id: String = "",
    val method: String = "",
    val offerta: String = "",
    val fields: List<UiServiceFields> = listOf()
) : Serializable
