package app.showcase.dao;

/**
 * Room DAO of the showcase's list flags (AgroRoomDatabase.getListDao()); the app calls no query
 * on it, so it declares none. ShowcaseFlagsHolder is its implementation.
 */
public interface ProvisioningResponse {
}
