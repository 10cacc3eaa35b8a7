/*
 * Saves insurance service items to the local cache by passing the whole list to the DAO's
 * replaceAllInsurance.
 */
package localsourceimpl

import app.local.InsuranceLocalDataSource
import app.showcase.dao.ComponentBase
import app.showcase.model.InsuranceServiceItem

/** The insurance cache on the showcase_insurance table. */
class InsuranceLocalDataSourceImpl(private val dao: ComponentBase) : InsuranceLocalDataSource {
    override suspend fun save(items: List<InsuranceServiceItem>) {
        // The list goes over in one call, unchanged and unfiltered, including when it is empty.
        dao.replaceAllInsurance(items)
    }
}
