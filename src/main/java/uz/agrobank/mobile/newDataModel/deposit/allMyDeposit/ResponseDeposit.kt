/*
 * Describes one deposit record as Gson reads it from the list reply, each property bound to a JSON
 * key by @SerializedName. Raw balances such as s_out and s_out_224 arrive next to their
 * server-formatted string versions, and the record can be stored or passed on through Java
 * serialization.
 */
package uz.agrobank.mobile.newDataModel.deposit.allMyDeposit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResponseDeposit(
    @SerializedName("acc")
    @Expose
    val acc: String? = "",
    @SerializedName("bank_name")
    @Expose
    val bankName: String? = "",
    @SerializedName("branch")
    @Expose
    val branch: String? = "",
    @SerializedName("clientCode")
    @Expose
    val clientCode: String? = "",
    @SerializedName("code")
    @Expose
    val code: String? = "",
    @SerializedName("currency")
    @Expose
    val currency: String? = "",
    @SerializedName("date_close")
    @Expose
    val dateClose: String? = "",
    @SerializedName("date_open")
    @Expose
    val dateOpen: String? = "",
    @SerializedName("dep")
    @Expose
    val dep: String? = "",
    @SerializedName("ed_sroc")
    @Expose
    val edSroc: String? = "",
    @SerializedName("get_money")
    @Expose
    val getMoney: Boolean? = false,
    @SerializedName("id")
    @Expose
    val depositId: Int? = 0,
    @SerializedName("kod_b")
    @Expose
    val kodB: String? = "",
    @SerializedName("min_sum")
    @Expose
    val minSum: String? = "",
    @SerializedName("name")
    @Expose
    val name: String? = "",
    @SerializedName("name_dep")
    @Expose
    val nameDep: String? = "",
    @SerializedName("proc")
    @Expose
    val proc: String? = "",
    @SerializedName("put_money")
    @Expose
    val putMoney: Boolean? = false,
    @SerializedName("s_out")
    @Expose
    val sOut: Long? = 0L,
    @SerializedName("s_out_224")
    @Expose
    val sOut224: Double? = 0.0,
    @SerializedName("s_out_224_formatted")
    @Expose
    val sOut224Formatted: String? = "",
    @SerializedName("s_out_formatted")
    @Expose
    val sOutFormatted: String? = "",
    @SerializedName("sroc")
    @Expose
    val sroc: String? = "",
    @SerializedName("title")
    @Expose
    val title: String? = "",
    @SerializedName("val")
    @Expose
    val value: String? = "",
    @SerializedName("dep_type")
    @Expose
    val depType: String? = "",
    @SerializedName("get_money_description")
    @Expose
    val getMoneyDescription: String? = ""
) : Serializable {
    // Replaces the generated data-class string so most entries show JSON key names, for example
    // bank_name instead of bankName and val instead of value, while depType and
    // getMoneyDescription keep their property names; equals, hashCode and copy stay generated.
    override fun toString(): String {
        // A null property prints as the text null.
        return "ResponseDeposit(" +
                "acc=$acc, " +
                "bank_name=$bankName, " +
                "branch=$branch, " +
                "clientCode=$clientCode, " +
                "code=$code, " +
                "currency=$currency, " +
                "date_close=$dateClose, " +
                "date_open=$dateOpen, " +
                "dep=$dep, " +
                "ed_sroc=$edSroc, " +
                "get_money=$getMoney, " +
                "id=$depositId, " +
                "kod_b=$kodB, " +
                "min_sum=$minSum, " +
                "name=$name, " +
                "name_dep=$nameDep, " +
                "proc=$proc, " +
                "put_money=$putMoney, " +
                "s_out=$sOut, " +
                "s_out_224=$sOut224, " +
                "s_out_224_formatted=$sOut224Formatted, " +
                "s_out_formatted=$sOutFormatted, " +
                "sroc=$sroc, " +
                "title=$title, " +
                "val=$value, " +
                "depType=$depType, " +
                "getMoneyDescription=$getMoneyDescription)"
    }
}
