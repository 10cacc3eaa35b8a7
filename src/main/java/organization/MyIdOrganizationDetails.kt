/*
 * Holds optional organization details: a phone number and an Int logo, both defaulting to null.
 */
package organization

data class MyIdOrganizationDetails (
    val phoneNumber: String? = null,
    val logo: Int? = null,
)
