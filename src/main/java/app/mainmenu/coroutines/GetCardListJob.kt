/*
 * Loads the card list from the repository and pushes every result the flow yields into two
 * view-model holders through the nested collector. run suspends until that flow completes.
 */
package app.mainmenu.coroutines

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flowOn
import uz.agrobank.mobile.newDataModel.card.dataCard.DataAllCardModel
import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.MainMenuVM

class GetCardListJob(
    private val viewModel: MainMenuVM,
    val cardNumber: String,
    private val bodyVm: JsonObject
){
    suspend fun run(){
        viewModel.repository.run {

            val flow = getCardList(cardNumber, bodyVm)

            // Only the upstream getCardList work moves to ioDispatcher; collection and the
            // collector still run in the caller's context.
            val f = flow.flowOn(
                ioDispatcher
            )

            f.collect(CardListCollector(viewModel))

        }
    }

    class CardListCollector(private val vm : MainMenuVM) : FlowCollector<Result2<DataAllCardModel>>{
        override suspend fun emit(value: Result2<DataAllCardModel>) {
            vm.allCardsLiveData.setValue(value)
            // Same value again, cast to the nullable type argument that balanceResult takes.
            @Suppress("UNCHECKED_CAST") vm.balanceResult.value = value as Result2<DataAllCardModel?>
        }
    }


}
