package app.result

/** The result of a bank call as the card tasks' collectors receive it: the app's [app.error2.Result2]. */
typealias ApiResult = app.error2.Result2<*>
