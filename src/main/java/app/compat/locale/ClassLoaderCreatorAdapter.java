/*
 * Adapts a ParcelableCompatCreatorCallbacks to the platform ClassLoaderCreator, so Parcel reads go
 * through the one delegate whether or not a class loader is supplied.
 */
package app.compat.locale;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.core.os.ParcelableCompatCreatorCallbacks;

public final class ClassLoaderCreatorAdapter<T> implements Parcelable.ClassLoaderCreator<T> {
	public final ParcelableCompatCreatorCallbacks<T> delegate;

	public ClassLoaderCreatorAdapter(final ParcelableCompatCreatorCallbacks<T> delegate) {
		this.delegate = delegate;
	}

	@Override
	public T createFromParcel(final Parcel source, final ClassLoader loader) {
		return delegate.createFromParcel(source, loader);
	}

	@Override
	public T[] newArray(int size) {
		return delegate.newArray(size);
	}

	@Override
	public T createFromParcel(final Parcel source) {
		// The overload without a loader passes null, so the delegate must accept a null loader.
		return delegate.createFromParcel(source, null);
	}
}
