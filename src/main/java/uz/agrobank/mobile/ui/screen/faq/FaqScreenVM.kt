/*
 * Holds the FAQ request's state. getQuestions launches FaqQuestionLoad in viewModelScope with this
 * ViewModel and the two strings it receives, and questionResult carries the result that FaqScreen
 * observes.
 */
package uz.agrobank.mobile.ui.screen.faq

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.error2.Result2
import app.faq.FaqDependencies
import app.faq.FaqQuestionLoad
import kotlinx.coroutines.launch

class FaqScreenVM(val repository: FaqDependencies) : ViewModel() {

    val questionResult = MutableLiveData<Result2<Any?>>()

    fun getQuestions(category: String, language: String) {
        viewModelScope.launch { FaqQuestionLoad(this@FaqScreenVM, category, language).load() }
    }
}
