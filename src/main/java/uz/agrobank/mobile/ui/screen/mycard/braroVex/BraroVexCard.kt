package uz.agrobank.mobile.ui.screen.mycard.braroVex

import android.os.Bundle
import android.view.View
import android.widget.RadioButton
import androidx.lifecycle.MutableLiveData
import app.error2.Result2
import app.flow.CoroutineUtils
import app.remote.GetUserDataCardRemoteCall
import hm.ClickListener
import uz.agrobank.mobile.newDataModel.card.fonCard.NewFonCardModel
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.callbacks.ResultStatus
import app.prefs2.AppPreferences
import brarovex.work.BraroVexCardObserver
import brarovex.work.BraroVexHiltFragment
import brarovex.work.GetUserDataCardVmCoroutine
import brarovex.work.UpdateUserCardVmCoroutine
import com.google.gson.JsonObject
import javax.inject.Inject
import kotlinx.coroutines.launch
import uz.agrobank.mobile.databinding.BraroVexCardBinding
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM
import utils.UiUtils

/**
 * The card's name and design (card_uuid, card_title, card_template from the card sheet): the bank's
 * designs are offered with the card's own checked; the name typed is saved on the card with the design
 * picked (the name's IME action or the save button, hm.ClickListener kind 24), then the screen closes.
 */
class BraroVexCard : BraroVexHiltFragment<BraroVexCardBinding>({ p0, p1, p2 -> BraroVexCardBinding.inflate(p0, p1, p2) }) {

    @Inject
    lateinit var localStorage: AppPreferences

    val viewModel by viewModels<BraroVexCardScreenVM>()

    /** The main menu's view model (the activity's), whose card list is asked again after an edit. */
    val mainMenuVM = activityViewModels<MainMenuVM>()

    /** The designs the bank offers and the card's own (v1/cards/updatedata asked with the card alone). */
    val templates = MutableLiveData<Result2<NewFonCardModel>>()

    override fun onBeforeViewCreatedNetworkRequests() {
        val body = JsonObject().apply { addProperty("cardUuid", arguments?.getString("card_uuid")) }
        lifecycleScope.launch {
            templates.value = CoroutineUtils.callApi(GetUserDataCardRemoteCall(viewModel.contributionsRepository.service, "P5", body))
        }
    }

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        binding.nameInput.setText(arguments?.getString("card_title"))
    }

    override fun actions() {
        binding.nameInput.setOnEditorActionListener { _, _, _ ->
            saveChanges()
            true
        }
        binding.braroVexSave.setOnClickListener(ClickListener(this, 24))
    }

    /** The design picked in the list, else the card's own. */
    private fun chosenTemplate(): Int {
        val group = binding.braroVexTemplates
        return group.findViewById<RadioButton>(group.checkedRadioButtonId)?.tag as? Int ?: arguments?.getInt("card_template") ?: 0
    }

    /**
     * Saves the typed name with the card's design: first the card edit (v1/cards/update, the first-commit
     * brarovex.work.UpdateUserCardVmCoroutine; its answer in editResult asks the main menu's card list again,
     * BraroVexCardObserver kind 0), then the design (v1/cards/updatedata; saved -> back, kind 1).
     */
    fun saveChanges() {
        val body = JsonObject().apply {
            addProperty("cardUuid", arguments?.getString("card_uuid"))
            addProperty("title", binding.nameInput.text.toString())
            addProperty("template_id", chosenTemplate().toString())
        }
        lifecycleScope.launch {
            UpdateUserCardVmCoroutine(viewModel, "P5", JsonObject().apply {
                addProperty("cardUuid", arguments?.getString("card_uuid"))
                addProperty("title", binding.nameInput.text.toString())
            })
            GetUserDataCardVmCoroutine(viewModel, "P5", body)
        }
    }

    override fun listenEvents() {
        // The card's new name and design saved: back to the card (BraroVexCardObserver kind 1); the
        // card edit's answer refreshes the main menu's card list (kind 0).
        viewModel.fonCardResult.observe(viewLifecycleOwner, BraroVexCardObserver(this, 1))
        viewModel.editResult.observe(viewLifecycleOwner, BraroVexCardObserver(this, 0))
        templates.observe(viewLifecycleOwner) { result ->
            if (result?.status != ResultStatus.SUCCESS) return@observe
            val data = result.data?.data
            val own = data?.userCardData?.template_id ?: arguments?.getInt("card_template")
            val group = binding.braroVexTemplates
            group.removeAllViews()
            for (template in data?.templateList.orEmpty().flatMap { it.list.orEmpty() }) {
                val button = RadioButton(requireContext()).apply {
                    id = View.generateViewId()
                    tag = template.id
                    text = template.title
                }
                group.addView(button)
                if (template.id == own) group.check(button.id)
            }
        }
    }
}
