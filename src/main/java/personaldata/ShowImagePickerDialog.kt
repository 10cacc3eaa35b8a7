/*
 * Opens a bottom sheet with gallery, camera and remove-photo options once a permission request
 * returns. The result itself is never read, and the sheet always opens. The screen's isPhotoEmpty
 * state decides whether two extra views are visible. Each option gets a ChooseDialogClickListener
 * with the screen, the sheet and its own index.
 */
package personaldata

import com.github.florent37.runtimepermission.PermissionResult
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.utils.hide
import app.utils.show
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ChooseCamGalleryBinding
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen

class ShowImagePickerDialog(val screen: PersonalDataScreen) :
    Function1<PermissionResult, Unit> {

    override fun invoke(result: PermissionResult) {
        screen.run {
            val dialog = BottomSheetDialog(requireContext(), R.style.App)
            val dialogBinding = ChooseCamGalleryBinding.inflate(layoutInflater)

            // A null value counts as not empty, so in that case the first and second views stay
            // visible.
            val isRemovable = isPhotoEmpty.value == true
            val first = dialogBinding.first
            val second = dialogBinding.second
            if (isRemovable) {
                first.hide()
                second.hide()
            } else {
                first.show()
                second.show()
            }

            dialog.setContentView(dialogBinding.root)

            // The indexes are gallery 0, remove 1 and camera 2, which is not the order the buttons
            // are wired.
            dialogBinding.gallery.setOnClickListener(
                ChooseDialogClickListener(this, dialog, 0)
            )
            dialogBinding.camera.setOnClickListener(
                ChooseDialogClickListener(this, dialog, 2)
            )
            dialogBinding.removeImage.setOnClickListener(
                ChooseDialogClickListener(this, dialog, 1)
            )

            dialog.show()
        }
    }
}
