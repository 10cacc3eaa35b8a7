package uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.newMain

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.view.size
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultStatus
import com.bumptech.glide.Glide
import com.google.gson.JsonObject
import app.ui.listeners.ItemViewBinder
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import app.hilt.mainmenu.AddCardDialogListener
import ov.AmountUtils
import utils.UiUtils
import ov.hasGoogleMaps
import ov.hasHuaweiMaps
import ov.hide
import ov.logEvent
import ov.setLoading
import ov.show
import ov.showError
import ov.showExitConfirm
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ItemPaymentForMobileOperatorsWidgetBinding
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.showCase.mainShowCaseList.ValvoroCategory
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM
import androidx.fragment.app.viewModels
import app.hilt.mainmenu.BaseHiltBindingFragment
import app.prefs2.AppPreferences
import kotlinx.coroutines.flow.map
import uz.agrobank.mobile.databinding.FragmentNewMainBinding
import uz.agrobank.mobile.databinding.ItemMainWidgetBinding
import app.cards.CardAdapter
import app.cards.CardUpdateListener
import com.daimajia.swipe.SwipeLayout

class MainScreen : BaseHiltBindingFragment<FragmentNewMainBinding>(FragmentNewMainBinding::inflate) {

    lateinit var localStorage: AppPreferences
    // The quick pay reads the settings through the view model, as the first commit's lines name them.
    private val MainMenuVM.localStorage: AppPreferences get() = this@MainScreen.localStorage
    val viewModel: MainMenuVM by viewModels(MainScreenOwnerProvider(MainScreenFragmentProvider(this)), factoryProducer = MainScreenViewModelFactoryProvider(this, lazy(MainScreenOwnerProvider(MainScreenFragmentProvider(this)))))
    private lateinit var recyclerView: RecyclerView
    // The main menu's service categories; ServicesWidget's click listener fills their rows and opens their screens.
    private val servicesAdapter by lazy { ServicesAdapter(ServicesWidget().ValvoroCategoryClickListener()) }
    // The card widget's lists (MainWidgetCollector): every card of the answer, and the first three that show.
    val visibleCards = ArrayList<Card>()
    val allCards = ArrayList<Card>()
    // The card row swiped open (CardSwipeListener keeps at most one open).
    var openSwipeLayout: SwipeLayout? = null
    // The view model under the names the main screen's collectors use (NewsBadgeUpdater, MainScreenEventsCollector, ...).
    fun viewModel(): MainMenuVM = viewModel
    val vm: MainMenuVM get() = viewModel
    // The main screen's widgets (MainScreenEventsCollector fills it: the main widget, then the kept or default widgets).
    val widgetsAdapter = MainScreenWidgetsAdapter(this)
    // A payment started from the main screen (MainScreenPaymentStateCollector): its params and title, the action it ran.
    var paymentParams: JsonObject? = null
    var paymentTitle: String? = null
    var pendingAction: String? = null
    var lastAction: String? = null

    /** Opens the payment's page: the url with the payment's params as its query; an empty url opens nothing. */
    fun openPayment(url: String, params: JsonObject) {
        if (url.isBlank()) return
        val uri = android.net.Uri.parse(url).buildUpon().apply {
            params.entrySet().forEach { (key, value) -> appendQueryParameter(key, if (value.isJsonPrimitive) value.asString else value.toString()) }
        }.build()
        startActivity(android.content.Intent(android.content.Intent.ACTION_VIEW, uri))
    }

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {

        // A valvoro or cards refresh reloads the valvoro list. A network error hides all three
        // content containers and shows the info layout.
        viewModel.repository.eventsChannel.collectIn(viewLifecycleOwner) {
            when (it) {
                is Events.ValvoroRefreshEvent, is Events.CardsRefreshEvent -> {
                    viewModel.getValvoroList()
                }
                is Events.NetworkError -> {
                    binding.containerCard.hide()
                    binding.containerDiagram.hide()
                    binding.containerRecyclerview.hide()
                    binding.infoLayout.show()
                }
                else -> {}
            }
        }
        // The bell's badge: the unread notifications' count, asked for the signed-in user.
        viewLifecycleOwner.lifecycleScope.launch { MainScreenNotificationCollector(this@MainScreen) }
        localStorage.user_uuid?.let { viewModel.getNotificationCount(it) }
    }

