/*
 * Serializable holder of one optional step string that Gson fills from the "step" JSON key, with
 * equality based on that value alone.
 */
package response

import java.io.Serializable

class Action2 : Serializable {

    @com.google.gson.annotations.SerializedName("step")
    @com.google.gson.annotations.Expose
    private var step: String? = ""


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action2) return false

        if (step != other.step) return false

        return true
    }

    /**
     * A null step hashes to 0, which keeps hashCode consistent with equals comparing only step.
     */
    override fun hashCode(): Int {
        return step?.hashCode() ?: 0
    }

    override fun toString(): String {
        return "Action(step=$step)"
    }
}
