/*
 * Binds the card_limit_update_item layout, which holds summa, passport number and serial inputs, a
 * date_picker_end area, top and residual texts and a next button. Sixteen child ids are looked up
 * in a fixed order, and every one must exist. Nine are only checked; seven are passed to the
 * constructor and kept alongside the root. The one-argument inflate inflates with no parent and
 * repeats the whole check chain inline. The three-argument inflate inflates against a parent,
 * optionally attaches the root and calls bind, which runs the same chain.
 */
package uz.agrobank.mobile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.viewbinding.ViewBinding;

import uz.agrobank.mobile.R;
import android.view.ViewGroup;

public final class CardLimitUpdateItemBinding implements ViewBinding {


	/**
	 * Found under limit_screen_sheet_top_text.
	 */
	public final TextView topText;
	/**
	 * Found under residual_text.
	 */
	public final TextView residualText;

	/**
	 * Found under next_btn.
	 */
	public final AppCompatButton nextButton;

	/**
	 * Found under date_picker_end; date_picker_start is only checked and never stored.
	 */
	public final ConstraintLayout datePickerEnd;

	/**
	 * Found under serial, the last id in the lookup chain.
	 */
	public final TextInputEditText serialInput;

	/**
	 * Found under passport_number.
	 */
	public final TextInputEditText passportNumberInput;

	/**
	 * Found under limit_screen_sheet_summa_value.
	 */
	public final TextInputEditText summaValueInput;


	/**
	 * The inflated layout root, cast to ConstraintLayout.
	 */
	public final ConstraintLayout rootLayout;

