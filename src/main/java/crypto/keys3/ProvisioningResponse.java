package crypto.keys3;

/**
 * The shared key set SecretKeyHolder hands out; it carries no state of its own in the tree.
 */
public final class ProvisioningResponse {
}
