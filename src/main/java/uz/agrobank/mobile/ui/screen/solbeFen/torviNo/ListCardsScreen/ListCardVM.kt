package uz.agrobank.mobile.ui.screen.solbeFen.torviNo.ListCardsScreen

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.common.Resource
import app.humo.cards.ListCardScreenRepository
import app.torvino.db.TorviNoDao
import remote.RemoteService
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.torviNo.torviNoInfo.TorviNoInfo

/**
 * The client's Humo cards that can be put in the contactless wallet; [resultLiveData] carries the
 * wallet data of the chosen card (app.humo.cards.getHumoInfo), which is kept in [torviNoDao]
 * (app.humo.cards.addHumoCard).
 */
class ListCardVM(
    val torviNoDao: TorviNoDao,
    val paymentRepository: RemoteService,
    val repository: ListCardScreenRepository
) : ViewModel() {

    val resultLiveData = MutableLiveData<Resource<TorviNoInfo>>()

    /** The active Humo cards kept on the phone, read once into the repository's shared list. */
    fun humoCards(): List<Card> {
        if (repository.cards.isEmpty()) {
            repository.cards.addAll(repository.userCardLocalDS.allCards.filter {
                it.cardType.equals("humo", ignoreCase = true) && !it.status.equals("blocked", ignoreCase = true)
            })
        }
        return repository.cards
    }
}
