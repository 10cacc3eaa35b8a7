/*
 * Collects the car list for a query and params into the view model's list state; each emission
 * overwrites the previous one, and invoke suspends until the flow ends.
 */
package myauto

import com.google.gson.JsonObject
import uz.agrobank.mobile.ui.screen.profile.myAvto.MyAutoFirstScreenViewModel

internal class MyAutoListCoroutine(
    private val viewModel: MyAutoFirstScreenViewModel,
    private val query: String,
    private val params: JsonObject
) {

    suspend operator fun invoke() {
        viewModel.myAutoRepository.getMyAutoList(query, params).collect {
            viewModel.myAutoListState.value = it
        }
    }

}
