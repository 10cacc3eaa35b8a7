package dao

import kotlinx.coroutines.flow.Flow
import uz.agrobank.mobile.newDataModel.p2p.lastP2p.Reseiver

/** The recent transfer receivers cached in the table p2p_last_info. */
interface P2pReceiverDao {
    suspend fun insertAll(receivers: List<Reseiver>)

    suspend fun deleteAll()

    fun getAll(): Flow<List<Reseiver>>
}
