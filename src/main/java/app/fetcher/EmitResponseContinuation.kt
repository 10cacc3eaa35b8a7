package app.fetcher

/**
 * What an [app.fetch.AbstractFetcher] builds once per process: it fetches the [Endpoint], from its
 * cache when [useCache] allows, or anew when [forceUpdate] asks for it.
 */
interface EmitResponseContinuation {
    suspend fun fetch(useCache: Boolean, forceUpdate: Boolean): Endpoint
}
