package app.history4;

/**
 * The entry that app.remote2.RemoteDataSource.fetchEntry answers; named only as a type (no member of it is called).
 */
public class CvmSession {
}
