/*
 * Three passport flows for a PassportRepositoryHolder. The read emits through an ApiHelper that
 * each access to api builds anew around the holder's repository. Saving and changing instead pass
 * their collector to helper functions that do the emitting.
 */
package app.passportdata

import app.error2.Result2
import com.google.gson.JsonObject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.RequestBody
import sessiondata.ApiHelper

// The passport calls of the holder's data source: each flow emits the default result, then the
// backend's answer.
val PassportRepositoryHolder.api: ApiHelper
    get() = ApiHelper(repository)

fun PassportRepositoryHolder.getPassport(passportId: String, requestBody: JsonObject): Flow<Result2<Any?>> =
    flow {
        emit(Result2.defaultResult())
        emit(api.getPassportData(passportId, requestBody))
    }

/**
 * setPassportData receives this flow's collector, so it decides what is emitted and in what order.
 */
fun PassportRepositoryHolder.setPassport(passportId: String, requestBody: RequestBody): Flow<Result2<Any?>> =
    flow { setPassportData(this@setPassport, passportId, requestBody) }

fun PassportRepositoryHolder.updatePassport(passportId: String, requestBody: RequestBody): Flow<Result2<Any?>> =
    flow { updatePassportData(this@updatePassport, passportId, requestBody) }
