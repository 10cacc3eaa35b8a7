/*
 * Android ViewModel taking a nullable cards repository and a coroutine dispatcher, which builds a
 * one-slot channel and a false-valued state flow on construction.
 */
package uz.agrobank.mobile.ui.screen.p2p.visaP2p.byPhoneNumber

import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.ViewModel

import app.p2p.visamycards.VisaP2pCardsRepository

import kotlinx.coroutines.CoroutineDispatcher

import kotlinx.coroutines.channels.Channel

/**
 * Parameters lack val or var, so only init blocks and initializers can see them.
 */
class VisaP2pByPhoneNumberScreenVM(visaP2pCardsRepository: VisaP2pCardsRepository?, repository: CoroutineDispatcher) : ViewModel() {

    init {
        // Both results are discarded
        Channel<Any?>(1)
        MutableStateFlow(false)
    }

}
