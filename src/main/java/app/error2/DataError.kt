package app.error2

import org.json.JSONObject

/**
 * errorType 0 shows an alert dialog with the message; any other value shows the bottom sheet with
 * the list.
 */
data class DataError (val action:String,val message:String?,val json:JSONObject?,val list:List<ErrorListDataModel>,val errorType:Int = 1)// 0 error alert dialog, otherwise bottom sheet with the error list
