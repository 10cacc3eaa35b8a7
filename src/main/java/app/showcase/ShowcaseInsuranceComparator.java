package app.showcase;

import java.util.Comparator;

import androidx.activity.p_2;

import uz.agrobank.mobile.newDataModel.ui.showcase.UiShowcaseInsurance;

/**
 * Compares only the order fields via p_2.m; arguments that are not UiShowcaseInsurance throw
 * ClassCastException.
 */
public final class ShowcaseInsuranceComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return p_2.m(((UiShowcaseInsurance) first).order, ((UiShowcaseInsurance) second).order);
    }
}
