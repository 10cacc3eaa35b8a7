/*
 * Describes one insurance input field: its constraints, its display settings, its optional option
 * list, and the user's current input.
 */
package uz.agrobank.mobile.newDataModel.ui.insurance.insurancedetails

import java.io.Serializable

/**
 * selectedId, writtenValue and writtenValueForDate are vars so input can be stored in place;
 * selectedId starts at -1, which lies outside any list index.
 */
data class UiServiceFields(
    val minLength: Int = 0,
    val mask: String? = null,
    val ui: Int = 0,
    val required: Boolean = false,
    val fieldType: String? = "",
    val fieldControl: String? = "",
    val fieldSize: Int? = null,
    val title: String = "",
    val name: String = "",
    val upperCase: Boolean = false,
    val list: List<UiInsuranceRelationItem>? = null,
    var selectedId: Int = -1,
    var writtenValue: String = "",
    var writtenValueForDate: String? = null,
    val prefix: String = ""
) : Serializable
