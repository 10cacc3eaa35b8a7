/*
 * Forwards oid and upt to p2pInterface.getAbroadUpt; unlike its neighbours, it sends no JSON body.
 */
package app.remote

suspend fun RemoteDataSource.internationalTransferUpt(oid:String,upt: String) = p2pInterface.getAbroadUpt(oid,upt)
