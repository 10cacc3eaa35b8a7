package app.local

/** The device's cache of the showcase's virtual-card offers (data.showcase.ShowcaseVirtualLocalDSImpl). */
interface VirtualCardLocalDataSource {
    /** Replaces the cached cards with these. */
    suspend fun insertShowcaseVirtualEntitiesNew(entities: List<*>)
}
