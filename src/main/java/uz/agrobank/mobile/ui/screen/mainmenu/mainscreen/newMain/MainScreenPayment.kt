package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import com.google.gson.JsonObject
import uz.agrobank.mobile.newDataModel.payment.mobilePaymentMain.Data

// The pay-from-main answer (POST v1/pay/payFromMain, MobilPaymentMain) under the names
// MainScreenPaymentStateCollector reads: the payment's fields are its params, serviceTitle its title.

val Data.params: JsonObject? get() = fields

val Data.title: String? get() = serviceTitle

/** The page that takes the payment: the answer's data (partnerData, fields, serviceTitle) has none. */
val Data.url: String? get() = null
