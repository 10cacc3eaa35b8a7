package p10

import android.widget.LinearLayout
import app.callbacks.ResultStatus
import app.error2.Result2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import uz.agrobank.mobile.AppJourney
import uz.agrobank.mobile.R
import uz.agrobank.mobile.newDataModel.credit.getUserCredit.UserCreditsModel
import uz.agrobank.mobile.newDataModel.deposit.allDeposit.history.DepositHistoryDataModel
import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashScreen1
import uz.agrobank.mobile.ui.screen.kreditniTolash.KreditTolashScreen2
import uz.agrobank.mobile.ui.screen.newDeposit.topUp.DepositTopUpScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.calculator.VelvitroCalculatorScreen
import uz.agrobank.mobile.ui.screen.newDeposit.allDeposit.DepositAllListScreen
import uz.agrobank.mobile.ui.screen.newDeposit.allOperation.DepositAllOperationScreen
import uz.agrobank.mobile.ui.screen.newDeposit.history.DepositHistoryScreen
import uz.agrobank.mobile.ui.screen.newDeposit.accept.DepositAcceptScreen
import uz.agrobank.mobile.ui.screen.newDeposit.close.CloseDepositScreen
import uz.agrobank.mobile.ui.screen.newDeposit.success.DepositSuccessScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.allCreditScreen.AllCreditScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroGraph.VelvitroGraphScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroMain.NewMainVelviTroScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep1.VelviTroFirstStepScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.velviTroStep2.OnlineVelviTroStep2
import uz.agrobank.mobile.ui.screen.newVelviTro.checkGuarantorSms.CheckGuarantorScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.errorGuarantor.ErrorGuarantorScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.microLoadConfirmScreen.VelviTroConfirmScreen
import uz.agrobank.mobile.ui.screen.newVelviTro.successCharchingMoneyScreen.SuccessCharchingMoneyScreen

// P10 from the main screen: the menu's deposit (6) and credit (5) services, as MainScreen navigates
// to them, then the screens' own rows and buttons, against the seeded stand-in.
class P10JourneyTest : AppJourney() {

    private fun status(state: Any?) = (state as? Result2<*>)?.status

    private fun clickRow(list: LinearLayout, i: Int) = onMain { list.getChildAt(i).performClick() }

    private fun deposits(): DepositAllListScreen {
        mainScreen()
        navigate(R.id.depositAllListScreen)
        val list = shown(DepositAllListScreen::class.java)
        assertTrue(fromDiGraph(list, list.viewModel))
        idleUntil("the deposits") { list.binding.depositList.childCount == 1 }
        assertEquals(501, list.viewModel.deposits.value!!.data!!.data!!.response!!.single().depositId)
        return list
    }

    private fun credits(): AllCreditScreen {
        mainScreen()
        navigate(R.id.creditAllScreen)
        val credits = shown(AllCreditScreen::class.java)
        assertTrue(fromDiGraph(credits, credits.viewModel))
        idleUntil("the loans") { status(credits.viewModel.creditState.value) == ResultStatus.SUCCESS }
        return credits
    }

    @Test // J39: list, a deposit's operations, its history
    fun depositHistory() {
        clickRow(deposits().binding.depositList, 0)
        val deposit = shown(DepositAllOperationScreen::class.java)
        navigate(R.id.depositHistoryScreen, deposit.arguments) // no first-commit code names its opener: by its id
        val history = shown(DepositHistoryScreen::class.java)
        assertTrue(fromDiGraph(history, history.viewModel))
        idleUntil("the history") { status(history.viewModel.operationState.value) == ResultStatus.SUCCESS }
        assertTrue((history.viewModel.operationState.value as Result2<*>).data is DepositHistoryDataModel)
    }

    @Test // J40: closing a deposit to the user's card, confirmed by the held operation's kassa id
    fun closeDeposit() {
        clickRow(deposits().binding.depositList, 0)
        shown(DepositAllOperationScreen::class.java)
        click(R.id.close_button)
        val close = shown(CloseDepositScreen::class.java)
        assertTrue(fromDiGraph(close, close.viewModel))
        idleUntil("a card for the money") { close.card != null }
        click(R.id.close_button)
        idleUntil("the closing held by the stand-in") { close.viewModel.closeResult.value?.status == ResultStatus.SUCCESS }
        val accept = shown(DepositAcceptScreen::class.java)
        assertTrue(fromDiGraph(accept, accept.viewModel))
        click(R.id.accept_button)
        shown(DepositSuccessScreen::class.java)
        assertEquals(ResultStatus.SUCCESS, accept.viewModel.acceptResult.value!!.status)
    }

