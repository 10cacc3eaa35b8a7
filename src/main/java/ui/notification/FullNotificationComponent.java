/*
 * FullNotificationHiltFragment casts its generated component to this contract to inject itself.
 */
package ui.notification;

import uz.agrobank.mobile.ui.screen.notification.fullNotification.FullNotificationScreen;

public interface FullNotificationComponent {
   void inject(FullNotificationScreen fragment);
}
