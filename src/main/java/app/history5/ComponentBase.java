package app.history5;

/**
 * The coroutine result of app.remote2.RemoteDataSource's registration call; named only as a type (no member of it is called).
 */
public class ComponentBase {
}
