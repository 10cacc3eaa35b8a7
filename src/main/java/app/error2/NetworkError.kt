/*
 * Holds a network failure's optional code, message and payload.
 */
package app.error2

data class NetworkError (val code:Int?,val message:String?,val data:Any?)
