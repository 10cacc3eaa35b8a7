package uz.agrobank.mobile.ui.activity

import androidx.lifecycle.ViewModel
import app.atm2.BankomatRepository
import app.regphone.RegPhoneRepository
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The activity-level view model; it keeps the repositories that screens share for the
 * activity's lifetime, and the IO dispatcher their calls run on.
 */
class MainViewModel(
    val phoneRepository: RegPhoneRepository,
    val bankomatRepository: BankomatRepository,
    val IO: CoroutineDispatcher
) : ViewModel()
