/*
 * Contract through which the fragment component injects the dependencies of a NewsStoryScreen.
 */
package newsstory;

import uz.agrobank.mobile.ui.screen.notification.NewsStoryScreen;

public interface NewsStoryInjector {
    void inject(NewsStoryScreen newsStoryScreen);
}
