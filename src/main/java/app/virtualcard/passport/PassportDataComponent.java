/*
 * Declares the injection entry that receives a PassportDataScreen from HiltPassportDataFragment.
 */
package app.virtualcard.passport;

import uz.agrobank.mobile.ui.screen.newVirtualCard.passport_data.PassportDataScreen;

public interface PassportDataComponent {
    void injectPassportData(PassportDataScreen screen);
}
