/*
 * Holds one RemoteDataSource in a final field assigned at construction.
 */
package app.showcase.allService;

import app.remote.RemoteDataSource;

public final class ServiceHolder {
	public final RemoteDataSource service;

	public ServiceHolder(RemoteDataSource s) {
		this.service = s;
	}
}