    @Test // J41: the online micro-loans, one product's application: scored, a guarantor (the user's own card refused), the code, the pay-out
    fun microLoanApplication() {
        credits()
        navigate(R.id.myVelviTroScreen) // no first-commit code names its opener: by its id
        val loans = shown(MyVelviTroScreen::class.java)
        assertTrue(fromDiGraph(loans, loans.viewModel))
        idleUntil("the products") { loans.binding.loanList.childCount == 2 }
        clickRow(loans.binding.loanList, 1)
        val product = shown(NewMainVelviTroScreen::class.java)
        assertTrue(fromDiGraph(product, product.viewModel))
        idleUntil("the product's terms") { product.binding.productTerms.text.isNotEmpty() }
        assertEquals("2", NewMainVelviTroScreen.loanId)
        click(R.id.apply_button) // its first step, scored by the stand-in
        val first = shown(VelviTroFirstStepScreen::class.java)
        idleUntil("a card for the money") { VelviTroFirstStepScreen.selectedCard != null }
        onMain { first.binding.agreeBox.isChecked = true }
        typeText(R.id.amount_input, "5000000"); typeText(R.id.term_input, "12")
        click(R.id.apply_button)
        val step2 = shown(OnlineVelviTroStep2::class.java) // the scoring's loan form: the first commit's action to step 2
        assertTrue(fromDiGraph(step2, step2.viewModel))
        assertEquals(500000000L, step2.viewModel.maxAmount) // the approved sum
        click(R.id.guarantor_tv); typeText(R.id.guarantor_card_number, "8600123456781234"); click(R.id.next_button_credit)
        idleUntil("the refusal of the user's own card shows") { shownError() == "The guarantor must be another client of the bank" }
        closeError()
        typeText(R.id.guarantor_card_number, "8600987654321098"); click(R.id.next_button_credit)
        shown(CheckGuarantorScreen::class.java) // step 2's first-commit ActionToCheckGuarantorScreen
        typeText(R.id.code_input, backend.store().lastCode("998907654321")); click(R.id.check_button)
        shown(VelviTroConfirmScreen::class.java) // the code taken, the guarantor's scoring approves: the pay-out
        typeText(R.id.amount_input, "1000000"); click(R.id.confirm_button)
        shown(SuccessCharchingMoneyScreen::class.java)
    }

    @Test // J41: a wrong guarantor code opens the error screen, where another guarantor is named; a second wrong code opens it again (it stays)
    fun microLoanGuarantorNamedAgainAfterAWrongCode() {
        credits()
        navigate(R.id.myVelviTroScreen)
        val loans = shown(MyVelviTroScreen::class.java)
        idleUntil("the products") { loans.binding.loanList.childCount == 2 }
        clickRow(loans.binding.loanList, 1)
        val product = shown(NewMainVelviTroScreen::class.java)
        idleUntil("the product's terms") { product.binding.productTerms.text.isNotEmpty() }
        click(R.id.apply_button)
        val first = shown(VelviTroFirstStepScreen::class.java)
        idleUntil("a card for the money") { VelviTroFirstStepScreen.selectedCard != null }
        onMain { first.binding.agreeBox.isChecked = true }
        typeText(R.id.amount_input, "5000000"); typeText(R.id.term_input, "12")
        click(R.id.apply_button)
        shown(OnlineVelviTroStep2::class.java)
        click(R.id.guarantor_tv); typeText(R.id.guarantor_card_number, "8600987654321098"); click(R.id.next_button_credit)
        shown(CheckGuarantorScreen::class.java)
        typeText(R.id.code_input, backend.store().lastCode("998907654321") + "0"); click(R.id.check_button)
        val error = shown(ErrorGuarantorScreen::class.java)
        typeText(R.id.guarantor_phone, "998907654321"); click(R.id.retry_button)
        shown(CheckGuarantorScreen::class.java)
        typeText(R.id.code_input, backend.store().lastCode("998907654321") + "0"); click(R.id.check_button)
        val again = shown(ErrorGuarantorScreen::class.java)
        idle()
        assertTrue(shown() === again && again !== error)
    }

    @Test // J42: my loans and a loan's schedule (12 months)
    fun loanSchedule() {
        val credits = credits()
        val loan = ((credits.viewModel.creditState.value as Result2<*>).data as UserCreditsModel).data!!.creditList!!.single()
        assertEquals("701", loan.anketa)
        clickRow(credits.binding.creditList, 0)
        val graph = shown(VelvitroGraphScreen::class.java)
        assertTrue(fromDiGraph(graph, graph.viewModel))
        idleUntil("the schedule") { graph.viewModel.graphData.value?.status == ResultStatus.SUCCESS }
        assertEquals(12, graph.viewModel.graphData.value!!.data!!.data!!.response!!.size)
    }