	/**
	 * Inflates with a null parent, so the root is never attached and gets no container layout
	 * params, then runs the same checks as bind.
	 */
	public static CardLimitUpdateItemBinding inflate(LayoutInflater inflater) {
		View view = inflater.inflate(R.layout.card_limit_update_item, null, false);
		// id of the view currently being looked up, reported if it is missing
		int id = R.id.b;
		// Because of the nesting, each lookup runs only after every earlier one has succeeded.
		if ((TextView) ViewBindings.findChildViewById(view, R.id.b) != null) {
			id = R.id.cards_list_sheet_top_image;
			// cards_list_sheet_top_image is looked up as a LinearLayout and only checked for
			// presence.
			if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.cards_list_sheet_top_image) != null) {
				id = R.id.check_box_limit_sheet;
				if ((AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.check_box_limit_sheet) != null) {
					id = R.id.date_picker_end;
					// date_picker_end is the first view in the chain that is kept.
					ConstraintLayout datePickerEnd = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.date_picker_end);
					if (datePickerEnd != null) {
						id = R.id.date_picker_start;
						if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.date_picker_start) != null) {
							id = R.id.lay_input;
							if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_input) != null) {
								id = R.id.limit_screen_end_day_input_layout;
								// limit_screen_end_day_input_layout, limit_screen_sheet_check_box
								// and limit_screen_sheet_summa_layout are each only checked.
								if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.limit_screen_end_day_input_layout) != null) {
									id = R.id.limit_screen_sheet_check_box;
									if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.limit_screen_sheet_check_box) != null) {
										id = R.id.limit_screen_sheet_summa_layout;
										if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.limit_screen_sheet_summa_layout) != null) {
											id = R.id.limit_screen_sheet_summa_value;
											// The summa value input is the second kept view; its
											// sibling summa layout is checked just before it.
											TextInputEditText summaValueInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.limit_screen_sheet_summa_value);
											if (summaValueInput != null) {
												id = R.id.limit_screen_sheet_top_text;
												TextView topText = (TextView) ViewBindings.findChildViewById(view, R.id.limit_screen_sheet_top_text);
												if (topText != null) {
													id = R.id.new_passport_data_3_input_layout;
													// Only checked, like the other input layouts in this
													// chain.
													if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.new_passport_data_3_input_layout) != null) {
														id = R.id.next_btn;
														AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.next_btn);
														if (nextButton != null) {
															id = R.id.passport_number;
															// Kept; an empty edit text still counts as found,
															// since only presence is tested.
															TextInputEditText passportNumberInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.passport_number);
															if (passportNumberInput != null) {
																id = R.id.residual_text;
																// The residual text, the sixth kept view.
																TextView residualText = (TextView) ViewBindings.findChildViewById(view, R.id.residual_text);
																if (residualText != null) {
																	id = R.id.serial;
																	TextInputEditText serialInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.serial);
																	if (serialInput != null) {
																		// The arguments follow lookup order, which is also
																		// the constructor's parameter order.
																		return new CardLimitUpdateItemBinding((ConstraintLayout) view,
																				datePickerEnd, summaValueInput, topText, nextButton,
																				passportNumberInput, residualText, serialInput);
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
		// Reports the id stored last; if every view up to residual_text exists but serial is
		// missing, id is R.id.serial and the message names serial.
		String resourceName = view.getResources().getResourceName(id);
		// A missing child surfaces as a NullPointerException, not a resource error.
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@Override
	public View getRoot() {
		return this.rootLayout;
	}


	/**
	 * Stores the root and seven children; the nine views that are only checked are not kept.
	 */
	public CardLimitUpdateItemBinding (ConstraintLayout rootLayout,
										  ConstraintLayout datePickerEnd,
										  TextInputEditText summaValueInput,
										  TextView topText,
										  AppCompatButton nextButton,
										  TextInputEditText passportNumberInput,
										  TextView residualText,
										  TextInputEditText serialInput) {
		super();
		this.rootLayout = rootLayout;

		this.datePickerEnd = datePickerEnd;
		this.summaValueInput = summaValueInput;
		this.topText = topText;
		this.nextButton = nextButton;
		this.passportNumberInput = passportNumberInput;
		this.residualText = residualText;
		this.serialInput = serialInput;
	}

	public static CardLimitUpdateItemBinding inflate(LayoutInflater inflater,
			ViewGroup parent, boolean attachToParent) {
		// false hands attachment to the addView below, so the root joins parent once.
		View root = inflater.inflate(R.layout.card_limit_update_item, parent, false);
		if (attachToParent) {
			// attachToParent with a null parent throws NullPointerException.
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * Runs the same sixteen-step chain as the one-argument inflate; a root that is not a
	 * ConstraintLayout throws ClassCastException at construction.
	 */
	public static CardLimitUpdateItemBinding bind(View view) {
		int id = R.id.b;
		if ((TextView) ViewBindings.findChildViewById(view, R.id.b) != null) {
			id = R.id.cards_list_sheet_top_image;
			if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.cards_list_sheet_top_image) != null) {
				id = R.id.check_box_limit_sheet;
				if ((AppCompatCheckBox) ViewBindings.findChildViewById(view, R.id.check_box_limit_sheet) != null) {
					id = R.id.date_picker_end;
					ConstraintLayout datePickerEnd = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.date_picker_end);
					if (datePickerEnd != null) {
						id = R.id.date_picker_start;
						if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.date_picker_start) != null) {
							id = R.id.lay_input;
							if ((LinearLayout) ViewBindings.findChildViewById(view, R.id.lay_input) != null) {
								id = R.id.limit_screen_end_day_input_layout;
								if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.limit_screen_end_day_input_layout) != null) {
									id = R.id.limit_screen_sheet_check_box;
									if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.limit_screen_sheet_check_box) != null) {
										id = R.id.limit_screen_sheet_summa_layout;
										if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.limit_screen_sheet_summa_layout) != null) {
											id = R.id.limit_screen_sheet_summa_value;
											TextInputEditText summaValueInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.limit_screen_sheet_summa_value);
											if (summaValueInput != null) {
												id = R.id.limit_screen_sheet_top_text;
												TextView topText = (TextView) ViewBindings.findChildViewById(view, R.id.limit_screen_sheet_top_text);
												if (topText != null) {
													id = R.id.new_passport_data_3_input_layout;
													if ((TextInputLayout) ViewBindings.findChildViewById(view, R.id.new_passport_data_3_input_layout) != null) {
														id = R.id.next_btn;
														AppCompatButton nextButton = (AppCompatButton) ViewBindings.findChildViewById(view, R.id.next_btn);
														if (nextButton != null) {
															id = R.id.passport_number;
															TextInputEditText passportNumberInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.passport_number);
															if (passportNumberInput != null) {
																id = R.id.residual_text;
																TextView residualText = (TextView) ViewBindings.findChildViewById(view, R.id.residual_text);
																if (residualText != null) {
																	id = R.id.serial;
																	TextInputEditText serialInput = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.serial);
																	if (serialInput != null) {
																		return new CardLimitUpdateItemBinding((ConstraintLayout) view,
																				datePickerEnd, summaValueInput, topText, nextButton,
																				passportNumberInput, residualText, serialInput);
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
		// Turns the numeric id into a resource name, so the exception says which view the layout
		// lacks.
		String resourceName = view.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
