/*
 * Injection hook that fills a ProfilVidjetScreen's dependencies, called by the widget fragment
 * base on its first attach.
 */
package app.profile.widget;

import uz.agrobank.mobile.ui.screen.profile.profilVidjets.ProfilVidjetScreen;

public interface ProfileWidgetComponent {
    void injectProfileWidget(ProfilVidjetScreen profile_widget);
}
