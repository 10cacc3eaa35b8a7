/*
 * Filters directory entries by name. A name is accepted only when the whole name matches the
 * pattern, not just a part of it, and the directory argument is ignored.
 */
package app.filter;

import java.io.File;
import java.io.FilenameFilter;
import java.util.regex.Pattern;

public final class PatternFileFilter implements FilenameFilter {
    public final Pattern pattern;

    public PatternFileFilter(final Pattern pattern) {
        this.pattern = pattern;
    }

    @Override // java.io.FilenameFilter
    public final boolean accept(final File directory, final String name) {
        return this.pattern.matcher(name).matches();
    }
}
