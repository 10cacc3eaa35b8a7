package app.repository

import uz.agrobank.mobile.newDataModel.card.dataCard.Card

/** The history screens' port to their repository (app.history4.HistoryRepository). */
interface RemoteDataSource {

    /** The user's cards as stored on the device. */
    fun getItems(): List<Card>
}
