package app.model;

/**
 * One finding of the app's integrity/consent check (app.consent.ConsentLoader, RequestBuilder2):
 * the loader only counts them, so it carries nothing.
 */
public final class Resource {
}
