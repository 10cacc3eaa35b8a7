/*
 * Immutable holder for a single RemoteDataSource supplied at construction.
 */
package app.notification;

import app.remote.RemoteDataSource;

public final class NotificationComponentHolder {
	public final RemoteDataSource component;

	public NotificationComponentHolder(RemoteDataSource component) {
		this.component = component;
	}
}
