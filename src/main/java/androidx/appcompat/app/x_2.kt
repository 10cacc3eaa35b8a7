package androidx.appcompat.app

/** The app's holder of the history repository that HistoryPagerVM's request starts from (a shrunk name). */
class x_2(@JvmField val b: app.repository.RemoteDataSource)
