/*
 * Pairs the progress value with the nullable selection, unchanged.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

internal val ProgressPairFunction: suspend (Int, Int?) -> Pair<Int, Int?> = { first, second ->
    Pair(first, second)
}
