package uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.common.Resource
import app.humo.cards.HiltBindingFragment
import app.humo.cards.ListCardsConsumer
import app.humo.cards.addHumoCard
import app.humo.cards.getHumoInfo
import app.prefs2.AppPreferences
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.app.App
import uz.agrobank.mobile.databinding.ListCardsScreenBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import utils.UiUtils

/**
 * The Humo cards that can be put in the contactless wallet: a tap asks the card's wallet data
 * (v1/torvino/getinfo), keeps it on the phone, puts the card in the phone's HCE wallet (made
 * first when there is none) and goes on to the wallet PIN.
 */
class ListCardsScreen : HiltBindingFragment<ListCardsScreenBinding>({ p0, p1, p2 -> ListCardsScreenBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<ListCardVM>()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.listCardsBack.text = "←"
        binding.listCardsRows.removeAllViews()
        for (card in viewModel.humoCards()) {
            binding.listCardsRows.addView(TextView(requireContext()).apply {
                text = card.pan ?: card.cardNumber
                tag = card
                setOnClickListener { handleClick(this@ListCardsScreen, it) }
            })
        }
    }

    override fun actions() {
        binding.listCardsBack.setOnClickListener { handleClick(this, it) }
    }

    override fun listenEvents() {
        // The wallet's messages and its busy flag (App.stringRelay/booleanRelay, which the HCE wallet's WalletLnr posts)
        // go to the screen through the first-commit consumer (app.humo.cards.ListCardsConsumer: kind 0 a message, 1 the
        // flag); an error of either stream ends the wait (onCardsLoadError). Both are dropped with the view.
        val messages = App.stringRelay.subscribe(ListCardsConsumer(this, 0), app.callbacks.DispatchingCallback(this, 18))
        val busy = App.booleanRelay.subscribe(ListCardsConsumer(this, 1), app.callbacks.DispatchingCallback(this, 18))
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                messages.dispose()
                busy.dispose()
            }
        })
        viewModel.resultLiveData.observe(viewLifecycleOwner) { result ->
            when (result?.status) {
                Resource.Status.LOADING -> onBooleanResult(this, true)
                Resource.Status.SUCCESS -> {
                    onBooleanResult(this, false)
                    if (result === handledResult) return@observe
                    handledResult = result
                    val data = result.data?.data?.torviNoData ?: return@observe
                    lifecycleScope.launch {
                        viewModel.addHumoCard(data)
                        localStorage.torviNoCardUid = data.cardUID
                        // The card goes in the phone's HCE wallet (App.HCE); a wallet not yet made is made first,
                        // and the card follows once WalletLnr reports it ("WALLET CREATED", onStringResult).
                        pendingCard = data
                        if (App.HCE.isWalletCreated) addToWallet(this@ListCardsScreen)
                        else App.HCE.buildWalletCreator(localStorage.user_uuid.orEmpty(), data.holder.orEmpty()).create()
                    }
                }
                Resource.Status.ERROR -> {
                    onBooleanResult(this, false)
                    onStringResult(this, result.message ?: "")
                }
                else -> {}
            }
        }
    }

    /** The card whose wallet data came, waiting for the wallet to be made. */
    var pendingCard: uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo.TorviNoData? = null

    /** The success result already acted on, so a new view does not act on it again. */
    private var handledResult: Any? = null

    companion object {
        /** The pending card is digitized into the wallet (its profile and keys come with the card network's push), then the wallet PIN. */
        @JvmStatic
        fun addToWallet(screen: ListCardsScreen) {
            val data = screen.pendingCard ?: return
            screen.pendingCard = null
            App.HCE.addCard(data.cardPan ?: data.card, data.exp.orEmpty().replace("/", ""), data.name.orEmpty(),
                data.lastname.orEmpty(), screen.localStorage.language ?: "uz", "debit", data.cardUID.orEmpty(),
                com.quatalin.hce.dao.CardNetwork.DCBP)
            screen.findNavController().navigate(R.id.createTorviNoPinCodeScreen)
        }

        /** The back arrow leaves; a card row asks that card's wallet data. */
        @JvmStatic
        fun handleClick(screen: ListCardsScreen, view: View) {
            val card = view.tag as? Card
            if (card == null) {
                screen.findNavController().popBackStack()
                return
            }
            val body = JsonObject().apply { addProperty("cardUuid", card.uuid) }
            screen.lifecycleScope.launch { screen.viewModel.getHumoInfo(card.pan ?: "", body) }
        }

        /** A message of the wallet (or of the request) under the list. */
        @JvmStatic
        fun onStringResult(screen: ListCardsScreen, message: String) {
            // The wallet's listeners speak on its own threads: the screen hears them on the main one.
            if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                android.os.Handler(android.os.Looper.getMainLooper()).post { onStringResult(screen, message) }
                return
            }
            if (screen.view == null) return
            screen.binding.listCardsMessage.text = message
            if (message == "WALLET CREATED" && screen.isResumed) addToWallet(screen)
        }

        /** true while the wallet or the request works. */
        @JvmStatic
        fun onBooleanResult(screen: ListCardsScreen, inProgress: Boolean) {
            if (android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
                android.os.Handler(android.os.Looper.getMainLooper()).post { onBooleanResult(screen, inProgress) }
                return
            }
            if (!screen.isAdded) return
            if (inProgress) UiUtils.showLoading(screen.requireContext(), false) else UiUtils.hideLoading()
        }

        @JvmStatic
        fun onCardsLoadError(screen: ListCardsScreen, error: Throwable) {
            onBooleanResult(screen, false)
            onStringResult(screen, error.message ?: error.toString())
        }
    }
}
