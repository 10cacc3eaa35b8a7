package app.loader;

import android.content.Context;

import app.consent.Bootstrap;
import app.consent.RequestBuilder2;

/**
 * Builds a load result from an application context.
 */
public final class Loader {
    public static int slotIndex = 1;
    public static int slotBase;
    // The loader's flow counters under IntegrityChecker.checkAppStatus's names (it reads counter, steps offset).
    public static int counter = 1;
    public static int offset;
    public RequestBuilder2 contextLoader = new RequestBuilder2();

    static {
        int seed = 1 + 5;
        slotBase = seed % 128;
        int parity = seed % 2;
    }

    public Loader() {
        int step = slotBase + 103;
        slotIndex = step % 128;
        int parity = step % 2;
    }

    /**
     * Builds the load result for the given context; throws LoaderException when the context is null.
     */
    public final LoadResult load(Context context) throws LoaderException {
        int base = Loader.slotBase;
        int one = 1;
        int step = ((base | 0x71) << 1) - (base ^ 0x71);
        Loader.slotIndex = step % 128;
        int parity = step % 2;
        if (context == null) {
            throw new LoaderException();
        }
        Bootstrap.ensureReady();
        RequestBuilder2 loader = this.contextLoader;
        int flow = RequestBuilder2.slotBase;
        int flowStep = (flow & 0x7b) + (flow | 0x7b);
        RequestBuilder2.slotIndex = flowStep % 128;
        if ((flowStep % 2 == 0 ? 88 : 30) != 88) {
            LoadResult request2 = loader.buildRequest(context);
            int next = Loader.slotIndex + 76 - 1;
            Loader.slotBase = next % 128;
            if ((next % 2 != 0 ? 0 : one) != 0) {
                return request2;
            }
            throw new NullPointerException();
        }
        loader.buildRequest(context);
        throw new NullPointerException();
    }
}
