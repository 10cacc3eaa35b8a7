package app.history4;

/**
 * The answer of app.remote2.RemoteDataSource.authenticate; named only as a type (no member of it is called).
 */
public class ProvisioningResponse {
}
