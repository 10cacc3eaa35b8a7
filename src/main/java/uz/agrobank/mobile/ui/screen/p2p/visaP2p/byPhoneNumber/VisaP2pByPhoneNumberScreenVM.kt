package uz.agrobank.mobile.ui.screen.p2p.visaP2p.byPhoneNumber

import androidx.fragment.app.p0_2
import androidx.lifecycle.ViewModel

import app.p2p.visamycards.VisaP2pCardsRepository

import data.Repository

import util.BufferFactory

class VisaP2pByPhoneNumberScreenVM(visaP2pCardsRepository: VisaP2pCardsRepository?, repository: Repository) : ViewModel() {

    init {
        // Both results are discarded
        BufferFactory.create(1, null, 6)
        p0_2.a(false)
    }

}
