/*
 * Handles a tap in the amount list by writing the chosen amount's text into the personalNumberEdit
 * field of the view holder it was built with.
 */
package app.payment.form;

import payment.select.AmountAdapter;

import uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.Amount;

public final class AmountClickListener implements AmountAdapter.OnAmountClickListener {

    public final PaymentFieldAdapter.EditFieldViewHolder holder;

    public AmountClickListener(PaymentFieldAdapter.EditFieldViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void onAmountSelected(Amount amount) {
        holder.getItemPaymentScreenBinding().personalNumberEdit.setText(amount.getAmount());
    }
}
