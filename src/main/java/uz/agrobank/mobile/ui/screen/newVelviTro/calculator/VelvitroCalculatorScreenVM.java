/*
 * Checks an entered amount against a min and max, and in one check also the term, and publishes
 * each answer as a Boolean LiveData. calculationResult stays empty here for other code to fill.
 */
package uz.agrobank.mobile.ui.screen.newVelviTro.calculator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.fragment.ServiceHolder;

import app.error2.Result2;

import uz.agrobank.mobile.newDataModel.credit.calculator.VelvitroCalculatorDataModel;

public final class VelvitroCalculatorScreenVM extends ViewModel {
    public final ServiceHolder repository;
    public final MutableLiveData<Boolean> amountValid;
    public final MutableLiveData<Result2<VelvitroCalculatorDataModel>> calculationResult;
    public final MutableLiveData<Boolean> termValid;

    public VelvitroCalculatorScreenVM(ServiceHolder repository) {
        super();
        this.repository = repository;
        this.amountValid = new MutableLiveData<>();
        this.calculationResult = new MutableLiveData<>();
        this.termValid = new MutableLiveData<>();
    }

    /**
     * Writes into amountValid, not termValid, and passes only when term is above zero and the
     * amount lies inside both limits, ends included.
     */
    public final void checkAmountAndTerm(double amount, long maxAmount, long minAmount, int term) {
        // Both sides are scaled by 100 and the amount is cast to long, which cuts off digits past
        // the second decimal: amount 1500.25, min 1000, max 5000, term 12 gives 150025 against
        // 100000 and 500000, so true, while term 0 gives false.
        boolean valid = (term > 0 && ((long) (amount * 100)) >= minAmount * 100 && ((long) (amount * 100)) <= maxAmount * 100);
        this.amountValid.setValue(valid);
    }

    public final void checkAmountWithinLimits(double amount, long maxAmount, long minAmount) {
        // Writes into termValid and uses the same scaled range test as checkAmountAndTerm, without
        // the term: amount 999.999 gives (long) 99999.9 = 99999, below 100000 for min 1000, so
        // false.
        boolean valid = ((long) (amount * 100)) >= minAmount * 100 && ((long) (amount * 100)) <= maxAmount * 100;
        this.termValid.setValue(valid);
    }
}
