/*
 * Holds one RemoteDataSource, passed in at construction, in a public final field.
 */
package app.profile.settings;

import app.remote.RemoteDataSource;

public final class ProfileSettingsHolder {

    public final RemoteDataSource dependency;

    public ProfileSettingsHolder(RemoteDataSource dependency) {
        this.dependency = dependency;
    }
}
