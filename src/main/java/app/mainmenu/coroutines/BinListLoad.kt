/*
 * Asks the repository for card BIN data, using the fixed code "S7" and the given request body.
 */
package app.mainmenu.coroutines

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class BinListLoad(
    private val viewModel: MainMenuVM,
    private val body: JsonObject
) {

    suspend fun load() {
        viewModel.repository.getCardsBin("S7",body)
    }
}
