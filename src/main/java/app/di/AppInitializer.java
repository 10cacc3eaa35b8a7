/*
 * Single-method hook that receives the App instance so a component can initialize it.
 */
package app.di;

import uz.agrobank.mobile.app.App;

public interface AppInitializer {
    void initialize(App app);
}
