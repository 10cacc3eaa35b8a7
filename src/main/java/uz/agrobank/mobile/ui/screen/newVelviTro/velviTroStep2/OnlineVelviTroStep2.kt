/*
 * A loan-application step screen where the user picks an amount and chooses to cover the loan with
 * insurance or with a guarantor's card before continuing. onAfterCreatedView copies the navigation
 * arguments into VelviTroStep2VM, since the seek bar scale, hint texts and later requests all read
 * maxAmount and amountStep from there, and then asks for the insurance list. listenEvents routes
 * the view model's LiveData and flows to observer and collector objects that take this fragment.
 * The mode value 1 (insurance) or 2 (guarantor) decides which layout initView restores and which
 * request the next button sends.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2

import android.annotation.SuppressLint
import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager

import utils.UiUtils

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.JsonObject
import com.santalu.maskedittext.MaskTextWatcher

import app.ui.listeners.CourseRateAdapter
import app.ui.listeners.ItemClickListener
import app.velvitro.insurance.BindingHiltFragment
import app.velvitro.insurance.VelviTroStep2ClickListener
import app.deposit.accept2.ScreenClickListener
import app.velvitro.insurance.VelviTroStep2Observer
import app.velvitro.insurance.OnlineVelviTroStep2FragmentArgs
import app.velvitro.insurance.StepAmountWatcher

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import kotlin.math.roundToLong

import kotlinx.coroutines.launch

import me.tankery.lib.circularseekbar.CircularSeekBar

import app.prefs2.AppPreferences as LocalStorage

import utils.AmountUtils
import utils.FieldFocusListener
import utils.applyWindowFlags
import utils.clearWindowFlags
import utils.gone
import utils.hideKeyboard
import utils.invisible
import utils.loadImage
import utils.loadImageWithLottie
import utils.onClick
import utils.toMoneyFormat
import utils.visible

import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.CreditInsuranceBottomSheetBinding
import uz.agrobank.mobile.databinding.MikroqarzSecondScreenBinding
import uz.agrobank.mobile.newDataModel.insurance.insuranceDataModel.Response
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1.VelviTroFirstStepScreen

/**
 * Also acts as the row click listener for the insurance list, because the adapter is built with
 * this fragment as its listener.
 */
