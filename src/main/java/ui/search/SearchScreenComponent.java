/*
 * SearchHiltFragment casts its generated component to this type to inject a SearchScreen.
 */
package ui.search;

import uz.agrobank.mobile.ui.screen.mainmenu.mainscreen.searchScreen.SearchScreen;

public interface SearchScreenComponent {
   void inject(SearchScreen fragment);
}
