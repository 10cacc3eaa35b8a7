package uz.agrobank.mobile.ui.screen.profile.profilVidjets

import androidx.lifecycle.ViewModel
import app.widget.WidgetRepository

// The home widgets screen saves the reordered widgets through the repository in this view
// model's scope (app.profile.widget.ProfileWidgetsConsumer).
class ProfileWidgetVM(val repository: WidgetRepository) : ViewModel()