@AndroidEntryPoint
class OnlineVelviTroStep2 :
    BindingHiltFragment<MikroqarzSecondScreenBinding>(VelviTroStep2BindingInflater),
    ItemClickListener<Response> {

    companion object {
        /**
         * Used as a zero: the reset value for the amount and the fallback for maxAmount and
         * amountStep when there is no loan data; it is also passed as the code for the toolbar
         * back listener.
         */
        const val DEFAULT_STATE = 0
    }

    @Inject
    lateinit var localStorage: LocalStorage

    val viewModel: VelviTroStep2VM by viewModels()
    private val loanArgs: OnlineVelviTroStep2FragmentArgs by navArgs()

    /**
     * Lazy, so a single adapter is created on the first sheet opening and then reused by every
     * bottom sheet the spinner opens.
     */
    val insuranceAdapter = lazy { CourseRateAdapter(R.layout.credit_insurance_bottom_sheet_list, this) }

    /**
     * Each spinner tap replaces this with a new dialog, so only the most recent sheet can be
     * dismissed by onItemClick, onBeforeStop and onBeforeResume.
     */
    var insuranceDialog: BottomSheetDialog? = null

    private lateinit var cardNumberTextWatcher: MaskTextWatcher

    /**
     * Position of the chosen insurance row, with -1 meaning none; setGuarantorMode resets it and
     * onItemLongClick compares rows against it.
     */
    private var selectedInsuranceIndex: Int? = -1

    override fun actions() {

        with(binding) {

            toolbar.viewToolBarBack.setOnClickListener(VelviTroStep2ClickListener(this@OnlineVelviTroStep2, DEFAULT_STATE))

            // Tied to viewLifecycleOwner, so the callback is removed with the view; a back press
            // zeroes the shared amount before leaving.
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        viewModel.setAmount(DEFAULT_STATE.toLong())
                        // Passing false pops the screens above step 1 but keeps step 1 itself on
                        // the stack.
                        this@OnlineVelviTroStep2.findNavController().popBackStack(R.id.onlineVelviTroStep1, false)
                    }
                })

            // A download is only queued when a URL exists; guarantorOfferUrl becomes empty when
            // the loan data has no guarantor offer.
            downloadGuarantor.onClick {
                if (viewModel.guarantorOfferUrl.isNotBlank()) {
                    downloadDocument(viewModel.guarantorOfferUrl, "kafil")
                }
            }

            downloadInsurance.onClick {
                if (viewModel.insuranceOfferUrl.isNotBlank()) {
                    downloadDocument(viewModel.insuranceOfferUrl, "insurance")
                }
            }
            downloadPublic.onClick {
                if (viewModel.insuranceOfferUrl.isNotBlank()) {
                    downloadDocument(viewModel.insuranceOfferUrl, "insurance")
                }
            }

            // The codes are 1 for insurance and 2 for guarantor, matching the checks in initView
            // and the next button.
            insuranceTv.onClick {
                setInsuranceMode()
                viewModel.selectedMode.value = 1
            }

            // Every tap inflates a fresh sheet layout and dialog but attaches the same adapter.
            // The expanded state is set so the whole list shows without dragging.
            insuranceSpinner.onClick {
                insuranceDialog = BottomSheetDialog(requireContext(), R.style.App)

                val sheetBinding =
                    CreditInsuranceBottomSheetBinding.inflate(LayoutInflater.from(requireContext()))

                val rvSheet = sheetBinding.rvSheetInsurance
                val layoutManager = LinearLayoutManager(requireContext())

                rvSheet.layoutManager = layoutManager
                rvSheet.adapter = this@OnlineVelviTroStep2.insuranceAdapter.value
                insuranceDialog?.behavior?.state = BottomSheetBehavior.STATE_EXPANDED
                insuranceDialog?.setContentView(sheetBinding.root)
                insuranceDialog?.show()
            }

            // Switching to guarantor clears the chosen insurance id, so no insurance stays
            // selected in the view model.
            guarantorTv.onClick {
                viewModel.selectedInsuranceId.value = null
                setGuarantorMode()
                viewModel.selectedMode.value = 2
            }

            // Mode 1 requests the insurance terms. Mode 2 sends the card without the spaces the
            // mask adds, for example "8600 1234 5678 9012" becomes "8600123456789012". Any other
            // mode does nothing.
            nextButtonCredit.onClick {
                if (viewModel.mode.value == 1) {
                    viewModel.requestInsuranceVelvitroInfo()
                } else if (viewModel.mode.value == 2) {
                    viewModel.selectedInsuranceId.value = null
                    viewModel.requestSetGuarantor(
                        binding.guarantorCardNumber.text.toString().replace(" ", ""),
                        NewMainVelviTroScreen.loanId.toString()
                    )
                }
            }

            plus.setOnClickListener(
                ScreenClickListener(
                    this@OnlineVelviTroStep2,
                    12
                )
            )

            minus.setOnClickListener(
                VelviTroStep2ClickListener(
                    this@OnlineVelviTroStep2,
                    1
                )
            )
        }
    }

    /**
     * Stores the chosen id and offer URL in the view model, marks the tapped row as selected,
     * shows the name and rate on the screen and closes the sheet. Any exception is printed and
     * swallowed, so the steps after the failing one are skipped.
     */
    override fun onItemClick(view: View, position: Int, item: Response) {
        try {
            binding.maskTv.gone()
            binding.hint.visible()
            viewModel.selectedInsuranceId.value = item.id?.toInt()
            viewModel.insuranceOfferUrl = item.oferta.orEmpty()
            view.findViewById<ImageView>(R.id.insurance_bg_1)!!.visibility = View.INVISIBLE
            view.findViewById<ImageView>(R.id.insurance_bg_2)!!.visible()
            selectedInsuranceIndex = position
            binding.insuranceName.text = item.name
            binding.insuranceRate.text = item.rate

            insuranceDialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Fills a row's name and rate, and redraws the selected background on the row whose position
     * matches selectedInsuranceIndex, so the selection stays visible in the list.
     */
    override fun onItemLongClick(view: View, position: Int, item: Response) {
        try {
            view.findViewById<TextView>(R.id.insurance_text_main)!!.text = item.name
            view.findViewById<TextView>(R.id.insurance_fo)!!.text = item.rate

            if (selectedInsuranceIndex != null && selectedInsuranceIndex == position) {
                view.findViewById<ImageView>(R.id.insurance_bg_1)!!.visibility = View.INVISIBLE
                view.findViewById<ImageView>(R.id.insurance_bg_2)!!.visible()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Restores the mode kept in the view model, and the entered guarantor card in guarantor mode,
     * so a recreated view matches the earlier choice.
     */
    override fun initView() {

        // The mask puts a space after every four digits; the code that reads the field removes
        // those spaces again.
        cardNumberTextWatcher = MaskTextWatcher(binding.guarantorCardNumber, "#### #### #### ####")
        binding.guarantorCardNumber.addTextChangedListener(cardNumberTextWatcher)

        if (viewModel.mode.value == 1) {
            setInsuranceMode()
        } else if (viewModel.mode.value == 2) {
            setGuarantorMode()
            binding.guarantorCardNumber.setText(viewModel.guarantorCard.value)
        }

        // The amount field gets the step watcher and the shared AmountUtils watcher, and its input
        // is limited by the AmountUtils key listener.
        binding.sumEdt.addTextChangedListener(StepAmountWatcher(this@OnlineVelviTroStep2))
        binding.sumEdt.addTextChangedListener(AmountUtils)
        binding.sumEdt.keyListener = AmountUtils.amountKeyListener

        // Fills the field with maxAmount divided by 100, for example 5,000,000 gives "50000", then
        // moves the cursor to the end.
        binding.magnetImg.onClick {
            binding.sumEdt.setText((viewModel.maxAmount / 100).toString())
            Selection.setSelection(binding.sumEdt.text, binding.sumEdt.text?.length ?: 0)
        }
    }

    /**
     * Copies the guarantor card text into guarantorCardInput on every change, with spaces removed.
     */
    private val amountTextWatcher = object : TextWatcher {
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewModel.guarantorCardInput.value = s.toString().replace(" ", "")
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun afterTextChanged(s: Editable?) {

        }
    }

    /**
     * Highlights the insurance tab and hides both guarantor layouts. The mask placeholder is shown
     * and the hint hidden until onItemClick swaps them once an insurance is picked.
     */
    fun setInsuranceMode() {

        binding.insuranceTv.setBackgroundResource(R.drawable.button_bg)
        binding.insuranceTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding.guarantorTv.setBackgroundResource(R.drawable.payment_button_back)
        binding.guarantorTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color
            )
        )
        binding.guarantorLayout.gone()
        binding.guarantorCardLayout.gone()
        binding.insuranceSpinner.visible()
        binding.hint.invisible()
        binding.maskTv.visible()
    }

    /**
     * Resetting the index means no insurance row draws as selected after switching.
     * guarantorCardLayout stays hidden while guarantorLayout is shown. The watcher attached at the
     * end pushes the typed card number into the view model.
     */
    fun setGuarantorMode() {
        selectedInsuranceIndex = -1
        binding.insuranceSpinner.gone()
        binding.guarantorLayout.visible()
        binding.guarantorCardLayout.gone()
        binding.insuranceTv.setBackgroundResource(R.drawable.payment_button_back)
        binding.guarantorTv.setBackgroundResource(R.drawable.button_bg)
        binding.guarantorTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding.insuranceTv.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.text_color
            )
        )

        binding.guarantorCardNumber.addTextChangedListener(amountTextWatcher)
    }

    override fun listenEvents() {
        // The insurance list and the guarantor result share one observer class, told apart by the
        // second argument, 0 or 1.
        viewModel.insuranceList.observe(viewLifecycleOwner, VelviTroStep2Observer(this, 0))
        // Errors open a dialog with an empty title and the message as text.
        viewModel.errorMessage.observe(viewLifecycleOwner) { UiUtils.showErrorDialog(requireContext(), "", it) }
        // Collection stops on pause and restarts on resume. Example: amount 3,000,000, seek bar
        // max 30 and maxAmount 10,000,000 give a progress of 9.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Keep the seek bar in step with the chosen amount
                VelviTroStep2VM.amount.collect { amount ->
                    binding.circularSeekBar.progress =
                        amount.toFloat() * binding.circularSeekBar.max / viewModel.maxAmount
                }
            }
        }

        viewModel.guarantorResult.observe(viewLifecycleOwner, VelviTroStep2Observer(this, 1))
        // The step's own collectors (first commit: velviTroStep2/CollectAmountFlow.kt:3, CombineFlowsCoroutine.kt:5,
        // CollectJFlow.kt:7, each run on this screen), while it shows, as the seek bar's collection above.
        viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.RESUMED) { CollectAmountFlow() } }
        viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.RESUMED) { CombineFlowsCoroutine() } }
        viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.RESUMED) { CollectJFlow() } }
        // The insurance terms' answer (requested at line 171's requestInsuranceVelvitroInfo) goes to GuarantorStateCollector,
        // whose piece from the first commit's GuarantorStateCollector.2.kt reads it: an error's message, or
        // "loan_confirm" opens the confirmation with ActionToVelviTroConfirmScreen.
        viewLifecycleOwner.lifecycleScope.launch { repeatOnLifecycle(Lifecycle.State.RESUMED) {
            extensions.toFlow(viewModel.insuranceInfo).collect(GuarantorStateCollector(this@OnlineVelviTroStep2)) } }
    }

    /**
     * Loan arguments go into the view model first, because the seek bar max, the hints and the
     * progress listener below all read maxAmount and amountStep.
     */
    @SuppressLint("SetTextI18n")
    override fun onAfterCreatedView(savedInstanceState: Bundle?) {

        with(binding.toolbar) {
            toolBarTitle.text = NewMainVelviTroScreen.title
        }

        viewModel.loanData = loanArgs.loanData
        // Without loan data, maxAmount and amountStep both stay 0.
        viewModel.maxAmount = loanArgs.loanData?.summa ?: DEFAULT_STATE.toLong()
        viewModel.amountStep = loanArgs.loanData?.loanAmountStep ?: DEFAULT_STATE.toLong()
        viewModel.guarantorOfferUrl = loanArgs.loanData?.ofertaGuarantor.orEmpty()


        binding.stepTitle.text = loanArgs.stepData?.title
        binding.stepDescription.text = loanArgs.stepData?.description


        // The request body is {"uuid": userId}; a failure is printed and the list is simply not
        // requested.
        try {
            val insuranceRequestBody = JsonObject().apply {
                addProperty("uuid", localStorage.userId)
            }
            viewModel.requestInsuranceList(NewMainVelviTroScreen.loanId.toString(), insuranceRequestBody)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        try {
            // Card details come from step 1's static selectedCard. The number line shows the card
            // type and the last six characters of the pan, for example substring(10) for a
            // 16-character pan.
            if (VelviTroFirstStepScreen.selectedCard != null) {
                binding.cardName.text = "${VelviTroFirstStepScreen.selectedCard!!.name} ${VelviTroFirstStepScreen.selectedCard!!.holderName}"
                binding.cardNumber.text = "${VelviTroFirstStepScreen.selectedCard!!.cardType} ${VelviTroFirstStepScreen.selectedCard!!.pan?.run { substring(VelviTroFirstStepScreen.selectedCard!!.pan?.length?.minus(6) ?: 0) }}"
                binding.cardImageForBarcode.loadImage("https://files.example/storage${VelviTroFirstStepScreen.selectedCard?.imageUrl}")
                binding.cardImageForBarcode.loadImageWithLottie("https://files.example/storage${VelviTroFirstStepScreen.selectedCard?.animationUrl}", binding.lottieCard)
            }
        }catch (e: Exception){
            e.printStackTrace()
        }

        // Ceiling division gives the number of seek bar steps: maxAmount 1,050,000 with a step of
        // 100,000 leaves a remainder of 50,000, so 10 becomes 11 steps.
        val stepAmount = if (viewModel.maxAmount % viewModel.amountStep == 0L) (viewModel.maxAmount / viewModel.amountStep).toInt() else (viewModel.maxAmount / viewModel.amountStep).toInt() + 1
        binding.circularSeekBar.max = stepAmount.toFloat()

       binding.sumEdt.onFocusChangeListener =
           FieldFocusListener(binding.sumEdt, binding.sumLayout)

        binding.guarantorCardNumber.onFocusChangeListener =
            FieldFocusListener(binding.guarantorCardNumber, binding.titleCardLayout)

        // Both texts use money-formatted values: the step for the input hint and the maximum for
        // the recommended amount.
        binding.sumLayout.hint =  getString(R.string.enter_multiple_of_100_thousand, (viewModel.amountStep.toMoneyFormat()).toString())
        binding.recommendedAmount.text =  getString(R.string.recommended_amount, (viewModel.maxAmount.toMoneyFormat()).toString())


        binding.circularSeekBar.setOnSeekBarChangeListener(object : CircularSeekBar.OnCircularSeekBarChangeListener {
            override fun onStartTrackingTouch(seekBar: CircularSeekBar?) {

            }

            override fun onStopTrackingTouch(seekBar: CircularSeekBar?) {
            }

            // Only drags by the user set the amount, so the progress the amount collector sets
            // does not feed back into it. Example: maxAmount 1,050,000, max 11 and progress 5 give
            // 5,250,000 / 11 = 477,272. The result is capped at maxAmount.
            override fun onProgressChanged(circularSeekBar: CircularSeekBar?, progress: Float, fromUser: Boolean) {
                if (fromUser) {
                    val amount = (viewModel.maxAmount * progress.roundToLong()) / binding.circularSeekBar.max.roundToLong()
                    viewModel.setAmount(if (amount > viewModel.maxAmount) viewModel.maxAmount else amount)
                }
            }
        })

    }

    /**
     * Undoes the window flags that onBeforeResume applies.
     */
    override fun onAfterPause() {
        requireActivity().clearWindowFlags()

    }

    /**
     * Closes the sheet when the screen stops, so the dialog is not left showing over a stopped
     * fragment.
     */
    override fun onBeforeStop() {
        insuranceDialog?.dismiss()
    }

    /**
     * Each resume reapplies the window flags, hides the keyboard and closes any open insurance
     * sheet.
     */
    override fun onBeforeResume() {

        requireActivity().applyWindowFlags()
        getActivity()?.hideKeyboard()
        insuranceDialog?.dismiss()
    }

    override fun onBeforeViewCreatedNetworkRequests() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDestroy() {
        // The amount is held in a companion flow on VelviTroStep2VM, which outlives this
        // fragment, so it is cleared when the fragment is destroyed.
        viewModel.setAmount(DEFAULT_STATE.toLong())
        super.onDestroy()
    }

    /**
     * Queues a DownloadManager request that saves the offer into the public Downloads folder as
     * "offerta.pdf" and notifies the user when it finishes. The toast text depends on the tag:
     * "kafil" picks the guarantor message and any other tag picks the insurance one.
     */
    private fun downloadDocument(url: String, tag: String) {
        val mDownloadManager =
            requireActivity().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val mDownloadUri = Uri.parse(url)
        val mRequestDownload = DownloadManager.Request(mDownloadUri).apply {
            setTitle("offerta_kafil")
            setDescription("Downloading")
            setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            setVisibleInDownloadsUi(false)
            setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, "offerta.pdf")
        }
        mDownloadManager.enqueue(mRequestDownload)
        Toast.makeText(
            requireContext(), if (tag == "kafil") {
                getString(R.string.kafillik_download)
            } else {
                getString(R.string.insurancedownload)
            }, Toast.LENGTH_SHORT
        ).show()

    }
}
