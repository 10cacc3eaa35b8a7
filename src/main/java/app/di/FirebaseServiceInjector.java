/*
 * Fills the fields of a MyFireBaseService from the application component. localStorage comes from
 * that component's provider, and mainMenuRepository is a new MainMenuRepository built from
 * AppComponent.createRepositories and several DAOs.
 */
package app.di;

import app.mainmenu.coroutines.MainMenuRepository;
import uz.agrobank.mobile.services.firebaseService.MyFireBaseService;

public final class FirebaseServiceInjector extends FragmentComponentBase {

    public final AppComponent appC;

    public FirebaseServiceInjector(AppComponent mainAppComponent) {
        this.appC = mainAppComponent;
    }

    @Override
    public final void injectService(MyFireBaseService myFireBaseService) {
        myFireBaseService.localStorage = this.appC.localStorage.get();
        // Each injectService call builds a new MainMenuRepository, so separate service instances
        // never share one.
        myFireBaseService.mainMenuRepository = new MainMenuRepository(AppComponent.createRepositories(this.appC), this.appC.accountDao.get(), this.appC.userDao.get(), this.appC.settingsDao.get(), this.appC.profileDao.get(), this.appC.addressDao.get(), this.appC.documentDao.get(), this.appC.branchDao.get(), this.appC.requestConfig.get());
    }
}
