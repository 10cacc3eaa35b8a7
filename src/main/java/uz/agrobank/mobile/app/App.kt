/*
 * Bootstraps the application process: it picks the night mode from a stored preference, registers
 * locales and components, builds the wallet listeners and, on devices with an NFC adapter, the HCE
 * wallet object, then sets up Firebase analytics and crash reporting. The listeners are built in
 * dependency order and shared through companion fields, so other code can read them only after
 * onCreate has run. Stored fingerprint and device id values are filled once and then reused, and
 * identity is sent to analytics only when a stored user id exists.
 */
package uz.agrobank.mobile.app

import android.nfc.NfcManager
import androidx.appcompat.app.AppCompatDelegate
import app.di.BaseApplication
import app.prefs2.AppPreferences
import com.quatalin.hce.HCEAPI
import com.fingerprintjs.android.fingerprint.DeviceIdResult
import com.fingerprintjs.android.fingerprint.Fingerprinter
import com.fingerprintjs.android.fingerprint.FingerprinterFactory
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.jakewharton.rxrelay2.PublishRelay
import component.DefaultComponent
import localization.LocaleSettings
import localization.PaymentTaskWrapper
import registry.ComponentRegistry
import setup.AppSetup
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners.CardLnr
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners.CdCvmStatusProvider
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners.ConsentMng
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners.CustomHttpClient
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners.TransactionLnr
import uz.agrobank.mobile.ui.screen.solbeFen.torviNo.listeners.WalletLnr
import util.StringUtils
import java.util.Locale

class App : BaseApplication() {
    companion object {
        /**
         * Assigned only when an NFC adapter exists and construction does not throw; otherwise
         * reading HCE or instance throws UninitializedPropertyAccessException.
         */
        lateinit var HCE: HCEAPI
        /** The wallet as app/callbacks/DispatchingCallback (kind 17) names it. */
        val instance: HCEAPI get() = HCE
        lateinit var cdCvmStatusProvider: CdCvmStatusProvider
        lateinit var httpClient: CustomHttpClient
        lateinit var transactionLnr: TransactionLnr
        lateinit var cardLnr: CardLnr
        lateinit var walletLnr: WalletLnr
        val uzLocale = Locale("uz", "O'zbekcha", "O'zbekcha")
        val russianLocale = Locale("ru", "Русский", "Русский")
        val englishLocale = Locale("en", "English", "English")
        val karakalpakLocale = Locale("kaa", "KraKalpak", "KraKalpak")
        /**
         * Publish relays deliver values only to subscribers present at emission time and never
         * emit errors or completion.
         */
        @JvmField val stringRelay: PublishRelay<String> = PublishRelay.create()
        @JvmField val booleanRelay: PublishRelay<Boolean> = PublishRelay.create()
    }

    lateinit var localStorage: AppPreferences
    var analytics: FirebaseAnalytics? = null
    var crashlytics: FirebaseCrashlytics? = null


    override fun onCreate() {
        super.onCreate()


        //Change Theme
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // localStorage is read here but never assigned in this class, so it must already be
        // initialized when super.onCreate returns.
        when (localStorage.district) {
            "light" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            }

            "night" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            }

            "default" -> {
                AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            }
        }

        //==== Initialize Application
        AppSetup.init(this)
        LocaleSettings.supportedLocales = listOf(uzLocale, russianLocale, englishLocale, karakalpakLocale)
        LocaleSettings.paymentTaskWrapper = PaymentTaskWrapper(this)
        ComponentRegistry.components = listOf(DefaultComponent.instance)

        cardLnr = CardLnr(this)

        walletLnr = WalletLnr(this)
        httpClient = CustomHttpClient()
        // cdCvmStatusProvider is created before transactionLnr because the transaction listener
        // takes it as a constructor argument, and both are then passed to HCEAPI.
        cdCvmStatusProvider = CdCvmStatusProvider(this, ConsentMng(this))
        transactionLnr = TransactionLnr(this, cdCvmStatusProvider)

        val nfcManager = getSystemService(NFC_SERVICE) as NfcManager
        val nfcAdapter = nfcManager.defaultAdapter

        if (nfcAdapter != null) {
            try {
                HCE = HCEAPI(
                    this,
                    httpClient,
                    cdCvmStatusProvider,
                    transactionLnr,
                    cardLnr,
                    walletLnr,
                    "AgroNew"
                )
                HCE.toString()

                // initialize is called only for a wallet that already exists; when none has been
                // created yet, it is not called here.
                if (HCE.isWalletCreated) {
                    HCE.initialize()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }

        }


        analytics = FirebaseAnalytics.getInstance(this)
        crashlytics = FirebaseCrashlytics.getInstance()
        // The fingerprint is computed only while the stored value is blank; the callback stores
        // it, so later launches reuse it, and also reports it as a user property.
        if (StringUtils.isBlank(localStorage.sessionStartTime)) {
            FingerprinterFactory.create(this).getFingerprint(
                Fingerprinter.Version.V_5
            ) { fingerprint: String ->
                localStorage.sessionStartTime =
                    fingerprint
                analytics?.setUserProperty("fingerPrint", localStorage.sessionStartTime)
            }
        }
        // Same once-only pattern, applied to the device id.
        if (StringUtils.isBlank(localStorage.income)) {
            FingerprinterFactory
                .create(this).getDeviceId(
                    Fingerprinter.Version.V_5
                ) { result: DeviceIdResult ->
                    localStorage.income =
                        result.deviceId
                    analytics?.setUserProperty("deviceId", localStorage.income)
                }
        }
        val userIdAnalytics = localStorage.region
        // Collection is enabled and identity keys are set only when a stored user id is present;
        // the other values are whatever is stored now, which may still be blank if the callbacks
        // above have not run yet.
        if (!StringUtils.isBlank(userIdAnalytics)) {
            analytics?.setAnalyticsCollectionEnabled(true)
            analytics?.setUserId(userIdAnalytics)
            analytics?.setUserProperty("phoneNumber", localStorage.email)
            analytics?.setUserProperty("fingerPrint", localStorage.sessionStartTime)
            analytics?.setUserProperty("deviceId", localStorage.income)
            crashlytics?.setCrashlyticsCollectionEnabled(true)
            crashlytics?.setUserId(userIdAnalytics)
            crashlytics?.setCustomKey("phoneNumber", localStorage.email)
            crashlytics?.setCustomKey("fingerPrint", localStorage.sessionStartTime)
            crashlytics?.setCustomKey("deviceId", localStorage.income)
        }
    }
}
