/*
 * Builds the booking screen's view binding by hand. It inflates the layout, attaches it to the
 * parent if asked, then looks up required child views in a fixed order and constructs the binding
 * from the root and twelve of them. Before each lookup its id is recorded in a shared variable, so
 * the first missing view stops the chain and its resource name goes into the thrown exception. The
 * object is itself a three-argument function, so it can be passed wherever an inflate function of
 * that shape is expected.
 */
package uz.agrobank.mobile.ui.screen.syvaZa.bookSyvaZaScreen

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.viewbinding.ViewBindings
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import uz.agrobank.mobile.R
import uz.agrobank.mobile.databinding.ScreenBookSyvaZaBinding
import uz.agrobank.mobile.utils.customViews.StatusBarSizeView

/**
 * As a singleton function object it keeps no state between calls; the id variable lives inside
 * each invoke.
 */
object BookSyvaZaScreenBindingInflater :
    (LayoutInflater, ViewGroup?, Boolean) -> ScreenBookSyvaZaBinding {

    /**
     * Returns only when all twenty-seven lookups succeed; if any one of them fails it throws
     * NullPointerException naming the first missing id.
     */
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): ScreenBookSyvaZaBinding {
        // Inflating with attachToRoot false returns the layout's own root view rather than the
        // parent, which is the view the lookups and the binding need.
        val root = inflater.inflate(R.layout.screen_book_online_queue, parent, false)
        // Attaching is done by hand after inflation; asking for it with a null parent throws from
        // the !!.
        if (attachToParent) parent!!.addView(root)
        // id of the view being looked up; reported when that view is missing
        var id = R.id.back_img_btn
        // Each nested let runs only if its lookup found a view with that id below root; a null
        // skips the whole rest of the chain and leaves id at the view that was not found.
        ViewBindings.findChildViewById<ImageView>(root, id)?.let { backImgBtn ->
            id = R.id.book_btn
            // Lookups run in alphabetical order of id name, so when several views are missing the
            // one earliest in that order is reported.
            ViewBindings.findChildViewById<AppCompatButton>(root, id)?.let { bookBtn ->
                id = R.id.booking_city_input_edt
                // Edit texts get named values because the binding receives them; the input layouts
                // around them are only checked for presence through it and then dropped.
                ViewBindings.findChildViewById<TextInputEditText>(root, id)?.let { bookingCityInputEdt ->
                    id = R.id.booking_city_input_layout
                    ViewBindings.findChildViewById<TextInputLayout>(root, id)?.let {
                        id = R.id.booking_date_input_edt
                        ViewBindings.findChildViewById<TextInputEditText>(root, id)?.let { bookingDateInputEdt ->
                            id = R.id.booking_date_input_layout
                            // For example, if booking_date_input_layout is absent, id was set to
                            // it just before this lookup, this let body is skipped, every outer
                            // let ends without returning, and the throw reports
                            // booking_date_input_layout.
                            ViewBindings.findChildViewById<TextInputLayout>(root, id)?.let {
                                id = R.id.booking_department_input_edt
                                ViewBindings.findChildViewById<TextInputEditText>(root, id)?.let { bookingDepartmentInputEdt ->
                                    id = R.id.booking_department_input_layout
                                    ViewBindings.findChildViewById<TextInputLayout>(root, id)?.let {
                                        id = R.id.booking_dept_input_edt
                                        // booking_dept_input_edt is a separate id from
                                        // booking_department_input_edt; both must be present and
                                        // both are passed to the binding.
                                        ViewBindings.findChildViewById<TextInputEditText>(root, id)?.let { bookingDeptInputEdt ->
                                            id = R.id.booking_dept_input_layout
                                            ViewBindings.findChildViewById<TextInputLayout>(root, id)?.let {
                                                id = R.id.booking_time_input_edt
                                                // The time field is the last of the five edit texts
                                                // the binding takes, in city, date, department,
                                                // dept, time order.
                                                ViewBindings.findChildViewById<TextInputEditText>(root, id)?.let { bookingTimeInputEdt ->
                                                    id = R.id.booking_time_input_layout
                                                    ViewBindings.findChildViewById<TextInputLayout>(root, id)?.let {
                                                        id = R.id.city_image_click_upt_screen
                                                        // Five ids of this image_click_upt_screen form are
                                                        // looked up, this one and four further down; all are
                                                        // presence checks only.
                                                        ViewBindings.findChildViewById<ImageView>(root, id)?.let {
                                                            id = R.id.clickable_city_view
                                                            // The five clickable views are plain View lookups,
                                                            // so a view of any class with the id passes; they
                                                            // are the last five arguments of the binding.
                                                            ViewBindings.findChildViewById<View>(root, id)?.let { clickableCityView ->
                                                                id = R.id.clickable_date_view
                                                                ViewBindings.findChildViewById<View>(root, id)?.let { clickableDateView ->
                                                                    id = R.id.clickable_department_view
                                                                    ViewBindings.findChildViewById<View>(root, id)?.let { clickableDepartmentView ->
                                                                        id = R.id.clickable_dept_view
                                                                        ViewBindings.findChildViewById<View>(root, id)?.let { clickableDeptView ->
                                                                            id = R.id.clickable_time_view
                                                                            // After clickable_time_view every value the binding
                                                                            // needs is in hand; the remaining lookups only
                                                                            // require the rest of the layout to be present.
                                                                            ViewBindings.findChildViewById<View>(root, id)?.let { clickableTimeView ->
                                                                                id = R.id.date_image_click_upt_screen
                                                                                ViewBindings.findChildViewById<ImageView>(root, id)?.let {
                                                                                    id = R.id.department_image_click_upt_screen
                                                                                    ViewBindings.findChildViewById<ImageView>(root, id)?.let {
                                                                                        id = R.id.dept_image_click_upt_screen
                                                                                        ViewBindings.findChildViewById<ImageView>(root, id)?.let {
                                                                                            id = R.id.map_img_btn
                                                                                            ViewBindings.findChildViewById<ImageView>(root, id)?.let {
                                                                                                id = R.id.nested_scroll
                                                                                                ViewBindings.findChildViewById<NestedScrollView>(root, id)?.let {
                                                                                                    id = R.id.status_bar_view
                                                                                                    ViewBindings.findChildViewById<StatusBarSizeView>(root, id)?.let {
                                                                                                        id = R.id.time_image_click_upt_screen
                                                                                                        ViewBindings.findChildViewById<ImageView>(root, id)?.let {
                                                                                                            id = R.id.tool_bar_title
                                                                                                            ViewBindings.findChildViewById<TextView>(root, id)?.let {
                                                                                                                id = R.id.toolbar_layout
                                                                                                                // The toolbar layout is the last check, and this let
                                                                                                                // body is the only path to the return.
                                                                                                                ViewBindings.findChildViewById<ConstraintLayout>(root, id)?.let {
                                                                                                                    // The root must itself be a ConstraintLayout, or
                                                                                                                    // this cast throws ClassCastException, at which
                                                                                                                    // point the view has already been added to the
                                                                                                                    // parent if that was requested.
                                                                                                                    return ScreenBookSyvaZaBinding(
                                                                                                                        root as ConstraintLayout,
                                                                                                                        backImgBtn, bookBtn, bookingCityInputEdt, bookingDateInputEdt,
                                                                                                                        bookingDepartmentInputEdt, bookingDeptInputEdt, bookingTimeInputEdt,
                                                                                                                        clickableCityView, clickableDateView, clickableDepartmentView,
                                                                                                                        clickableDeptView, clickableTimeView
                                                                                                                    )
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; getResourceName turns the recorded id into
        // its package, type and entry name so the message names the missing view.
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }
}
