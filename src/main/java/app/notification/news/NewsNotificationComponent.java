/*
 * Injection contract the fragment base uses to fill a NewsNotificationScreen.
 */
package app.notification.news;

import uz.agrobank.mobile.ui.screen.notification.news.NewsNotificationScreen;

public interface NewsNotificationComponent
{
    void inject(NewsNotificationScreen screen);
}
