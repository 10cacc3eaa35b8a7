/*
 * Asks the view model's repository to delete the card, with no result returned.
 */
package lostpassword.coroutines

import uz.agrobank.mobile.ui.screen.auth.lostPassword.LostPasswordVM

class DeleteCardCoroutine(private val vm: LostPasswordVM) {

    suspend operator fun invoke() {
        vm.repository.deleteCard()
    }


}
