/*
 * Holds one deposit's details as read from a JSON reply. Gson binds each Kotlin property to the
 * JSON key named in its annotation, whether that key is snake_case or camelCase. Every property is
 * nullable and has a default, so a key missing from the JSON keeps its default, while an explicit
 * JSON null yields null. Amounts arrive both as Double values and as preformatted strings, and the
 * rate, term and minimum sum arrive only as strings.
 */
package uz.agrobank.mobile.newDataModel.deposit.info

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Response(
    @Expose
    @SerializedName("acc")
    val account: String? = "",
    @Expose
    @SerializedName("bank_name")
    val bankName: String? = "",
    @Expose
    @SerializedName("branch")
    val branch: String? = "",
    @Expose
    @SerializedName("check")
    val checks: List<Check>? = listOf(),
    @Expose
    @SerializedName("client_code")
    val clientCode: String? = "",
    @Expose
    @SerializedName("code")
    val code: String? = "",
    @Expose
    @SerializedName("currency")
    val currency: String? = "",
    @Expose
    @SerializedName("date_close")
    val dateClose: String? = "",
    @Expose
    @SerializedName("date_open")
    val dateOpen: String? = "",
    @Expose
    @SerializedName("dep")
    val deposit: String? = "",
    @Expose
    @SerializedName("expire")
    val expiry: String? = "",
    @Expose
    @SerializedName("id")
    val depositId: Int? = 0,
    @Expose
    @SerializedName("kod_b")
    val bankCode: String? = "",
    @Expose
    @SerializedName("name")
    val name: String? = "",
    @Expose
    @SerializedName("name_dep")
    val depositName: String? = "",
    @Expose
    @SerializedName("s_out")
    val payoutSum: Double? = 0.0,
    @Expose
    @SerializedName("s_out_224")
    val payoutSum224: Double? = 0.0,
    @Expose
    @SerializedName("user_id")
    val userId: String? = "",
    @Expose
    @SerializedName("uzcard")
    val uzcard: String? = "",
    @Expose
    @SerializedName("val")
    val valueCode: String? = "",
    @Expose
    @SerializedName("put_money")
    val canPutMoney: Boolean? = false,
    @Expose
    @SerializedName("get_money")
    val canGetMoney: Boolean? = false,
    @Expose
    @SerializedName("title")
    val title: String? = "",
    @Expose
    @SerializedName("proc")
    val percent: String? = "",
    @Expose
    @SerializedName("sroc")
    val term: String? = "",
    @Expose
    @SerializedName("ed_sroc")
    val termUnit: String? = "",
    @Expose
    @SerializedName("min_sum")
    val minSum: String? = "",
    @Expose
    @SerializedName("s_out_formatted")
    val payoutSumFormatted: String? = "",
    @Expose
    @SerializedName("s_out_224_formatted")
    val payoutSum224Formatted: String? = "",
    @Expose
    @SerializedName("total_formatted")
    val totalFormatted: String? = "",
    @Expose
    @SerializedName("depType")
    val depositType: String? = "",
    @Expose
    @SerializedName("cardUuid")
    val cardUuid: String? = "",
) : Serializable {

    // Uses the JSON field names as labels
    override fun toString(): String =
        "Response(acc=$account, bank_name=$bankName, branch=$branch, check=$checks, " +
            "client_code=$clientCode, code=$code, currency=$currency, date_close=$dateClose, " +
            "date_open=$dateOpen, dep=$deposit, expire=$expiry, id=$depositId, kod_b=$bankCode, " +
            "name=$name, name_dep=$depositName, s_out=$payoutSum, s_out_224=$payoutSum224, " +
            "user_id=$userId, uzcard=$uzcard, val=$valueCode, put_money=$canPutMoney, " +
            "get_money=$canGetMoney, title=$title, proc=$percent, sroc=$term, ed_sroc=$termUnit, " +
            "min_sum=$minSum, s_out_formatted=$payoutSumFormatted, " +
            "s_out_224_formatted=$payoutSum224Formatted, total_formatted=$totalFormatted, " +
            "depType=$depositType, cardUuid=$cardUuid)"
}
