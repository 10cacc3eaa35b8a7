/*
 * Passes a language code and JSON body straight to cardService's fetchAliasPage call.
 */
package app.remote

import com.google.gson.JsonObject

suspend fun RemoteDataSource.aliasPage(lang: String, body: JsonObject) =
    cardService.fetchAliasPage(lang, body)