    var isDone: Boolean = false

    override fun initView() {
        binding.shimmerCard.root.show()
        binding.shimmerDiagram.show()
        binding.shimmerRecyclerview.show()
        uz.agrobank.mobile.util_p2p.showShimmer(binding.shimmerCard.root, binding.containerCard, false)
        uz.agrobank.mobile.util_p2p.showShimmer(binding.shimmerDiagram, binding.containerDiagram, false)
        uz.agrobank.mobile.util_p2p.showShimmer(binding.shimmerRecyclerview, binding.containerRecyclerview, false)
        binding.bankomat.click { repeatAction(R.id.bankomatFragment) }
        binding.containerRecyclerview.adapter = servicesAdapter
        // The user's widgets (MainScreenEventsCollector fills the adapter).
        binding.mainWidgets.adapter = widgetsAdapter
        // The card widget in the card container; MainWidgetCollector fills it from the card-list answer (balanceResult).
        val widgetVh = MainWidgetVh(ItemMainWidgetBinding.inflate(layoutInflater, binding.containerCard, true))
        viewLifecycleOwner.lifecycleScope.launch { MainWidgetCollector(this@MainScreen, widgetVh)(this) }

        viewLifecycleOwner.lifecycleScope.launch { loadAndClickTest() }
        binding.cardviewGroup.isSelected = true
        binding.cardviewGroup.clipToPadding = true
        binding.mainMenuNavigation.setOnItemSelectedListener { item ->
            recyclerView = binding.mainMenuNavigation.getChildAt(0) as RecyclerView
            for (i in 0 until recyclerView.size) {
                recyclerView.findViewHolderForAdapterPosition(i)?.itemView?.isEnabled = true
            }
            // Returning false means the tapped item is not shown as selected. Only the holders are
            // re-enabled here.
            false
        }
        // Looks up the view whose id matches the selected menu item and disables it. This throws
        // if fragmentGroup holds no view with that id.
        val fragm = binding.fragmentGroup.findViewById<View>(binding.mainMenuNavigation.selectedItemId)
        fragm!!.isEnabled = false
        if (binding.mainMenuNavigation.selectedItemId == R.id.nav_home_menu) {
            viewModel.selectedCardFlow.value?.let { viewModel.selectedCardFlow.value = it }
        }

        binding.profileBell.click {

            val profileSideNavFragment = ProfileSideNavFragment(
                listener = {
                    when (it.itemId) {
                        R.id.profile -> {
                            requireActivity().findNavController(R.id.mainNavHostFragment).navigate(R.id.profileScreen)
                        }
                        R.id.security -> {
                            requireActivity().findNavController(R.id.mainNavHostFragment).navigate(R.id.securityScreen)
                        }
                        R.id.settings -> {
                            requireActivity().findNavController(R.id.mainNavHostFragment).navigate(R.id.settingsScreen)
                        }
                        R.id.about -> {
                            requireActivity().findNavController(R.id.mainNavHostFragment).navigate(R.id.aboutScreen)
                        }
                    }
                }
            )
            // The side navigation is shown under the tag of AutoCompleteBottomSheetDialog.
            profileSideNavFragment.show(parentFragmentManager, "AutoCompleteBottomSheetDialog")
        }

        // The quick pay starts from the user's phone (personalInfo): it is set up once the user-data call kept it.
        viewModel.userDataLiveData.observe(viewLifecycleOwner, QuickPaySetUp())
    }

    /** Keeps the user-data answer's user as personalInfo and sets up the quick pay on it, once per view. */
    inner class QuickPaySetUp : androidx.lifecycle.Observer<app.error2.Result2<uz.agrobank.mobile.newDataModel.user.personalData.GetUserDataResponse>> {
        private var done = false
        override fun onChanged(value: app.error2.Result2<uz.agrobank.mobile.newDataModel.user.personalData.GetUserDataResponse>) {
            if (value.status == ResultStatus.LOADING) return
            (value.data as? uz.agrobank.mobile.newDataModel.user.personalData.GetUserDataResponse)?.data?.userData?.let { localStorage.personalInfo = it }
            if (!done && localStorage.personalInfo != null) {
                done = true
        PaymentForMOVh(binding.paymentForMOOW)
            }
        }
    }

