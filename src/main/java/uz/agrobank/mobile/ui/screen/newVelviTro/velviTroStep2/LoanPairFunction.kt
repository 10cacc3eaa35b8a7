/*
 * Flattens the progress-selection pair and the text into one Triple.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

internal val LoanPairFunction: suspend (Pair<Int, Int?>, String?) -> Triple<Int, Int?, String?> = { pair, third ->
    Triple(pair.first, pair.second, third)
}
