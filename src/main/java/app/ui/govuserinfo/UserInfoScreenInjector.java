/*
 * Contract that BindingHiltFragment casts its component to, passing the MyGovUserInfoScreen to
 * inject.
 */
package app.ui.govuserinfo;

import uz.agrobank.mobile.ui.screen.egovService.userInfo.MyGovUserInfoScreen;

public interface UserInfoScreenInjector {
    void injectUserInfo(MyGovUserInfoScreen myGovUserInfoScreen);
}
