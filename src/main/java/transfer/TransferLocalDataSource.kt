package transfer

import dao.P2pReceiverDao
import kotlinx.coroutines.flow.Flow
import uz.agrobank.mobile.newDataModel.p2p.lastP2p.Reseiver

/**
 * The transfers kept on the phone: the recent receivers cached after each P2P list fetch.
 */
class TransferLocalDataSource(private val receivers: P2pReceiverDao) {

    fun recentReceivers(): Flow<List<Reseiver>> = receivers.getAll()
}
