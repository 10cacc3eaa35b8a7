/*
 * Binds TransactionListAdapter rows by hand and reads the bound views. The local helper bound
 * creates a holder for a position's view type and binds it directly, without any layout pass, so
 * the test decides exactly when each row is bound. Dates and subtitles depend on Locale.getDefault
 * at bind time, which is why the locale is set before each bound call. The original locale is
 * restored after the test.
 */
package ui.history

import android.content.Context
import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import app.history.adapter.HistoryTransactionHeaderViewHolder
import app.history.adapter.HistoryTransactionViewHolder
import app.history5.InsuranceUiModels
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import uz.agrobank.mobile.R

/**
 * The history list: a debit ("D") shows a minus and the plain text colour, any other sign a plus;
 * dates and subtitles follow the app's language (an unknown one: English date, Uzbek subtitle);
 * a row without a colour gets the default one.
 */
@RunWith(RobolectricTestRunner::class)
class TransactionListAdapterTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * The JVM-wide default locale is captured when the test instance is created, so restore can
     * undo the change and later tests in the same JVM do not run under German.
     */
    private val saved = Locale.getDefault()

    @After
    fun restore() = Locale.setDefault(saved)

    /**
     * Each row carries its date and subtitle once per language, with values tagged so the
     * assertions show which one was picked.
     */
    private fun row(sign: String, color: String) = InsuranceUiModels.TransactionRow(
        "Shop", "uz-date", "ru-date", "en-date", sign, "1 000", "", "sub uz", "sub ru", "sub en", color
    )

    @Test
    fun rowsShowSignColourDateAndSubtitleByLanguage() {
        val adapter = TransactionListAdapter()
        // The header sits at position 0, so the debit row is at 1 and the credit row at 2. The
        // debit row's empty colour string exercises the default subtitle colour.
        adapter.submitList(listOf(InsuranceUiModels.HeaderItem("Today"), row("D", ""), row("C", "#FF0000")))
        val parent = RecyclerView(context).apply { layoutManager = LinearLayoutManager(context) }
        fun bound(position: Int): RecyclerView.ViewHolder =
            adapter.onCreateViewHolder(parent, adapter.getItemViewType(position)).also { adapter.onBindViewHolder(it, position) }

        Locale.setDefault(Locale("ru"))
        assertEquals("Today", (bound(0) as HistoryTransactionHeaderViewHolder).binding.titleText.text.toString())
        val debit = (bound(1) as HistoryTransactionViewHolder).binding
        assertEquals("-1 000", debit.amountText.text.toString())
        assertEquals(context.getColor(R.color.text_color), debit.amountText.currentTextColor)
        assertEquals("ru-date", debit.dateText.text.toString())
        assertEquals("sub ru", debit.subtitleText.text.toString())
        // A row with no colour gets #011D32 for its subtitle.
        assertEquals(Color.parseColor("#011D32"), debit.subtitleText.currentTextColor)

        // German stands for a language the adapter has no text for.
        Locale.setDefault(Locale.GERMAN)
        val credit = (bound(2) as HistoryTransactionViewHolder).binding
        assertEquals("+1 000", credit.amountText.text.toString())
        assertEquals(context.getColor(R.color.color_cards_button), credit.amountText.currentTextColor)
        assertEquals("en-date", credit.dateText.text.toString())
        assertEquals("sub uz", credit.subtitleText.text.toString())
        // The row's "#FF0000" parses to Color.RED, so a row's own colour replaces the default.
        assertEquals(Color.RED, credit.subtitleText.currentTextColor)
        // Rows under a header stick to it.
        assertEquals(0, adapter.getHeaderPosition(2))
    }
}
