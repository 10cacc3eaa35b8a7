package descriptors;

import app.resource.ResourceEntry;

/**
 * The configuration a descriptor is bound to: the resource entry it is based on.
 */
public final class DescriptorConfig {
    private final ResourceEntry base;

    public DescriptorConfig(ResourceEntry base) {
        this.base = base;
    }

    public ResourceEntry getBase() {
        return base;
    }
}
