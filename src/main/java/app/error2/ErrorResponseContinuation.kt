/*
 * Emits 2 on SignatureConfig.config, then writes a "Device not found" DataError, built from the
 * action and list cells, into the result cell the caller shares.
 */
package app.error2

import crypto.rsa.SignatureConfig
import kotlin.jvm.internal.Ref
import org.json.JSONObject

class ErrorResponseContinuation(
    private val resultHolder: Ref.ObjectRef<DataError?>,
    private val actionHolder: Ref.ObjectRef<String>,
    private val listHolder: Ref.ObjectRef<List<ErrorListDataModel>>
) {

    suspend operator fun invoke() {
        SignatureConfig.config.emit(2)
        resultHolder.element = DataError(
            actionHolder.element,
            "Device not found",
            JSONObject(),
            listHolder.element
        )
    }
}
