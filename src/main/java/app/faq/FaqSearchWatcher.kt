/*
 * Filters the FAQ list as the user types: non-empty text submits the screen's filtered result to
 * its adapter, while cleared text resubmits the full questions list and forces every row to
 * rebind.
 */
package app.faq

import android.text.Editable
import android.text.TextWatcher

import uz.agrobank.mobile.newDataModel.user.faqModel.Question
import uz.agrobank.mobile.ui.screen.faq.FaqScreen

class FaqSearchWatcher(
    private val screen: FaqScreen,
    private val questions: List<Question>
) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        if (s.toString().isNotEmpty()) {

            // A new ArrayList copy is passed, so filterItemsList works on its own list rather than
            // the stored questions.
            screen.adapter?.submitList(screen.filterItemsList(s.toString(), ArrayList(questions)))
        } else {
            screen.adapter?.submitList(questions)
            screen.adapter?.notifyDataSetChanged()
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
