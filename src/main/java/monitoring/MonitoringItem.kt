package monitoring

import uz.agrobank.mobile.newDataModel.history.mainResponse.TransactionResponse

/**
 * One line of a card's statement (card monitoring), as the statement pages list it.
 */
data class MonitoringItem(val transaction: TransactionResponse)
