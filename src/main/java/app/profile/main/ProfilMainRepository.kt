package app.profile.main

import app.remote.RemoteDataSource
import sessiondata.ApiHelper

// Profile main screen: about app, MyID check and logout through the backend.
class ProfilMainRepository(remote: RemoteDataSource) {
    val api = ApiHelper(remote)
}
