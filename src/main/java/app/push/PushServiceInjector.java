/*
 * Receives a MyFireBaseService and fills its dependencies; HiltFirebaseService calls it from
 * onCreate.
 */
package app.push;

import uz.agrobank.mobile.services.firebaseService.MyFireBaseService;

public interface PushServiceInjector {
    void injectService(MyFireBaseService service);
}
