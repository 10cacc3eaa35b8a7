package uz.agrobank.mobile.newDataModel.payment.contact

/**
 * A contact from the phone book offered when a service asks for a phone number.
 */
data class ContactModel(
    val name: String? = "",
    val phone: String? = "",
)
