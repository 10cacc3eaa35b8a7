package app.tracking

/** The last sum typed in each amount field, by the field's key (app.repayment.RepaymentAmountWatcher). */
class AmountTracker {
    private val amounts = HashMap<String, Long>()

    fun track(key: String, amount: Long) {
        amounts[key] = amount
    }

}
