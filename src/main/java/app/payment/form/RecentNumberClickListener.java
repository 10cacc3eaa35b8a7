/*
 * Handles a tap on a recent partner number by copying the number into the holder's
 * personalNumberEdit and flagging that entry as selected in the owner's recent list.
 */
package app.payment.form;

import java.util.ArrayList;

import payment.select.PartnerNumberAdapter;

import uz.agrobank.mobile.newDataModel.payment.recentPaymentModel.PartnerNumber;

public final class RecentNumberClickListener implements PartnerNumberAdapter.OnPartnerNumberClickListener {

    public final PaymentFieldAdapter.EditFieldViewHolder holder;
    public final PaymentFieldAdapter owner;

    public RecentNumberClickListener(PaymentFieldAdapter.EditFieldViewHolder holder, PaymentFieldAdapter owner) {
        this.holder = holder;
        this.owner = owner;
    }

    @Override
    public final void onPartnerNumberSelected(PartnerNumber partnerNumber, int i) {
        holder.getItemPaymentScreenBinding().personalNumberEdit.setText(partnerNumber.getPartnerNumber());
        ArrayList<PartnerNumber> list = owner.getRecentList();
        // i must index into the owner's recent list or get throws. Flags set by earlier taps are
        // not cleared here.
        list.get(i).setSelected(true);
    }
}
