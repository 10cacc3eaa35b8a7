/*
 * Shows a bottom sheet of settings and actions for one card passed in through the fragment
 * arguments. onCreate reads the card, then onCreateView inflates the layout, loads the preferences
 * instance, and, only when a card is present, sets the switches, shows each action row according
 * to the card's action flags and wires the click handlers. Requests go to MyCardsScreenVM with
 * JsonObject payloads that carry the user uuid from the preferences, and their results come back
 * through the observers and the events collector registered at the end of onCreateView. The delete
 * and block confirmation sheets are kept in fields so that onResume and onDestroyView can close
 * them.
 */
package app.mycard

import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.quatalin.hce.dao.CardStatus
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import java.util.ArrayList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import uz.agrobank.mobile.R
import uz.agrobank.mobile.app.App
import uz.agrobank.mobile.databinding.BottomsheetdialogInsideMyCardScreen2Binding
import uz.agrobank.mobile.databinding.ItemCardDeleteSheetBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.ui.screen.mycard.MyCardScreen
import uz.agrobank.mobile.ui.screen.mycard.MyCardsScreenVM
import app.prefs2.SecurePrefs
import app.prefs2.AppPreferences


import app.utils.AppSignatureHelper
import app.utils.hide
import hm.ClickListener
import app.ui.addcard.ScreenClickListener
import app.extensions.setOnSingleClickListener
import app.utils.show


/**
 * Bottom sheet fragment built on MyCardHiltBottomSheet; most of its setup happens in onCreateView,
 * and the helper listener objects receive the fragment itself so they can reach its public fields.
 */
class SelectedCardBottomSheet : MyCardHiltBottomSheet() {

    /**
     * Set in onCreateView; every access goes through ?., so any use before inflation does nothing
     * instead of throwing.
     */
    private var binding: BottomsheetdialogInsideMyCardScreen2Binding? = null
    /**
     * Assigned in onCreateView, before any click handler can run; the handlers read getUuid and
     * getWalletUuid from it.
     */
    var cardService: AppPreferences? = null
    /**
     * Replaced with a new dialog on each press of the delete row; the field only ever holds the
     * latest one, which is what onResume and onDestroyView dismiss.
     */
    var deleteCardSheet: BottomSheetDialog? = null
    /** The settings and the delete sheet under the names hm.ClickListener (kind 22) reads them by. */
    val localStorage get() = cardService
    val confirmDialog get() = deleteCardSheet
    /**
     * Same pattern as deleteCardSheet, but filled by the block row.
     */
    var blockCardSheet: BottomSheetDialog? = null
    /**
     * Read from the "card_info" argument; when it is null, onCreateView skips all switch,
     * visibility and click setup.
     */
    var card: Card? = null
    val viewModel: MyCardsScreenVM by viewModels()
    /**
     * Taken from the "main_info" argument; Bundle.getBoolean yields false when the key is absent.
     */
    var mainInfo = false
    /**
     * Kept from onCreateDialog so the click handlers can cancel or dismiss this sheet after
     * navigating.
     */
    private var dialog: Dialog? = null
    /**
     * These four values are seeded from the switch states in onCreateView once the switches have
     * been set.
     */
    private val favoriteState = MutableLiveData<Boolean>()
    private val mainCardState = MutableLiveData<Boolean>()
    private val settingState = MutableLiveData<Boolean>()
    private val notificationState = MutableLiveData<Boolean>()

    /**
     * The same R.style.App theme is passed to the delete and block confirmation sheets.
     */
    override fun getTheme(): Int {
        return R.style.App
    }

