package app.atm2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.error2.Result2

/**
 * Keeps the last result of one request for the screen: [handleResult] takes each result the
 * request's flow emits (loading, then success or failure).
 */
class ResultHandler {
    private val _result = MutableLiveData<Result2<*>>()
    val result: LiveData<Result2<*>> get() = _result

    fun handleResult(result: Result2<*>) {
        _result.value = result
    }
}
