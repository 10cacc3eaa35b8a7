package app.catalog

import app.transactions.HistoryLocalSource
import kotlinx.coroutines.flow.Flow
import payment.dao.PartnerDao
import entity.Partner

/**
 * Repositório de parceiros que delega todas as operações ao [PartnerDao].
 *
 * @property partnerDao Interface de acesso ao banco para parceiros
 */
class PartnerRepository(
    private val partnerDao: PartnerDao,
) : HistoryLocalSource<Partner> {
    /**
     * Obtém de forma síncrona os parceiros associados ao identificador.
     *
     * @param id Identificador repassado ao DAO
     * @return Lista de [Partner]
     */
    override fun getTransactionsSync(id: Int): List<Partner> = partnerDao.getPartnersByCategory(id)

    /**
     * Observa os parceiros associados ao identificador como [Flow].
     *
     * @param id Identificador repassado ao DAO
     * @return [Flow] de lista de parceiros
     */
    override fun observeTransactionsFlow(id: Int): Flow<List<Partner>> = partnerDao.getPartnersByCategoryFlow(id)

    /**
     * Substitui os parceiros associados ao identificador pela nova lista.
     *
     * @param id Identificador repassado ao DAO
     * @param list Lista de parceiros a persistir no banco
     */
    override suspend fun replaceTransactions(
        id: Int,
        list: List<Partner>,
    ) {
        // The id and the list are passed through untouched, so what gets replaced and how
        // duplicates or an empty list are treated is decided only by the DAO. This method adds no
        // transaction or validation of its own. Callers wanting both parts to succeed or fail
        // together must rely on the DAO.
        partnerDao.clearAndInsertPartnersByCategoryId(id, list)
    }
}
