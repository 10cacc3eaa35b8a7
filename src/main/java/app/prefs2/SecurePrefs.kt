/*
 * Keeps the app's settings, keys, tokens and profile values in one Android encrypted preferences
 * file and exposes them through the AppPreferences API. On first use the store is built, any
 * entries still found in an older plain preferences file are copied into it, and that file is
 * emptied. Every property and accessor then reads and writes that same encrypted store. The
 * declared properties are delegates given the store, a key and a default, while the overriding
 * get/set methods either reuse those properties or use their own "app_" keys. The clearing methods
 * differ in what they keep, and the companion hands out one cached instance.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences
import app.prefs2.StringPref as m_2
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import android.util.Log

/**
 * Every stored value lives in encryptedPrefs, so a key string is the only link between a delegated
 * property and a raw get or put on that key elsewhere in the class.
 */
class SecurePrefs(private val context: Context) : AppPreferences() {

    /**
     * Built once during construction and declared before the delegates below, which are
     * initialised after it in declaration order and all receive it. Building it fetches or creates
     * a Keystore key and opens the encrypted file on the calling thread.
     */
    private val encryptedPrefs: SharedPreferences = run {
        // The plain, private-mode file that older data may still sit in; it is only read here so
        // its entries can be moved, and then it is emptied.
        val nonEncryptedPreferences = context.getSharedPreferences("uz.agro.agromobilerebrand.dp.local", Context.MODE_PRIVATE)
        // Returns the alias of an AES-256-GCM master key held in the Android Keystore, creating
        // the key on the first call; the encrypted file's own keysets are protected by it.
        val mainKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC)
        // Key names are encrypted with deterministic AES-SIV, so the same name always maps to the
        // same stored entry and lookups by key keep working.
        val sivTemplate = EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV
        // Values use AES-GCM, which is randomised, so two equal values look different on disk.
        val gcmTemplate = EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        // Used as the file name of the encrypted preferences; a different name would open a
        // separate, empty file.
        val keysetPrefsName = "uz.agrobank.mobile"

        // Argument order follows the library: file name, master key alias, context, key scheme,
        // value scheme.
        val encryptedPrefs = EncryptedSharedPreferences.create(
            keysetPrefsName,
            mainKeyAlias,
            context,
            sivTemplate,
            gcmTemplate
        )

