package app.local

import app.showcase.model.InsuranceServiceItem

/** The device's cache of the showcase's insurance services. */
interface InsuranceLocalDataSource {
    /** Replaces the cached services with these. */
    suspend fun save(items: List<InsuranceServiceItem>)
}
