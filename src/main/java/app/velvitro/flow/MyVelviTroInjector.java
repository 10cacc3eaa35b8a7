/*
 * Component-side hook that supplies a MyVelviTroScreen's dependencies.
 */
package app.velvitro.flow;

import uz.agrobank.mobile.ui.screen.newVelviTro.myVelvitro.MyVelviTroScreen;

public interface MyVelviTroInjector {
    void inject(MyVelviTroScreen fragment);
}
