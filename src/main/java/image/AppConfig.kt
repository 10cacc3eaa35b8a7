/*
 * Holds process-wide image and capture settings in one singleton, with several fields seeded in
 * init from SdkDefaults. compressFormat and getTargetSize both map quality through
 * ModeMappings.qualityModes first. Only on branch 2 do they consult maxHeight or maxWidth through
 * their own mapping, and any other mapped value throws UnknownModeException.
 */
package image

import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.util.Size
import app.myid.ErrorResponse
import organization.MyIdOrganizationDetails
import organization.ResultStrategy
import exceptions.UnknownModeException
import java.util.Locale
import camera.CameraSizes

object AppConfig {
  var enabled: Boolean = false
  var label: String = ""
  var defaultPrefix: String = ""
  var defaultSuffix: String = ""
  var defaultFolder: String = ""
  var defaultName: String = ""
  var verbose: Boolean = false
  var retries: Int

  var tempPrefix: String = ""
  var tempSuffix: String = ""
  var tempFolder: String = ""
  var mode: Int = 2
  var quality: Int = 1
  var maxWidth: Int

  var scale: Int= 2

  // Face frame shape: 1 circle, 2 ellipse.
  var shape: Int = 1

  var width: Int

  var locale: Locale

  var height: Int
  lateinit var strategy: ResultStrategy
  var threshold: Float = 0.5f
  var maxHeight: Int

  lateinit var encoder: MyIdOrganizationDetails

  lateinit var policy: ErrorResponse

  // quality, maxWidth and maxHeight hold enum values as ints; the mappings give their branch numbers.
  val compressFormat: Bitmap.CompressFormat
    get() = when (ModeMappings.qualityModes[quality - 1]) {
      // Branch 1 gives PNG without reading maxHeight.
      1 -> Bitmap.CompressFormat.PNG
      2 -> {
        // Mappings are indexed one-based, so maxHeight 1 reads formatModes[0]. A value of 0, or
        // one past the end, throws an index exception before any branch is chosen.
        when (ModeMappings.formatModes[maxHeight - 1]) {
          1 -> Bitmap.CompressFormat.JPEG
          2 -> Bitmap.CompressFormat.PNG
          else -> throw UnknownModeException()
        }
      }

      else -> throw UnknownModeException()
    }

  /**
   * Chooses the portrait variant only when the resource orientation is portrait. Any other
   * orientation, including undefined, gets the landscape size.
   */
  fun getTargetSize(context: Context): Size {
    val isPortrait = context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT
    return when (ModeMappings.qualityModes[quality - 1]) {
      1 -> if (isPortrait) CameraSizes.portraitSmall else CameraSizes.landscapeSmall
      2 -> {
        // With the default quality of 1, this path is reached only if qualityModes[0] maps to 2.
        return when (ModeMappings.sizeModes[maxWidth - 1]) {
          1 -> if (isPortrait) CameraSizes.portraitSmall else CameraSizes.landscapeSmall
          2 -> if (isPortrait) CameraSizes.portraitLarge else CameraSizes.landscapeLarge
          else -> throw UnknownModeException()
        }
      }

      else -> throw UnknownModeException()
    }
  }

  /**
   * Runs after the property initializers above, so mode, quality and scale receive the same values
   * twice. retries, maxWidth, width, locale, height and maxHeight get their only values here.
   */
  init {
    mode = 2
    quality = 1
    scale = 2
    locale = SdkDefaults.locale
    width = SdkDefaults.width
    height = SdkDefaults.height
    maxWidth = SdkDefaults.maxWidth
    maxHeight = SdkDefaults.maxHeight
    encoder = SdkDefaults.encoder
    retries = SdkDefaults.retries
    strategy = SdkDefaults.strategy
    policy = SdkDefaults.policy
  }
}
