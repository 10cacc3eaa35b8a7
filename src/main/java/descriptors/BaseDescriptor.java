package descriptors;

import app.buffer.ResponseItem;

/**
 * Base of the descriptors built from a response: the resource's name and configuration, its header,
 * the response items and the payload. The first commit's only subclass ({@link ParsedDescriptor})
 * passes null for the other six slots, so they are kept untyped.
 */
public abstract class BaseDescriptor {
    protected final String name;
    protected final DescriptorConfig config;
    protected final byte[] header;
    protected final ResponseItem[] items;
    protected final Object extra1;
    protected final Object extra2;
    protected final Object extra3;
    protected final Object extra4;
    protected final byte[] payload;
    protected final Object extra5;
    protected final Object extra6;
    protected final Object extra7;

    protected BaseDescriptor(String name, DescriptorConfig config, byte[] header, ResponseItem[] items,
            Object extra1, Object extra2, Object extra3, Object extra4, byte[] payload,
            Object extra5, Object extra6, Object extra7) {
        this.name = name;
        this.config = config;
        this.header = header;
        this.items = items;
        this.extra1 = extra1;
        this.extra2 = extra2;
        this.extra3 = extra3;
        this.extra4 = extra4;
        this.payload = payload;
        this.extra5 = extra5;
        this.extra6 = extra6;
        this.extra7 = extra7;
    }
}
