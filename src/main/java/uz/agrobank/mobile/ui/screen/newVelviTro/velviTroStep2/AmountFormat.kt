package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import utils.toMoneyFormat

/** A sum in tiyins as AmountCollector shows it: in sums, thousands apart, as the screen's own hints (toMoneyFormat). */
internal fun Long.formatAmount(): String = toMoneyFormat()
