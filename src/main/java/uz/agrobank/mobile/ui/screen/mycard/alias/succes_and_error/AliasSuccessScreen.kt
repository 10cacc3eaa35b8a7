/*
 * Shows a success screen after an alias operation and lets the user open a dialog with the alias
 * details. The title and message come from the "title" and "message" arguments. A fixed success
 * text is used only when the message is an empty string. Each details click builds a new dialog,
 * fills it from AliasFirstScreen.resultLiveData through an observer tied to the view lifecycle,
 * and stores it in detailsDialog so the dialog's close button can dismiss it. The back press and
 * the check button both pop the stack to mainScreen.
 */
package uz.agrobank.mobile.ui.screen.mycard.alias.succes_and_error

import alias.HiltAliasFragment
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.OnBackPressedCallback
import androidx.navigation.fragment.findNavController
import utils.hideKeyboard
import ov.setDebouncedClick as setDebouncedClickListener
import utils.underlineText
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.CheckDetailsAliasScreenBinding
import uz.agrobank.mobile.databinding.SuccesVelvitroScreenInfoBinding
import uz.agrobank.mobile.ui.screen.mycard.alias.AliasFirstScreen

class AliasSuccessScreen :
    HiltAliasFragment<SuccesVelvitroScreenInfoBinding>(SuccesVelvitroScreenInfoBinding::inflate) {

    /**
     * Holds the most recently built details dialog; each click on the details link replaces it
     * with a new one.
     */
    private var detailsDialog: Dialog? = null

    override fun actions() {

        // Tied to this fragment's lifecycle, so it intercepts back presses only while the fragment
        // is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this,object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                findNavController().popBackStack(R.id.mainScreen, false)
            }

        })

        binding.successCheckButton.setDebouncedClickListener(500) {
            findNavController().popBackStack(R.id.mainScreen, false)
        }

        // Shows the alias details in a dialog
        binding.checkDetail.setDebouncedClickListener(500) {
            try {
                val bindingDialog =
                    CheckDetailsAliasScreenBinding.inflate(LayoutInflater.from(requireContext()))
                detailsDialog = Dialog(requireContext()).apply {
                    setContentView(bindingDialog.root)
                }


                detailsDialog?.apply {
                    setCancelable(true)
                    // A transparent window background lets the inflated layout's own shape show
                    // instead of the default dialog frame.
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }



                // LiveData hands an active observer its latest value right away, so the fields are
                // filled when the dialog opens and refresh on later updates; a null value leaves
                // every field null through the safe calls.
                AliasFirstScreen.resultLiveData.observe(viewLifecycleOwner) {
                    bindingDialog.name.text = it?.name
                    bindingDialog.tarif.text = it?.tarif
                    bindingDialog.fullDate.text = it?.deadline
                    bindingDialog.isActive.text = it?.active
                    bindingDialog.card.text = it?.cardNumber?.toModifiedPan()
                    bindingDialog.key.text = it?.alias


                }


                bindingDialog.dismissDialogItem.setDebouncedClickListener(500) {
                    detailsDialog?.dismiss()
                }

                detailsDialog?.show()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

    }

    override fun initView() {

    }

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {
        try {
            binding.checkDetail.underlineText()
            binding.checkDetail.text = getString(R.string.show_details_text)
            val args: Bundle? = arguments
            // A missing "message" key gives null, which is not equal to "", so it also takes this
            // branch; only an explicitly empty message reaches the fixed success text below.
            if (args?.getString("message") != "") {

                binding.paymentSuccessText.text =
                    args?.getString("title") ?: getString(R.string.show_details_text)
                binding.successMessageText.text = args?.getString("message")
            } else {
                binding.successMessageText.text = ""
                binding.paymentSuccessText.text = getString(R.string.successfully_bound_text)
            }
        } catch (e: Exception) {
            try {

                e.printStackTrace()
            } catch (e: Exception) {

                e.printStackTrace()
            }
        }
    }

    override fun onBeforeViewCreatedNetworkRequests() {
    }

    override fun onBeforeResume() {
        activity?.hideKeyboard()
    }

    override fun onAfterPause() {

    }

    override fun onBeforeStop() {
    }

    override fun listenEvents() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
