package encryption

/**
 * Result of encrypting a request: the JWE compact serialization, or the failure message.
 */
class EncryptedEnvelope(val jweObject: String)
