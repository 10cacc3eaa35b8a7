/*
 * Collects, for a group's primary-mode entries, one Resource for each entry whose value
 * ConsentSupport reports as available in the given context. A null context or group throws
 * LoaderException, and a null or empty entry map returns null. Otherwise the entries are scanned
 * in map iteration order, and a ResultList is created only at the first match.
 */
package app.consent;

import android.content.Context;

import app.loader.LoaderException;
import app.loader.ResultList;
import app.model.Resource;

import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

public final class ConsentLoader {
    public static ResultList collectAvailable(Context context, ConsentConfig.Group group) throws LoaderException {
        if (context == null) {
            throw new LoaderException();
        } else {
            // Runs after the context check but before the group check, so a null group still
            // triggers it.
            ConsentSupport.ensureReady();
            if (group == null) {
                throw new LoaderException();
            } else {
                Map entries = group.getEntries(ConsentConfig.Mode.PRIMARY);
                if (entries != null && !entries.isEmpty()) {
                    // Stays null until an entry passes, so a map where nothing is available also
                    // yields null rather than an empty list.
                    ResultList found = null;
                    Iterator iterator = entries.entrySet().iterator();

                    while (true) {
                        Entry entry;
                        do {
                            do {
                                if (!iterator.hasNext()) {
                                    return found;
                                }

                                // Null entries are skipped by the inner loop, as are entries whose
                                // value fails the availability check.
                                entry = (Entry) iterator.next();
                            } while (entry == null);
                        } while (!ConsentSupport.isAvailable(context, (String) entry.getValue()));

                        ResultList list;
                        if (found == null) {
                            list = new ResultList();
                        } else {
                            list = found;
                        }

                        String key = (String) entry.getKey();
                        String value = (String) entry.getValue();
                        list.add(new Resource());
                        found = list;
                    }
                } else {
                    return null;
                }
            }
        }
    }
}
