package settings

import organization.MyIdOrganizationDetails
import java.util.Locale

/**
 * The identification session's settings, process-wide: filled from a MyIdConfig when the
 * identification screens are started, then read by those screens.
 */
object AppConfig {
    var clientId: String = ""
    var clientHash: String = ""
    var clientHashId: String = ""
    var passportData: String = ""
    var dateOfBirth: String = ""
    var sdkHash: String = ""
    var externalId: String = ""
    var ratio: Float = 0.5f
    var buildMode: Int = 2
    var entryType: Int = 1
    var residency: Int = 2
    var locale: Locale = SdkDefaults.defaultLocale
    var cameraShape: Int = 1
    var resolution: Int = 1
    var imageFormat: Int = 1
    var organizationDetails: MyIdOrganizationDetails = MyIdOrganizationDetails()
    var enableLogging: Boolean = false
    var token: String = ""
    var defaultLocale: Locale = SdkDefaults.defaultLocale
    var isDebug: Boolean = false
    var defaultTheme: Int = SdkDefaults.defaultTheme
    var defaultRegion: String = SdkDefaults.defaultRegion
}
