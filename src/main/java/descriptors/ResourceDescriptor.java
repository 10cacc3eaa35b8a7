package descriptors;

import app.buffer.ProtocolCodes;

/**
 * Describes a named resource with its configuration and cipher algorithm.
 */
public interface ResourceDescriptor {

    /**
     * Returns the resource name.
     *
     * @return the resource name
     */
    String getName();

    /**
     * Returns the configuration of the resource.
     *
     * @return the configuration
     */
    DescriptorConfig getConfig();

    /**
     * Returns the cipher algorithm of this resource.
     *
     * @return the associated protocol algorithm
     */
    ProtocolCodes.CipherAlgorithm getAlgorithm();
}
