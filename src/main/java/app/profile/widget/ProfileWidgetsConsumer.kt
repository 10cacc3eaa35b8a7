/*
 * Acts as a callback for the widget settings screen in one of two modes set by kind: zero starts
 * dragging the given view holder, any other value saves the given widget list.
 */
package app.profile.widget

import androidx.lifecycle.viewModelScope
import callback.ValueCallback
import kotlinx.coroutines.launch
import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget
import uz.agrobank.mobile.ui.screen.profile.profilVidjets.ProfilVidjetScreen
import widget.WidgetViewHolder

class ProfileWidgetsConsumer(

        private val screen: ProfilVidjetScreen,
        private val kind: Int
):ValueCallback {


    override fun onValue(value: Any?) {

        when (kind) {

            0 -> {

                // A non-holder value throws here.
                val holder = value as WidgetViewHolder

                screen.itemTouchHelper.startDrag(holder)

            }
            else -> {

                // Only the ArrayList type is checked; elements are not.
                val list = value as ArrayList<UIWidget>

                val viewModel = screen.viewModel

                // Saves the reordered widgets in the view model's scope.
                viewModel.viewModelScope.launch { viewModel.repository.saveWidgets(list) }

            }

        }

    }

}
