/*
 * Holds one page of transaction history as Gson reads it from JSON: paging counters, a formatted
 * balance, category data and the list of TransactionResponse items. Each field starts from an
 * initializer, so a key missing from the JSON keeps that default, while an explicit JSON null
 * leaves the field null. equals, hashCode and toString all cover the same ten fields, so a field
 * added here must also be added to all three.
 */
package uz.agrobank.mobile.newDataModel.history.mainResponse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import uz.agrobank.mobile.newDataModel.history.mainResponse.month.CatsResponse
import uz.agrobank.mobile.newDataModel.history.mainResponse.month.FormattedBalanceResponse

class HistoryTransactionPagingResponse {
    /**
     * The -1 default marks a count the response did not supply; page and pageSize default to 0
     * instead.
     */
    @SerializedName("totalElements")
    @Expose
    private val totalElements: Int? = -1

    @SerializedName("totalPages")
    @Expose
    val totalPages: Int? = -1

    @SerializedName("element")
    @Expose
    private val element: Int? = -1

    @SerializedName("page")
    @Expose
    private val page: Int? = 0

    @SerializedName("pageSize")
    @Expose
    private val pageSize: Int? = 0

    @SerializedName("nextPage")
    @Expose
    private val nextPage: Int? = -1

    @SerializedName("prevPage")
    @Expose
    private val prevPage: Int? = -1

    @SerializedName("formattedBalance")
    @Expose
    val formattedBalance: FormattedBalanceResponse? = FormattedBalanceResponse()

    @SerializedName("cats")
    @Expose
    val cats: CatsResponse? = CatsResponse()

    /**
     * The setter is private, so code outside the class can only read the list; Gson fills it
     * through reflection on the backing field.
     */
    @SerializedName("transactions")
    @Expose
    var transactions: List<TransactionResponse>? = emptyList()
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HistoryTransactionPagingResponse) return false

        if (totalElements != other.totalElements) return false
        if (totalPages != other.totalPages) return false
        if (element != other.element) return false
        if (page != other.page) return false
        if (pageSize != other.pageSize) return false
        if (nextPage != other.nextPage) return false
        if (prevPage != other.prevPage) return false
        if (formattedBalance != other.formattedBalance) return false
        if (cats != other.cats) return false
        if (transactions != other.transactions) return false

        return true
    }

    /**
     * Null fields count as 0 and are folded in with the usual 31 multiplier: totalElements 2 and
     * totalPages 1 give 31*2+1 = 63 before the next field is added.
     */
    override fun hashCode(): Int {
        var result = totalElements ?: 0
        result = 31 * result + (totalPages ?: 0)
        result = 31 * result + (element ?: 0)
        result = 31 * result + (page ?: 0)
        result = 31 * result + (pageSize ?: 0)
        result = 31 * result + (nextPage ?: 0)
        result = 31 * result + (prevPage ?: 0)
        result = 31 * result + (formattedBalance?.hashCode() ?: 0)
        result = 31 * result + (cats?.hashCode() ?: 0)
        result = 31 * result + (transactions?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "HistoryTransactionPagingResponse(totalElements=$totalElements, totalPages=$totalPages, element=$element, page=$page, pageSize=$pageSize, nextPage=$nextPage, prevPage=$prevPage, formattedBalance=$formattedBalance, cats=$cats, transactions=$transactions)"
    }
}
