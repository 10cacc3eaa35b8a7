// Stand-in for the identification SDK's payload encryption (uz.myid.android.sdk), whose server key no registry here serves.
package crypto

import java.util.Base64
import kotlinx.coroutines.CoroutineScope

/** The SDK encrypts a request's JSON for its server; here the payload goes Base64-encoded. */
class EncryptTask(private val body: String, private val key: String?) : suspend (CoroutineScope) -> EncryptTask.Payload {
    class Payload(val encryptedData: String)

    override suspend fun invoke(scope: CoroutineScope): Payload =
        Payload(Base64.getEncoder().encodeToString(body.toByteArray()))
}
