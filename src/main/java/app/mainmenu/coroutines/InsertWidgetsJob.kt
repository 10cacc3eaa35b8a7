/*
 * Hands the widget list to the view model's widget repository to be saved.
 */
package app.mainmenu.coroutines

import uz.agrobank.mobile.newDataModel.ui.widget.UIWidget
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class InsertWidgetsJob(
    private val vm : MainMenuVM,
    private val list:List<UIWidget>
) {

    suspend fun run(){

        vm.widgetRepository.saveWidgets(list)

    }


}
