package app.spot.qr

import app.remote.RemoteDataSource

/**
 * The remote source of the QR-scanner screen's service lookups; [api] is the app's remote source.
 */
class PersonalDataRemote(val api: RemoteDataSource)
