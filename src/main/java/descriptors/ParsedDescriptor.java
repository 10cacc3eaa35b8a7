package descriptors;

import app.buffer.ResponseItem;

/**
 * Descriptor variant built from response items.
 */
public final class ParsedDescriptor extends BaseDescriptor {

  /**
   * Creates a descriptor from a name, configuration, header, response items and payload.
   *
   * @param name resource identifier
   * @param config descriptor configuration
   * @param header header bytes
   * @param items response items
   * @param payload payload bytes
   */
  public ParsedDescriptor(final String name, final DescriptorConfig config, final byte[] header,
      final ResponseItem[] items, final byte[] payload) {
    super(name, config, header, items, null, null, null, null, payload, null, null, null);
  }

}
