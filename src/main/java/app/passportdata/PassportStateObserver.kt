/*
 * Drives the passport data screen from LiveData, dispatching on the kind given at construction.
 * Kind 0 loads saved passport data into the form, kind 1 marks the propiska image as set, and kind
 * 2 handles a submission result; any other kind enables or disables the next button. Loaded data
 * goes into the binding's inputs, the screen's passportId, passportType and image flags, and the
 * view model's passportTypeIndex. After that, validateFields is called with the screen's current
 * values. Each branch casts the untyped value, so every kind must be attached to a source of the
 * matching type.
 */
package app.passportdata

import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.Observer
import com.google.gson.JsonObject
import model2.PassportDataResponse
import app.error2.Result2
import app.callbacks.ResultStatus
import utils.UiUtils
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.NewPassportDataBinding
import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen

// One observer class for several LiveData sources of the screen; kind selects the handler.
class PassportStateObserver(kind: Int, screen: PassportDataScreen) : Observer<Any?> {
    val kind: Int
    val screen: PassportDataScreen
    init {
        this.kind = kind
        this.screen = screen
    }

    override fun onChanged(value: Any?) {
        when (kind) {
            // Kind 0 is the only branch in this class that shows a loading indicator, on status
            // ordinal 2. Ordinals 1 and 0 both hide it before showing an error or filling the
            // form.
            0 -> if ((value as Result2<*>?) != null) {
                when (ResultStatus.ordinal((value as Result2<*>?)!!.status)) {
                    2 -> {
                        UiUtils.showLoading(
                            screen.requireContext(),
                            false
                        )
                    }

                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            // Dialog failures are printed, not rethrown, and the loading indicator
                            // has already been hidden before this point.
                            screen.twoTypeErrorDialog(
                                (value as Result2<*>?)!!.dataError,
                                screen.requireContext(),
                                screen.childFragmentManager
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    0 -> {
                        UiUtils.hideLoading()
                        try {
                            // The whole fill runs inside one try. A null response, null data or
                            // null passportData throws at the !!, the exception is only printed,
                            // and the form stays untouched.
                            val passportData =
                                ((value as Result2<*>?)!!.data as PassportDataResponse?)?.data?.passportData!!
                            // Every text field goes through !!, so a null field throws and stops
                            // the fill there. Fields above it are already set, while the fields
                            // below it, the type, the images and validateFields are skipped. Empty
                            // strings are skipped without overwriting the input.
                            val nameStatus = passportData.name!!.length > 0
                            if (nameStatus) (screen.binding as NewPassportDataBinding).nameField.editText.setText(
                                passportData.name
                            )
                            // nameEmpty records whether the loaded name was empty; an empty name
                            // leaves the name field unchanged.
                            screen.nameEmpty = !nameStatus
                            // An id of 0 keeps the current passportId. A null id is not 0, so the
                            // elvis stores 0: id null gives passportId 0, and id 42 gives 42.
                            if (passportData.id != 0) screen.passportId =
                                passportData.id ?: 0
                            if (passportData.surname!!.length > 0) (screen.binding as NewPassportDataBinding).surnameInput.setText(
                                passportData.surname
                            )
                            if (passportData.middlename!!.length > 0) (screen.binding as NewPassportDataBinding).middleNameInput.setText(
                                passportData.middlename
                            )
                            if (passportData.birthDate!!.length > 0) (screen.binding as NewPassportDataBinding).birthDateInput.setText(
                                passportData.birthDate
                            )
                            if (passportData.birthPlace!!.length > 0) (screen.binding as NewPassportDataBinding).birthPlaceInput.setText(
                                passportData.birthPlace
                            )
                            if (passportData.country!!.length > 0) (screen.binding as NewPassportDataBinding).countryInput.setText(
                                passportData.country
                            )
                            if (passportData.region!!.length > 0) (screen.binding as NewPassportDataBinding).regionInput.setText(
                                passportData.region
                            )
                            if (passportData.address!!.length > 0) (screen.binding as NewPassportDataBinding).addressInput.setText(
                                passportData.address
                            )
                            if (passportData.number!!.length > 0) (screen.binding as NewPassportDataBinding).numberInput.setText(
                                passportData.number
                            )
                            if (passportData.serie!!.length > 0) (screen.binding as NewPassportDataBinding).serieInput.setText(
                                passportData.serie
                            )
                            if (passportData.pinfl!!.length > 0) (screen.binding as NewPassportDataBinding).pinflInput.setText(
                                passportData.pinfl
                            )
                            if (passportData.givenBy!!.length > 0) (screen.binding as NewPassportDataBinding).givenByInput.setText(
                                passportData.givenBy
                            )
                            if (passportData.givenDate!!.length > 0) (screen.binding as NewPassportDataBinding).givenDateInput.setText(
                                passportData.givenDate
                            )
                            if (passportData.expiryDate!!.length > 0) (screen.binding as NewPassportDataBinding).expiryDateInput.setText(
                                passportData.expiryDate
                            )
                            // Type "" maps to index 1 and "PASSPORT" to index 0, the same
                            // convention as the type toggle in PassportDataObserver. A null or any
                            // other type changes neither passportType nor the index.
                            if (passportData.type == "") {
                                screen.passportType = ""
                                screen.viewModel.passportTypeIndex.setValue(1)
                            } else if (passportData.type == "PASSPORT") {
                                screen.passportType = "PASSPORT"
                                screen.viewModel.passportTypeIndex.setValue(0)
                            }
                            // Each non-empty stored image name is loaded into its view from the
                            // passports storage path, and its flag is set to true. A missing name
                            // leaves its flag unchanged, so a flag that was already true stays
                            // true.
                            if (!passportData.passportImg1.isNullOrEmpty()) {
                                UiUtils.loadImage(
                                    (screen.binding as NewPassportDataBinding).passportImage,
                                    "https://media.example/storage/passport/passports/" + passportData.passportImg1
                                )
                                screen.passportImageSet = true
                            }
                            if (!passportData.passportImg2.isNullOrEmpty()) {
                                UiUtils.loadImage(
                                    (screen.binding as NewPassportDataBinding).propiskaImage,
                                    "https://media.example/storage/passport/passports/" + passportData.passportImg2
                                )
                                screen.propiskaImageSet = true
                            }
                            if (!passportData.passportImg3.isNullOrEmpty()) {
                                UiUtils.loadImage(
                                    (screen.binding as NewPassportDataBinding).selfiImage,
                                    "https://media.example/storage/passport/passports/" + passportData.passportImg3
                                )
                                screen.selfieImageSet = true
                            }
                            // Validation runs last, so it receives the image flags set above
                            // together with the screen's current field values.
                            screen.viewModel.validateFields(
                                screen.name,
                                screen.surname,
                                screen.middleName,
                                screen.birthDate,
                                screen.birthPlace,
                                screen.country,
                                screen.region,
                                screen.address,
                                screen.number,
                                screen.serie,
                                screen.pinfl,
                                screen.givenBy,
                                screen.givenDate,
                                screen.expiryDate,
                                screen.passportImageSet,
                                screen.propiskaImageSet,
                                screen.selfieImageSet
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            // Kind 1: any non-null Boolean, false included, sets the propiska flag to true before
            // revalidating, matching the passport and selfie branches in PassportDataObserver.
            1 -> if ((value as Boolean?) != null) {
                screen.propiskaImageSet = true
                screen.viewModel.validateFields(
                    screen.name,
                    screen.surname,
                    screen.middleName,
                    screen.birthDate,
                    screen.birthPlace,
                    screen.country,
                    screen.region,
                    screen.address,
                    screen.number,
                    screen.serie,
                    screen.pinfl,
                    screen.givenBy,
                    screen.givenDate,
                    screen.expiryDate,
                    screen.passportImageSet,
                    screen.propiskaImageSet,
                    screen.selfieImageSet
                )
            }

            // Kind 2 has no branch for status ordinal 2, so loading is neither shown nor hidden
            // until a result with ordinal 1 or 0 arrives.
            2 -> if ((value as Result2<*>?) != null) {
                when (ResultStatus.ordinal((value as Result2<*>?)!!.status)) {
                    1 -> {
                        UiUtils.hideLoading()
                        try {
                            screen.twoTypeErrorDialog(
                                (value as Result2<*>?)!!.dataError,
                                screen.requireContext(),
                                screen.childFragmentManager
                            )
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    0 -> {
                        UiUtils.hideLoading()
                        val bundle = Bundle()
                        // The message comes from data.message of the JSON body; a missing data or
                        // message field gives null, which is passed on as an empty string.
                        val message = ((value as Result2<*>?)!!.data as JsonObject?)
                            ?.get("data")?.asJsonObject?.get("message")?.asString
                        bundle.putString("message", message ?: "")
                        bundle.putBoolean("fromPassport", true)
                        // Screen state is reset through the companion before navigating to the
                        // success screen with fromPassport set.
                        PassportDataScreen.resetState()
                        androidx.navigation.fragment.NavHostFragment.findNavController(screen).navigate(R.id.virtualCardSuccessScreen, bundle, null)
                    }
                }
            }

            else -> {
                // A null value does nothing. True enables the next button and false disables it,
                // and each case sets its own background drawable.
                if ((value as Boolean?) != null) if ((value as Boolean?) == true) {
                    (screen.binding as NewPassportDataBinding).nextButton.setBackgroundResource(
                        R.drawable.back_button
                    )
                    (screen.binding as NewPassportDataBinding).nextButton.setTextColor(
                        Color.parseColor("")
                    )
                    (screen.binding as NewPassportDataBinding).nextButton.setEnabled((value as Boolean?)!!)
                } else {
                    (screen.binding as NewPassportDataBinding).nextButton.setBackgroundResource(
                        R.drawable.next_button_enable_dark
                    )
                    (screen.binding as NewPassportDataBinding).nextButton.setTextColor(
                        Color.parseColor("")
                    )
                    (screen.binding as NewPassportDataBinding).nextButton.setEnabled((value as Boolean?)!!)
                }
            }
        }
    }
}
