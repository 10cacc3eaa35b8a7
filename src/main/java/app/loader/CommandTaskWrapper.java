package app.loader;

import java.util.ArrayList;

/**
 * The list of findings LoadResult.Session2 keeps for one phase flag; finish() closes it, after
 * which nothing more can be added.
 */
public class CommandTaskWrapper<T> extends ArrayList<T> {
    private boolean finished;

    @Override
    public boolean add(T item) {
        if (finished) {
            throw new IllegalStateException("list already finished");
        }
        return super.add(item);
    }

    public final void finish() {
        finished = true;
    }

    public final boolean isFinished() {
        return finished;
    }
}
