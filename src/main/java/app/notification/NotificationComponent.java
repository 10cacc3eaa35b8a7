/*
 * Injection contract whose one method fills a NotificationListScreen's dependencies.
 */
package app.notification;

import uz.agrobank.mobile.ui.screen.notification.list.NotificationListScreen;

public interface NotificationComponent {
	void inject(NotificationListScreen screen);
}
