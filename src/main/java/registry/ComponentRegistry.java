package registry;

import java.util.Collections;
import java.util.List;

/** The components the app registers at start; the wallet's service locator holds one registry. */
public final class ComponentRegistry {
    public static List<?> components = Collections.emptyList();
}
