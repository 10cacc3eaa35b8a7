/*
 * Holds one RemoteDataSource, given at construction and kept in a final field.
 */
package myauto;

import app.remote.RemoteDataSource;

public final class MyAutoHolder {
	public final RemoteDataSource data;

	public MyAutoHolder(RemoteDataSource remoteDataSource) {
		this.data = remoteDataSource;
	}
}
