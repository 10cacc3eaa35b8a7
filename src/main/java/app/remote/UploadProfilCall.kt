/*
 * Passes userId, name, one profile part and the gallery parts to settingService.uploadProfil in
 * that order, with no request key.
 */
package app.remote

suspend fun uploadProfilCall(remote: RemoteDataSource,userId: String,name: String,profile: okhttp3.MultipartBody.Part,gallery:List<okhttp3.MultipartBody.Part>) =
    remote.settingService.uploadProfil(userId,name, profile, gallery)