    companion object {
        const val defaultId = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // API 33 added the typed getSerializable overload, and its result is asserted
            // non-null; older versions use the untyped call cast to a nullable Card.
            card = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getSerializable("card_info", Card::class.java)!! else it.getSerializable(
                "card_info") as Card?
            mainInfo = it.getBoolean("main_info")
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is stored before the show listener is attached, which is why the !! on the
        // return cannot fail.
        dialog = super.onCreateDialog(savedInstanceState)
        dialog?.setOnShowListener(DialogShowListener(this, 2))
        return dialog!!
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment returns the root and the container adds it.
        binding = BottomsheetdialogInsideMyCardScreen2Binding.inflate(inflater, container, false)
        val cachedMap = ArrayList(viewModel.cardService.storage.getAll())
        // The handlers below read this through the cardService field at click time, not through a
        // captured local.
        cardService = SecurePrefs.getInstance(requireContext())

        // Switches, actions and click handlers are only set up when a card was passed in
        card?.let {
            // Comparing with true makes a null balanceHide show as unchecked.
            binding?.switchSetting?.isChecked = it.balanceHide == true

            // Only a makeMain of exactly 1 checks the switch; 0 or null leaves it off.
            binding?.switchMainCardTodo?.isChecked = (card?.makeMain == 1)
            binding?.switchFavoriteCardTodo?.isChecked = (card?.favoriteStatus == 1)
            binding?.switchFavoriteCardTodo?.isChecked = (card?.favoriteStatus == 2)
            binding?.switchSettingNotification?.isChecked = (card?.notificationStatus == 1)
            // Each action flag is compared with true, so a null actions object or a null flag
            // hides the row.
            if (card?.actions?.takeCvv == true) {
                binding?.takeCvv?.show()
            } else {
                binding?.takeCvv?.hide()
            }
            if (card?.actions?.editPin == true) {
                binding?.editPin?.show()
            } else {
                binding?.editPin?.hide()
            }
            if (card?.actions?.visaAlias == true) {
                binding?.visaAlias?.show()
            } else {
                binding?.visaAlias?.hide()
            }
            if (card?.actions?.cardLimit == true) {
                binding?.cardLimit?.show()
            } else {
                binding?.cardLimit?.hide()
            }
            if (card?.actions?.blockCard == true) {
                binding?.blockUserCard?.show()
            } else {
                binding?.blockUserCard?.hide()
            }
            if (card?.actions?.infoCard == true) {
                binding?.infoCard?.show()
            } else {
                binding?.infoCard?.hide()
            }
            if (card?.actions?.deleteCard == true) {
                binding?.deleteCard?.show()
            } else {
                binding?.deleteCard?.hide()
            }
            if (card?.actions?.changeFonCard == true) {
                binding?.changeFonCard?.show()
            } else {
                binding?.changeFonCard?.hide()
            }
            if (card?.actions?.layout2 == true) {
                binding?.layout2?.show()
            } else {
                binding?.layout2?.hide()
            }
            if (card?.actions?.layout1 == true) {
                binding?.layout1?.show()
            } else {
                binding?.layout1?.hide()
            }
            if (card?.actions?.layout3 == true) {
                binding?.layout3?.show()
            } else {
                binding?.layout3?.hide()
            }
            if (card?.actions?.favorite == true) {
                binding?.layoutFavorite?.show()
            } else {
                binding?.layoutFavorite?.hide()
            }
            if (card?.actions?.solbeFen == true) {
                binding?.solbefen?.show()
            } else {
                binding?.solbefen?.hide()
            }

            // The seeding and the listeners come after the isChecked assignments above, so those
            // setup changes fire no listener.
            favoriteState.value = binding?.switchSetting?.isChecked
            mainCardState.value = binding?.switchMainCardTodo?.isChecked
            settingState.value = binding?.switchFavoriteCardTodo?.isChecked
            notificationState.value = binding?.switchSettingNotification?.isChecked

            // Each listener gets the fragment and a kind number that selects its behaviour; the
            // kinds 0 and 1 are reused across two listener classes.
            binding?.switchSetting?.setOnCheckedChangeListener(MyCardCheckChangeListener(this,0))
            binding?.switchMainCardTodo?.setOnCheckedChangeListener(CardListStore(this,0))
            binding?.switchFavoriteCardTodo?.setOnCheckedChangeListener(MyCardCheckChangeListener(this,1))
            binding?.switchSettingNotification?.setOnCheckedChangeListener(CardListStore(this,1))


            // Route by NFC and wallet state: no NFC shows a toast; no wallet opens
            // noHumoCardScreen; a wallet whose first card is ACTIVATED opens firstSolbeFenScreen
            // if a wallet uuid is stored; every other case deletes the wallet and opens
            // noHumoCardScreen.
            binding?.solbefen?.setOnSingleClickListener(500) {
                if (requireActivity().packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)) {
                    if (App.HCE.isWalletCreated) {
                        val hceWallet = App.HCE
                        // The same isWalletCreated flag on App.HCE is read a second time here.
                        if (hceWallet.isWalletCreated) {
                            val cards = hceWallet.cards
                            // Only the first card's status is checked; isNotEmpty guards the index
                            // 0 access.
                            if (cards.isNotEmpty() && hceWallet.getCardStatus(hceWallet.cards[0]) == CardStatus.ACTIVATED) {
                                val uuid = cardService?.getWalletUuid()
                                // A null uuid and an empty uuid are treated alike: both lead to
                                // wallet deletion.
                                if (uuid == null || (uuid.isEmpty())) {
                                    // If deleteWallet throws, the navigation inside the same try
                                    // is skipped; the exception is only printed and the sheet is
                                    // still cancelled below.
                                    try {
                                        hceWallet.deleteWallet()
                                        // Popping inclusively removes the named destination, so
                                        // back does not return to it from the new screen.
                                        findNavController().navigate(
                                            R.id.noHumoCardScreen,
                                            null,
                                            navOptions { popUpTo(R.id.selectedCardDialog) { inclusive = true } })
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }

                                } else {
                                    findNavController().navigate(
                                        R.id.firstSolbeFenScreen,
                                        null,
                                        navOptions { popUpTo(R.id.polSelectedCardDialog2) { inclusive = true } })
                                }
                            } else {
                                try {
                                    hceWallet.deleteWallet()
                                    findNavController().navigate(
                                        R.id.noHumoCardScreen,
                                        null,
                                        navOptions { popUpTo(R.id.polSelectedCardDialog2) { inclusive = true } })
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }

                            }

                        } else {
                            try {
                                hceWallet.deleteWallet()
                                findNavController().navigate(
                                    R.id.noHumoCardScreen,
                                    null,
                                    navOptions { popUpTo(R.id.polSelectedCardDialog2) { inclusive = true } })
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                    } else {
                        findNavController().navigate(
                            R.id.noHumoCardScreen,
                            null,
                            navOptions { popUpTo(R.id.selectedCardDialog) { inclusive = true } })
                    }
                } else {
                    Toast.makeText(
                        requireContext(), getString(R.string.not_support_nfc), Toast.LENGTH_SHORT
                    ).show()
                }
                // Runs after every branch, including the no-NFC toast, so this sheet closes in all
                // cases.
                dialog?.cancel()
            }
            // Sends a request with the user uuid and type "cvv" plus the first app signature; the
            // sheet stays open and the answer comes back through the observers.
            binding?.takeCvv?.setOnSingleClickListener(500) {
                try {
                    val jsonObject = JsonObject()
                    jsonObject.addProperty("uuid", cardService?.getUuid())
                    jsonObject.addProperty("type", "cvv")
                    // If the signature list is empty, indexing throws, and the catch below prints
                    // it, so no request is sent.
                    val s = AppSignatureHelper(requireContext()).appSignatures[0]
                    // viewModelScope ties the request to the view model, not to this view, so it
                    // keeps running if the sheet closes.
                    viewModel.viewModelScope.launch {
                        viewModel.userCardCvv("S7", s, jsonObject)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Navigation runs before the dismiss, while findNavController can still resolve this
            // fragment.
            binding?.editPin?.setOnSingleClickListener(500) {
                val bundle = Bundle()
                bundle.putString("card_uuid", this.card?.uuid)
                findNavController().navigate(R.id.setCardPinCodeScreen, bundle)
                dialog?.dismiss()
            }


            binding?.infoCard?.setOnSingleClickListener(500) {
                val bundle = Bundle()
                // putSerializable stores the String uuid under the same "card_uuid" key that
                // editPin fills with putString.
                bundle.putSerializable("card_uuid", this.card?.uuid)
                findNavController().navigate(R.id.informationCardScreen, bundle)
                dialog?.cancel()
            }
            // This screen expects the key "cardUuid" rather than "card_uuid"; a navigation failure
            // is caught, and the sheet is dismissed either way.
            binding?.cardLimit?.setOnSingleClickListener(500) {
                try {
                    val bundle = Bundle()
                    bundle.putString("cardUuid", this.card?.uuid)
                    findNavController().navigate(R.id.cardLimitScreen, bundle)

                } catch (e: Exception) {
                    e.printStackTrace()
                }

                dialog?.dismiss()
            }

            // Unlike the navigation rows, this one leaves the sheet open; the request runs on
            // Dispatchers.IO and its result reaches the observers registered below.
            binding?.visaAlias?.setOnSingleClickListener(500) {
                try {

                    val jsonObject = JsonObject()
                    jsonObject.addProperty("uuid", cardService?.getUuid())

                    jsonObject.addProperty("cardUuid", this.card?.uuid)
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.cardInfoCardDetail("S7", jsonObject)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // Each press inflates a fresh confirmation sheet; the confirm button uses
            // ClickListener kind 22 and the other button uses ScreenClickListener kind 27.
            binding?.deleteCard?.setOnSingleClickListener(500) {

                deleteCardSheet = BottomSheetDialog(
                    requireContext(), R.style.App
                )
                val bottomSheetBinding = ItemCardDeleteSheetBinding.inflate(LayoutInflater.from(requireContext()))


                bottomSheetBinding.titleText.text = getString(R.string.delete_card)
                bottomSheetBinding.infoText.text = getString(R.string.delete_card_info_text)
                bottomSheetBinding.confirmButton.text = getString(R.string.delete_card_button)
                bottomSheetBinding.confirmButton.setOnClickListener(ClickListener(this, 22))
                bottomSheetBinding.enableDeleteCard.setOnClickListener(ScreenClickListener(this, 27))
                deleteCardSheet?.setContentView(bottomSheetBinding.root)
                deleteCardSheet?.show()
            }
            // Null template and makeMain values become 0 in the bundle through the elvis defaults.
            binding?.changeFonCard?.setOnSingleClickListener(500) {
                try {
                    val bundle = Bundle()
                    bundle.putString("card_number", card?.cardNumber)
                    bundle.putString("card_title", card?.cardTitle)
                    bundle.putInt("card_template", card?.cardTemplate ?: 0)
                    bundle.putString("card_uuid", card?.uuid)
                    bundle.putInt("makeMain", card?.makeMain ?: 0)
                    bundle.putString("template", card?.template)
                    bundle.putString("bankName", card?.bankName)

                    findNavController().navigate(R.id.braroVexCard, bundle)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                dialog?.cancel()
            }

            // Reuses the delete sheet layout with block texts; both buttons go through
            // setOnSingleClickListener with listener objects bound to this fragment.
            binding?.blockUserCard?.setOnSingleClickListener(500) {
                blockCardSheet = BottomSheetDialog(
                    requireContext(), R.style.App
                )
                val bottomSheetBinding = ItemCardDeleteSheetBinding.inflate(LayoutInflater.from(requireContext()))


                bottomSheetBinding.titleText.text = getString(R.string.block_card)
                bottomSheetBinding.infoText.text = getString(R.string.block_card_info_text)
                bottomSheetBinding.confirmButton.text = getString(R.string.block_card_text)
                bottomSheetBinding.confirmButton.setOnSingleClickListener(500, CardFavoriteClickListener(this@SelectedCardBottomSheet))
                bottomSheetBinding.enableDeleteCard.setOnSingleClickListener(500, DialogDismissClickListener(this@SelectedCardBottomSheet))
                blockCardSheet?.setContentView(bottomSheetBinding.root)
                blockCardSheet?.show()
            }

            // Only closes the sheet, because each switch acts through its own listener as soon as
            // it changes.
            binding?.bottomsheetSave?.setOnSingleClickListener(500) {
                dialog?.dismiss()
            }
        }
        // The observers are registered outside the card check, so they are active even when no
        // card was passed; the numbers select each observer's handling.
        viewModel.cardsResult.observe(viewLifecycleOwner, ResultCode(this, 0))
        viewModel.cardDetailsResult.observe(viewLifecycleOwner, StatusObserver(this, 0))
        viewModel.balanceResult.observe(viewLifecycleOwner, ResultCode(this, 1))
        viewModel.limitsResult.observe(viewLifecycleOwner, StatusObserver(this, 1))
        viewModel.settingsResult.observe(viewLifecycleOwner, ResultCode(this, 2))
        // Inside launch, this is the coroutine scope, which is passed in alongside the fragment;
        // the collector stops when the view lifecycle is destroyed.
        viewLifecycleOwner.lifecycleScope.launch { SelectedCardEventsCollector(this, this@SelectedCardBottomSheet).start() }
        viewModel.historyResult.observe(viewLifecycleOwner, StatusObserver(this, 2))

        return binding?.root
    }

    /**
     * Closes any open confirmation sheet together with the view and sets MyCardScreen.needRefresh
     * to true for the card list screen.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        deleteCardSheet?.dismiss()
        blockCardSheet?.dismiss()
        MyCardScreen.needRefresh.value = true
    }

    /**
     * Coming back to this sheet from a screen opened out of a confirmation sheet closes that
     * sheet, so it does not reappear.
     */
    override fun onResume() {
        super.onResume()
        deleteCardSheet?.dismiss()
        blockCardSheet?.dismiss()
    }


    /**
     * Builds an "isMainCard" request for this card, with isChecked sent unchanged as isActive, for
     * example 1 to switch the flag on. The try only covers building the payload, because launch
     * returns before mainCard runs, so errors inside the coroutine are not caught here.
     */
    fun updateMainCard(isChecked: Int) {
        try {

            val jsonObject = JsonObject()
            jsonObject.addProperty("uuid", cardService?.getUuid())
            jsonObject.addProperty("cardUuid", this.card?.uuid)
            jsonObject.addProperty("type", "isMainCard")
            jsonObject.addProperty("isActive", isChecked)
            viewModel.viewModelScope.launch {
                viewModel.mainCard("S7", jsonObject)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }


}
