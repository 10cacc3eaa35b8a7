package app.humo.cards

import uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo.TorviNoData
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen.ListCardVM

/**
 * Deletes before inserting, so only the newest TorviNoData remains stored.
 */
suspend fun ListCardVM.addHumoCard(data: TorviNoData) {
    torviNoDao.deleteAll()
    torviNoDao.insert(data)
}
