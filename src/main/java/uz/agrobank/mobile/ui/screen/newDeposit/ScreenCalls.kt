package uz.agrobank.mobile.ui.screen.newDeposit

import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.flow.CoroutineUtils
import com.google.gson.JsonObject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Runs one backend call in the view model's scope, off the main thread: [into] first gets the
 * loading state, then the answer (or its error) as the app's callApi reads it.
 */
fun <T> ViewModel.fetchInto(into: MutableLiveData<Result2<T>>, call: suspend () -> Response<T>) {
    viewModelScope.launch {
        into.value = Result2.defaultResult()
        into.value = withContext(Dispatchers.IO) { CoroutineUtils.callApi(call) }
    }
}

/** Shows [rows] as lines of text in [list], each opening [onClick] with its index when given. */
fun LinearLayout.showRows(rows: List<String>, onClick: ((Int) -> Unit)? = null) {
    removeAllViews()
    rows.forEachIndexed { i, row ->
        val line = TextView(context)
        line.text = row
        line.setPadding(0, 16, 0, 16)
        if (onClick != null) line.setOnClickListener { onClick(i) }
        addView(line)
    }
}

/** A sum typed in UZS (spaces and a decimal comma allowed) in tiyins, or null when it is no number. */
fun tiyins(typed: CharSequence?): Long? =
    typed?.toString()?.replace(" ", "")?.replace(",", ".")?.toDoubleOrNull()?.let { Math.round(it * 100) }

/** The "data" object of an answer, where the backend puts the operation to confirm. */
fun JsonObject?.dataObject(): JsonObject? = this?.getAsJsonObject("data")

/** A string field of an answer's object, or "" when it is absent. */
fun JsonObject?.text(name: String): String =
    this?.get(name)?.takeIf { !it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
