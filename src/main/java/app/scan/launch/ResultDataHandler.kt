package app.scan.launch

import android.app.Activity
import android.content.Intent
import app.myid.ErrorResponse
import settings.AppConfig

/**
 * What the document (kind 0) and face (kind 1) screens do with a value of their view model: an
 * error ends the screen with the error's code, kept in AppConfig for the caller; other values
 * leave the screen as it is.
 */
class ResultDataHandler(private val screen: Activity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is ErrorResponse) {
            AppConfig.error = value
            screen.setResult(value.errorCode, Intent())
            screen.finish()
        }
    }
}
