package app.catalog

import app.transactions.HistoryDataSource
import kotlinx.coroutines.flow.Flow
import payment.dao.CategoryDao
import entity.Category

/**
 * Repositório de categorias que delega todas as operações ao [CategoryDao].
 *
 * @property categoryDao Interface de acesso ao banco para categorias
 */
class CategoryRepository(
    private val categoryDao: CategoryDao,
) : HistoryDataSource<Category> {
    /**
     * Observa as categorias retornadas por [CategoryDao.getEnabledTopLevelCategories].
     *
     * @return [Flow] de lista de categorias
     */
    override fun observeAllTransactions(): Flow<List<Category>> = categoryDao.getEnabledTopLevelCategories()

    /**
     * Observa as categorias retornadas por [CategoryDao.getTopLevelCategories].
     *
     * @return [Flow] de lista de categorias
     */
    override fun observeTransactions(): Flow<List<Category>> = categoryDao.getTopLevelCategories()

    /**
     * Observa as categorias retornadas por [CategoryDao.getChildCategories] para o valor informado.
     *
     * @param type Valor repassado ao DAO como filtro
     * @return [Flow] de lista de categorias
     */
    override fun observeTransactionsByType(type: Int): Flow<List<Category>> = categoryDao.getChildCategories(type)

    /**
     * Persiste a lista de categorias através de [CategoryDao.clearAndInsertCategories].
     *
     * @param list Lista de categorias a persistir no banco
     */
    override suspend fun saveTransactions(list: ArrayList<Category>) {
        // The list goes to the DAO unchanged and in a single call: this repository adds no
        // filtering, sorting or de-duplication, so duplicates or an empty list reach the DAO as
        // given. Any rule on what survives the write lives in the DAO. The parameter type is
        // ArrayList because the interface signature declares it, so callers holding a read-only
        // List must copy it first.
        categoryDao.clearAndInsertCategories(list)
    }

    /**
     * Retorna a contagem fornecida por [CategoryDao.countChildren].
     *
     * @param parentId Valor repassado ao DAO
     * @return Contagem como [Int]
     */
    override suspend fun countTransactions(parentId: Int): Int = categoryDao.countChildren(parentId)
}
