package data.api;

/** The request a store's fetchState answers; its callers read no member of it. */
public final class StateRequest {
}
