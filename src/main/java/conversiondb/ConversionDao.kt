package conversiondb

import app.model.EgovEntity
import kotlinx.coroutines.flow.Flow

/**
 * Room DAO of the `egov_list` table: the e-government services last fetched, kept for showing
 * them offline.
 */
interface ConversionDao {
    /** Every stored service by its order; emits again after each change of the table. */
    fun getAll(): Flow<List<EgovEntity>>

    suspend fun insertAll(list: List<EgovEntity>)

    suspend fun deleteAll()

    /** Clears the table, then stores the given services, in one transaction. */
    suspend fun replaceAll(list: List<EgovEntity>)
}
