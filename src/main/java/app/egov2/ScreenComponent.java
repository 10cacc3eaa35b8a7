/*
 * Injection entry point that BindingFragment calls on first attach.
 */
package app.egov2;

import uz.agrobank.mobile.ui.screen.egovService.egovServiceList.MyGovAllServicesListScreen;

public interface ScreenComponent {
    void injectScreen(MyGovAllServicesListScreen screen);
}
