package app.remote

class ShowCaseServiceListContinuation(val dataSource: RemoteDataSource) {
    /**
     * Takes no arguments, so every invocation issues the same service-list request.
     */
    suspend operator fun invoke() =
        dataSource.showCaseService.getServiceList()
}