    private suspend fun loadAndClickTest() {
        // Service taps stay blocked from here until either the valvoro list or an error arrives.
        // Both observers re-enable them.
        viewModel.isEnabledLiveData.postValue(false)
        viewModel.mainMenuValvoroList.observe(viewLifecycleOwner) {
            servicesAdapter.setItems(it)
            viewModel.isEnabledLiveData.postValue(true)
        }
        viewModel.errorMessage.observe(viewLifecycleOwner) {
            viewModel.isEnabledLiveData.postValue(true)
        }
        // The request is sent only after both observers are registered, so neither result is
        // missed.
        viewModel.getValvoroList()
    }

    /**
     * The card widget: totals, the user's first three cards (CardAdapter, rows item_card_main_menu) and the
     * add-card button. A tap on a card opens its sheet (selectedCardDialog), which reads the card as "card_info" and
     * "main_info" = true for a sheet opened from the main screen (app/mycard/SelectedCardBottomSheet).
     */
    inner class MainWidgetVh(val mainWidgetBinding: ItemMainWidgetBinding) : CardUpdateListener {
        private val cardAdapter = CardAdapter(this)

        init {
            mainWidgetBinding.mainWidgetCards.adapter = cardAdapter
        }

        fun adapter() = cardAdapter

        override fun onCardUpdated(position: Int, updatedCard: Card) {
            findNavController().navigate(R.id.selectedCardDialog, Bundle().apply {
                putSerializable("card_info", updatedCard)
                putBoolean("main_info", true)
            })
        }
    }

    /** The news widget (item_news_widget, NewsWidgetInflater); NewsBadgeUpdater hides its badge. */
    inner class NewsVh(val newsBinding: uz.agrobank.mobile.databinding.ItemNewsWidgetBinding)

