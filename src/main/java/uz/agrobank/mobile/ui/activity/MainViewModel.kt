package uz.agrobank.mobile.ui.activity

import androidx.lifecycle.ViewModel
import app.api.request.RequestApi
import app.atm2.BankomatRepository
import regphone.RegPhoneRepository

/**
 * The activity-level view model; it keeps the repositories that screens share for the
 * activity's lifetime.
 */
class MainViewModel(
    val phoneRepository: RegPhoneRepository,
    val bankomatRepository: BankomatRepository,
    val requestApi: RequestApi
) : ViewModel()
