package uz.agrobank.mobile.ui.screen.egovService

import app.remote.RemoteDataSource

/**
 * The e-gov service screen's source: the app's remote source (its e-gov client).
 */
class EgovServiceInfoScreenRepository(val service: RemoteDataSource)