    @Test // J43: repaying that loan from the dollar card, the UZS sum converted
    fun repayment() {
        clickRow(credits().binding.creditList, 0)
        shown(VelvitroGraphScreen::class.java)
        click(R.id.repay_button)
        val repay = shown(KreditTolashScreen1::class.java)
        assertTrue(fromDiGraph(repay, repay.viewModel))
        idleUntil("the loan's info") { repay.viewModel.creditInfo.value?.status == ResultStatus.SUCCESS }
        // paid from the dollar card: 25 500 UZS at the sell rate (12 750) takes 2.00 USD
        idleUntil("the cards") { repay.binding.payCard.childCount == 3 }
        clickRow(repay.binding.payCard, 2)
        assertEquals("c-3", repay.card!!.uuid)
        typeText(R.id.mfo_input, "00123"); typeText(R.id.period_input, "1"); typeText(R.id.amount_input, "25500")
        payTheLoan(300000000L + 2550000, "c-3", 50000L - 200)
    }

    /** Pays the filled repayment form and checks the loan's paid sum and the card's balance at the stand-in. */
    private fun payTheLoan(paid: Long, card: String, balance: Long) {
        click(R.id.pay_button)
        val accept = shown(KreditTolashScreen2::class.java)
        click(R.id.accept_button)
        idleUntil("the payment taken") { accept.viewModel.acceptResult.value?.status == ResultStatus.SUCCESS }
        assertEquals(paid, backend.item("loans", "id", "701").get("paid").asLong)
        assertEquals(balance, backend.item("cards", "uuid", card).get("balance").asLong)
    }

    @Test // J40: topping the deposit up from the card the user picks (the second) among those its options allow
    fun depositTopUp() {
        clickRow(deposits().binding.depositList, 0)
        shown(DepositAllOperationScreen::class.java)
        click(R.id.top_up_button)
        val top = shown(DepositTopUpScreen::class.java)
        idleUntil("the cards that top up") { top.binding.topUpCard.childCount == 3 }
        clickRow(top.binding.topUpCard, 1)
        assertEquals("c-2", top.card!!.uuid)
        val first = backend.item("cards", "uuid", "c-1").get("balance").asLong
        typeText(R.id.amount_input, "3750.25")
        click(R.id.top_up_button)
        shown(DepositAcceptScreen::class.java)
        click(R.id.accept_button)
        shown(DepositSuccessScreen::class.java)
        assertEquals(50000000L + 375025, backend.item("deposits", "id", "501").get("balance").asLong)
        assertEquals(1500000L - 375025, backend.item("cards", "uuid", "c-2").get("balance").asLong)
        assertEquals(first, backend.item("cards", "uuid", "c-1").get("balance").asLong)
    }

    @Test // J42: the calculator from the loans list, with insurance, 4 000 000 over 10 months: refused until a product is picked
    fun loanCalculator() {
        mainScreen()
        navigate(R.id.myVelviTroScreen) // no first-commit code names its opener: by its id
        shown(MyVelviTroScreen::class.java)
        click(R.id.calculator_button)
        val calc = shown(VelvitroCalculatorScreen::class.java)
        assertTrue(fromDiGraph(calc, calc.viewModel))
        idleUntil("the products") { calc.binding.productList.childCount == 2 }
        click(R.id.insurance_button)
        typeText(R.id.amount_input, "4000000"); typeText(R.id.term_input, "10")
        click(R.id.calculate_button)
        idleUntil("no product refused") { shownError() == "Choose the loan product" }
        closeError()
        clickRow(calc.binding.productList, 1) // the microloan, 28 %
        click(R.id.calculate_button)
        idleUntil("the payments") { calc.binding.resultList.childCount == 11 } // the totals, then a row a month
        assertEquals("Total: 4 531 077.70 UZS · Interest: 531 077.70 UZS", // 28 % a year: product 1's 24 % is less
            (calc.binding.resultList.getChildAt(0) as android.widget.TextView).text.toString())
    }

    @Test // J43: the main screen's "Loan repayment": the loan picked there, a sum under the least refused, then paid from the picked card
    fun repaymentFromTheMainScreen() {
        mainScreen()
        tapTile("Loan repayment")
        val repay = shown(KreditTolashScreen1::class.java)
        idleUntil("the user's loans") { repay.binding.loanList.childCount == 1 }
        clickRow(repay.binding.loanList, 0)
        idleUntil("the loan's details") { repay.binding.creditInfo.text.contains("Left to repay: 9 000") }
        idleUntil("the cards") { repay.binding.payCard.childCount == 3 }
        clickRow(repay.binding.payCard, 1)
        assertEquals("c-2", repay.card!!.uuid)
        typeText(R.id.mfo_input, "00123"); typeText(R.id.period_input, "1"); typeText(R.id.amount_input, "500")
        assertFalse(repay.binding.payButton.isEnabled)
        assertTrue(repay.binding.amountError.text.startsWith("The least sum is"))
        typeText(R.id.amount_input, "12000")
        assertTrue(repay.binding.payButton.isEnabled)
        val first = backend.item("cards", "uuid", "c-1").get("balance").asLong
        payTheLoan(300000000L + 1200000, "c-2", 1500000L - 1200000)
        assertEquals(first, backend.item("cards", "uuid", "c-1").get("balance").asLong)
    }
}
