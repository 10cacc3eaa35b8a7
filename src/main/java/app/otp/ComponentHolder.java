/*
 * Immutable holder that keeps one RemoteDataSource given to its constructor.
 */
package app.otp;

import app.remote.RemoteDataSource;

public final class ComponentHolder {
	public final RemoteDataSource component;

	public ComponentHolder(RemoteDataSource component) {
		this.component = component;
	}
}
