/*
 * Backs a one-time payment screen: it tracks the chosen card and whether the entered amount is
 * within limits, checks form fields for missing required input, and rebuilds the list of active
 * cards from the local card store. Creation requests run on the IO dispatcher, and each result
 * reaches the screen through a one-slot channel, so the screen must keep receiving from it for the
 * sender to continue.
 */
package uz.agrobank.mobile.ui.screen.oneTimePayment

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.JsonObject
import app.error2.Result2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import oneTimePayment.OneTimePaymentScreenRepository
import app.products.ApiRequests
import app.api.request.RequestApi
import uz.agrobank.mobile.newDataModel.card.dataCard.Card
import uz.agrobank.mobile.newDataModel.eService.myGov.newModel.Field
import uz.agrobank.mobile.newDataModel.payment.getNaznacheniya.oneCreate.OneTimePaymentCreateModel
import uz.agrobank.mobile.newDataModel.ui.showcase.FieldTypeEnum

class OneTimePaymentScreenVM(
    private val oneTimePayRepositoryPort: RequestApi,
    val cardStore: OneTimePaymentScreenRepository,
    val resources: ApiRequests
) : ViewModel() {

    val createResult: MutableLiveData<Result2<OneTimePaymentCreateModel>> =
        MutableLiveData<Result2<OneTimePaymentCreateModel>>()

    val paymentResult = MutableLiveData<Result2<JsonObject>>()

    val selectedCard: MutableStateFlow<Card?> = MutableStateFlow(null)

    /** The page request of oneTimePayment/OneTimePaymentPageCoroutine (its answer is the payment's card). */
    val repositoryPort = oneTimePayment.OneTimePaymentPagePort(cardStore)

    val isAmountValid: MutableStateFlow<Boolean> = MutableStateFlow(false)

    fun updateAmountValidity(amount: Long, min: Long, max: Long, status: String) {
        // The amount is multiplied by 100 before the range check. For example, amount 5 with min
        // 100 and max 1000 gives 500, which is valid only when status is "active". A zero amount
        // is never valid.
        isAmountValid.value = amount != 0L && (amount * 100 in min..max)  && status == "active"
    }

    val createEvents = Channel<Result2<OneTimePaymentCreateModel>>(
        capacity = 1
    )
    val refreshEvents = Channel<Result2<OneTimePaymentCreateModel?>>(
        capacity = 1
    )

    /**
     * Stops at the first required field that counts as empty and returns true. Fields whose
     * required flag is false or null are ignored.
     */
    fun hasEmptyRequiredField(fields: List<Field>): Boolean {
        for (field in fields) {
            val min = field.minLength
            if (field.required == true) {
                val type = FieldTypeEnum.fromValue(field.fieldType.orEmpty())
                val min = field.minLength

                // непустое значение
                val value = field.value
                val emptySelect =
                    (type == FieldTypeEnum.SELECT && field.selectedId < 0)

                // required, но minLength == 0 — значит не обязательно заполнять
                val optionalByMinLength =
                    (min == 0)

                // With minLength 9, "90 123 45 6" strips to 8 characters and counts as empty. A
                // null minLength makes this length check always pass.
                val emptyValue =
                    !emptySelect && !optionalByMinLength &&
                            value.toString().replace(" ", "").length < (min ?: 0)

                if (emptySelect || emptyValue) {
                    return true
                }
            }
        }
        return false
    }


    //region =========================== VALID CARDS ===========================

    fun loadActiveCards(): ArrayList<Card> {
        // Clears and refills the store's own list and returns that same instance, so anything
        // already holding the list sees the new contents.
        val cards = cardStore.cards
        cards.clear()
        for (card in cardStore.userCardLocalDao.getAll().orEmpty()) {
            if (card?.options?.active == true) cards.add(card)
        }
        return cards
    }

    //endregion



    //region =========================== CREATE ===========================

    fun oneTimePaymentCreate(guid: String, data: JsonObject) {
        viewModelScope.launch(Dispatchers.IO) {
            oneTimePayRepositoryPort.putRequest(guid, data)
                .collect(object : FlowCollector<Result2<OneTimePaymentCreateModel>> {
                    override suspend fun emit(value: Result2<OneTimePaymentCreateModel>) {
                        // With capacity 1, send suspends while one earlier result is still unread.
                        createEvents.send(value)
                    }
                })
        }
    }
    //endregion
}
