package db.p2p

import dao.P2pReceiverDao
import uz.agrobank.mobile.newDataModel.p2p.lastP2p.Reseiver

/**
 * The local data source of the last transfers' receivers (table p2p_last_info): a new list from the
 * bank replaces the cached one (its compiled state is InsertP2pListContinuation: two suspension
 * points, the delete and the insert).
 */
class P2pListLocalDSImpl(private val dao: P2pReceiverDao) {

    suspend fun insertP2pList(list: List<Reseiver>) {
        dao.deleteAll()
        dao.insertAll(list)
    }
}
