package app.prefs2;

import kotlin.Unit;

/**
 * Key-value store for session, profile, device and setting data; observeSession and
 * observeSettings expose changes.
 */
public abstract class AppPreferences extends StoredSettings {

    public abstract String getToken();

    public abstract void setToken(String v);

    public abstract String getRefreshToken();

    public abstract void setRefreshToken(String v);

    public abstract String getSessionId();

    public abstract void setSessionId(String v);

    public abstract String getSessionKey();

    public abstract void setSessionKey(String v);

    public abstract String getUserId();

    public abstract void setUserId(String v);

    /** The signed-in user's uuid as requests send it ("uuid"): the stored user id. */
    public String getUuid() {
        return getUserId();
    }

    /** Whether the user has accepted the e-gov services' terms (the service list opens a service, else the One ID step). */
    public abstract boolean isTermsAccepted();

    public abstract boolean isLoggedIn();

    public abstract void setLoggedIn(boolean v);

    public abstract long getLastLoginTime();

    public abstract void setLastLoginTime(long v);

    public abstract boolean isOnboarded();

    public abstract void setOnboarded(boolean v);

    public abstract String getPhone();

    public abstract void setPhone(String v);

    /** The signed-in user's data as the user-data call answered it (the main screen's quick pay reads its phone). */
    private uz.agrobank.mobile.newDataModel.user.personalData.UserData personalInfo;

    public uz.agrobank.mobile.newDataModel.user.personalData.UserData getPersonalInfo() {
        return personalInfo;
    }

    public void setPersonalInfo(uz.agrobank.mobile.newDataModel.user.personalData.UserData v) {
        personalInfo = v;
    }

    public abstract String getFirstName();

    public abstract void setFirstName(String v);

    public abstract String getLastName();

    public abstract void setLastName(String v);

    public abstract String getMiddleName();

    public abstract void setMiddleName(String v);

    /**
     * The getter is named getUserProfile while the setter is setUserProfileId and takes JSON;
     * treat them as one value only if the implementation does.
     */
    public abstract String    getUserProfile();

    public abstract void      setUserProfileId(String json);

    public abstract String getEmail();

    public abstract void setEmail(String v);

    public abstract String getAvatarUrl();

    public abstract void setAvatarUrl(String v);

    public abstract boolean isVerified();

    public abstract void setVerified(boolean v);

    public abstract boolean isActive();

    public abstract void setActive(boolean v);

    public abstract String getPassportNumber();

    public abstract void setPassportNumber(String v);

    public abstract String getBirthDate();

    public abstract void setBirthDate(String v);

    public abstract String getPinCode();

    public abstract void setPinCode(String v);

    public abstract boolean isPinLockEnabled();

    public abstract void setPinLockEnabled(boolean v);

    public abstract String getCountry();

    public abstract void setCountry(String v);

    public abstract String getRegion();

    public abstract void setRegion(String v);

    public abstract String getCity();

    public abstract void setCity(String v);

    public abstract String getAddress();

    public abstract void setAddress(String v);

    public abstract String getLanguage();

    public abstract void setLanguage(String v);

    public abstract String getThemeName();

    public abstract void setThemeName(String v);

    public abstract boolean isNotificationsEnabled();

    public abstract void setNotificationsEnabled(boolean v);

    public abstract boolean isBiometricEnabled();

    public abstract void setBiometricEnabled(boolean v);

    public abstract boolean isLocationEnabled();

    public abstract void setLocationEnabled(boolean v);

    public abstract boolean isSaveToGalleryEnabled();

    public abstract void setSaveToGalleryEnabled(boolean v);

    /**
     * Read-only here; no setter is declared.
     */
    public abstract boolean isAutoOpenLinkEnabled();

    public abstract String getDefaultCardNumber();

    public abstract void setDefaultCardNumber(String v);

    public abstract String getPushToken();

    public abstract void setPushToken(String v);

    public abstract String getDeviceId();

    public abstract void setDeviceId(String v);

    public abstract String getDeviceModel();

    public abstract void setDeviceModel(String v);

    public abstract String getOsVersion();

    public abstract void setOsVersion(String v);

    public abstract String getAppVersion();

    public abstract void setAppVersion(String v);

    /**
     * Stored as a long; the unit depends on what the implementation writes.
     */
    public abstract long getTokenExpiresAt();

    public abstract void setTokenExpiresAt(long v);

    /**
     * A transfer page's least and greatest sum, in hundredths, kept for the transfer forms
     * (betweencards/BetweenYourCardObserver, app/hilt/p2p/BalanceTextWatcher read them).
     */
    public abstract long getMinAmount();

    public abstract void setMinAmount(long v);

    public abstract long getMaxAmount();

    public abstract void setMaxAmount(long v);

    /** Whether the main screen's card totals are masked (newMain/MainWidgetCollector reads it). */
    public abstract boolean isBalanceHidden();

    public abstract void setBalanceHidden(boolean v);

    /**
     * Write-only here; no getter is declared.
     */
    public abstract void setBlockedUntil(long v);

    public abstract String getSessionCode();

    public abstract void setSessionCode(String v);

    public abstract String getSessionState();

    public abstract void setSessionState(String v);

    public abstract String getFullName();

    public abstract void setFullName(String v);

    public abstract String getClientId();

    public abstract void setClientId(String v);

    /**
     * Whether the user already closed the release notes of the current minimum version.
     */
    public abstract boolean wasMinVersionReleaseNotesDismissed();

    public abstract Unit observeSession();

    public abstract Unit observeSettings();

    /**
     * clearSession covers the session entries; clearAll covers every entry.
     */
    public abstract void clearSession();

    public abstract void clearAll();

    /**
     * The app theme the user picked ("light", "night" or "default"), read at start; the same
     * stored entry as isDarkModeMain.
     */
    public String getDistrict() {
        return isDarkModeMain();
    }

    public void setDistrict(String v) {
        setDarkModeMain(v);
    }

    /**
     * The device fingerprint worked out once at the first start (blank until then); the same
     * stored entry as fingerPrint.
     */
    public String getSessionStartTime() {
        return getFingerPrint();
    }

    public void setSessionStartTime(String v) {
        setFingerPrint(v);
    }

    /**
     * The device id worked out once at the first start (blank until then); the same stored entry
     * as deviceId.
     */
    public String getIncome() {
        return getDeviceId();
    }

    public void setIncome(String v) {
        setDeviceId(v);
    }

    /**
     * The device fingerprint as the splash's start step (app.splash.CheckUpdateCoroutine) reads and
     * fills it; the same stored entry as fingerPrint.
     */
    public String getFingerprint() {
        return getFingerPrint();
    }

    public void setFingerprint(String v) {
        setFingerPrint(v);
    }
}
