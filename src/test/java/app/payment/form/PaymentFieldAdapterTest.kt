package app.payment.form

import org.robolectric.RuntimeEnvironment
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import payment.select.FieldValueAdapter
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.FieldValue
import uz.agrobank.mobile.newDataModel.payment.partnerServiceList.Field
import uz.agrobank.mobile.ui.screen.payment.paymentInfo.PayScreen

// J34: the rules by which the payment form hands a field's text to the screen: required, MONEY and
// PHONE values go without spaces and commas, other fields as typed, a hidden field always as "0";
// the text as typed stays the field's local value.
@RunWith(RobolectricTestRunner::class)
class PaymentFieldAdapterTest {

    private var values = JsonObject()
    private var valid: Boolean? = null

    private val listener = object : PayScreen.PaymentFieldListener {
        override fun onValueChanged(position: Int, values: JsonObject, value: String, field: Field, close: Boolean) {
            this@PaymentFieldAdapterTest.values = values.deepCopy()
            valid = close
        }
        override fun onListUpdated(field: Field, fields: ArrayList<Field>) {}
        override fun onFieldFocused(field: Field, editText: TextInputEditText) {}
        override fun onFieldCleared(field: Field, editText: TextInputEditText) {}
        override fun onFieldClick(field: Field, editText: TextInputEditText) {}
    }

    private fun field(name: String, type: String, required: Boolean = false, hidden: Boolean = false) =
        Field(name = name, fieldType = type, required = required, partnerNumber = false, hidden = hidden)

    @Test
    fun formValuesFollowTheFieldRules() {
        val fields = arrayListOf(field("sum", "MONEY"), field("note", "STRING"), field("account", "STRING", required = true),
            field("code", "STRING", hidden = true))
        val adapter = PaymentFieldAdapter(0, null, RuntimeEnvironment.getApplication(), arrayListOf(), 0, fields, "",
            100000L, 100L, listener)

        adapter.applyValue("1 200,5", fields[0], 0, true)
        assertEquals("12005", values.get("sum").asString)
        adapter.applyValue("a, b", fields[1], 1, false)
        assertEquals("a, b", values.get("note").asString)
        assertFalse(valid!!)
        adapter.applyValue("12 34", fields[2], 2, true)
        assertEquals("1234", values.get("account").asString)
        assertEquals("12 34", fields[2].valueLocal)
        adapter.applyValue("777", fields[3], 3, true)
        assertEquals("0", values.get("code").asString)
    }

    // A pick in a select field's sheet (FieldValueSelectListener): the value's id goes under the field's
    // name, its list index stays the local value, so the next bind selects the same entry.
    @Test
    fun selectPickKeepsIdAndIndex() {
        val region = Field(name = "region", fieldType = "SELECT", title = "Region",
            fieldValues = arrayListOf(FieldValue(10, title = "A"), FieldValue(20, title = "B"), FieldValue(30, title = "C")))
        val fields = arrayListOf(region)
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.App) }
        val adapter = PaymentFieldAdapter(0, null, context, arrayListOf(), 0, fields, "", 0L, 0L, listener)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 1)
        adapter.onBindViewHolder(holder, 0)
        holder.itemView.performClick()
        val sheet = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rv)!!
        (sheet.adapter as FieldValueAdapter).listener.onFieldValueSelected(region.fieldValues!![2]!!, 2, sheet.parent as androidx.constraintlayout.widget.ConstraintLayout)

        assertEquals(30, values.get("region").asInt)
        assertEquals("2", region.valueLocal)
        adapter.onBindViewHolder(holder, 0)
        assertEquals(30, values.get("region").asInt)
    }

    // A row scrolled out and bound again to another field: it shows, and what is typed goes to the
    // field shown, not to the one the row held before.
    @Test
    fun reboundRowTypesIntoTheFieldShown() {
        val fields = arrayListOf(Field(name = "code", fieldType = "STRING", fieldSize = 20, hidden = true),
            Field(name = "note", fieldType = "STRING", fieldSize = 20, hidden = false))
        val context = RuntimeEnvironment.getApplication().apply { setTheme(R.style.App) }
        val adapter = PaymentFieldAdapter(0, null, context, arrayListOf(), 0, fields, "", 0L, 0L, listener)
        val holder = adapter.onCreateViewHolder(FrameLayout(context), 0) as PaymentFieldAdapter.EditFieldViewHolder
        adapter.onBindViewHolder(holder, 0)
        adapter.onBindViewHolder(holder, 1)

        holder.itemPaymentScreenBinding.personalNumberEdit.setText("hello")

        assertEquals(View.VISIBLE, holder.itemView.visibility)
        assertEquals("hello", values.get("note").asString)
        assertEquals("", fields[0].valueLocal)
    }
}
