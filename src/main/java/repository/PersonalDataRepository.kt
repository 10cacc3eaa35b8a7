package repository

import app.remote.RemoteDataSource
import sessiondata.ApiHelper

// Personal data of the user: read and save name and e-mail, upload and delete the avatar.
class PersonalDataRepository(remote: RemoteDataSource) {
    val remoteDataSource = ApiHelper(remote)
}