        // Move entries left in the old unencrypted file into the encrypted one, then empty the old file
        if (nonEncryptedPreferences.all.isNotEmpty()) {
            // Keys are copied unchanged, so an old plain "access_token" entry becomes the value
            // the access_token property reads, and any value already stored under the same key in
            // the encrypted file is overwritten. The `is String?` branch also matches null values.
            // Each entry gets its own editor and apply, so the disk writes happen asynchronously.
            nonEncryptedPreferences.all.forEach { (key, value) ->
                when (value) {
                    is String? -> encryptedPrefs.edit()
                        .putString(key, value as String?)
                        .apply()

                    is Int -> encryptedPrefs.edit().putInt(key, value)
                        .apply()

                    is Boolean -> encryptedPrefs.edit()
                        .putBoolean(key, value)
                        .apply()

                    is Float -> encryptedPrefs.edit().putFloat(key, value)
                        .apply()

                    is Long -> encryptedPrefs.edit().putLong(key, value)
                        .apply()

                    else -> "Unsupported Type: $value"
                }
            }
            // Emptying the old file stops the copy from repeating: on the next construction its
            // map is empty and the whole block is skipped. It runs only after every copy has been
            // queued.
            nonEncryptedPreferences.edit().clear().apply()
        }
        // The result of the run block; this local shadows the property name only inside the block.
        encryptedPrefs
    }

    /**
     * m_2 is the imported alias of StringPref. Each delegated property gets the store, its key and
     * a default value, here "998000000000" for the phone number.
     */
    override var phoneNumber: String by m_2(
        encryptedPrefs,
        "prefs_phone_number",
        "998000000000"
    )

    override var autoLockTime: String by m_2(
        encryptedPrefs,
        "prefs_auto_lock_time",
        "20"
    )

    override var exitTime: String by m_2(
        encryptedPrefs,
        "prefs_exit_time",
        "10"
    )

    override var isShowTotalBalance: Boolean by BooleanPref(
        encryptedPrefs,
        "is_show_total_balance",
        true
    )

    /**
     * The key string does not follow the property name here. Code that reads the raw store must
     * use "agro_pay_show", not the property name.
     */
    override var solbeFenShow: Boolean by BooleanPref(
        encryptedPrefs,
        "agro_pay_show",
        true
    )

    override var biometricAsked: Boolean by BooleanPref(
        encryptedPrefs,
        "biometric_asked",
        false
    )

    override var biometrik: Boolean by BooleanPref(
        encryptedPrefs,
        "biometric",
        false
    )

    /**
     * Stored under "public_key", the key that both getUserSettings and clearKeepingAccount read
     * before the clear and write back after it.
     */
    override var server_public_key: String? by m_2(
        encryptedPrefs,
        "public_key",
        ""
    )

    override var my_public_key: String? by m_2(
        encryptedPrefs,
        "my_public_key",
        ""
    )

    /**
     * my_public_key and my_private_key survive clearKeepingAccount but not getUserSettings.
     */
    override var my_private_key: String? by m_2(
        encryptedPrefs,
        "my_private_key",
        ""
    )

    override var access_token: String? by m_2(
        encryptedPrefs,
        "access_token",
        ""
    )

    /**
     * Defaults to -1. clearSession removes the token but leaves this key in place.
     */
    override var access_token_time: Long by LongPref(
        encryptedPrefs,
        "access_token_time",
        -1L
    )

    override var refresh_token: String? by m_2(
        encryptedPrefs,
        "refresh_token",
        ""
    )

    override var local_pin: String? by m_2(
        encryptedPrefs,
        "local_pin",
        ""
    )

    override var check_register: Boolean by BooleanPref(
        encryptedPrefs,
        "check_register",
        false
    )

    override var user_uuid: String? by m_2(
        encryptedPrefs,
        "user_uuid",
        ""
    )

    /**
     * These keys differ from getMinAmount's "app_min_amount" and getMaxAmount's "app_max_amount".
     * With nothing stored, min_amount gives 5000 while getMinAmount gives 0.
     */
    override var min_amount: Long by LongPref(
        encryptedPrefs,
        "min_amount",
        5000L
    )

    override var max_amount: Long by LongPref(
        encryptedPrefs,
        "max_amount",
        1500000L
    )

    override var allCardBalance: String by m_2(
        encryptedPrefs,
        "all_card_balance",
        ""
    )

    override var allCardBalanceMain: String by m_2(
        encryptedPrefs,
        "all_card_balance_main",
        ""
    )

    /**
     * As with several properties here, the stored key shares nothing with the property name. Raw
     * lookups must use the key string given to the delegate.
     */
    override var torviNoPin: String by m_2(
        encryptedPrefs,
        "humo_pay_pin",
        ""
    )

    override var torviNoGuid: String? by m_2(
        encryptedPrefs,
        "humo_pay_guid",
        ""
    )

    override var torviNoCardUid: String? by m_2(
        encryptedPrefs,
        "humo_pay_uid",
        ""
    )

    override var firebaseToken: String by m_2(
        encryptedPrefs,
        "firebase_token",
        ""
    )

    override var my_cards_uuid: String? by m_2(
        encryptedPrefs,
        "my_card_uuid",
        ""
    )

    override var lightProfileUrl: String by m_2(
        encryptedPrefs,
        "light_profile",
        ""
    )

    override var darkProfileUrl: String by m_2(
        encryptedPrefs,
        "dark_profile",
        ""
    )

    override var profilName: String? by m_2(
        encryptedPrefs,
        "profil_name",
        ""
    )

    override var allCardBalanceUsd: String by m_2(
        encryptedPrefs,
        "all_card_balance_usd",
        ""
    )

    override var dym: String? by m_2(
        encryptedPrefs,
        "dym",
        ""
    )

    override var autoLockDisable: Boolean by BooleanPref(
        encryptedPrefs,
        "auto_lock_disable",
        false
    )

    override var selectAppLang: Boolean by BooleanPref(
        encryptedPrefs,
        "select_app_lang",
        false
    )

    override var oneTimeRequest: Boolean by BooleanPref(
        encryptedPrefs,
        "one_time_request",
        false
    )

    /**
     * Both clear helpers read and write this key back, so the theme choice outlives a clear.
     */
    override var isDarkModeMain: String? by m_2(
        encryptedPrefs,
        "is_dark_mode_main",
        "light"
    )

    /**
     * clearKeepingAccount writes base_url back only when it was stored. If it was never stored, it
     * stays absent and this default keeps applying.
     */
    override var baseUrl: String? by m_2(
        encryptedPrefs,
        "base_url",
        "https://my.app.example/new/api/"
    )

    override var isTester: Boolean by BooleanPref(
        encryptedPrefs,
        "is_tester",
        false
    )

    override var fingerPrint: String by m_2(
        encryptedPrefs,
        "fingerprint",
        ""
    )

    override var deviceId: String by m_2(
        encryptedPrefs,
        "device_id",
        ""
    )

    override var pinCodeBlock: String? by m_2(
        encryptedPrefs,
        "pin_code_block",
        ""
    )

    override var blockTimeBack: String? by m_2(
        encryptedPrefs,
        "block_time_back",
        ""
    )

    override var userLat: String by m_2(
        encryptedPrefs,
        "user_lat",
        ""
    )

    override var userLong: String by m_2(
        encryptedPrefs,
        "user_long",
        ""
    )

    override var userFullName: String by m_2(
        encryptedPrefs,
        "profile_full_name",
        ""
    )

    /**
     * The default is a fixed encoded key text, used while nothing is stored under
     * "manual_server_public_key". Neither clear helper keeps that key, so a clear returns the
     * property to this default.
     */
    override var manualServerPublicKey: String by m_2(
        encryptedPrefs,
        "manual_server_public_key",
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAxLIuXd3wmUivnE84O9/2X2e+5c2n2VbEqG1Ia5G0MzXFO+VycpShQj95/78kqqUIjzqLGjEVUQ5WEcMpUbE1UxwgAnyTTohObbqFsnY67XjIDqTJad8dBTB2PRe+d+lj6lM7dJ2MBMa3KbnTMBHwIHu56Bejpfg9Edz5hG56im/NSVp/vgGyVcnMoz2f3TpqwPokfubcN/d0Px5+c9sBiwHtuKsr4hiVE06nudH9aQ4s7E7ugFICGGtyUXH5GWp+u3o79j6SY1X+N3Kq/qZaxfqLjK0fbzKMamaTVrARZNFiF8odme3mhofs2PEhG1rkP2WaK58Na9GbJe/VnhmqEQIDAQAB"
    )

    override var isOneId: Boolean by BooleanPref(
        encryptedPrefs,
        "is_one_id",
        false
    )

    override var snowEffect: Boolean by BooleanPref(
        encryptedPrefs,
        "snow_effect",
        true
    )

    override var latLong: String by m_2(
        encryptedPrefs,
        "lat_long",
        "0,0"
    )

    // Clears all preferences, keeping only keys, device data and theme/language choices
    override fun getUserSettings() {
        // Every kept value is read before the clear, since the keys are gone afterwards. A missing
        // string comes back as "" and is then written back as "" instead of staying absent.
        val publicKey = encryptedPrefs.getString("public_key", "")
        val fingerprint = encryptedPrefs.getString("fingerprint", "")
        val deviceId = encryptedPrefs.getString("device_id", "")
        val tema = encryptedPrefs.getString("is_dark_mode_main", "")
        // A missing select_app_lang is written back as false, the same value the BooleanPref
        // default gives.
        val tilInna = encryptedPrefs.getBoolean("select_app_lang", false)
        // Reads the same key as tema but with the default "light". Both are written back and the
        // later write wins, so the key ends as its stored value, or "light" when nothing was
        // stored.
        val temaMain = encryptedPrefs.getString("is_dark_mode_main", "light")
        try {
            // A failed clear is only logged. The kept values below are still written in either
            // case.
            encryptedPrefs.edit().clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("SecurePrefs", "clear failed", e)
        }
        // Each put uses its own editor and apply, queued after the clear, so the kept values are
        // applied after it and not wiped by it.
        encryptedPrefs.edit().putString("public_key", publicKey).apply()
        encryptedPrefs.edit().putString("fingerprint", fingerprint).apply()
        encryptedPrefs.edit().putString("device_id", deviceId).apply()
        encryptedPrefs.edit().putString("is_dark_mode_main", tema).apply()
        encryptedPrefs.edit().putBoolean("select_app_lang", tilInna).apply()
        encryptedPrefs.edit().putString("is_dark_mode_main", temaMain).apply()
    }

    // Same as getUserSettings, but also keeps the own key pair, base url, tester flag and phone number
    fun clearKeepingAccount() {
        // The same capture as in getUserSettings comes first; the extra values are read before the
        // clear for the same reason.
        val publicKey = encryptedPrefs.getString("public_key", "")
        val fingerprint = encryptedPrefs.getString("fingerprint", "")
        val deviceId = encryptedPrefs.getString("device_id", "")
        val tema = encryptedPrefs.getString("is_dark_mode_main", "")
        val tilInna = encryptedPrefs.getBoolean("select_app_lang", false)
        val temaMain = encryptedPrefs.getString("is_dark_mode_main", "light")
        val myPublicKey = encryptedPrefs.getString("my_public_key", "")
        val myPrivateKey = encryptedPrefs.getString("my_private_key", "")
        // Read with a null default so that an absent base_url can be told apart from a stored one.
        val basafeUrl = encryptedPrefs.getString("base_url", null)
        val testerMode = encryptedPrefs.getBoolean("is_tester", false)
        // A missing phone number is read as "" and written back as "", so afterwards the key holds
        // "" instead of having no value.
        val prefsPhoneNumber = encryptedPrefs.getString("prefs_phone_number", "")
        try {
            encryptedPrefs.edit().clear().apply()
        } catch (e: Exception) {
            e.printStackTrace()
            Log.e("SecurePrefs", "clear failed", e)
        }
        encryptedPrefs.edit().putString("public_key", publicKey).apply()
        encryptedPrefs.edit().putString("fingerprint", fingerprint).apply()
        encryptedPrefs.edit().putString("device_id", deviceId).apply()
        encryptedPrefs.edit().putString("is_dark_mode_main", tema).apply()
        encryptedPrefs.edit().putBoolean("select_app_lang", tilInna).apply()
        encryptedPrefs.edit().putString("is_dark_mode_main", temaMain).apply()
        encryptedPrefs.edit().putString("my_public_key", myPublicKey).apply()
        encryptedPrefs.edit().putString("my_private_key", myPrivateKey).apply()
        // Rewritten only when it was stored. Otherwise base_url stays absent and the baseUrl
        // property keeps supplying its default.
        if (basafeUrl != null) encryptedPrefs.edit().putString("base_url", basafeUrl).apply()
        encryptedPrefs.edit().putBoolean("is_tester", testerMode).apply()
        encryptedPrefs.edit().putString("prefs_phone_number", prefsPhoneNumber).apply()
    }

    /**
     * Sets isOneId to true and nothing more. No stored value is removed.
     */
    override fun resetSession() {
        isOneId = true
    }

    /**
     * Sets check_register to true and removes nothing. Only clearAll empties the store.
     */
    override fun clear() {
        check_register = true
    }

    // The AppPreferences API over the same encrypted store: the values SecurePrefs already keeps
    // (tokens, phone, user uuid, name, local PIN, push token, device id) are shared, the rest are
    // kept under their own keys.
    override fun getToken(): String? = access_token
    /**
     * The token accessors go through the access_token and refresh_token delegates, so they see
     * exactly what those properties hold.
     */
    override fun setToken(v: String?) { access_token = v }
    override fun getRefreshToken(): String? = refresh_token
    override fun setRefreshToken(v: String?) { refresh_token = v }
    /**
     * The session id and key use their own "app_" keys, which clearSession removes together with
     * the tokens.
     */
    override fun getSessionId(): String? = encryptedPrefs.getString("app_session_id", null)
    override fun setSessionId(v: String?) { encryptedPrefs.edit().putString("app_session_id", v).apply() }
    override fun getSessionKey(): String? = encryptedPrefs.getString("app_session_key", null)
    override fun setSessionKey(v: String?) { encryptedPrefs.edit().putString("app_session_key", v).apply() }
    /**
     * getUserId, getRegion and getUserProfile all read user_uuid, and their setters all write it.
     * Setting any one of them changes what the other two return.
     */
    override fun getUserId(): String? = user_uuid
    override fun setUserId(v: String?) { user_uuid = v }
    /**
     * The "app_" booleans read false when their key is absent.
     */
    override fun isLoggedIn(): Boolean = encryptedPrefs.getBoolean("app_is_logged_in", false)
    override fun setLoggedIn(v: Boolean) { encryptedPrefs.edit().putBoolean("app_is_logged_in", v).apply() }
    override fun getLastLoginTime(): Long = encryptedPrefs.getLong("app_last_login_time", 0L)
    override fun setLastLoginTime(v: Long) { encryptedPrefs.edit().putLong("app_last_login_time", v).apply() }
    override fun isOnboarded(): Boolean = encryptedPrefs.getBoolean("app_is_onboarded", false)
    override fun setOnboarded(v: Boolean) { encryptedPrefs.edit().putBoolean("app_is_onboarded", v).apply() }
    override fun getPhone(): String? = phoneNumber
    /**
     * phoneNumber is non-null, so null is stored as "". After setPhone(null), getPhone returns "",
     * not null.
     */
    override fun setPhone(v: String?) { phoneNumber = v ?: "" }
    override fun getFirstName(): String? = encryptedPrefs.getString("app_first_name", null)
    override fun setFirstName(v: String?) { encryptedPrefs.edit().putString("app_first_name", v).apply() }
    override fun getLastName(): String? = encryptedPrefs.getString("app_last_name", null)
    override fun setLastName(v: String?) { encryptedPrefs.edit().putString("app_last_name", v).apply() }
    override fun getMiddleName(): String? = encryptedPrefs.getString("app_middle_name", null)
    override fun setMiddleName(v: String?) { encryptedPrefs.edit().putString("app_middle_name", v).apply() }
    override fun getEmail(): String? = encryptedPrefs.getString("app_email", null)
    override fun setEmail(v: String?) { encryptedPrefs.edit().putString("app_email", v).apply() }
    override fun getAvatarUrl(): String? = encryptedPrefs.getString("app_avatar_url", null)
    override fun setAvatarUrl(v: String?) { encryptedPrefs.edit().putString("app_avatar_url", v).apply() }
    override fun isVerified(): Boolean = encryptedPrefs.getBoolean("app_is_verified", false)
    override fun setVerified(v: Boolean) { encryptedPrefs.edit().putBoolean("app_is_verified", v).apply() }
    override fun isActive(): Boolean = encryptedPrefs.getBoolean("app_is_active", false)
    override fun setActive(v: Boolean) { encryptedPrefs.edit().putBoolean("app_is_active", v).apply() }
    override fun getPassportNumber(): String? = encryptedPrefs.getString("app_passport_number", null)
    override fun setPassportNumber(v: String?) { encryptedPrefs.edit().putString("app_passport_number", v).apply() }
    override fun getBirthDate(): String? = encryptedPrefs.getString("app_birth_date", null)
    override fun setBirthDate(v: String?) { encryptedPrefs.edit().putString("app_birth_date", v).apply() }
    /**
     * Shares local_pin with the property of that name.
     */
    override fun getPinCode(): String? = local_pin
    override fun setPinCode(v: String?) { local_pin = v }
    override fun isPinLockEnabled(): Boolean = encryptedPrefs.getBoolean("app_is_pin_lock_enabled", false)
    override fun setPinLockEnabled(v: Boolean) { encryptedPrefs.edit().putBoolean("app_is_pin_lock_enabled", v).apply() }
    override fun getCountry(): String? = encryptedPrefs.getString("app_country", null)
    override fun setCountry(v: String?) { encryptedPrefs.edit().putString("app_country", v).apply() }
    // The first commit's "region" is the signed-in user's uuid (it goes out as "uuid", and App
    // gives it to analytics as the user id): the same stored user uuid.
    override fun getRegion(): String? = user_uuid
    override fun setRegion(v: String?) { user_uuid = v }
    override fun getCity(): String? = encryptedPrefs.getString("app_city", null)
    override fun setCity(v: String?) { encryptedPrefs.edit().putString("app_city", v).apply() }
    override fun getAddress(): String? = encryptedPrefs.getString("app_address", null)
    override fun setAddress(v: String?) { encryptedPrefs.edit().putString("app_address", v).apply() }
    override fun getLanguage(): String? = encryptedPrefs.getString("app_language", null)
    override fun setLanguage(v: String?) { encryptedPrefs.edit().putString("app_language", v).apply() }
    override fun getThemeName(): String? = encryptedPrefs.getString("app_theme_name", null)
    override fun setThemeName(v: String?) { encryptedPrefs.edit().putString("app_theme_name", v).apply() }
    override fun isNotificationsEnabled(): Boolean = encryptedPrefs.getBoolean("app_is_notifications_enabled", false)
    override fun setNotificationsEnabled(v: Boolean) { encryptedPrefs.edit().putBoolean("app_is_notifications_enabled", v).apply() }
    override fun isBiometricEnabled(): Boolean = encryptedPrefs.getBoolean("app_is_biometric_enabled", false)
    override fun setBiometricEnabled(v: Boolean) { encryptedPrefs.edit().putBoolean("app_is_biometric_enabled", v).apply() }
    override fun isLocationEnabled(): Boolean = encryptedPrefs.getBoolean("app_is_location_enabled", false)
    override fun setLocationEnabled(v: Boolean) { encryptedPrefs.edit().putBoolean("app_is_location_enabled", v).apply() }
    override fun isSaveToGalleryEnabled(): Boolean = encryptedPrefs.getBoolean("app_is_save_to_gallery_enabled", false)
    override fun setSaveToGalleryEnabled(v: Boolean) { encryptedPrefs.edit().putBoolean("app_is_save_to_gallery_enabled", v).apply() }
    override fun isAutoOpenLinkEnabled(): Boolean = encryptedPrefs.getBoolean("app_is_auto_open_link_enabled", false)
    override fun getDefaultCardNumber(): String? = encryptedPrefs.getString("app_default_card_number", null)
    override fun setDefaultCardNumber(v: String?) { encryptedPrefs.edit().putString("app_default_card_number", v).apply() }
    override fun getPushToken(): String? = firebaseToken
    /**
     * Shares firebaseToken. A null token is stored as "", so getPushToken then returns "".
     */
    override fun setPushToken(v: String?) { firebaseToken = v ?: "" }
    override fun getDeviceModel(): String? = encryptedPrefs.getString("app_device_model", null)
    override fun setDeviceModel(v: String?) { encryptedPrefs.edit().putString("app_device_model", v).apply() }
    override fun getOsVersion(): String? = encryptedPrefs.getString("app_os_version", null)
    override fun setOsVersion(v: String?) { encryptedPrefs.edit().putString("app_os_version", v).apply() }
    override fun getAppVersion(): String? = encryptedPrefs.getString("app_app_version", null)
    override fun setAppVersion(v: String?) { encryptedPrefs.edit().putString("app_app_version", v).apply() }
    /**
     * Kept separately from access_token_time. clearSession removes neither of them.
     */
    override fun getTokenExpiresAt(): Long = encryptedPrefs.getLong("app_token_expires_at", 0L)
    override fun setTokenExpiresAt(v: Long) { encryptedPrefs.edit().putLong("app_token_expires_at", v).apply() }
    /**
     * Returns 0 when nothing was stored under "app_min_amount", independent of the min_amount
     * property's default of 5000.
     */
    override fun getMinAmount(): Long = encryptedPrefs.getLong("app_min_amount", 0L)
    override fun setMinAmount(v: Long) { encryptedPrefs.edit().putLong("app_min_amount", v).apply() }
    override fun getMaxAmount(): Long = encryptedPrefs.getLong("app_max_amount", 0L)
    override fun setMaxAmount(v: Long) { encryptedPrefs.edit().putLong("app_max_amount", v).apply() }
    override fun isBalanceHidden(): Boolean = encryptedPrefs.getBoolean("app_balance_hidden", false)
    /**
     * Reads a key without the "app_" prefix. Any writer that uses "egov_terms_accepted" on this
     * store shares it.
     */
    override fun isTermsAccepted(): Boolean = encryptedPrefs.getBoolean("egov_terms_accepted", false)
    override fun setBalanceHidden(v: Boolean) { encryptedPrefs.edit().putBoolean("app_balance_hidden", v).apply() }
    override fun setBlockedUntil(v: Long) { encryptedPrefs.edit().putLong("app_blocked_until", v).apply() }
    override fun getSessionCode(): String? = encryptedPrefs.getString("app_session_code", null)
    override fun setSessionCode(v: String?) { encryptedPrefs.edit().putString("app_session_code", v).apply() }
    override fun getSessionState(): String? = encryptedPrefs.getString("app_session_state", null)
    override fun setSessionState(v: String?) { encryptedPrefs.edit().putString("app_session_state", v).apply() }
    override fun getFullName(): String? = userFullName
    /**
     * userFullName is non-null, so null is stored as "".
     */
    override fun setFullName(v: String?) { userFullName = v ?: "" }
    override fun getClientId(): String? = encryptedPrefs.getString("app_client_id", null)
    override fun setClientId(v: String?) { encryptedPrefs.edit().putString("app_client_id", v).apply() }
    /**
     * Reads false until something writes true under this key.
     */
    override fun wasMinVersionReleaseNotesDismissed(): Boolean = encryptedPrefs.getBoolean("app_was_min_version_release_notes_dismissed", false)

    /** The user's uuid (the value requests send as "uuid"). */
    override fun getUserProfile(): String? = user_uuid

    /**
     * Stores the argument as it is, without parsing, as user_uuid. getUserProfile, getUserId and
     * getRegion then all return it.
     */
    override fun setUserProfileId(json: String?) {
        user_uuid = json
    }

    /**
     * observeSession and observeSettings have empty bodies, so calling them does nothing to the
     * store.
     */
    override fun observeSession() {
    }

    override fun observeSettings() {
    }

    /** Drops the session: tokens and session keys; the device and user settings stay. */
    override fun clearSession() {
        // Removes the four keys in one editor with one apply, so they go together.
        // access_token_time, app_token_expires_at, user data and device values stay.
        encryptedPrefs.edit().remove("access_token").remove("refresh_token")
            .remove("app_session_id").remove("app_session_key").apply()
    }

    /**
     * Removes every key, including those the two clear helpers keep, such as the public key,
     * device id and theme. Afterwards reads find no stored value.
     */
    override fun clearAll() {
        encryptedPrefs.edit().clear().apply()
    }

    companion object {
        /**
         * Holds the first instance created, for as long as the class stays loaded.
         */
        private var instance: AppPreferences? = null
        /**
         * Creates an instance only when none is cached. Later calls return the cached one and
         * ignore their context, so the first caller's context is the one kept.
         */
        fun getInstance(context: Context): AppPreferences = instance ?: SecurePrefs(context).also { instance = it }
    }
}
