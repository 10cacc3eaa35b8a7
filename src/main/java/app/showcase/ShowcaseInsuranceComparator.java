package app.showcase;

import java.util.Comparator;


import uz.agrobank.mobile.newDataModel.ui.showcase.UiShowcaseInsurance;

/**
 * Compares only the order fields (Integer.compare); arguments that are not UiShowcaseInsurance throw
 * ClassCastException.
 */
public final class ShowcaseInsuranceComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return Integer.compare(((UiShowcaseInsurance) first).getOrder(), ((UiShowcaseInsurance) second).getOrder());
    }
}
