package app.prefs2

/**
 * The settings SecurePrefs keeps in its encrypted store, as the app reads them through
 * [AppPreferences] (which extends this class): session keys and tokens, the backend's base URL,
 * user and device data, and UI flags.
 */
abstract class StoredSettings {
    abstract var phoneNumber: String
    abstract var autoLockTime: String
    abstract var exitTime: String
    abstract var isShowTotalBalance: Boolean
    abstract var solbeFenShow: Boolean
    abstract var biometricAsked: Boolean
    abstract var biometrik: Boolean
    abstract var server_public_key: String?
    abstract var my_public_key: String?
    abstract var my_private_key: String?
    abstract var access_token: String?
    abstract var access_token_time: Long
    abstract var refresh_token: String?
    abstract var local_pin: String?
    abstract var check_register: Boolean
    abstract var user_uuid: String?
    abstract var min_amount: Long
    abstract var max_amount: Long
    abstract var allCardBalance: String
    abstract var allCardBalanceMain: String
    abstract var torviNoPin: String
    abstract var torviNoGuid: String?
    abstract var torviNoCardUid: String?
    abstract var firebaseToken: String
    abstract var my_cards_uuid: String?
    abstract var lightProfileUrl: String
    abstract var darkProfileUrl: String
    abstract var profilName: String?
    abstract var allCardBalanceUsd: String
    abstract var dym: String?
    abstract var autoLockDisable: Boolean
    abstract var selectAppLang: Boolean
    abstract var oneTimeRequest: Boolean
    abstract var isDarkModeMain: String?
    abstract var baseUrl: String?
    abstract var isTester: Boolean
    abstract var fingerPrint: String
    abstract var deviceId: String
    abstract var pinCodeBlock: String?
    abstract var blockTimeBack: String?
    abstract var userLat: String
    abstract var userLong: String
    abstract var userFullName: String
    abstract var manualServerPublicKey: String
    abstract var isOneId: Boolean
    abstract var snowEffect: Boolean
    abstract var latLong: String

    /** Clears the store, keeping the key material, device data and theme/language choices. */
    abstract fun getUserSettings()

    abstract fun resetSession()

    abstract fun clear()
}
