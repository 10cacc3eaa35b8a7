package app.gateway.callbacks;

import java.util.HashMap;
import java.util.Map;

/** What the gateway keeps for later requests, by name (for example, a server answer as a RegistryEntry). */
public final class RequestRegistry {
    private static final RequestRegistry INSTANCE = new RequestRegistry();

    private final Map<String, Object> entries = new HashMap<>();

    private RequestRegistry() {
    }

    public static RequestRegistry getInstance() {
        return INSTANCE;
    }

    /** What is kept under the name, or null. */
    public synchronized Object lookup(String key) {
        return entries.get(key);
    }
}
