/*
 * Loads connection settings from a properties file in the app assets into a shared instance, then
 * hands them out as settings objects. The constructor reads the file through loadConfig, using the
 * context from AppContextHolder. loadConfig trims each property, strips one trailing slash from
 * the server and proxy URLs, and logs the values with the password masked. It then parses the
 * numeric values over their defaults. Property names and log prefixes come from decipher and
 * unscramble, which decode from the static keyTable and dataTable under locks shared with
 * LevelState and IndexState. The create methods build a ConnectionConfig, TransactionHistoryConfig
 * or WalletConfig, or return null when the value they need is empty.
 */
package app.settings;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import app.codec2.Logger2;
import app.gateway.callbacks.ConnectionConfig;
import app.gateway.callbacks.TransactionHistoryConfig;
import app.gateway.callbacks.WalletConfig;
import app.cipher2.IndexState;
import app.cipher2.LevelState;
import app.support.AppContextHolder;

/**
 * Connection settings read from a properties file in the app assets.
 */
public final class RemoteConfig {

    // Call counters; they are advanced on each call and have no other effect.
    public static int sequence = 1;
    /**
     * Characters that decipher indexes into; every input byte plus the offset must land inside
     * this array.
     */
    public static char[] keyTable = {};
    /**
     * decipher goes on to decode only while this is true; otherwise it throws before building any
     * output.
     */
    public static boolean strictKeys = true;
    public static boolean fallbackMode = true;
    /**
     * Source characters for unscramble; each call copies params[1] characters starting at
     * params[0].
     */
    public static char[] dataTable = {};
    public static int lastSequence;

    public static final String logTag = RemoteConfig.class.getName();

    /**
     * Null until the first getInstance call, then reused by every later call.
     */
    public static RemoteConfig instance = null;

    public String serverUrl;
    /**
     * Defaults that stay in place when a property is missing or blank, or when the file cannot be
     * read.
     */
    public int connectTimeout = 30000;
    public int readTimeout    = 30000;
    public int retryCount     = 3;
    public int requestDelay   = 10000;
    public String user;
    public String password;
    public String proxyUrl;

    static {
        lastSequence = (sequence + 69) % 128;
    }

    // Decodes a string by looking up its bytes, last to first, in the key table.
    public static String decipher(final int offset, final String str) {
        try {
            final byte[] indexArray = str.getBytes("");
            synchronized (LevelState.lock) {
                final char[] table = keyTable;
                if (!strictKeys) {
                    throw null;
                }
                // levelB holds the length and levelA the loop index as shared static fields, so
                // holding LevelState.lock keeps concurrent calls from overwriting each other's
                // counters.
                final char[] result = new char[LevelState.levelB = indexArray.length];
                for (LevelState.levelA = 0; LevelState.levelA < LevelState.levelB; ++LevelState.levelA) {
                    // Output position i reads the byte at length-1-i, so the result comes out
                    // reversed; e.g. bytes {2,5} with offset 1 give result[0] = table[6]-133 and
                    // result[1] = table[3]-133.
                    result[LevelState.levelA] = (char) (table[indexArray[LevelState.levelB - 1 - LevelState.levelA] + offset] - 133);
                }
                return new String(result);
            }
        } catch (Throwable t) {
            // Any failure, including an index outside keyTable, propagates unchanged through
            // rethrow.
            throw rethrow(t);
        }
    }

