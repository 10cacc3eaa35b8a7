package settings

import android.content.Context
import android.content.res.Configuration
import android.util.Size
import app.myid.ErrorResponse
import app.myid.MyIdResult
import camera.CameraSizes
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

    /** The document the document screen scans: 1 the ID card's QR side, 2 a passport, 3 a driver's license. */
    var documentType: Int = 1

    /** The passport data and birth date the sign-in screen hands to identification. */
    var passport: String
        get() = passportData
        set(value) { passportData = value }
    var birthDate: String
        get() = dateOfBirth
        set(value) { dateOfBirth = value }

    /** 1: the SDK's requests go to its development host, else production (the build mode). */
    val environment: Int get() = buildMode
    /** The identification's error, set when a screen ends with an error code. */
    var error: ErrorResponse? = null
    var pinfl: String = ""
    /** The captured face, handed to the caller when the face screen ends with code 100. */
    var result: MyIdResult? = null
    var photoFileName: String = "myid_face.jpg"
    /** 1: the passport step offers the non-resident choice. */
    var nonResidentMode: Int = 2
    var nonResident: Boolean = false
    /** The organisation named in the face screen's support label. */
    var organizationName: String = ""
    /** The camera the identification screen films with. */
    var cameraFacing: config.CameraFacing = config.CameraFacing.FRONT

    /** The photo size: resolution 2 is the large size, any other the small one, turned with the screen. */
    fun getCaptureSize(context: Context): Size {
        val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
        return if (resolution == 2) {
            if (isPortrait) CameraSizes.portraitLarge else CameraSizes.landscapeLarge
        } else {
            if (isPortrait) CameraSizes.portraitSmall else CameraSizes.landscapeSmall
        }
    }
}
