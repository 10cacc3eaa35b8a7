package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.bridge.ContextHolder;

/**
 * A keyed byte store of the store layer (app/store/BaseStore): entries live in the app's private
 * SharedPreferences file named by prefix and name, keys and values written as hex. Callers take the
 * write lock ({@link #acquire()}) or the read lock ({@link #beginRead()}) around each access and
 * give it back with {@link #release()}.
 */
public final class LocalCache {
    private final String fileName;
    private final ReentrantReadWriteLock rwLock = new ReentrantReadWriteLock();
    private SharedPreferences prefs;

    public LocalCache(String prefix, String name) {
        fileName = prefix + "_" + name;
    }

    /** Opens the backing file with the given context; false when there is no context to open it with. */
    public boolean isAvailable(Context context) {
        if (prefs == null && context != null) {
            prefs = context.getSharedPreferences(fileName, Context.MODE_PRIVATE);
        }
        return prefs != null;
    }

    public void acquire() {
        rwLock.writeLock().lock();
    }

    public void beginRead() {
        rwLock.readLock().lock();
    }

    public void release() {
        if (rwLock.isWriteLockedByCurrentThread()) {
            rwLock.writeLock().unlock();
        } else {
            rwLock.readLock().unlock();
        }
    }

    public void put(byte[] key, byte[] value) {
        store().edit().putString(hex(key), hex(value)).commit();
    }

    /** Drops the entry stored under key. */
    public void write(byte[] key) {
        store().edit().remove(hex(key)).commit();
    }

    public void clear() {
        store().edit().clear().commit();
    }

    public byte[] get(byte[] key) {
        String value = store().getString(hex(key), null);
        return value == null ? null : unhex(value);
    }

    /** The stored values. */
    public ArrayList<byte[]> getAll() {
        ArrayList<byte[]> values = new ArrayList<>();
        for (Map.Entry<String, ?> entry : store().getAll().entrySet()) {
            if (entry.getValue() instanceof String) {
                values.add(unhex((String) entry.getValue()));
            }
        }
        return values;
    }

    private SharedPreferences store() {
        if (prefs == null) {
            isAvailable(ContextHolder.appContext);
        }
        return prefs;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    private static byte[] unhex(String text) {
        byte[] bytes = new byte[text.length() / 2];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) Integer.parseInt(text.substring(2 * i, 2 * i + 2), 16);
        }
        return bytes;
    }
}
