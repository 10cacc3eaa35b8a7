package app.loader;

import app.model.Resource;

/**
 * The findings of one source (RequestBuilder2's name for a phase list of LoadResult); commit()
 * closes it as Session2.snapshot() does.
 */
public final class ResultList extends CommandTaskWrapper<Resource> {
    public void commit() {
        finish();
    }
}
