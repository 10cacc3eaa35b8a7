/*
 * Fills one text view from the navigation arguments in initView and wires the two buttons to the
 * navigation controller in actions; the other hooks are empty.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.syvaZaInfoScreen

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import syvaza.info.SyvaZaInfoBaseFragment
import syvaza.info.SyvaZaInfoScreenArgs
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.SyvaZaInfoScreenBinding

/**
 * The booked visit's ticket (arguments "inputCode", "visitTime", "branchName", "department");
 * "done" returns to the main screen.
 */
class SyvaZaInfoScreen : SyvaZaInfoBaseFragment<SyvaZaInfoScreenBinding>(SyvaZaInfoScreenBinding::inflate) {

    val viewModel: SyvaZaInfoVM by viewModels()

    override fun onBeforeViewCreatedNetworkRequests() {}

    override fun onAfterPause() {}

    override fun onAfterCreatedView(savedInstanceState: Bundle?) {}

    override fun onBeforeResume() {}

    override fun onBeforeStop() {}

    override fun initView() {
        // With no arguments the method returns before touching the text, so the layout's own text
        // stays.
        val args = arguments?.let { SyvaZaInfoScreenArgs.fromBundle(it) } ?: return
        // Four lines in this order: code, visit time, branch, department.
        binding.syvaZaInfoText.text = listOf(args.inputCode, args.visitTime, args.branchName, args.department).joinToString("\n")
    }

    override fun actions() {
        binding.syvaZaInfoBack.setOnClickListener { findNavController().popBackStack() }
        binding.syvaZaInfoDone.setOnClickListener {
            // The ticket is popped first, so the main screen lands on top of what was below it and
            // not above the ticket.
            findNavController().popBackStack()
            findNavController().navigate(R.id.mainScreen)
        }
    }

    override fun listenEvents() {}
}
