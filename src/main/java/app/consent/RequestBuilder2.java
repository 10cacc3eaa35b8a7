/*
 * Builds a LoadResult from two sources: a debug finding from ConsentSupport and the available
 * entries of the MAIN consent group, read through a per-instance ConsentStore. Flags record which
 * sources produced something, and each non-empty list is committed only after the result is built.
 */
package app.consent;

import android.content.Context;


import app.loader.LoadResult;
import app.loader.LoaderException;
import app.loader.ResultList;
import app.model.Resource;

public final class RequestBuilder2 {
    // Control-flow counters that Loader steps before it calls buildRequest.
    public static int slotIndex = 1;
    public static int slotBase;
    public final ConsentStore store = new ConsentStore();

    public final LoadResult buildRequest(Context context) throws LoaderException {
        if (context == null) {
            throw new LoaderException();
        } else {
            ConsentSupport.ensureReady();
            Resource resource = ConsentSupport.debugFinding();
            ResultList resources = null;
            int flags = 0;
            if (resource != null) {
                resources = new ResultList();
                resources.add(resource);
                // With both sources present, flags become 64 | 32 = 96.
                flags = 64;
            }

            ConsentConfig config = this.store.getConfig();
            // A null MAIN group makes collectAvailable throw LoaderException, which propagates
            // from here.
            ResultList consent = ConsentLoader.collectAvailable(context, config.getGroup(ConsentConfig.Category.MAIN));
            if (consent != null && consent.size() > 0) {
                flags |= 32;
            }

            // No source contributed anything
            if (flags == 0) {
                // Reached only when there is no debug finding and consent is null or empty.
                flags = 128;
            }

            LoadResult.Builder builder = new LoadResult.Builder();
            builder.flags = flags;
            // Only the 524288 and 1048576 slots get real lists here, and either may still be null.
            builder.put(65536, (ResultList) null);
            builder.put(524288, consent);
            builder.put(131072, (ResultList) null);
            builder.put(262144, (ResultList) null);
            builder.put(1048576, resources);
            LoadResult result = builder.build();
            // consent can be null when no entry passes, hence the null check before commit.
            if (consent != null && consent.size() > 0) {
                consent.commit();
            }

            if (resources != null && resources.size() > 0) {
                resources.commit();
            }

            return result;
        }
    }
}
