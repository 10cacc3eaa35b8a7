/*
 * Declares the inject method that this package's fragment base class casts its generated component
 * to.
 */
package app.carinfo2;

import uz.agrobank.mobile.ui.screen.profile.myAvto.infoByType.InfoByTypeScreen;

public interface InfoByTypeInjector {

    public void inject(InfoByTypeScreen fragment);
}
