package personaldata

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import uz.agrobank.mobile.ui.screen.profile.personalData.PersonalDataScreen

/**
 * The avatar sheet's rows (ShowImagePickerDialog): kind 0 a photo from the gallery, 1 the photo
 * removed, 2 a photo from the camera; the sheet closes.
 */
class ChooseDialogClickListener(
    val screen: PersonalDataScreen,
    val dialog: BottomSheetDialog,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        dialog.dismiss()
        when (kind) {
            0 -> screen.pickFromGallery()
            1 -> screen.removePhoto()
            else -> screen.takePhoto()
        }
    }
}
