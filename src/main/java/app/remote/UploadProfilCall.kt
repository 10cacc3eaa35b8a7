package app.remote

/**
 * Keyed by userId rather than a request key; profile and gallery parts are sent together.
 */
suspend fun uploadProfilCall(remote: RemoteDataSource,userId: String,name: String,profile: r9.u_2.c_2,gallery:List<r9.u_2.c_2>) =
    remote.settingService.uploadProfil(userId,name, profile, gallery)
