package app.sync;

/** An update a data.api.SyncRepository pushes; its callers read no member of it. */
public final class SyncUpdate {
}
