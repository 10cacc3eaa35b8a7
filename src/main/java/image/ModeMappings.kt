package image

/**
 * Branch numbers for AppConfig's int-coded modes, indexed by the mode's ordinal (mode value - 1).
 * Quality: 1 small, 2 by size. Size: 1 small, 2 large. Format: 1 JPEG, 2 PNG.
 */
object ModeMappings {
    val qualityModes = intArrayOf(1, 2)
    val sizeModes = intArrayOf(1, 2)
    val formatModes = intArrayOf(1, 2)
}