    // Decodes a slice of the data table: params are offset, length, shift and rotation.
    public static String unscramble(final String str, final int[] params, final boolean reverse) {
        try {
            final byte[] indexArray = str.getBytes("");
            synchronized (IndexState.lock) {
                // params must hold at least four values, in the order offset, length, shift,
                // rotation.
                final int offset = params[0];
                final int len = params[1];
                final int shift = params[2];
                final int rotate = params[3];
                final char[] src = dataTable;
                final char[] result = new char[len];
                // offset plus len must stay within dataTable, or the copy throws.
                System.arraycopy(src, offset, result, 0, len);
                char[] tmp = result;
                if (indexArray != null) {
                    tmp = new char[len];
                    char last = '\0';
                    for (IndexState.index = 0; IndexState.index < len; ++IndexState.index) {
                        if (indexArray[IndexState.index] == 1) {
                            // Each output char is twice the source char minus the previous output
                            // char, plus one where the flag byte is 1; e.g. source {3,4} with
                            // flags {1,0} gives 3*2+1-0 = 7, then 4*2-7 = 1. The input must supply
                            // at least len bytes.
                            tmp[IndexState.index] = (char) (result[IndexState.index] * 2 + 1 - last);
                        }
                        else {
                            tmp[IndexState.index] = (char) (result[IndexState.index] * 2 - last);
                        }
                        last = tmp[IndexState.index];
                    }
                }
                char[] tmp2 = tmp;
                if (rotate > 0) {
                    final char[] rotated = new char[len];
                    System.arraycopy(tmp2, 0, rotated, 0, len);
                    // Moves the first rotate characters to the end: with len 5 and rotate 2, abcde
                    // becomes cdeab. rotate must not exceed len.
                    System.arraycopy(rotated, 0, tmp2, len - rotate, rotate);
                    System.arraycopy(rotated, rotate, tmp2, 0, len - rotate);
                }
                char[] tmp3 = tmp2;
                if (reverse) {
                    final char[] rev = new char[len];
                    for (IndexState.index = 0; IndexState.index < len; ++IndexState.index) {
                        rev[IndexState.index] = tmp3[len - IndexState.index - 1];
                    }
                    tmp3 = rev;
                }
                // The shift is subtracted after rotation and reversal, so it applies to the final
                // positions; char arithmetic wraps modulo 65536.
                if (shift > 0) {
                    for (IndexState.index = 0; IndexState.index < len; ++IndexState.index) {
                        tmp3[IndexState.index] -= (char) params[2];
                    }
                }
                return new String(tmp3);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns null for null and the empty string as is, and otherwise the value with surrounding
     * whitespace removed; an all-blank value therefore becomes empty, which loadConfig treats as
     * missing.
     */
    public static String trimValue(final String value) {
        String str = value;
        if (value != null) {
            lastSequence = (sequence + 1) % 128;
            if (value.length() != 0) {
                str = value.trim();
                sequence = (lastSequence + 103) % 128;
                return str;
            }
        }
        lastSequence = (sequence + 71) % 128;
        return str;
    }

    /**
     * Synchronized so that concurrent first calls create only one instance; the file read in the
     * constructor runs while this lock is held.
     */
    public static synchronized RemoteConfig getInstance() {
        lastSequence = (sequence + 73) % 128;
        if (instance == null) {
            instance = new RemoteConfig();
        }
        sequence = (lastSequence + 99) % 128;
        return instance;
    }

    public RemoteConfig() {
        // Reading happens during construction, so a new instance already holds either loaded
        // values or the defaults.
        this.loadConfig(AppContextHolder.INSTANCE.getContext());
    }

    public final void loadConfig(final Context context) {
        // Decoded before the try block so that the finally block can use it if closing the stream
        // fails.
        final String closeError = unscramble("", new int[]{}, false).intern();
        InputStream is = null;
        try {
            final AssetManager assets = context.getAssets();
            final Properties props = new Properties();
            is = assets.open(decipher(127 - ExpandableListView.getPackedPositionType(0L), "").intern());
            // Properties.load reads key=value lines as ISO 8859-1 text.
            props.load(is);
            final String server = trimValue(props.getProperty(unscramble("",new int[]{}, false).intern()));
            final String ct = trimValue(props.getProperty(unscramble("",new int[]{}, false).intern()));
            final String rt = trimValue(props.getProperty(decipher('\u007f' + ((ViewConfiguration.getTouchSlop() >> 8)), "").intern()));
            final float maxVolume = AudioTrack.getMaxVolume();
            final String rc = trimValue(props.getProperty(decipher(128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1), "").intern()));
            final String rd = trimValue(props.getProperty(unscramble("",new int[]{}, false).intern()));
            final String u = trimValue(props.getProperty(unscramble("",new int[]{}, true).intern()));
            final String pw = trimValue(props.getProperty(unscramble("",new int[]{'|', '\u0015', '\0', '\0'}, false).intern()));
            String pUrl = trimValue(props.getProperty(decipher(127 - (Process.myTid() >> 22), "").intern()));
            // Only one trailing slash is removed, so a value ending in two slashes keeps one.
            if (server != null && server.length() > 0 && server.charAt(server.length() - 1) == '/') {
                sequence = (lastSequence + 57) % 128;
                this.serverUrl = server.substring(0, server.length() - 1);
            }
            else {
                this.serverUrl = server;
            }
            // Same single-slash trim for the proxy URL, applied to the local copy before it is
            // stored.
            if (pUrl != null && pUrl.length() > 0 && pUrl.charAt(pUrl.length() - 1) == '/') {
                lastSequence = (sequence + 87) % 128;
                pUrl = pUrl.substring(0, pUrl.length() - 1);
            }
            Logger2.info(logTag, decipher('\u0080' + TextUtils.indexOf("", '0', 0, 0), "").intern() + this.serverUrl);
            Logger2.info(logTag, unscramble("",new int[]{'\u0091', '\u001e', '\0', '\0'}, false).intern() + ct);
            Logger2.info(logTag, decipher('\u007f' + (Process.myTid() >> 22), "").intern() + rt);
            Logger2.info(logTag, decipher('~' - Process.getGidForName(""), "").intern() + rc);
            Logger2.info(logTag, unscramble("",new int[]{}, true).intern() + rd);
            Logger2.info(logTag, unscramble("",new int[]{}, true).intern() + u);
            // The password itself is never logged; the line shows *** when one is set and null
            // otherwise.
            Logger2.info(logTag, decipher('\u0080' + (byte) KeyEvent.getModifierMetaStateMask(), "").intern() + (pw != null ? "***" : null));
            Logger2.info(logTag, decipher('\u007f' - (ViewConfiguration.getScrollDefaultDelay() >> 16), "").intern() + pUrl);
            // Integer.parseInt throws NumberFormatException on text such as 10s. The generic catch
            // logs it, and every field after the failing one, including user, password and
            // proxyUrl, keeps its previous value.
            if (ct != null && ct.length() > 0) {
                this.connectTimeout = Integer.parseInt(ct);
            }
            if (rt != null && rt.length() > 0) {
                lastSequence = (sequence + 101) % 128;
                this.readTimeout = Integer.parseInt(rt);
            }
            if (rc != null) {
                sequence = (lastSequence + 3) % 128;
                if (rc.length() > 0) {
                    this.retryCount = Integer.parseInt(rc);
                }
            }
            if (rd != null && rd.length() > 0) {
                this.requestDelay = Integer.parseInt(rd);
            }
            // Credentials and proxy are assigned only after all numeric parsing has succeeded.
            this.user = u;
            this.password = pw;
            this.proxyUrl = pUrl;
        }
        catch (FileNotFoundException e) {
            // FileNotFoundException extends IOException, so this catch must come first to log a
            // missing asset separately.
            Logger2.error(logTag, decipher('\u007f' - Color.argb(0, 0, 0, 0), "").intern() + e.getMessage());
            sequence = (lastSequence + 87) % 128;
        }
        catch (IOException e3) {
            Logger2.error(logTag, decipher('\u007f' + (ViewConfiguration.getMaximumFlingVelocity() >> 16), "").intern() + e3.getMessage());
        }
        catch (Exception e4) {
            Logger2.error(logTag, unscramble("",new int[]{}, false).intern() + e4.getMessage());
        }
        finally {
            // Closes the stream on every path; a failure to close is only logged.
            try {
                if (is != null) {
                    is.close();
                }
            }
            catch (IOException e2) {
                Logger2.info(logTag, closeError + e2);
            }
        }
    }

    /**
     * Returns null unless serverUrl is non-empty, so callers must handle a missing server.
     */
    public final ConnectionConfig createConnectionSettings() {
        sequence = (lastSequence + 79) % 128;
        Logger2.info(logTag, decipher('\u007f' - KeyEvent.getDeadChar(0, 0), "").intern());
        if (this.serverUrl != null) {
            if (this.serverUrl.length() > 0) {
                sequence = (lastSequence + 87) % 128;
                return new ConnectionConfig(this.connectTimeout, this.readTimeout, this.retryCount, this.requestDelay, this.serverUrl);
            }
        }
        sequence = (lastSequence + 79) % 128;
        return null;
    }

    /**
     * Builds the endpoint from proxyUrl alone, or returns null when it is null or empty.
     */
    public final TransactionHistoryConfig createEndpoint() {
        Logger2.info(logTag, decipher('\u007f' - View.combineMeasuredStates(0, 0), "").intern());
        if (this.proxyUrl != null) {
            sequence = (lastSequence + 15) % 128;
            if (this.proxyUrl.length() > 0) {
                lastSequence = (sequence + 53) % 128;
                return new TransactionHistoryConfig(this.proxyUrl);
            }
        }
        return null;
    }

    /**
     * A non-empty user is enough; the password passed along may still be null.
     */
    public final WalletConfig createCredentials() {
        sequence = (lastSequence + 115) % 128;
        Logger2.info(logTag, unscramble("",new int[]{}, true).intern());
        if (this.user != null) {
            sequence = (lastSequence + 77) % 128;
            if (this.user.length() > 0) {
                return new WalletConfig(this.user, this.password);
            }
        }
        return null;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The unchecked cast lets a checked exception leave without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
