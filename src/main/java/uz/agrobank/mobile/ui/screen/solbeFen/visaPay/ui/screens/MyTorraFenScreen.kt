package uz.agrobank.mobile.ui.screen.solbeFen.visaPay.ui.screens

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import app.provisioning.CardListHandler
import app.provisioning.DigitalCard
import app.torrafen.TorraFenLoadCallback
import app.torrafen.TorraFenPagerAdapter
import com.welrotec.mfs.mwsdk.dcm.DigitalizedCardManager
import rm.EnrollmentListener
import ui.visapay.MyTorraFenBaseFragment
import uz.agrobank.mobile.databinding.MyTorraFenScreenBinding

/**
 * The Visa Pay wallet, written from its Hilt base `ui.visapay.MyTorraFenBaseFragment` and the first commit's files
 * beside it: one page per card the wallet SDK holds (`app.torrafen.TorraFenPagerAdapter`, pages
 * `ui.visapay.VisaPayCardFragment`), loaded through `DigitalizedCardManager.getAllCards` ->
 * `app.provisioning.CardListHandler` -> `app.torrafen.TorraFenLoadCallback`. [enrollmentListener] is the listener
 * that the add-card and activate clicks (`hm.ClickListener` kinds 5 and 3) hand to the wallet's enrolment: each
 * state it hears loads the pages again.
 */
class MyTorraFenScreen : MyTorraFenBaseFragment<MyTorraFenScreenBinding>(MyTorraFenScreenBinding::inflate) {

    lateinit var adapter: TorraFenPagerAdapter

    /** The card of the page shown, or the one whose settings were tapped. */
    var selectedCard: DigitalCard? = null

    /** The pager's callback: the page's card, and whether the wallet holds any card. */
    class VisaCardActionHandler(@Transient val screen: MyTorraFenScreen) : TorraFenPagerAdapter.TorraFenCallback {
        override fun onCardSelected(digitalCard: DigitalCard) {
            screen.selectedCard = digitalCard
        }

        override fun setHasCards(hasCards: Boolean) {
            screen.binding.myTorraFenEmpty.visibility = if (hasCards) View.GONE else View.VISIBLE
        }
    }

    /** A page's settings icon. */
    class TorraFenScreenListener(@Transient val screen: MyTorraFenScreen) : TorraFenPagerAdapter.CardActionListener {
        override fun onCardClicked(digitalCard: DigitalCard) {
            screen.selectedCard = digitalCard
        }
    }

    companion object {
        @JvmStatic
        var enrollmentListener: EnrollmentListener? = null
    }

    fun loadCards() {
        DigitalizedCardManager.getAllCards(CardListHandler(requireContext(), TorraFenLoadCallback(adapter)))
    }

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        adapter = TorraFenPagerAdapter(childFragmentManager, viewLifecycleOwner.lifecycle, requireContext(),
            VisaCardActionHandler(this), TorraFenScreenListener(this))
        binding.myTorraFenPager.adapter = adapter
        enrollmentListener = EnrollmentListener { _, _ -> if (view != null) loadCards() }
        loadCards()
    }

    override fun actions() {
        binding.myTorraFenBack.setOnClickListener { findNavController().popBackStack() }
    }

    override fun listenEvents() {}

    // The listener stays while the wallet is in the back stack (the add-card screen's enrolment reports to it; it
    // reloads only with a view).
    override fun onDestroy() {
        enrollmentListener = null
        super.onDestroy()
    }
}
