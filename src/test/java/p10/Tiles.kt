package p10

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.google.gson.JsonObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import uz.agrobank.mobile.AppJourney
import uz.agrobank.mobile.R
import java.util.concurrent.TimeUnit

/**
 * Taps the main screen's service tile named [title] as a user does: the first commit's category click takes a tap
 * while the list is enabled as clearing the flag, and opens on the next one, a second later.
 */
fun AppJourney.tapTile(title: String) {
    val tiles = view<RecyclerView>(R.id.container_recyclerview)
    fun tile() = (0 until (tiles.adapter?.itemCount ?: 0)).mapNotNull { tiles.findViewHolderForAdapterPosition(it)?.itemView }
        .firstOrNull { it.findViewById<TextView>(R.id.item_service_mainmenu_cardname)?.text?.toString() == title }
    idleUntil("the tile $title") { tile() != null }
    val main = shown()
    // The list rebinds while the menu loads, so a tap may land before the list takes it: tap again, up to four times.
    for (i in 0 until 4) {
        if (shown() !== main) return
        tile()?.let { t -> onMain { t.performClick() } }
        Thread.sleep(1100)
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
    }
}

/** The stand-in's state (its seed as the calls changed it). */
fun BackendServer.data(): JsonObject =
    store().javaClass.getDeclaredField("data").apply { isAccessible = true }.get(store()) as JsonObject

/** The item of the stand-in's list whose [field] is [value]. */
fun BackendServer.item(list: String, field: String, value: String): JsonObject =
    data().getAsJsonArray(list).map { it.asJsonObject }.first { it.get(field)?.asString == value }

/** The message of the error the shown screen shows (an alert, else its error sheet), or null. */
fun AppJourney.shownError(): String? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    ?.findViewById<TextView>(R.id.main_text)?.text?.toString()
    ?: ((shown()?.childFragmentManager?.findFragmentByTag("error")?.view as? ViewGroup)?.getChildAt(0) as? TextView)?.text?.toString()

/** Closes the error the shown screen shows, as the user does before going on. */
fun AppJourney.closeError() = onMain {
    (shown()?.childFragmentManager?.findFragmentByTag("error") as? androidx.fragment.app.DialogFragment)?.dismiss()
    ShadowDialog.getLatestDialog()?.dismiss()
}
