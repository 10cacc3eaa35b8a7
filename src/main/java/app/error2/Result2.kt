/*
 * Wraps a call's outcome as a status, optional data, a data or network error, a code and a
 * message; the companion builds the empty status-3 result.
 */
package app.error2

data class Result2<T>(
        val status:Int,
        val data:T?,
        val dataError: DataError? = null,
        val networkError: NetworkError? = null,
        val code:Int,
        val message:String
){
        /**
         * Code and message are left out, so the sign held in message never shows in this text.
         */
        override fun toString(): String =
                "Result(status=$status, data=$data, dataError=$dataError, networkError=$networkError)"

        /** The response's "sign" header; kept in [message]. */
        val sign: String
                get() = message

        companion object {
                /** The loading state: the same as [defaultResult]. */
                fun <T> loading(): Result2<T> = defaultResult()


                /**
                 * loading() returns this too, so a fresh result and a loading one are equal as
                 * data classes.
                 */
                fun <T> defaultResult() : Result2<T> {
                        return Result2(
                                status = 3,
                                data = null,
                                dataError = null,
                                networkError = null,
                                code = 0,
                                message = ""
                        )
                }
        }
}
