package uz.agrobank.mobile.ui.screen.mycard.alias

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import app.alias.base.AliasFirstScreenBase
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.AliasFirstScreenBinding
import uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.first.Data

/**
 * The Visa alias offer for a card that has none yet (data from the card sheet's alias page): the
 * title and advantages; "next" goes on to [R.id.aliasSecondScreen] with the same arguments, the
 * back mark goes up. [resultLiveData] keeps the alias once bound, for the success screen's details.
 */
class AliasFirstScreen : AliasFirstScreenBase<AliasFirstScreenBinding>({ p0, p1, p2 -> AliasFirstScreenBinding.inflate(p0, p1, p2) }) {

    companion object {
        @JvmField
        val resultLiveData = MutableLiveData<AliasInfo?>()
    }

    private val data: Data?
        get() = arguments?.getSerializable("data") as? Data

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.aliasFirstTitle.text = data?.messages?.mainTitle
        binding.aliasFirstAdvantages.text = listOfNotNull(data?.messages?.advantagesTitle)
            .plus(data?.messages?.advantagesList.orEmpty()).joinToString("\n")
    }

    override fun actions() {
        binding.aliasFirstBack.setOnClickListener { findNavController().navigateUp() }
        binding.aliasFirstNext.setOnClickListener { findNavController().navigate(R.id.aliasSecondScreen, arguments) }
    }

    override fun listenEvents() {}
}
