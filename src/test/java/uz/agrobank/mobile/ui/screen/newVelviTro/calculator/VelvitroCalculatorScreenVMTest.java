/*
 * Checks the loan calculator's amount and term rules on a view model built with null.
 * checkAmountAndTerm writes amountValid, and checkAmountWithinLimits writes termValid.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.calculator;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The loan calculator's limit rule: amount inside [min, max] (both ends allowed) and a term. */
@RunWith(RobolectricTestRunner.class)
public class VelvitroCalculatorScreenVMTest {

    @Test
    public void amountAndTermAreCheckedAgainstTheLoanLimits() {
        VelvitroCalculatorScreenVM vm = new VelvitroCalculatorScreenVM(null);

        // The arguments are amount, maximum, minimum and term. 1 000 000 equals the minimum and
        // passes, 5 000 000.01 is a cent over the maximum, and a term of 0 fails even with the
        // amount in range.
        vm.checkAmountAndTerm(1_000_000, 5_000_000L, 1_000_000L, 12);
        assertEquals(Boolean.TRUE, vm.amountValid.getValue());
        vm.checkAmountAndTerm(5_000_000.01, 5_000_000L, 1_000_000L, 12);
        assertEquals(Boolean.FALSE, vm.amountValid.getValue());
        vm.checkAmountAndTerm(2_000_000, 5_000_000L, 1_000_000L, 0);
        assertEquals(Boolean.FALSE, vm.amountValid.getValue());

        vm.checkAmountWithinLimits(999_999.99, 5_000_000L, 1_000_000L);
        assertEquals(Boolean.FALSE, vm.termValid.getValue());
        vm.checkAmountWithinLimits(5_000_000, 5_000_000L, 1_000_000L);
        assertEquals(Boolean.TRUE, vm.termValid.getValue());
    }
}
