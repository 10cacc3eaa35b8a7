/*
 * Supplies the application, listeners, HTTP client and other platform objects that the factories
 * in HceComponent read through the builder's module. The HTTP client handed in is wrapped so every
 * response passes through fixStatusCode, and anything that ends up not 200 reaches the caller as
 * an HTTPException failure. It also provides the preferences file, the DeviceInfo store, a logger
 * that writes to two loggers, and the app version string.
 */
package app.cardpayment.dcbp;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.quatalin.hce.http.HTTPCallback;
import com.quatalin.hce.http.HTTPClient;
import com.quatalin.hce.http.HTTPException;
import com.quatalin.hce.http.HTTPResponse;
import com.quatalin.hce.http.SynchronousHTTPCallback;
import com.quatalin.hce.listeners.CardListener;
import com.quatalin.hce.listeners.TransactionConsentProvider;
import com.quatalin.hce.listeners.TransactionListener;
import com.quatalin.hce.listeners.WalletListener;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HceModule {
    /**
     * Both patterns need the digits right after the colon, so a space after the colon prevents a
     * match; status must be exactly three digits.
     */
    private final Pattern codePattern = Pattern.compile("\"code\":([0-9]+)");
    private final Pattern statusPattern = Pattern.compile("\"status\":([0-9]{3})");
    private final Application application;
    private final HTTPClient httpClient;
    private final TransactionConsentProvider consentProvider;
    private final TransactionListener transactionListener;
    private final CardListener cardListener;
    private final WalletListener walletListener;

    public HceModule(
            Application application,
            HTTPClient httpClient,
            TransactionConsentProvider consentProvider,
            TransactionListener transactionListener,
            CardListener cardListener,
            WalletListener walletListener,
            CardSyncManager cardSyncManager
    ) {
        this.application = application;
        // Only the wrapped client is kept, so getHttpClient never returns the raw one.
        this.httpClient = wrapClient(httpClient);
        this.consentProvider = consentProvider;
        this.transactionListener = transactionListener;
        this.cardListener = cardListener;
        this.walletListener = walletListener;
    }

    private HTTPClient wrapClient(HTTPClient httpClient) {
        return new HTTPClient() {
            // The blocking form goes through the callback overload so it gets the same rewriting
            // and failure mapping, then returns what SynchronousHTTPCallback.getResponse yields.
            public HTTPResponse call(String url, String method, Map<String, String> headers, byte[] body) throws HTTPException {
                final SynchronousHTTPCallback synchronousCallback = new SynchronousHTTPCallback();
                // Here this is the anonymous wrapper, so the call reaches its own callback
                // overload rather than the wrapped client directly.
                this.call(url, method, headers, body, synchronousCallback);
                return synchronousCallback.getResponse();
            }

            public void call(String url, String method, Map<String, String> headers, byte[] body, final HTTPCallback callback) {
                httpClient.call(url, method, headers, body, new HTTPCallback() {
                    public void onResponse(HTTPResponse response) {
                        // Any status other than 200 after rewriting, including other 2xx codes,
                        // becomes a failure carrying the status and the body as text; a 200 whose
                        // body has "code":7 and "status":409 reaches onFailure with status 409.
                        response = fixStatusCode(response);
                        if (response.getStatusCode() != 200) {
                            // This onFailure is the inner callback's own method, which forwards
                            // the exception to the caller's callback.
                            onFailure(new HTTPException(response.getStatusCode(), HTTPException.Reason.Unknown, new String(response.getContent())));
                        } else {
                            callback.onResponse(response);
                        }

                    }

                    public void onFailure(HTTPException exception) {
                        callback.onFailure(exception);
                    }
                });
            }
        };
    }

    // A 200 response whose body carries a non-zero "code" takes the body's "status" as its status code.
    private HTTPResponse fixStatusCode(HTTPResponse response) {
        if (response != null) {
            if (response.getStatusCode() == 200) {
                // Bodies under 12 bytes skip parsing and keep their status; longer ones are
                // decoded with the platform default charset.
                if (response.getContent().length >= 12) {
                    String responseText = new String(response.getContent());
                    Matcher codeMatcher = this.codePattern.matcher(responseText);
                    if (codeMatcher.find()) {
                        // A code of 0 leaves the response alone; a digit run beyond int range
                        // makes parseInt throw NumberFormatException out of onResponse.
                        if (Integer.parseInt(codeMatcher.group(1)) != 0) {
                            Matcher statusMatcher = this.statusPattern.matcher(responseText);
                            // With a non-zero code but no three-digit status, the response stays
                            // 200 and reaches the caller as success.
                            if (statusMatcher.find()) {
                                response = new HTTPResponse(Integer.parseInt(statusMatcher.group(1)), response.getContent());
                            }
                        }
                    } else if (responseText.equals("{\"systemError\":\"unspecified\"}")) {
                        response = new HTTPResponse(400, response.getContent());
                    }
                }
            }
        }

        return response;
    }

    public Application getApplication() {
        return application;
    }

    public SharedPreferences getPreferences(Context context) {
        // The file name and private mode are fixed, so every caller gets the same preferences
        // store.
        return context.getSharedPreferences("hcePreferences", Context.MODE_PRIVATE);
    }

    public DeviceInfo createStore(SharedPreferences preferences, Context context, Logger2 logger) {
        return new DeviceInfo(preferences, context, logger);
    }

    /**
     * Each call goes to primary first, then secondary; if primary throws, secondary never sees the
     * message.
     */
    public Logger2 combineLoggers(final PrimaryLogger primary, final HandlerDeps secondary) {
        return new Logger2() {
            public void error(String message, Object... args) {
                primary.error(message, args);
                secondary.error(message, args);
            }

            public void debug(String message, Object... args) {
                primary.debug(message, args);
                secondary.debug(message, args);
            }

            public void info(String message, Object... args) {
                primary.info(message, args);
                secondary.info(message, args);
            }

            public void warn(String message, Object... args) {
                primary.warn(message, args);
                secondary.warn(message, args);
            }

            public void error(Throwable error) {
                primary.error(error);
                secondary.error(error);
            }

            public void error(Throwable error, String message, Object... args) {
                primary.error(error, message, args);
                secondary.error(error, message, args);
            }
        };
    }

    public com.quatalin.hce.listeners.CardListener getCardListener() {
        return this.cardListener;
    }

    public String getAppVersion(Context context) {
        try {
            // Reads versionName of the context's own package; only NameNotFoundException is
            // caught.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "0.0.0";
        }
    }

    public HTTPClient getHttpClient() {
        return this.httpClient;
    }

    public Context getContext() {
        // Returns the same Application object as getApplication, typed as Context.
        return this.application;
    }

    public TransactionListener getTransactionListener() {
        return this.transactionListener;
    }

    public TransactionConsentProvider getConsentProvider() {
        return this.consentProvider;
    }

    public WalletListener getWalletListener() {
        return this.walletListener;
    }
}
