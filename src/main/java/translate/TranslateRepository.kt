package translate

import app.remote.RemoteDataSource
import transfer.TransferLocalDataSource

/**
 * The transfers tab's sources: the bank (remote) and the recent receivers kept on the phone.
 */
class TranslateRepository(val remote: RemoteDataSource, val local: TransferLocalDataSource)