    inner class PaymentForMOVh(val binding: ItemPaymentForMobileOperatorsWidgetBinding) {

        init {
            try {
                binding.phoneInput.setText(UiUtils.currentAccount + viewModel.localStorage.personalInfo?.phone.ifBlankReturnEmptyString())
                // The `!!` throws when no phone is stored. The surrounding catch then swallows it,
                // and every setup step after this line is skipped, including the click handlers
                // and the text watcher.
                binding.phoneInput.setSelection(viewModel.localStorage.personalInfo?.phone?.length!!)
                binding.phoneInput.onDone { binding.typePayment.performClick() }
                binding.typePayment.click {
                    // This counts the raw text, spaces and prefix included, so "90 12" (5
                    // characters) is rejected while "90 123" passes.
                    if (binding.phoneInput.text.toString().length < 7) {
                        requireContext().showFullError(requireContext().getString(R.string.error), requireContext().getString(R.string.fill_box))
                    } else {
                        val args = Bundle()
                        // Spaces are stripped so the next screen receives only the characters that
                        // were typed, without the grouping spaces.
                        args.putString("phone", binding.phoneInput.text.toString().replace(" ", "").trim())
                        requireActivity().findNavController(R.id.mainNavHostFragment).navigate(R.id.operatorsFragment, args)
                    }
                }
                binding.phoneInput.addTextChangedListener(PhoneTextWatcher(binding))
                binding.removeBtn.click {
                    try {
                        binding.phoneInput.setText(UiUtils.currentAccount)
                        // The cursor goes to the end of the prefix so that typing continues after
                        // it.
                        binding.phoneInput.setSelection(UiUtils.currentAccount.length)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        inner class PhoneTextWatcher(private val binding: ItemPaymentForMobileOperatorsWidgetBinding) : TextWatcher {
            private var isFormatting = false
            private var isEditing = false
            private var skipNextChange = false
            private var formattedText = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                if (!isEditing) isEditing = true
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                try {
                    if (!isFormatting && isEditing) {
                        // This guard is raised before the rewrite so that the nested callbacks
                        // fired by s.replace in afterTextChanged do not format a second time.
                        isFormatting = true
                        // The digits are taken from the whole current text with its spaces
                        // removed, so each pass regroups the bare characters from scratch.
                        val digitsOnly = AmountUtils.toEngDigits(s!!.toString()).replace(" ", "")
                        formattedText = digitsOnly
                        // Groups the raw digits as "XX XXX XX XX…", e.g. "901234567" (9 digits)
                        // becomes "90 123 45 67" and "99712" becomes "99 712". Lengths under 3 or
                        // over 10 leave the text as is.
                        formattedText = when (digitsOnly.length) {
                            in 3..5 -> { // 997 → 99 7
                                "${digitsOnly.substring(0, 2)} ${digitsOnly.substring(2)}"
                            }
                            in 6..7 -> {
                                "${digitsOnly.substring(0, 2)} ${digitsOnly.substring(2, 5)} ${digitsOnly.substring(5)}"
                            }
                            in 8..10 -> {
                                "${digitsOnly.substring(0, 2)} ${digitsOnly.substring(2, 5)} ${digitsOnly.substring(5, 7)} ${digitsOnly.substring(7)}"
                            }
                            else -> return
                        }
                    }
                } catch (e: Exception) { e.printStackTrace() }
            }

            override fun afterTextChanged(s: Editable?) {
                try {
                    val textNumber = binding.phoneInput.text.toString().replace(" ", "")
                    // With spaces stripped, a full number is exactly 9 characters. Any other
                    // length posts false.
                    viewModel.secondFlagLiveData.postValue(textNumber.length == 9)
                    if (!skipNextChange) {
                        if (isEditing && isFormatting) {
                            // This is set while s.replace runs, because the replace fires this
                            // watcher again re-entrantly. The nested afterTextChanged must skip
                            // the rewrite and only update the flag and the clear button.
                            skipNextChange = true
                            // Every character is replaced with the formatted string. Nothing in
                            // this watcher restores the cursor position.
                            s?.replace(0, s.length, formattedText)
                            isEditing = false
                            isFormatting = false
                            skipNextChange = false
                        }
                    }
                    if (binding.phoneInput.text.toString().isNotEmpty()) binding.removeBtn.show() else binding.removeBtn.hide()
                } catch (e: Exception) { e.printStackTrace() }
            }
        }
    }

    override fun listenEvents() {
        // The main screen's widgets, and a payment started from it (the first commit's collectors).
        viewLifecycleOwner.lifecycleScope.MainScreenEventsCollector(this)
        viewLifecycleOwner.lifecycleScope.launch { MainScreenPaymentStateCollector(this@MainScreen) }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventChannel.receiveAsFlow().collect {
                    // Null results are ignored.
                    if (it == null) return@collect
                    when (it.status) {
                        ResultStatus.LOADING -> {
                            setLoading(requireContext(), false)
                        }

                        ResultStatus.SUCCESS -> {
                            logEvent()
                            try {
                                // Google Maps is preferred over Huawei Maps. If neither is
                                // installed, a success result does not navigate.
                                if (hasGoogleMaps(requireContext())) {
                                    findNavController().navigate(R.id.action_mainScreen_to_bankomatScreen, Bundle())
                                } else if (hasHuaweiMaps(requireContext())) {
                                    findNavController().navigate(R.id.action_mainScreen_to_hueweiMapScreen, Bundle())
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        ResultStatus.ERROR -> {
                            logEvent()
                            // The error dialog appears only when no bankomats are already
                            // available locally.
                            if (viewModel.bankomatRepository.atmDao.getAll().isEmpty()) {
                                try {
                                    twoTypeErrorDialog(it.dataError, requireContext(), childFragmentManager)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }

    inner class ServicesWidget {
        private var lastClickTime: Long = 0
        private val clickInterval: Long = 1000

        inner class ValvoroCategoryClickListener : ItemViewBinder<ValvoroCategory> {
            override fun unbindItem(
                itemView: View,
                model: ValvoroCategory
            ) {
                val currentClickTime = System.currentTimeMillis()
                // Any tap within 1000 ms of the last accepted tap is dropped. The time is only
                // recorded for taps that get through.
                if (currentClickTime - lastClickTime < clickInterval) return
                lastClickTime = currentClickTime

                // Taps are blocked only when isEnabledLiveData is exactly false, which leads to
                // setLoadingState(false). Both true and null (no value yet) navigate.
                if (viewModel.isEnabledLiveData.value == false) {
                    viewModel.setLoadingState(false)
                } else {
                    // An inactive category never navigates. It shows its statusMessage, or an
                    // empty string when that is null.
                    if (model.status == "active") {
                        when (model.id) {
                            4 -> findNavController().navigate(
                                R.id.cardsScreen,
                                Bundle().apply {
                                    putBoolean("isMain", true)
                                }
                            )

                            5 -> findNavController().navigate(R.id.creditAllScreen)

                            6 -> findNavController().navigate(R.id.depositAllListScreen)

                            9 -> findNavController().navigate(
                                R.id.paymentMainScreen,
                                Bundle().apply {
                                    putBoolean("position", true)
                                }
                            )

                            13 -> {
                                // The card check reads viewModel.cards right after requesting P2P
                                // cards. If the request fills the list asynchronously, the first
                                // tap may still see it empty.
                                if (viewModel.getCards().isEmpty()) {
                                    showDialog(
                                        requireContext(),
                                        getString(R.string.information),
                                        getString(R.string.add_card_p2p_text),
                                        getString(R.string.add_card_main),
                                        listener = AddCardDialogListener(this@MainScreen, 3)
                                    )
                                } else {
                                    findNavController().navigate(R.id.visaP2pMyCardsScreen)
                                }
                            }

                            11 -> findNavController().navigate(R.id.myAutoFirstScreen)
                            10 -> findNavController().navigate(R.id.insuranceListScreen)
                            12 -> findNavController().navigate(R.id.onlineConversionMainScreen)
                            8 -> findNavController().navigate(R.id.kreditTolashScreen1)
                        }
                    } else {
                        requireContext().showError(requireContext().getString(R.string.error_title), model.statusMessage.ifNullReturnEmptyString())
                    }
                }
            }

            override fun recycleItem(itemView: View, model: ValvoroCategory) {
                try {
                    Glide.with(requireContext()).load(model.image).into(itemView.findViewById<ImageView>(R.id.service_image)!!)
                    itemView.findViewById<TextView>(R.id.item_service_mainmenu_cardname)!!.text = model.title
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun bindItem(itemView: View, model: ValvoroCategory) {
                // Binding an item selects this widget in the adapter and sets the loading state to
                // true.
                viewModel.setLoadingState(true)
            }
        }
    }

    // The user's cards (the card widget; MainMenuVM's card-list request, which BraroVexCardObserver also sends to
    // refresh them): the answer is kept in the device's card table that the card pickers read.
    override fun onBeforeViewCreatedNetworkRequests() {
        // The user's data (UserDataLoad): its user is kept as personalInfo, which the quick pay reads.
        viewModel.viewModelScope.launch { app.mainmenu.coroutines.UserDataLoad(viewModel, USER_DATA_CODE, JsonObject()).load() }
        viewModel.getCardsBin(JsonObject())
    }

    override fun onAfterPause() {}

    // Asked again each time the screen shows, so coming back after a transfer or payment shows the new balances.
    override fun onBeforeResume() {
        viewModel.sendRequestS7(JsonObject().apply { addProperty("uuid", localStorage.user_uuid) })
    }

    override fun onBeforeStop() {}

    override fun actions() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, BackPressCallback(Ref.LongRef()))
    }

    companion object {
        /** The user-data call's component code, as the profile's personal data sends it. */
        const val USER_DATA_CODE = "PERSONAL"
    }

    inner class BackPressCallback(private val lastBackPressTime: Ref.LongRef) : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            val currentTime = System.currentTimeMillis()
            // A second back press within 1000 ms of the previous one closes the activity.
            // Otherwise the exit confirmation is shown.
            if (currentTime - lastBackPressTime.element < 1000) {
                requireActivity().finish()
            } else {
                requireActivity().showExitConfirm()
            }
            // The timestamp is shared through Ref.LongRef so the window spans separate presses. It
            // is updated on every press, including the one that finishes the activity.
            lastBackPressTime.element = System.currentTimeMillis() // Update last back press time
        }
    }
}
