/*
 * Encrypts the caller's payload as a compact JWE using RSA-OAEP-256 and A256CBC-HS512, with the
 * RSA public key read from PEM armour around AppConfig.defaultSuffix and AppConfig.defaultFolder
 * as key id. The result, or on any exception its message, is returned in the same
 * EncryptedEnvelope field.
 */
package app.crypto5

import com.nimbusds.jose.EncryptionMethod
import com.nimbusds.jose.JWEAlgorithm
import com.nimbusds.jose.JWEHeader
import com.nimbusds.jose.JWEObject
import com.nimbusds.jose.Payload
import com.nimbusds.jose.crypto.RSAEncrypter
import com.nimbusds.jose.jwk.JWK
import encryption.EncryptedEnvelope
import image.AppConfig

/**
 * Payload'ни сервернинг очиқ калити билан JWE кўринишида шифрлайди; хато бўлса хабарини қайтаради.
 * RSA-OAEP-256 → A256CBC-HS512.
 */
class SignRequestJob(val payload: String) {

    fun execute(): EncryptedEnvelope {
        return try {
            // The PEM text becomes a JWK and is then narrowed to an RSA public key, so a malformed
            // or non-RSA key throws here and goes to the catch.
            val serverPublicKey = JWK.parseFromPEMEncodedObjects(
                "-----BEGIN PUBLIC KEY-----\n" +
                        AppConfig.defaultSuffix +
                        "\n-----END PUBLIC KEY-----"
            )
                .toRSAKey()
                .toRSAPublicKey()

            val headerBuilder = JWEHeader.Builder(
                JWEAlgorithm.RSA_OAEP_256,
                EncryptionMethod.A256CBC_HS512,
            )
                .keyID(AppConfig.defaultFolder)
                .customParam("iat", System.currentTimeMillis())

            val encrypter = RSAEncrypter(serverPublicKey)
            val jweHeader = headerBuilder.build()
            val jweObject = JWEObject(jweHeader, Payload(payload))
            jweObject.encrypt(encrypter)

            EncryptedEnvelope(jweObject = jweObject.serialize())
        } catch (e: Exception) {
            // A failure still yields an envelope, holding the exception text or an empty string
            // when the message is null.
            EncryptedEnvelope(jweObject = e.message.orEmpty())
        }
    }
}
