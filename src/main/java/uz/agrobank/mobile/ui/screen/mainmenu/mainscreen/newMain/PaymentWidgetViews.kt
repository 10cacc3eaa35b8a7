package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import com.google.android.material.textfield.TextInputEditText
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemPaymentForMobileOperatorsWidgetBinding

/**
 * The mobile-operators widget's search and payment fields (search_field, mainmenu_payment_field), which
 * SearchTextClearer and PaymentBindingCollector read from the widget's binding.
 */
val ItemPaymentForMobileOperatorsWidgetBinding.searchField: TextInputEditText
    get() = root.findViewById<TextInputEditText>(R.id.search_field)!!

val ItemPaymentForMobileOperatorsWidgetBinding.mainmenuPaymentField: TextInputEditText
    get() = root.findViewById<TextInputEditText>(R.id.mainmenu_payment_field)!!
