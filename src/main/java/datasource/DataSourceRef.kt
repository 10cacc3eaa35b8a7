package datasource

/** Something that reaches the history's repository (HistoryPagerVM keeps one). */
interface DataSourceRef {
    val dataSource: app.repository.RemoteDataSource
}
