/*
 * Defers loading a Visa alias contact page; each invocation makes a fresh getVisaAliasContactPage
 * call with the captured arguments.
 */
package app.remote

import com.google.gson.JsonObject

class ContactListContinuation(
    val dataSource: RemoteDataSource,
    val text: String,
    val body: JsonObject
) : suspend () -> retrofit2.Response<uz.agrobank.mobile.newDataModel.p2p.visa.visaAlias.contact.UserContactListDataModel> {
    override suspend fun invoke() =
        dataSource.p2pInterface.getVisaAliasContactPage(text, body)
}
