/*
 * Holds a platform LocaleList and implements LocaleListInterface by forwarding each call to it, so
 * its equality, hash and text are those of the wrapped list.
 */
package app.compat.locale;

import android.os.LocaleList;

import java.util.Locale;

public final class PlatformLocaleList implements LocaleListInterface {
	public final LocaleList localeList;

	public PlatformLocaleList(Object localeList) {
		// Any argument that is not a LocaleList fails here with ClassCastException.
		this.localeList = (LocaleList) localeList;
	}

	@Override
	public boolean equals(Object other) {
		// Compares against the other wrapper's unwrapped LocaleList, so two wrappers are equal
		// when their platform lists are.
		Object otherLocaleList = ((LocaleListInterface) other).unwrap();
		return localeList.equals(otherLocaleList);
	}

	@Override
	public int hashCode() {
		return localeList.hashCode();
	}

	@Override
	public Object unwrap() {
		return localeList;
	}

	@Override
	public String getLanguageTags() {
		return localeList.toLanguageTags();
	}

	@Override
	public Locale get(int index) {
		return localeList.get(index);
	}

	@Override
	public boolean isEmpty() {
		return localeList.isEmpty();
	}

	@Override
	public int size() {
		return localeList.size();
	}

	@Override
	public String toString() {
		return localeList.toString();
	}
}
