package image

import app.myid.ErrorResponse
import java.util.Locale
import organization.MyIdOrganizationDetails
import organization.ResultStrategy

/**
 * Values the identification SDK starts from before a MyIdConfig is applied. Size and format modes
 * are AppConfig's int codes (1 small / JPEG, 2 large / PNG).
 */
object SdkDefaults {
    val locale: Locale = Locale("uz")
    const val width = 480
    const val height = 640
    const val maxWidth = 1
    const val maxHeight = 1
    const val retries = 3
    const val cameraShape = 1
    const val cameraSelector = 1
    const val resolution = 1
    const val imageFormat = 1
    val organizationDetails = MyIdOrganizationDetails()
    val encoder = organizationDetails
    val strategy = ResultStrategy.RESULT_ONLY
    val policy = ErrorResponse("", 0)
}
