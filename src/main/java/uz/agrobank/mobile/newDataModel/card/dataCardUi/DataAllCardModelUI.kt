/*
 * Pairs an ActionUI with a DataUI, and each defaults to an empty instance.
 */
package uz.agrobank.mobile.newDataModel.card.dataCardUi

data class DataAllCardModelUI (
    val action: ActionUI = ActionUI(""),
    val data: DataUI =  DataUI()
)
