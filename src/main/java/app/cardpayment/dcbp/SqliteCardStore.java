/*
 * Stores a payment wallet's local data in an SQLite database: one environment row (MPA id, remote
 * URL, fingerprint, wallet and PIN states), card profiles, single-use keys, mobile keys, a capped
 * transaction log, token references and credential statuses. Card profiles, mobile key values and
 * the session-key columns of single-use keys pass through encryptData or decryptData. On every
 * call these rebuild a key with crypto.sha256 from the Android ID, HceConstants.MPA_KEY and a
 * random value kept in the "DCBP" shared preferences, and zero it afterwards. The class is also
 * the helper's DatabaseCallback: onCreate builds the schema and that random value, and onUpgrade
 * rewrites older rows by decrypting them with deriveStorageKey and re-encrypting them with
 * encryptData. Most writers compile a statement, bind it, run it and throw CardSdkException when
 * nothing was inserted or changed. Readers, method by method, either fall back to a default, null
 * or an empty collection or throw when no row matches.
 */
package app.cardpayment.dcbp;

import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.provider.Settings;

import com.valbelix.cbp.dao.TransactionCredentialStatus;
import com.valbelix.cbp.dao.card.DigitizedCardProfile;
import com.valbelix.cbp.dao.card.DigitizedCardProfileWrapper;
import com.valbelix.cbp.dao.card.PinState;
import com.valbelix.cbp.dao.card.ProfileState;
import com.valbelix.cbp.dao.credentials.SingleUseKey;
import com.valbelix.cbp.dao.credentials.SingleUseKeyContent;
import com.quatalin.hce.HceConstants;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;

import static app.cardpayment.dcbp.SecureWipe.wipeBlock;
import static app.cardpayment.dcbp.SecureWipe.wipeBytes;

/**
 * Keeps no rows in memory: apart from the context, logger, helper and the transaction cap, every
 * value lives in the database or in the "DCBP" shared preferences.
 */
public class SqliteCardStore implements DatabaseCallback {

    private final Logger2 logger;
    private final CardDbHelper dbHelper;
    /**
     * The shared CryptoEngine instance supplies every hash, random value and ldeEncryption or
     * ldeDecryption call made in this class.
     */
    private final CryptoEngine crypto = CryptoEngine.INSTANCE;
    /**
     * No database handle is kept in a field; each method asks the helper again at the moment of
     * the call.
     */
    private SQLiteDatabase getWritableDb() {
        return dbHelper.getWritableDatabase();
    }

    private SQLiteDatabase getReadableDb() {
        return dbHelper.getReadableDatabase();
    }
    private final Context context;
    /**
     * Per-card cap on card_transaction_list used by recordTransaction; the SQL in
     * recordTransaction and getTransactions also writes the number 10 directly into its LIMIT
     * clause, so the cap and those limits only move together if all are edited.
     */
    int maxTransactions = 10;
    public SqliteCardStore(Context context, Logger2 logger) {
        this.context = context;
        // "DCBP.db" is the database file, and the shared-preferences file holding the key material
        // is also named "DCBP"; both have to be kept together for stored ciphertext to stay
        // readable.
        this.dbHelper = new CardDbHelper(context, "DCBP.db", this);
        this.logger = logger;
    }




    /**
     * Rejects a null or invalid InitParams, then writes the single environment row with
     * lde_initialized set to INITIALIZED, the wallet PIN state PIN_NOT_SET and the wallet state
     * NOTREGISTER. The MPA id is stored through asString and the fingerprint as raw bytes.
     */
    public void initEnvironment(InitParams initParams) throws InvalidInputException, AlreadyInitializedException {
        if(initParams == null || !initParams.isValid()){
            throw new InvalidInputException("Invalid input params");
        }
        SQLiteDatabase db = getWritableDb();
        // Any existing row blocks a second initialisation, which keeps environment_container to
        // one row on this path; the getters below read only the first row, and the wallet PIN
        // update has no WHERE clause, so they depend on that.
        if (DatabaseUtils.queryNumEntries(db, "environment_container") > 0)
            throw new AlreadyInitializedException("DB already initialized");
        String INSERT_INIT_DATA_COMMAND = String.format("INSERT INTO  %s (%s, %s, %s, %s, %s, %s) VALUES (?,?,?,?,?,?);",
                "environment_container", "cms_mpa_id", "lde_initialized", "remote_url", "mpa_fgp", "wallet_pin_state", "wallet_state");
        SQLiteStatement initStatement = db.compileStatement(INSERT_INIT_DATA_COMMAND);
        initStatement.bindString(1, initParams.cmsMpaId.asString());
        initStatement.bindLong(2, InitState.INITIALIZED.getValue());
        String url = initParams.getRemoteUrl();
        // bindString rejects null, so a missing remote URL is stored as an empty string and
        // getRemoteUrl later returns that instead of null.
        initStatement.bindString(3, url != null ? url : "");
        initStatement.bindBlob(4, initParams.mpaFingerPrint.toBytes());
        initStatement.bindLong(5, PinState.PIN_NOT_SET.getValue());
        initStatement.bindLong(6, RegistrationStatus.NOTREGISTER.getValue());

        long l = initStatement.executeInsert();
        initStatement.clearBindings();
        // -1 from executeInsert means no row was inserted; the same check follows every
        // executeInsert call in this class.
        if (l == -1) {
            throw new CardSdkException("Unable to update the database");
        }
    }

    /**
     * Builds a SingleUseKey from the cursor's current row without moving the cursor. suk_info,
     * idn, atc and hash are stored unencrypted and are wrapped directly, and the raw arrays are
     * zeroed once handed over. With hce true it also decrypts suk_cl_umd and suk_cl_md, so the
     * cursor must select those columns and both must hold data: decryptData throws
     * InvalidInputException on a NULL or empty blob. The remote-payment columns are never read
     * here.
     */
    private SingleUseKey buildSingleUseKey(Cursor cursor, boolean hce) throws CryptoException, InvalidInputException {
        SingleUseKeyContent sukContent = new SingleUseKeyContent();
        byte[] blob = cursor.getBlob(cursor.getColumnIndex("suk_info"));
        byte[] idn = cursor.getBlob(cursor.getColumnIndex("idn"));
        byte[] atc = cursor.getBlob(cursor.getColumnIndex("atc"));
        byte[] hash = cursor.getBlob(cursor.getColumnIndex("hash"));

        sukContent.setInfo(ByteBlock.of(blob));
        sukContent.setIdn(ByteBlock.of(idn));
        sukContent.setAtc(ByteBlock.of(atc));
        sukContent.setHash(ByteBlock.of(hash));

        wipeBytes(blob);
        wipeBytes(idn);
        wipeBytes(atc);
        wipeBytes(hash);

        if (hce) {
            blob = cursor.getBlob(cursor.getColumnIndex("suk_cl_umd"));
            byte[] key = cursor.getBlob(cursor.getColumnIndex("suk_cl_md"));
            sukContent.setSukContactlessUmd(decryptData(blob));
            sukContent.setSessionKeyContactlessMd(decryptData(key));
            wipeBytes(blob);
            wipeBytes(key);
        }

        SingleUseKey singleUseKey = new SingleUseKey();
        // suk_id and card_id are read as text and wrapped with ByteBlock.of, the same string form
        // insertSingleUseKey wrote through getId().asString() and its digitizedCardId argument.
        singleUseKey.setId(ByteBlock.of(cursor.getString(cursor.getColumnIndex("suk_id"))));
        singleUseKey.setContent(sukContent);
        singleUseKey.setDigitizedCardId(ByteBlock.of(cursor.getString(cursor.getColumnIndex("card_id"))));

        return singleUseKey;
    }

    /**
     * Returns null, not an empty array, when the token has no stored statuses, so callers must
     * check for that. Rows come back in query order, one array slot per row, with the array sized
     * from getCount before the loop.
     */
    public TransactionCredentialStatus[] getCredentialStatuses(String tokenUniqueReference) throws InvalidInputException
    {
        if (tokenUniqueReference == null || tokenUniqueReference.isEmpty()) {
            throw new InvalidInputException("Invalid token unique reference");
        }
        SQLiteDatabase readableDb = getReadableDb();
        String concat = "SELECT atc, transaction_credential_status, time_stamp FROM ".concat("table_transaction_credential_status WHERE token_unique_reference = ?");
        Cursor rawQuery = readableDb.rawQuery(concat, new String[]{tokenUniqueReference});
        if (!rawQuery.moveToFirst()) {
            rawQuery.close();
            return null;
        }
        TransactionCredentialStatus[] arr = new TransactionCredentialStatus[rawQuery.getCount()];
        int i = 0;
        do {
            // The integer read from the atc column becomes the first argument of the
            // TransactionCredentialStatus constructor.
            int columnIndex = rawQuery.getInt(rawQuery.getColumnIndex("atc"));
            String statusName = rawQuery.getString(rawQuery.getColumnIndex("transaction_credential_status"));
            // Rows whose status equals UNUSED_ACTIVE, ignoring case, report the current time
            // formatted by DateFormatter; every other status reports its stored time_stamp text.
            // For example, an UNUSED_ACTIVE row saved yesterday is returned with today's time.
            String timestamp = DateFormatter.format(new Date(System.currentTimeMillis()));
            if (!statusName.equalsIgnoreCase(TransactionCredentialStatus.Status.UNUSED_ACTIVE.name())) {
                timestamp = rawQuery.getString(rawQuery.getColumnIndex("time_stamp"));
            }
            TransactionCredentialStatus transactionCredentialStatus = new TransactionCredentialStatus(columnIndex, statusName, timestamp);
            arr[i] = transactionCredentialStatus;
            i++;
        } while (rawQuery.moveToNext());
        rawQuery.close();
        return arr;
    }

    /**
     * Looks up the token for a card in token_unique_reference_list, where card_id is unique, so at
     * most one row matches. No match throws InvalidInputException, and the finally block closes
     * the cursor on both the return and the throw.
     */
    public String getTokenReference(String digitizedCardId) throws InvalidInputException {
        if (digitizedCardId == null || digitizedCardId.isEmpty()) {
            throw new InvalidInputException("Invalid cardId");
        }
        Cursor cursor = getReadableDb().rawQuery(String.format("SELECT %s FROM %s WHERE %s = ?",
                "token_unique_reference", "token_unique_reference_list", "card_id"), new String[]{digitizedCardId});
        try {
            if (!cursor.moveToFirst())
                throw new InvalidInputException("Invalid Digitized Card Id");
            return cursor.getString(cursor.getColumnIndex("token_unique_reference"));

        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Rejects null and empty input, rebuilds the database key, decrypts with ldeDecryption and
     * zeroes the key in the finally block, so the key is wiped whether decryption returns or
     * throws.
     */
    public byte[] decryptData(byte[] bytes) throws CryptoException, InvalidInputException {
        if (bytes == null || bytes.length == 0) {
            throw new InvalidInputException("Invalid input data");
        }
        byte[] key = deriveDbKey();
        try {
            return decryptWithKey(bytes, key);
        } finally {
            wipeBytes(key);
        }
    }

    /**
     * Same key handling as decryptData, but only null is rejected, so an empty array still reaches
     * ldeEncryption.
     */
    public byte[] encryptData(byte[] bytes) throws CryptoException, InvalidInputException {

        if (bytes == null) {
            throw new InvalidInputException("Invalid input data");
        }
        byte[] key = deriveDbKey();

        try {
            return encryptWithKey(bytes, key);
        } finally {
            wipeBytes(key);
        }
    }


    /**
     * Builds the eight tables of a new database. The composite primary keys on suk_list,
     * mobile_keys and the credential-status table are what later make a duplicate insert into
     * those tables fail.
     */
    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE environment_container (cms_mpa_id BLOBv PRIMARY KEY NOT NULL, lde_initialized INTEGER NOT NULL, " +
                "wallet_state INTEGER NOT NULL, remote_url TEXT, mpa_fgp BLOB NOT NULL, alcd TEXT, mno TEXT , " +
                "latitude DOUBLE , longitude DOUBLE , " +
                "wsp_name TEXT , wallet_pin_state INTEGER NOT NULL); ");

        // card_profiles_list holds one row per card_id, with the encrypted profile JSON in
        // card_data and the ProfileState and PinState values stored as integers.
        db.execSQL("CREATE TABLE card_profiles_list (card_id TEXT PRIMARY KEY NOT NULL, " +
                "card_state INTEGER NOT NULL, card_data BLOB NOT NULL, " +
                "card_pin_state INTEGER NOT NULL); ");

        // The key (card_id, atc, suk_id) lets the same suk_id appear again under another ATC or
        // card. The four session-key columns are nullable because insertSingleUseKey binds each
        // one only when present and leaves the others NULL.
        String c = "CREATE TABLE suk_list (suk_id TEXT NOT NULL, suk_info BLOB NOT NULL, suk_cl_umd BLOB, " +
                "suk_cl_md BLOB, suk_rp_umd BLOB, suk_rp_md BLOB, idn BLOB NOT NULL, " +
                "atc BLOB NOT NULL, hash BLOB NOT NULL, card_id TEXT NOT NULL, PRIMARY KEY (card_id,atc,suk_id)); ";
        db.execSQL(c);

        // IF NOT EXISTS matters here because onOpen runs the identical statement on every open.
        db.execSQL("CREATE TABLE IF NOT EXISTS tvl_list (card_id TEXT NOT NULL, tvl_data BLOB NOT NULL NOT NULL  ); ");

        // time_stamp is an INTEGER PRIMARY KEY, which SQLite treats as the rowid, so it is unique
        // across all cards. Two records written in the same millisecond collide, and
        // updateTransactionRecord can address a row by time_stamp alone.
        db.execSQL("CREATE TABLE card_transaction_list (card_id TEXT NOT NULL, time_stamp INTEGER  PRIMARY KEY NOT NULL, " +
                "tx_atc TEXT NOT NULL, tx_date TEXT NOT NULL, transaction_id BLOB, trans_log BLOB NOT NULL  ); ");

        // Allows one value per card, key set and key type; a second insertMobileKey with the same
        // triple violates the key.
        db.execSQL("CREATE TABLE mobile_keys (mobile_keyset_id TEXT, mobile_key_type TEXT NOT NULL, " +
                "mobile_key_value BLOB NOT NULL, card_id TEXT, PRIMARY KEY (card_id,mobile_keyset_id,mobile_key_type)); ");

        // token_unique_reference is the key and card_id is unique, so each token maps to one card
        // and each card to at most one token; getTokenReference and getCardIdForToken both rely on
        // this.
        db.execSQL("CREATE TABLE token_unique_reference_list (token_unique_reference TEXT PRIMARY KEY NOT NULL, card_id TEXT unique); ");

        // (token_unique_reference, atc) is the pair that saveCredentialStatus checks before
        // choosing between update and insert.
        db.execSQL("CREATE TABLE table_transaction_credential_status (token_unique_reference TEXT NOT NULL, " +
                "atc INTEGER, transaction_credential_status TEXT NOT NULL, time_stamp TEXT NOT NULL, PRIMARY KEY (token_unique_reference,atc)); ");

        // A new database holds no data yet, so the random 16-byte "storage" value that the
        // database key includes is created here too, as deriveStorageKey does for upgrades.
        SharedPreferences sharedPreferences = context.getSharedPreferences("DCBP", Context.MODE_PRIVATE);
        // The key_created flag keeps an existing storage value. Writing a new one would change
        // every key deriveDbKey produces and leave blobs that are already encrypted unreadable.
        // apply() updates the in-memory preferences at once and writes them to disk in the
        // background.
        if (!sharedPreferences.getBoolean("key_created", false)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("storage", crypto.getRandomByteArray(16).asString());
            edit.putBoolean("key_created", true);
            edit.apply();
        }
    }

    /**
     * Chooses the migration by old version only. From 2 or 65541 it re-encrypts mobile keys, card
     * profiles and single-use keys and then rebuilds the transaction table. From 3 or 65542 it
     * only rebuilds the transaction table, and from any other version it returns without changing
     * anything.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            case 2:
            case 65541:
                // Each of these reads its whole table into memory, deletes the table's rows and
                // inserts them again encrypted with encryptData; rows whose decryption fails are
                // logged and not written back.
                migrateMobileKeys(db);
                migrateCardProfiles(db);
                migrateSukList(db);
                break;
            case 3:
            case 65542:
                break;
            default:
                return;
        }
        // Reached through the break of both migrating branches; the default branch returns before
        // this line.
        migrateTransactionTable(db);
    }

    /**
     * Only a null mpaId is ignored; an empty one reaches the update like any other id. Whenever no
     * stored cms_mpa_id matches, zero rows change and CardSdkException is thrown. A null or empty
     * URL throws InvalidInputException before any database access.
     */
    public void setRemoteUrl(String mpaId, String url) throws InvalidInputException {
        if (mpaId == null) {
            return;
        }

        if (url == null || url.isEmpty()) {
            throw new InvalidInputException("Invalid input URL: " + url);
        }
        SQLiteStatement updateStatement = getWritableDb().
        compileStatement("UPDATE environment_container SET remote_url = ? WHERE cms_mpa_id = ? ;");
        updateStatement.bindString(1, url);
        updateStatement.bindString(2, mpaId);
        int retVal0 = updateStatement.executeUpdateDelete();
        updateStatement.clearBindings();
        if (retVal0 == 0) {
            throw new CardSdkException("Unable to update the database");
        }
    }

    /**
     * Requires a non-empty mpaId and a status, then writes status.getValue() into wallet_state for
     * the row whose cms_mpa_id equals mpaId. unregister calls this with the id returned by
     * getMpaId.
     */
    public void setWalletState(String mpaId, RegistrationStatus status) throws InvalidInputException {
        if (mpaId == null || mpaId.isEmpty() || status == null) {
            throw new InvalidInputException("Invalid input");
        }
        SQLiteStatement updateStatement =
                getReadableDb().compileStatement("UPDATE environment_container SET wallet_state = ? WHERE cms_mpa_id = ? ;");
        int index = 1;
        updateStatement.bindLong(index++, status.getValue());
        updateStatement.bindString(index, mpaId);
        long retVal = updateStatement.executeInsert();
        updateStatement.clearBindings();
        if (retVal == -1) {
            throw new CardSdkException("Unable to update the database");
        }
    }

    /**
     * Returns NOTREGISTER when environment_container is empty, so an uninitialised store reads as
     * not registered.
     */
    public RegistrationStatus getWalletState() {
        Cursor cursor = getReadableDb().rawQuery("SELECT wallet_state FROM environment_container", null);
        RegistrationStatus status = cursor.moveToFirst()
                ? RegistrationStatus.valueOf(cursor.getInt(cursor.getColumnIndex("wallet_state")))
                : RegistrationStatus.NOTREGISTER;
        cursor.close();
        return status;
    }



    /**
     * Reads the current state first and returns when it already matches. This early return lets
     * unregister set PIN_NOT_SET on an empty environment table: getWalletPinState reports
     * PIN_NOT_SET there, so no update runs, whereas any other state would change zero rows and
     * throw CardSdkException.
     */
    public void setWalletPinState(PinState walletPinState) {
        if (getWalletPinState() == walletPinState) {
            return;
        }
        // Has no WHERE clause, so every environment row is updated; that is one row as long as
        // initEnvironment is the only writer.
        SQLiteStatement updateStatement = getWritableDb().compileStatement("UPDATE environment_container SET wallet_pin_state = ?");
        updateStatement.bindLong(1, walletPinState.getValue());
        int retVal = updateStatement.executeUpdateDelete();
        updateStatement.clearBindings();
        if (retVal == 0) {
            throw new CardSdkException("Unable to update database");
        }
    }

    /**
     * Serialises the profile to JSON, takes its bytes with the platform default charset, encrypts
     * them and stores the card as UNINITIALIZED with PIN_NOT_SET. A card id that is already
     * present throws AlreadyProvisionedException before anything is written, and
     * setCardInitialized later moves the state on. The plaintext and ciphertext arrays are zeroed
     * after a successful insert.
     */
    public void addCardProfile(DigitizedCardProfileWrapper cardProfileWrapper) throws CryptoException, InvalidInputException {
        if (cardProfileWrapper == null) {
            throw new InvalidInputException("Invalid Card Profile");
        }
        String cardId = cardProfileWrapper.getCardId();
        if (cardId == null || cardId.isEmpty()) {
            throw new InvalidInputException("Invalid Digitized card id");
        }
        if (this.cardExists(cardId)) {
            throw new AlreadyProvisionedException(cardId, "Card already provisioned");
        }

        byte[] value = cardProfileWrapper.toDigitizedCardProfile().toJsonString().getBytes();
        byte[] encryptedCardProfile = encryptData(value);
        SQLiteStatement insertStatement =
                getWritableDb().compileStatement("INSERT INTO card_profiles_list " +
                        "( card_id , card_data , card_state , card_pin_state )" +
                        " VALUES (?,?,?,?);");
        insertStatement.bindString(1, cardId);
        insertStatement.bindBlob(2, encryptedCardProfile);
        insertStatement.bindLong(3, ProfileState.UNINITIALIZED.getValue());
        insertStatement.bindLong(4, PinState.PIN_NOT_SET.getValue());
        long id = insertStatement.executeInsert();
        insertStatement.clearBindings();
        if (id == -1) {
            throw new CardSdkException("Unable to update the database");
        }
        wipeBytes(value);
        wipeBytes(encryptedCardProfile);
    }

    /**
     * Counts first so that an empty table returns quietly; without the count, the delete would
     * report zero rows and throw CardSdkException.
     */
    public void clearCredentialStatuses() {
        SQLiteDatabase writableDb = getWritableDb();
        if (DatabaseUtils.queryNumEntries(writableDb, "table_transaction_credential_status") == 0) {
            return;
        }
        SQLiteStatement compileStatement = writableDb.compileStatement("DELETE FROM table_transaction_credential_status ;");
        long executeUpdateDelete = compileStatement.executeUpdateDelete();
        if (executeUpdateDelete == 0) {
            throw new CardSdkException("Unable to update database");
        }
    }

    /**
     * unregister runs first because it reads the MPA id from environment_container to reset the
     * wallet state. After that the environment row is deleted, getInitState reports UNINITIALIZED,
     * and initEnvironment can run again.
     */
    public void resetToInstalledState() {
        logger.log("--------resetMpaToInstalledState-----------");
        unregister();
        SQLiteDatabase db = getWritableDb();
        db.delete("environment_container", null, null);
    }
    /**
     * Clears every per-card table except tvl_list and resets the wallet PIN and registration
     * states. It keeps the environment row with its MPA id, URL and fingerprint.
     */
    public void unregister() {
        logger.log("UnRegister");
        SQLiteDatabase sqLiteDatabase = getWritableDb();
        sqLiteDatabase.delete("mobile_keys", null, null);
        sqLiteDatabase.delete("card_profiles_list", null, null);
        // Goes through deleteAllSuks, which skips an empty table and throws CardSdkException if a
        // delete on a non-empty table reports zero rows.
        this.deleteAllSuks();
        sqLiteDatabase.delete("card_transaction_list", null, null);
        sqLiteDatabase.delete("token_unique_reference_list", null, null);
        sqLiteDatabase.delete("table_transaction_credential_status", null, null);
        setWalletPinState(PinState.PIN_NOT_SET);
        // When no environment row exists, getMpaId returns null, setWalletState throws
        // InvalidInputException and the catch ignores it, so unregister still completes on an
        // uninitialised store.
        try {
            String mpa= getMpaId();
            setWalletState(mpa, RegistrationStatus.NOTREGISTER);
        } catch (InvalidInputException ex) {
        }
    }




    /**
     * Throws IllegalArgumentException instead of returning null when no environment row exists;
     * the finally block closes the cursor either way.
     */
    public ByteBlock getMpaFingerprint() {
        Cursor cursor = getReadableDb().rawQuery("SELECT cms_mpa_id, lde_initialized, remote_url, mpa_fgp FROM environment_container", null);
        try {
            if (cursor.moveToFirst()) {
                return ByteBlock.of(cursor.getBlob(cursor.getColumnIndex("mpa_fgp")));
            }
            throw new IllegalArgumentException("No fingerprint found");
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * An unknown card id reads as PIN_NOT_SET instead of raising an error, which is also the state
     * a new card gets from addCardProfile.
     */
    public PinState getCardPinState(String digitisedCardId) {
        Cursor cursor = getReadableDb().rawQuery("SELECT card_pin_state FROM card_profiles_list WHERE card_id = ?", new String[]{digitisedCardId});
        PinState pinState = cursor.moveToFirst()
                ? PinState.valueOf(cursor.getInt(cursor.getColumnIndex("card_pin_state")))
                : PinState.PIN_NOT_SET;
        cursor.close();
        return pinState;
    }

    /**
     * Returns PIN_NOT_SET when no environment row exists; setWalletPinState relies on this for its
     * early return.
     */
    public PinState getWalletPinState() {
        Cursor cursor = getReadableDb().rawQuery("SELECT wallet_pin_state FROM environment_container", null);
        PinState pinState = cursor.moveToFirst()
                ? PinState.valueOf(cursor.getInt(cursor.getColumnIndex("wallet_pin_state")))
                : PinState.PIN_NOT_SET;
        cursor.close();
        return pinState;
    }

    /**
     * Returns UNINITIALIZED when the environment table is empty. initEnvironment writes
     * INITIALIZED, and resetToInstalledState returns the store to UNINITIALIZED by deleting the
     * row.
     */
    public InitState getInitState() {
        Cursor cursor = getReadableDb().rawQuery("SELECT cms_mpa_id, lde_initialized FROM environment_container", null);
        InitState initState = cursor.moveToFirst()
                ? InitState.valueOf(cursor.getInt(cursor.getColumnIndex("lde_initialized")))
                : InitState.UNINITIALIZED;
        cursor.close();
        return initState;
    }

    /**
     * Throws IllegalArgumentException when the store is not initialised; otherwise it returns the
     * stored URL, which is empty when initEnvironment was given none.
     */
    public String getRemoteUrl() {
        Cursor cursor = getReadableDb().rawQuery("SELECT cms_mpa_id, lde_initialized, remote_url, mpa_fgp FROM environment_container", null);
        try {
            if (!cursor.moveToFirst()) {
                throw new IllegalArgumentException("No RM URL found");
            }
            return cursor.getString(cursor.getColumnIndex("remote_url"));
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Returns null when the store is not initialised; otherwise it returns the id as text, the
     * form that setRemoteUrl and setWalletState bind in their WHERE clauses.
     */
    public String getMpaId() {
        SQLiteDatabase db = getReadableDb();
        Cursor cursor = db.rawQuery("SELECT cms_mpa_id FROM environment_container", null);
        try {
            if (cursor.moveToFirst()) {

                return cursor.getString(cursor.getColumnIndex("cms_mpa_id"));
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Performs no input check: an id that matches no card changes zero rows and throws
     * CardSdkException.
     */
    public void setCardPinState(String digitizedCardId, PinState pinState) {
        SQLiteStatement updateStatement = getWritableDb().compileStatement("UPDATE card_profiles_list SET card_pin_state = ? WHERE card_id = ? ");
        updateStatement.bindLong(1, pinState.getValue());
        updateStatement.bindString(2, digitizedCardId);
        int retVal = updateStatement.executeUpdateDelete();
        updateStatement.clearBindings();
        if (retVal == 0) {
            throw new CardSdkException("Unable to update database");
        }
    }


    /**
     * Decrypts every stored profile into a map keyed by card_id, in the order the query returns
     * the rows. An empty table gives an empty map, and a decryption failure on any row throws out
     * of the whole call.
     */
    public LinkedHashMap<String, DigitizedCardProfile> getCardProfiles() throws CryptoException, InvalidInputException {
        LinkedHashMap<String, DigitizedCardProfile> cardProfiles = new LinkedHashMap<>();
        Cursor cursor = getReadableDb().rawQuery("SELECT card_id, card_data FROM card_profiles_list", null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return cardProfiles;
        }
        do {
            int blobIndex = cursor.getColumnIndex("card_data");
            byte[] cardProfileBytes = cursor.getBlob(blobIndex);
            cardProfiles.put(cursor.getString(cursor.getColumnIndex("card_id")), DigitizedCardProfile.valueOf(decryptData(cardProfileBytes)));
        } while (cursor.moveToNext());
        cursor.close();
        return cardProfiles;
    }

    /**
     * Returns null for an unknown card instead of a default state.
     */
    public ProfileState getCardState(String digitizedCardId) throws InvalidInputException {
        if (digitizedCardId == null || digitizedCardId.isEmpty()) {
            throw new InvalidInputException("Invalid Card identifier");
        }
        ProfileState cardState = null;
        Cursor cursor = getReadableDb().rawQuery(String.format("SELECT %s FROM %s WHERE %s = ?",
                "card_state", "card_profiles_list", "card_id"), new String[]{digitizedCardId});
        if (cursor.moveToFirst()) {
            cardState = ProfileState.valueOf(cursor.getInt(cursor.getColumnIndex("card_state")));
        }
        cursor.close();
        return cardState;
    }

    /**
     * Returns null when the card has no row; getSingleUseKey turns that null into
     * InvalidInputException.
     */
    public DigitizedCardProfile getCardProfile(String digitizedCardId) throws CryptoException, InvalidInputException {
        if (digitizedCardId == null || digitizedCardId.isEmpty()) {
            throw new InvalidInputException("Invalid Digitized card id");
        }
        DigitizedCardProfile cardProfile = null;
        Cursor cursor = getReadableDb().rawQuery(String.format("SELECT %s FROM %s WHERE %s = ?",
                "card_data", "card_profiles_list", "card_id"), new String[]{digitizedCardId});
        if (cursor.moveToFirst()) {
            byte[] bytes = cursor.getBlob(cursor.getColumnIndex("card_data"));
            cardProfile = DigitizedCardProfile.valueOf(decryptData(bytes));
        }
        cursor.close();
        return cardProfile;
    }

    /**
     * Removes profiles, single-use keys, transactions and TVL data for all cards, but leaves
     * mobile keys, token references, credential statuses and the environment row in place;
     * unregister clears a different set of tables.
     */
    public void clearCardData() {
        SQLiteDatabase sqLiteDatabase = getWritableDb();
        sqLiteDatabase.delete("card_profiles_list", null, null);
        sqLiteDatabase.delete("suk_list", null, null);
        sqLiteDatabase.delete("card_transaction_list", null, null);
        sqLiteDatabase.delete("tvl_list", null, null);
    }

    /**
     * Builds the key for encryptData and decryptData with crypto.sha256 over the hash of the
     * ANDROID_ID bytes, followed by HceConstants.MPA_KEY and the bytes of the stored "storage"
     * value. Nothing is cached, so each call reads Settings and the preferences again. A change to
     * ANDROID_ID or to the storage value gives a different key, and existing ciphertext then no
     * longer decrypts.
     */
    private byte[] deriveDbKey() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("DCBP", Context.MODE_PRIVATE);
        String s = Settings.Secure.getString(context.getContentResolver(),
                Settings.Secure.ANDROID_ID);
        // Copies the Android ID to the deviceID preference the first time only. This method never
        // reads the preference back, but deriveStorageKey falls back to it.
        if (sharedPreferences.getString("deviceID", null) == null) {
            sharedPreferences.edit().putString("deviceID", s).apply();
        }
        byte[] temp = s.getBytes();
        byte[] deviceIdHash = null;
        try{
            deviceIdHash = crypto.sha256(temp);
        }
        catch(Exception e){
            throw new RuntimeException("Unable to generate the DB key: " + e);
        }
        // The storage string passes through ByteBlock.of, toBytes, ByteBlock.of and asString
        // before its bytes are taken, whereas deriveStorageKey takes the string's bytes directly.
        // The resulting bytes form the third part of the hash input.
        temp = ByteBlock.of(ByteBlock.of(sharedPreferences.getString("storage", "")).toBytes()).asString().getBytes();
        // The buffer is exactly the sum of the three parts and is filled in the order hash,
        // MPA_KEY, storage bytes; changing the order or any part changes the key.
        byte[]  extended = new byte[deviceIdHash.length + HceConstants.MPA_KEY.length + temp.length];
        System.arraycopy(deviceIdHash, 0, extended, 0, deviceIdHash.length);
        System.arraycopy(HceConstants.MPA_KEY, 0, extended, deviceIdHash.length, HceConstants.MPA_KEY.length);
        System.arraycopy(temp, 0, extended, deviceIdHash.length + HceConstants.MPA_KEY.length, temp.length);

        // The intermediate hash and the storage bytes are zeroed before the final hash, and
        // extended is zeroed in the finally block whether hashing returns or throws.
        wipeBytes(deviceIdHash);
        wipeBytes(temp);
        try{
            return crypto.sha256(extended);
        }
        catch(Exception e){
            throw new RuntimeException("Unable to generate the DB key: " + e);
        }finally{
            wipeBytes(extended);
        }
    }

    /**
     * Derives the key that the migrations in onUpgrade use to decrypt existing rows. It creates
     * the storage value when none exists. It then takes the device id from
     * DeviceIdentifier.deriveDeviceId, falling back first to the saved deviceID preference and
     * then to an empty id, and hashes it with MPA_KEY and the storage string in the same order as
     * deriveDbKey.
     */
    private byte[] deriveStorageKey() {
        byte[] deviceKey = new byte[0];
        SharedPreferences sharedPreferences = context.getSharedPreferences("DCBP", Context.MODE_PRIVATE);
        if (!sharedPreferences.getBoolean("key_created", false)) {
            SharedPreferences.Editor edit = sharedPreferences.edit();
            ByteBlock randomValue = crypto.getRandomByteArray(16);
            edit.putString("storage", randomValue.asString());
            edit.putBoolean("key_created", true);
            edit.apply();
        }

        // A non-null id from DeviceIdentifier is used as it is and saved only when no deviceID is
        // stored yet, so this method never overwrites a stored value.
        String devId = DeviceIdentifier.deriveDeviceId(context);
        if (devId != null) {
            if (sharedPreferences.getString("deviceID", null) == null) {
                sharedPreferences.edit().putString("deviceID", devId).apply();
            }
        } else {
            devId = sharedPreferences.getString("deviceID", null);
            if (devId == null) {
                devId = "";
            }
        }
        deviceKey = devId.getBytes();

        byte[] deviceIdHash = null;
        try{
            deviceIdHash = crypto.sha256(deviceKey);
        }
        catch(Exception e){
            throw new RuntimeException("Unable to generate the DB key: " + e);
        }
        // Unlike deriveDbKey, this takes the storage string's bytes directly.
        byte[]temp = sharedPreferences.getString("storage", "").getBytes();
        byte[] extended = null;
        extended = new byte[deviceIdHash.length + HceConstants.MPA_KEY.length + temp.length];
        System.arraycopy(deviceIdHash, 0, extended, 0, deviceIdHash.length);
        System.arraycopy(HceConstants.MPA_KEY, 0, extended, deviceIdHash.length, HceConstants.MPA_KEY.length);
        System.arraycopy(temp, 0, extended, deviceIdHash.length + HceConstants.MPA_KEY.length, temp.length);

        wipeBytes(deviceIdHash);
        wipeBytes(temp);
        try{
            temp = crypto.sha256(extended);
        }
        catch(Exception e){
            throw new RuntimeException("Unable to generate the DB key: " + e);
        }
        // extended is zeroed only after a successful hash; wiping the returned key is left to the
        // caller.
        wipeBytes(extended);
        return temp;
    }

    /**
     * Both wrappers take the key explicitly, so migrations can decrypt with deriveStorageKey and
     * re-encrypt through encryptData, which uses deriveDbKey.
     */
    private byte[] encryptWithKey(byte[] bytes, byte[] key) throws CryptoException {
        return crypto.ldeEncryption(bytes, key);
    }

    private byte[] decryptWithKey(byte[] bytes, byte[] key) throws CryptoException {
        return crypto.ldeDecryption(bytes, key);
    }

    /**
     * Stores a single-use key for the card unless an equal key is already stored, in which case it
     * returns without writing. The four session-key values are each encrypted and bound only when
     * present, so absent ones stay NULL. suk_info, idn, atc and hash are stored unencrypted, and
     * the row's card id is the digitizedCardId argument. A failed insert throws
     * CardErrorException.
     */
    public void insertSingleUseKey(String digitizedCardId, SingleUseKey sukObject) throws CryptoException, InvalidInputException, CardErrorException {
        if (digitizedCardId == null || digitizedCardId.isEmpty()) {
            throw new InvalidInputException("Invalid Digitized card id");
        }
        if (sukObject == null) {
            throw new InvalidInputException("Invalid Suk");
        }
        SingleUseKeyContent sukContent = sukObject.getContent();
        // hasSingleUseKey searches under the card id held in sukObject, not under the
        // digitizedCardId argument, so the two are expected to name the same card.
        if (!this.hasSingleUseKey(sukObject)) {
            SQLiteStatement insertStatement =
                    getWritableDb().compileStatement(String.format("INSERT INTO %s (%s, %s, %s, %s, %s, %s, %s, %s, %s, %s) VALUES (?,?,?,?,?,?,?,?,?,?);",
                            "suk_list", "suk_info", "suk_id", "suk_cl_umd", "suk_cl_md", "suk_rp_umd", "suk_rp_md", "idn", "atc", "hash", "card_id"));
            insertStatement.bindBlob(1, sukContent.getInfo().toBytes());
            insertStatement.bindString(2, sukObject.getId().asString());
            if (sukContent.getSukContactlessUmd() != null) {
                insertStatement.bindBlob(3, encryptData(sukContent.getSukContactlessUmd().toBytes()));
            }

            if (sukContent.getSessionKeyContactlessMd() != null) {
                insertStatement.bindBlob(4, encryptData(sukContent.getSessionKeyContactlessMd().toBytes()));
            }

            if (sukContent.getSukRemotePaymentUmd() != null) {
                insertStatement.bindBlob(5, encryptData(sukContent.getSukRemotePaymentUmd().toBytes()));
            }

            if (sukContent.getSessionKeyRemotePaymentMd() != null) {
                insertStatement.bindBlob(6, encryptData(sukContent.getSessionKeyRemotePaymentMd().toBytes()));
            }
            insertStatement.bindBlob(7, sukContent.getIdn().toBytes());
            insertStatement.bindBlob(8, sukContent.getAtc().toBytes());
            insertStatement.bindBlob(9, sukContent.getHash().toBytes());
            insertStatement.bindString(10, digitizedCardId);
            long l = insertStatement.executeInsert();
            insertStatement.clearBindings();
            if (l == -1) {
                throw new CardErrorException("SUK already exist");
            }
        }
    }

    /**
     * Loads every stored key of that card through getSingleUseKeys, without the session-key
     * columns, and relies on SingleUseKey's equals through List.contains. Each insert therefore
     * reads and wraps all of the card's keys first.
     */
    private boolean hasSingleUseKey(SingleUseKey sukObject) throws InvalidInputException, CryptoException {
        String digitizedCardId = sukObject.getDigitizedCardId().asString();
        return this.getSingleUseKeys(digitizedCardId).contains(sukObject);
    }

    /**
     * Mobile Keys
     */

    public void insertMobileKey(ByteBlock keyValue, String keySetId, String digitizedCardId, String keyType) throws InvalidInputException, CryptoException {
        // Every argument must be non-null and non-empty; an empty ByteBlock is also rejected, so
        // no empty key value reaches encryptData.
        if (keyValue == null || keyValue.isEmpty()) {
            throw new InvalidInputException("Invalid input keyValue");
        }
        if (keySetId == null || keySetId.isEmpty()) {
            throw new InvalidInputException("Invalid input mobileKeySetId");
        }
        if (digitizedCardId == null || digitizedCardId.isEmpty()) {
            throw new InvalidInputException("Invalid input cardId");
        }
        if (keyType == null || keyType.isEmpty()) {
            throw new InvalidInputException("Invalid input keyType");
        }
        // Only the key value is encrypted; the set id, card id and type stay plain so that
        // getMobileKey can match them in its WHERE clause.
        SQLiteStatement insertStatement =
                getWritableDb().compileStatement("INSERT INTO mobile_keys " +
                        "( mobile_key_value , mobile_keyset_id , card_id , mobile_key_type )" +
                        " VALUES (?,?,?,?);");
        insertStatement.bindBlob(1, encryptData(keyValue.toBytes()));
        insertStatement.bindString(2, keySetId);
        insertStatement.bindString(3, digitizedCardId);
        insertStatement.bindString(4, keyType);

        long cardsAdded = insertStatement.executeInsert();
        insertStatement.clearBindings();
        // Unlike the other writers, a failed insert here throws IllegalArgumentException instead
        // of CardSdkException.
        if (cardsAdded == -1) {
            throw new IllegalArgumentException("Unable to store the mobile key");
        }
    }

    /**
     * Only mobileKeySetId is validated; cardId and mobileKeyType are bound as given and must match
     * the stored row exactly. A missing row throws InvalidInputException, and the decrypted array
     * is zeroed after it is wrapped in the returned ByteBlock.
     */
    public ByteBlock getMobileKey(String mobileKeySetId, String cardId, String mobileKeyType) throws InvalidInputException, CryptoException {
        if (mobileKeySetId == null || mobileKeySetId.isEmpty()) {
            throw new InvalidInputException("Invalid mobileKeySetId");
        }
        ByteBlock mobileKey = null;
        Cursor cursor =
                getReadableDb().rawQuery("SELECT mobile_key_value " +
                                "FROM mobile_keys WHERE mobile_keyset_id = ? AND card_id = ? AND mobile_key_type = ?"
                        , new String[]{mobileKeySetId,
                                cardId, mobileKeyType});
        if (!cursor.moveToFirst()) {
            cursor.close();
            throw new InvalidInputException("LDE: Unable to find the Mobile Key");
        }
        byte[] temp = cursor.getBlob(cursor.getColumnIndex("mobile_key_value"));
        byte[] decrypted = decryptData(temp);
        mobileKey = ByteBlock.of(decrypted);
        cursor.close();
        wipeBytes(decrypted);
        return mobileKey;
    }

    /**
     * Returns the key set id of whichever mobile_keys row the unordered query yields first, for
     * any card, or null when the table is empty.
     */
    public String getMobileKeySetId() {
        String setId = null;
        Cursor cursor = getReadableDb().rawQuery("SELECT mobile_keyset_id FROM mobile_keys", null);
        if (!cursor.moveToFirst()) {
            cursor.close();
            return setId;
        }
        setId = cursor.getString(cursor.getColumnIndex("mobile_keyset_id"));
        cursor.close();
        return setId;
    }

    /**
     * Null or empty ids answer false instead of throwing; any other id answers true when at least
     * one profile row has it.
     */
    public boolean cardExists(String digitizedCardId) {
        if (digitizedCardId == null || digitizedCardId.isEmpty()){
            return false;
        }
        return DatabaseUtils.queryNumEntries(getReadableDb(), "card_profiles_list", "card_id" + " = ?", new String[]{digitizedCardId}) != 0;
    }

    /**
     * Sets card_state to INITIALIZED; an unknown card changes zero rows and throws
     * CardSdkException.
     */
    public void setCardInitialized(String digitizedCardId) throws InvalidInputException {
        if (digitizedCardId == null || digitizedCardId.isEmpty()) {
            throw new InvalidInputException("Invalid Digitized card id");
        }
        SQLiteStatement updateStatement =
                getWritableDb().compileStatement("UPDATE card_profiles_list SET " +
                        "card_state = ? WHERE card_id = ? ;");
        int index = 1;
        updateStatement.bindLong(index++, ProfileState.INITIALIZED.getValue());
        updateStatement.bindString(index, digitizedCardId);
        int retVal = updateStatement.executeUpdateDelete();
        updateStatement.clearBindings();
        if (retVal == 0) {
            throw new CardSdkException("Unable to update the database");
        }
    }

    /**
     * Runs the same update as setCardInitialized but writes SUSPENDED, with the same zero-row
     * check; the card's keys and transactions are not touched.
     */
    public void suspendCard(String digitizedCardId) throws InvalidInputException {
        if (digitizedCardId == null || digitizedCardId.isEmpty()) {
            throw new InvalidInputException("Invalid Digitized card id");
        }
        SQLiteStatement updateStatement =
                getWritableDb().compileStatement("UPDATE card_profiles_list SET " +
                        "card_state = ? WHERE card_id = ? ;");
        int index = 1;
        updateStatement.bindLong(index++, ProfileState.SUSPENDED.getValue());
        updateStatement.bindString(index, digitizedCardId);
        int retVal = updateStatement.executeUpdateDelete();
        updateStatement.clearBindings();
        if (retVal == 0) {
            throw new CardSdkException("Unable to update the database");
        }
    }

    /**
     * Counts the card's keys first, so a card with no keys returns quietly instead of failing the
     * zero-row check.
     */
    public void deleteSuksForCard(String digitizedCardId) throws InvalidInputException {
        if (digitizedCardId == null || digitizedCardId.isEmpty()) {
            throw new InvalidInputException("Invalid Digitized card id");
        }
        SQLiteDatabase writableDb = getWritableDb();
        if (DatabaseUtils.queryNumEntries(writableDb, "suk_list", "card_id" + " = ? ", new String[]{digitizedCardId}) == 0) {
            return;
        }
        SQLiteStatement compileStatement = writableDb.compileStatement("DELETE FROM suk_list WHERE card_id = ? ;");
        int i = 1;
        compileStatement.bindString(i, digitizedCardId);
        long executeUpdateDelete = compileStatement.executeUpdateDelete();
        compileStatement.clearBindings();
        if (executeUpdateDelete == 0) {
            throw new CardSdkException("Unable to update the database");
        }
    }

    /**
     * Deletes one single-use key of the card (a key the payment engine has used).
     */
    public void deleteSingleUseKey(String digitizedCardId, String sukId) throws InvalidInputException {
        // Unlike the other deletes, this neither counts first nor checks the result, so deleting a
        // key that is not stored does nothing. Because atc is part of the primary key, every row
        // of the card with this suk_id is removed, whatever its ATC.
        if (digitizedCardId == null || digitizedCardId.isEmpty() || sukId == null) {
            throw new InvalidInputException("Invalid Digitized card id");
        }
        getWritableDb().delete("suk_list", "card_id = ? AND suk_id = ?", new String[]{digitizedCardId, sukId});
    }

    /**
     * Deletes only the profile row; the card's single-use keys, mobile keys, transactions, token
     * reference and credential statuses stay until their own delete methods run. An unknown id
     * returns quietly.
     */
    public void deleteCard(String cardId) throws InvalidInputException {
        if (cardId == null || cardId.isEmpty()) {
            throw new InvalidInputException("Invalid CardId");
        }
        SQLiteDatabase writableDb = getWritableDb();
        if (DatabaseUtils.queryNumEntries(writableDb, "card_profiles_list", "card_id" + " = ? ", new String[]{cardId}) == 0) {
            return;
        }
        SQLiteStatement compileStatement = writableDb.compileStatement("DELETE FROM card_profiles_list WHERE card_id = ? ;");
        int i = 1;
        compileStatement.bindString(i, cardId);
        long executeUpdateDelete = compileStatement.executeUpdateDelete();
        compileStatement.clearBindings();
        if (executeUpdateDelete == 0) {
            throw new CardSdkException("Unable to update the database");
        }
    }

    /**
     * Returns every key stored for the card in query order, or an empty list. The select list
     * leaves out the session-key columns, which is why buildSingleUseKey is called with false.
     */
    public List<SingleUseKey> getSingleUseKeys(String digitizedCardId) throws CryptoException, InvalidInputException {
        if (digitizedCardId == null || digitizedCardId.isEmpty()) {
            throw new InvalidInputException("Invalid Digitized card id");
        }
        List<SingleUseKey> suks = new ArrayList<>();
        Cursor cursor = getReadableDb().rawQuery("SELECT suk_id, suk_info, atc, idn, atc, hash, card_id FROM suk_list WHERE card_id = ?"
                , new String[]{digitizedCardId});
        SingleUseKey key = null;
        if (!cursor.moveToFirst()) {
            cursor.close();
            return suks;
        }
        do {
            key = this.buildSingleUseKey(cursor, false);
            suks.add(key);
        } while (cursor.moveToNext());
        cursor.close();
        logger.log("Number of returned SUK: " + suks.size());
        return suks;
    }

    /**
     * Requires the card profile to exist, and returns the first key row the unordered query yields
     * or null when the card has none. SELECT * brings in the contactless columns, which are
     * decrypted only when the profile reports contactless support.
     */
    public SingleUseKey getSingleUseKey(String digitizedCardId) throws CryptoException, InvalidInputException {
        logger.log("Get SUK");
        if (digitizedCardId == null || digitizedCardId.isEmpty()) {
            throw new InvalidInputException("Invalid Digitized card id");
        }
        SingleUseKey singleUseKey = null;
        DigitizedCardProfile digitizedCardProfile = getCardProfile(digitizedCardId);
        if (digitizedCardProfile == null) {
            throw new InvalidInputException("Invalid Digitized card id: Profile not found");
        }
        Cursor cursor = getReadableDb().rawQuery("SELECT * FROM suk_list WHERE card_id = ?", new String[]{digitizedCardId});
        if (cursor.moveToFirst()) {
            boolean cl = digitizedCardProfile.getContactlessSupported();
            singleUseKey = this.buildSingleUseKey(cursor, cl);
        }
        cursor.close();
        return singleUseKey;
    }

    /**
     * The argument is matched against suk_list.card_id; the result is the number of keys stored
     * under that value, cast from long to int.
     */
    public int countSuks(String tokenUniqueReference) throws InvalidInputException {
        if (tokenUniqueReference == null || tokenUniqueReference.isEmpty()) {
            throw new InvalidInputException("Invalid Digitized card id");
        }
        return (int) DatabaseUtils.queryNumEntries(getReadableDb(), "suk_list", "card_id = ?", new String[]{tokenUniqueReference});
    }

    /**
     * Keeps at most maxTransactions records per card. Below the cap it inserts a new row stamped
     * with the current time; at the cap it overwrites that card's oldest row in place. An invalid
     * transaction throws InvalidTransactionException before the database is touched.
     */
    public void recordTransaction(CardTransaction cardTransaction) throws TooManyTransactionsException, InvalidTransactionException {
        if (!cardTransaction.isValid())
            throw new InvalidTransactionException("Invalid transaction mLogger input");
        SQLiteDatabase db = getWritableDb();
        ContentValues transactionValues = new ContentValues();
        try {
            Cursor cursor = db.rawQuery("SELECT card_id, time_stamp, trans_log " +
                    "FROM card_transaction_list WHERE card_id = ? " +
                    "ORDER BY time_stamp DESC LIMIT " + 10, new String[]{cardTransaction.getCardId()});
            // Because of LIMIT 10, getCount is at most 10, so this throw applies only when
            // maxTransactions is set below that, for example 5 with 7 stored rows.
            if (cursor.getCount() > maxTransactions)
                throw new TooManyTransactionsException("More than 10 transactions in the database");
            // Rows come back newest first, so moveToLast lands on the oldest. For example, ten
            // rows stamped 1000 to 1009 put 1000 last, and that row is rewritten with the new
            // transaction and the current time.
            if (cursor.getCount() == maxTransactions) {
                cursor.moveToLast();
                int index = cursor.getColumnIndex("time_stamp");
                long transactionToDeleteTimeStamp = cursor.getLong(index);
                cursor.close();
                // The cursor is closed before the update, and the oldest row is identified by its
                // time_stamp alone, which the schema keeps unique across cards.
                updateTransactionRecord(db, transactionToDeleteTimeStamp, cardTransaction);
            } else {
                cursor.close();
                insertTransactionRecord(db, cardTransaction, Long.toString(System.currentTimeMillis()));
            }
        } finally {
            wipeValues(transactionValues);
            transactionValues.clear();
        }
    }

    /**
     * Packs the transaction into the trans_log layout that parseTransaction reads back: card id
     * bytes, a 4-byte unpredictable number, one type byte, a force-online byte and a retry byte (1
     * or 0), a 6-byte amount and a 2-byte currency. Zero blocks built from new byte arrays are
     * used in place of any null field, and non-null fields must have these lengths.
     * parseTransaction assumes a 17-byte card id, giving 17 + 4 + 1 + 1 + 1 + 6 + 2 = 32 bytes; a
     * card id of another length shifts every later field.
     */
    private ByteBlock serializeTransaction(final CardTransaction cardTransaction) {
        ByteBlock trans_log = ByteBlock.of(cardTransaction.getCardId());
        ByteBlock padding;
        padding = cardTransaction.getUnpredictableNumber() == null ?
                ByteBlock.padded(new byte[4],4) : cardTransaction.getUnpredictableNumber();
        trans_log.append(padding);
        trans_log.append(cardTransaction.getTransactionType());
        trans_log.append((byte) (cardTransaction.isForceOnline() ? 1 : 0));
        trans_log.append((byte) (cardTransaction.isRetryAllowed() ? 1 : 0));
        padding = cardTransaction.getAmount() == null ?
                ByteBlock.padded(new byte[6],6) :cardTransaction.getAmount();
        trans_log.append(padding);
        padding = cardTransaction.getCurrency() == null ?
                ByteBlock.padded(new byte[2],2) :cardTransaction.getCurrency();
        trans_log.append(padding);

        return trans_log;
    }

    /**
     * time_stamp is bound as a string but goes into an INTEGER PRIMARY KEY column, where SQLite
     * stores numeric text as an integer, so the DESC ordering in the queries sorts by number.
     * transaction_id stays NULL when the transaction has none.
     */
    private void insertTransactionRecord(SQLiteDatabase database, CardTransaction cardTransaction, String timeStamp) {
        String sqliteInsert = "INSERT INTO card_transaction_list (" +
                " card_id " +
                ", time_stamp " +
                ", tx_atc " +
                ", tx_date " +
                ", transaction_id " +
                ", trans_log " +
                ") " +
                " VALUES (?,?,?,?,?,?);";
        SQLiteStatement compiledStatement = database.compileStatement(sqliteInsert);
        compiledStatement.bindString(1, cardTransaction.getCardId());
        compiledStatement.bindString(2, timeStamp);
        compiledStatement.bindString(3, cardTransaction.getAtc().asString());
        compiledStatement.bindString(4, cardTransaction.getDate().asString());
        if(cardTransaction.getTransactionId() != null)
            compiledStatement.bindBlob(5, cardTransaction.getTransactionId().toBytes());
        compiledStatement.bindBlob(6, serializeTransaction(cardTransaction).toBytes());
        long id = compiledStatement.executeInsert();
        compiledStatement.clearBindings();
        if (id == -1) {
            throw new CardSdkException("Unable to update the database");
        }
    }

    /**
     * Rewrites every column of the row stamped timeStampToBeReplaced, including its time_stamp,
     * which becomes the current time, so the row moves to the newest position. Zero changed rows
     * throws CardSdkException.
     */
    private void updateTransactionRecord(SQLiteDatabase db, long timeStampToBeReplaced, CardTransaction cardTransaction) {
        String sqliteUpdate = "UPDATE card_transaction_list SET " +
                "card_id = ? , " +
                "time_stamp = ? " +
                " , tx_atc = ? " +
                " , tx_date = ? " +
                " , transaction_id = ? " +
                " , trans_log = ? " +
                " WHERE time_stamp = ? ;";
        SQLiteStatement compiledStatement = db.compileStatement(sqliteUpdate);
        compiledStatement.bindString(1, cardTransaction.getCardId());
        compiledStatement.bindString(2, Long.toString(System.currentTimeMillis()));
        compiledStatement.bindString(3, cardTransaction.getAtc().asString());
        compiledStatement.bindString(4, cardTransaction.getDate().asString());
        compiledStatement.bindBlob(5, cardTransaction.getTransactionId().toBytes());
        compiledStatement.bindBlob(6, serializeTransaction(cardTransaction).toBytes());
        compiledStatement.bindString(7, Long.toString(timeStampToBeReplaced));
        int result = compiledStatement.executeUpdateDelete();
        compiledStatement.clearBindings();
        if (result == 0 ) {
            throw new CardSdkException("Unable to update the database");
        }
    }

    /**
     * Counts first so that a card without records returns quietly.
     */
    public void deleteTransactionsForCard(String digitizedCardId) throws InvalidInputException {
        if (digitizedCardId == null || digitizedCardId.isEmpty()) {
            throw new InvalidInputException("Invalid Digitized card id");
        }
        SQLiteDatabase writableDb = getWritableDb();
        if (DatabaseUtils.queryNumEntries(writableDb, "card_transaction_list", "card_id" + " = ? ", new String[]{digitizedCardId}) == 0) {
            return;
        }
        SQLiteStatement compileStatement = writableDb.compileStatement("DELETE FROM card_transaction_list WHERE card_id = ? ;");
        int i = 1;
        compileStatement.bindString(i, digitizedCardId);
        long executeUpdateDelete = compileStatement.executeUpdateDelete();
        compileStatement.clearBindings();
        if (executeUpdateDelete == 0) {
            throw new CardSdkException("Unable to update the database");
        }
    }

    /**
     * Returns the card's ten newest records, newest first, or an empty list. A NULL transaction_id
     * is passed on as ByteBlock.of(""), so parseTransaction always receives a block.
     */
    public List<CardTransaction> getTransactions(String digitizedCardId) throws InvalidInputException {
        if (digitizedCardId == null || digitizedCardId.isEmpty()) {
            throw new InvalidInputException("Invalid Digitized card id");
        }
        List<CardTransaction> arrayList = new ArrayList<>();
        Cursor cursor = getReadableDb().rawQuery("SELECT card_id, time_stamp, tx_atc, tx_date, transaction_id, trans_log FROM card_transaction_list WHERE card_id = ? ORDER BY time_stamp DESC LIMIT 10", new String[]{digitizedCardId});
        if (!cursor.moveToFirst()) {
            cursor.close();
            return arrayList;
        }
        do {
            int columnIndex = cursor.getColumnIndex("trans_log");
            byte[] blob = cursor.getBlob(columnIndex);
            String txAtc = cursor.getString(cursor.getColumnIndex("tx_atc"));
            String txDate = cursor.getString(cursor.getColumnIndex("tx_date"));
            byte[] transactionId = cursor.getBlob(cursor.getColumnIndex("transaction_id"));
            arrayList.add(parseTransaction(ByteBlock.of(txAtc), ByteBlock.of(txDate), transactionId!=null ? ByteBlock.of(transactionId) : ByteBlock.of(""), ByteBlock.of(blob)));
        } while (cursor.moveToNext());
        cursor.close();
        return arrayList;
    }
    /**
     * Reads trans_log at the fixed offsets that serializeTransaction writes: slices (0,17) card
     * id, (17,21) unpredictable number, byte 21 type, bytes 22 and 23 the flags (only the value 1
     * reads as true), (24,30) amount and (30,32) currency. Anything after that is ignored.
     */
    private CardTransaction parseTransaction(ByteBlock txAtc, ByteBlock date, ByteBlock txTransactionId, ByteBlock trans_log_details) {
        ByteBlock cardId = trans_log_details.slice(0, 17);
        ByteBlock unpredictable = trans_log_details.slice(17, 21);
        byte transactionType = trans_log_details.byteAt(21);
        boolean forceOnline = trans_log_details.byteAt(22) == 1;
        boolean retryAllowed = trans_log_details.byteAt(23) == 1;
        ByteBlock amount = trans_log_details.slice(24, 30);
        ByteBlock currency = trans_log_details.slice(30,32);
        return CardTransaction.create(cardId.asString(), unpredictable, txAtc, date, amount, currency,
                transactionType, txTransactionId, forceOnline, retryAllowed);
    }
    /**
     * Zeroes the ByteBlock and byte[] values held in a ContentValues; a null argument is ignored.
     */
    private void wipeValues(ContentValues contentValues) {
        if (contentValues == null) {
            return;
        }
        for (String name : contentValues.keySet()) {
            Object object = contentValues.get(name);
            if (object instanceof ByteBlock) {
                wipeBlock((ByteBlock) object);
            }
            if (object instanceof String) {
                object = "000000";
            }
            if (object instanceof byte[]) {
                wipeBytes((byte[]) object);
            }
        }
    }

    /**
     * Stores the token-to-card mapping and returns the new rowid. Both columns are unique, so a
     * token or card that already has a mapping cannot be added again.
     */
    public long insertTokenReference(String tokenUniqueReferenceId, String digitizedCardId) throws InvalidInputException {
        if (tokenUniqueReferenceId == null || tokenUniqueReferenceId.length() == 0) {
            throw new InvalidInputException("Invalid Token unique reference");
        }
        if (digitizedCardId == null || digitizedCardId.length() == 0) {
            throw new InvalidInputException("Invalid CardId");
        }
        String insert = "INSERT INTO token_unique_reference_list ( token_unique_reference , card_id )  VALUES (?,?);";
        SQLiteStatement compFile = getWritableDb().compileStatement(insert);
        compFile.bindString(1, tokenUniqueReferenceId);
        compFile.bindString(2, digitizedCardId);
        long result = compFile.executeInsert();
        compFile.clearBindings();
        if (result == -1) {
            throw new CardSdkException("Unable to update the database");
        }
        return result;
    }

    /**
     * Counts first so that a card without a token returns quietly; otherwise its single mapping is
     * removed.
     */
    public void deleteTokenReferences(String digitizedCardId) throws InvalidInputException {
        if (digitizedCardId == null || digitizedCardId.isEmpty()) {
            throw new InvalidInputException("Invalid card id");
        }
        SQLiteDatabase writableDb = getWritableDb();
        if (DatabaseUtils.queryNumEntries(writableDb, "token_unique_reference_list", "card_id = ? ", new String[]{digitizedCardId}) == 0) {
            return;
        }
        SQLiteStatement compileStatement = getWritableDb().compileStatement("DELETE FROM token_unique_reference_list WHERE card_id = ?;");
        int i = 1;
        compileStatement.bindString(i, digitizedCardId);
        long executeUpdateDelete = compileStatement.executeUpdateDelete();
        compileStatement.clearBindings();
        if (executeUpdateDelete == 0) {
            throw new CardSdkException("Unable delete token");
        }
    }

    /**
     * Does the reverse of getTokenReference. An unknown token throws InvalidInputException, and
     * the finally block closes the cursor.
     */
    public String getCardIdForToken(String tokenUniqueReference) throws InvalidInputException {
        if (tokenUniqueReference == null || tokenUniqueReference.isEmpty()) {
            throw new InvalidInputException("Invalid token unique reference");
        }
        Cursor rawQuery = getReadableDb().rawQuery(String.format("SELECT %s FROM %s WHERE %s = ?", "card_id", "token_unique_reference_list", "token_unique_reference"), new String[]{tokenUniqueReference});
        try {
            if (!rawQuery.moveToFirst()) {
                throw new InvalidInputException("Invalid token unique reference");
            }
            return rawQuery.getString(rawQuery.getColumnIndex("card_id"));
        } finally {
            if (rawQuery != null) {
                rawQuery.close();
            }
        }
    }

    /**
     * Counts first so that an empty table returns quietly, which lets unregister call this on a
     * store with no keys.
     */
    public void deleteAllSuks() {
        SQLiteDatabase writableDatabase = getWritableDb();
        if (DatabaseUtils.queryNumEntries(writableDatabase, "suk_list") == 0) {
            return;
        }
        SQLiteStatement EXECUTE = writableDatabase.compileStatement("DELETE FROM suk_list;");
        int executeUpdateDelete = EXECUTE.executeUpdateDelete();
        EXECUTE.clearBindings();
        if (executeUpdateDelete == 0) {
            throw new CardSdkException("Unable to update the database");
        }
    }

    /**
     * Upserts one status keyed by token and ATC: an existing row is updated, otherwise a new one
     * is inserted. The ATC is passed to the count as text, and SQLite applies the atc column's
     * INTEGER affinity to it, so "5" matches a stored 5.
     */
    public void saveCredentialStatus(TransactionCredentialStatus transactionCredentialStatus, String tokenUniqueReference) throws InvalidInputException {
        if (transactionCredentialStatus == null || transactionCredentialStatus.getStatus() == null || transactionCredentialStatus.getStatus().isEmpty()) {
            throw new InvalidInputException("Invalid transaction credential status");
        }
        if (tokenUniqueReference == null || tokenUniqueReference.isEmpty()) {
            throw new InvalidInputException("Invalid token unique reference");
        }
        SQLiteDatabase writableDb = getWritableDb();
        boolean exists = DatabaseUtils.queryNumEntries(writableDb, "table_transaction_credential_status", "token_unique_reference" + " = ? AND " + "atc" + " = ?", new String[]{tokenUniqueReference, String.valueOf(transactionCredentialStatus.getAtc())}) > 0;
        if (exists) {
            updateCredentialStatus(tokenUniqueReference, transactionCredentialStatus);
        } else {
            insertCredentialStatus(tokenUniqueReference, transactionCredentialStatus);
        }
    }

    /**
     * Overwrites the status and timestamp of an existing (token, atc) row; zero changed rows
     * throws CardSdkException.
     */
    private void updateCredentialStatus(String tokenUniqueReference, TransactionCredentialStatus transactionCredentialStatus) {
        SQLiteStatement compFile = getWritableDb().compileStatement("UPDATE table_transaction_credential_status SET transaction_credential_status = ? , time_stamp = ? WHERE token_unique_reference = ? AND atc = ? ;");
        compFile.bindString(1, transactionCredentialStatus.getStatus());
        compFile.bindString(2, transactionCredentialStatus.getTimestamp());
        compFile.bindString(3, tokenUniqueReference);
        compFile.bindLong(4, transactionCredentialStatus.getAtc());
        long executeUpdateDelete = compFile.executeUpdateDelete();
        compFile.clearBindings();
        if (executeUpdateDelete == 0) {
            throw new CardSdkException("Unable to update database");
        }
    }

    /**
     * The status and timestamp must be non-null, because both columns are NOT NULL and bindString
     * rejects null.
     */
    private void insertCredentialStatus(String tokenUniqueReference, TransactionCredentialStatus transactionCredentialStatus) {
        SQLiteStatement compFile = getWritableDb().compileStatement("INSERT INTO table_transaction_credential_status ( token_unique_reference , atc , transaction_credential_status , time_stamp )  VALUES (?,?,?,?);");
        compFile.bindString(1, tokenUniqueReference);
        compFile.bindLong(2, transactionCredentialStatus.getAtc());
        compFile.bindString(3, transactionCredentialStatus.getStatus());
        compFile.bindString(4, transactionCredentialStatus.getTimestamp());
        long rowId = compFile.executeInsert();
        compFile.clearBindings();
        if (rowId == -1) {
            throw new CardSdkException("Unable to update database");
        }
    }

    /**
     * Removes every status of the token; counting first lets a token without statuses return
     * quietly.
     */
    public void deleteCredentialStatuses(String tokenUniqueReference) throws InvalidInputException {
        if (tokenUniqueReference == null || tokenUniqueReference.isEmpty()) {
            throw new InvalidInputException("Invalid token unique reference");
        }
        SQLiteDatabase writableDb = getWritableDb();
        if (DatabaseUtils.queryNumEntries(writableDb, "table_transaction_credential_status", "token_unique_reference" + " = ? ", new String[]{tokenUniqueReference}) == 0) {
            return;
        }
        SQLiteStatement compFile = writableDb.compileStatement("DELETE FROM table_transaction_credential_status WHERE token_unique_reference = ? ;");
        int i = 1;
        compFile.bindString(i, tokenUniqueReference);
        long rowId = compFile.executeUpdateDelete();
        compFile.clearBindings();
        if (rowId == 0) {
            throw new CardSdkException("Unable to update database");
        }
    }

    /**
     * Deletes the token's statuses except those whose text equals UNUSED_ACTIVE.toString()
     * exactly. The comparison here is case-sensitive, while getCredentialStatuses matches
     * UNUSED_ACTIVE ignoring case.
     */
    public void deleteNonUnusedStatuses(String tokenUniqueReference) throws InvalidInputException {
        if (tokenUniqueReference == null || tokenUniqueReference.isEmpty()) {
            throw new InvalidInputException("Invalid token unique reference");
        }
        SQLiteDatabase writableDb = getWritableDb();
        if (DatabaseUtils.queryNumEntries(writableDb,"table_transaction_credential_status",
                "token_unique_reference = ? AND ".concat("transaction_credential_status") + " != ?",new String[]{tokenUniqueReference, TransactionCredentialStatus.Status.UNUSED_ACTIVE.toString()}) == 0) {
            return;
        }
        SQLiteStatement compFile = writableDb.compileStatement("DELETE FROM table_transaction_credential_status " +
                "WHERE token_unique_reference = ? AND transaction_credential_status != ?;");
        int i = 1;
        int i2 = i + 1;
        compFile.bindString(i, tokenUniqueReference);
        compFile.bindString(i2, TransactionCredentialStatus.Status.UNUSED_ACTIVE.toString());
        long executeUpdateDelete = compFile.executeUpdateDelete();
        compFile.clearBindings();
        if (executeUpdateDelete == 0) {
            throw new CardSdkException("Unable to update database");
        }
    }

    /**
     * Counts the rows in card_profiles_list, one per provisioned card.
     */
    public long countCards() {
        return DatabaseUtils.queryNumEntries(getWritableDb(), "card_profiles_list");
    }

    /**
     * Starts from ByteBlock.fromInt(0) and appends each atc blob of the card in query order; a
     * card with no keys returns that starting block alone.
     */
    public ByteBlock getAtcBytes(String cardId) throws InvalidInputException {
        if (cardId == null || cardId.isEmpty()) {
            throw new InvalidInputException("Invalid CardId");
        }
        ByteBlock ret = ByteBlock.fromInt(0);
        Cursor rawQuery = getReadableDb().rawQuery("SELECT atc FROM suk_list WHERE card_id = ?", new String[]{cardId});
        if (!rawQuery.moveToFirst()) {
            rawQuery.close();
            return ret;
        }
        do {
            ret.append(ByteBlock.of(rawQuery.getBlob(rawQuery.getColumnIndex("atc"))));
        } while (rawQuery.moveToNext());
        rawQuery.close();
        return ret;
    }

    /**
     * Finds the first record whose tx_atc and tx_date texts match, across all cards; with no match
     * it returns ByteBlock.fromInt(0) instead of null.
     */
    public ByteBlock findTransactionId(ByteBlock transactionDateTime, ByteBlock transactionAtc) {
        Cursor cursor = getReadableDb().rawQuery("SELECT transaction_id " +
                "FROM card_transaction_list WHERE tx_atc = ? AND tx_date = ? "
                , new String[]{transactionAtc.asString(), transactionDateTime.asString()});
        byte[] transactionId;
        if (!cursor.moveToFirst()) {
            cursor.close();
            return ByteBlock.fromInt(0);
        }
        transactionId = cursor.getBlob(cursor.getColumnIndex("transaction_id"));
        cursor.close();
        return ByteBlock.of(transactionId);
    }

    // Walks the message in 2000-character chunks; the chunks are not used.
    public void logInChunks(String message) {
        if (message.length() > 2000) {
            while (message.length() > 2000) {
                message.substring(0, 2000);
                message = message.substring(2000);
            }
        }
    }

    /**
     * onUpgrade never creates tvl_list, so this IF NOT EXISTS statement makes sure the table is
     * present on every open, including on upgraded databases.
     */
    @Override
    public void onOpen(final SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS tvl_list (card_id TEXT NOT NULL, tvl_data BLOB NOT NULL NOT NULL  ); ");
    }

    /**
     * Rebuilds card_transaction_list with the current schema. Each row's trans_log is parsed by
     * parseTransactionRecord together with the row's time_stamp, the table is dropped and
     * recreated, and each record is written back through insertTransactionRecord. An empty table
     * is simply dropped and recreated. The records exist only in memory between the drop and the
     * reinsertion.
     */
    private void migrateTransactionTable(SQLiteDatabase db) {
        List<CardDataProfile> profiles = new ArrayList<>();

        String selectQuery = "SELECT card_id, time_stamp, trans_log FROM card_transaction_list";
        try (Cursor cursor = db.rawQuery(selectQuery, null)) {
            if (!cursor.moveToFirst()) {
                cursor.close();

                String dropQueryTransaction = "DROP TABLE IF EXISTS card_transaction_list";
                db.execSQL(dropQueryTransaction);

                String createTransactionTable = "CREATE TABLE " + "card_transaction_list" + " ("
                        + "card_id" + " TEXT NOT NULL, "
                        + "time_stamp" + " INTEGER  PRIMARY KEY NOT NULL, "
                        + "tx_atc" + " TEXT NOT NULL, "
                        + "tx_date" + " TEXT NOT NULL, "
                        + "transaction_id" + " BLOB, "
                        + "trans_log" + " BLOB NOT NULL "
                        + " ); ";
                db.execSQL(createTransactionTable);

                return;
            } else {
                do {
                    byte[] blob = cursor.getBlob(cursor.getColumnIndex("trans_log"));
                    String timestamp = cursor.getString(cursor.getColumnIndex("time_stamp"));
                    profiles.add(parseTransactionRecord(ByteBlock.of(blob), timestamp));
                } while (cursor.moveToNext());
            }
        }
        String dropQueryTransaction = "DROP TABLE IF EXISTS card_transaction_list";
        db.execSQL(dropQueryTransaction);

        String createTransactionTable = "CREATE TABLE " + "card_transaction_list" + " ("
                + "card_id" + " TEXT NOT NULL, "
                + "time_stamp" + " INTEGER  PRIMARY KEY NOT NULL, "
                + "tx_atc" + " TEXT NOT NULL, "
                + "tx_date" + " TEXT NOT NULL, "
                + "transaction_id" + " BLOB, "
                + "trans_log" + " BLOB NOT NULL "
                + " ); ";
        db.execSQL(createTransactionTable);


        if (profiles.isEmpty()) {
            return;
        } else {
            for (CardDataProfile profile : profiles) {
                insertTransactionRecord(db, transactionFromRecord(profile), profile.getDescription());

            }
        }

    }

    /**
     * Passes the parsed fields to CardTransaction.create in the order shown, with a transaction id
     * of ByteBlock.fromInt(0) and both flags false.
     */
    private CardTransaction transactionFromRecord(CardDataProfile profile) {
        return CardTransaction.create(profile.getLabel(),
                profile.getSecondaryData(),
                profile.getPrimaryData(),
                profile.getTrack2Data(),
                profile.getCardData(),
                profile.getIssuerData(),
                profile.getFormat(),
                ByteBlock.fromInt(0),
                false,false);
    }

    /**
     * Cuts a stored trans_log at fixed offsets up to byte 45: slice (0,17) is read as text, and
     * the later slices and single bytes run through (43,45). Bytes 32 and 33 count as true only
     * when they equal 1, and key is stored in the profile alongside the fields.
     */
    private CardDataProfile parseTransactionRecord(ByteBlock tvl, String key) {
        CardDataProfile profile;
        ByteBlock eid = tvl.slice(0, 17);
        ByteBlock cardId = tvl.slice(17, 21);
        ByteBlock cardNumber = tvl.slice(21, 23);
        byte sukHint = tvl.byteAt(23);
        ByteBlock expiryDate = tvl.slice(24, 32);
        byte cl = tvl.byteAt(32);
        byte cvmReset = tvl.byteAt(33);
        ByteBlock profileFlags = tvl.slice(34, 37);
        ByteBlock profileParameters = tvl.slice(37, 43);
        ByteBlock padding = tvl.slice(43, 45);
        profile = new CardDataProfile(eid.asString(), cardId, cardNumber, sukHint, expiryDate, cl == 1, cvmReset == 1, profileFlags, profileParameters, padding, key);
        return profile;

    }

    /**
     * Re-encrypts the session-key columns of every single-use key. Each non-null column is
     * decrypted with a freshly derived deriveStorageKey result, the whole table is cleared, and
     * each record is inserted again through encryptData. info, idn, atc, hash and card_id are
     * carried over unchanged, with hash read and rebound as text.
     */
    private void migrateSukList(SQLiteDatabase db) {
        String SELECT_200 = "SELECT suk_info, suk_id, suk_cl_umd, suk_cl_md, suk_rp_umd, suk_rp_md, idn, atc, hash, card_id FROM suk_list";
        Cursor c200 = db.rawQuery(SELECT_200, null);
        if (c200.moveToFirst()) {
            SukRecord[] sukRecords = new SukRecord[c200.getCount()];
            int i = 0;
            do {
                try {
                    byte[] suk_info = c200.getBlob(c200.getColumnIndex("suk_info"));
                    String id = c200.getString(c200.getColumnIndex("suk_id"));
                    byte[] suk_cl_umd = c200.getBlob(c200.getColumnIndex("suk_cl_umd"));
                    if (suk_cl_umd != null) {
                        suk_cl_umd = decryptWithKey(suk_cl_umd, deriveStorageKey());
                    }
                    byte[] suk_cl_md = c200.getBlob(c200.getColumnIndex("suk_cl_md"));
                    if (suk_cl_md != null) {
                        suk_cl_md = decryptWithKey(suk_cl_md, deriveStorageKey());
                    }
                    byte[] suk_rp_umd = c200.getBlob(c200.getColumnIndex("suk_rp_umd"));
                    if (suk_rp_umd != null) {
                        suk_rp_umd = decryptWithKey(suk_rp_umd, deriveStorageKey());
                    }
                    byte[] suk_rp_md = c200.getBlob(c200.getColumnIndex("suk_rp_md"));
                    if (suk_rp_md != null) {
                        suk_rp_md = decryptWithKey(suk_rp_md, deriveStorageKey());
                    }
                    byte[] idn = c200.getBlob(c200.getColumnIndex("idn"));
                    byte[] atc = c200.getBlob(c200.getColumnIndex("atc"));
                    String hash = c200.getString(c200.getColumnIndex("hash"));
                    String cardId = c200.getString(c200.getColumnIndex("card_id"));
                    sukRecords[i] = new SukRecord(suk_info, id, suk_cl_umd, suk_cl_md, suk_rp_umd, suk_rp_md, idn, atc, hash, cardId);
                    // i advances only for rows that decrypted, so failed rows leave empty slots at
                    // the end of the array. For example, three rows where the second fails give
                    // [first, third, null], and the insert loop skips the null.
                    i++;
                } catch (CryptoException ex) {
                    logger.log(ex.getMessage());
                }
            } while (c200.moveToNext());
            c200.close();
            // The delete runs after all rows have been read, so a row whose decryption failed is
            // not written back.
            db.delete("suk_list", null, null);
            for (SukRecord t : sukRecords) {
                if (t == null) {
                    continue;
                }
                try {
                    String INSERT = "INSERT INTO suk_list ( suk_info , suk_id , suk_cl_umd , suk_cl_md , suk_rp_umd , suk_rp_md , " +
                    "idn , atc , hash , " +
                            "card_id )  VALUES (?,?,?,?,?,?,?,?,?,?);";
                    SQLiteStatement insertStatement = db.compileStatement(INSERT);
                    insertStatement.bindBlob(1, t.getInfo());
                    insertStatement.bindString(2, t.getId());
                    if (t.getContactlessUmd() != null) {
                        insertStatement.bindBlob(3, this.encryptData(t.getContactlessUmd()));
                    }
                    if (t.getContactlessMd() != null) {
                        insertStatement.bindBlob(4, encryptData(t.getContactlessMd()));
                    }
                    if (t.getRemoteUmd() != null) {
                        insertStatement.bindBlob(5, encryptData(t.getRemoteUmd()));
                    }
                    if (t.getRemoteMd() != null) {
                        insertStatement.bindBlob(6, encryptData(t.getRemoteMd()));
                    }
                    insertStatement.bindBlob(7, t.getIdn());
                    insertStatement.bindBlob(8, t.getAtc());
                    insertStatement.bindString(9, t.getHash());
                    insertStatement.bindString(10, t.getCardId());
                    long sukAdded = insertStatement.executeInsert();
                    insertStatement.clearBindings();
                    if (sukAdded == -1) {
                        throw new CardSdkException("Unable to update database");
                    }
                } catch (CryptoException | InvalidInputException ex) {
                    logger.log(ex.getMessage());
                }
            }
        } else {
            c200.close();
        }
    }
    /**
     * Uses the same read, clear and reinsert pattern for card profiles. card_data is decrypted
     * with deriveStorageKey and re-encrypted with encryptData, while card_id, card_state and
     * card_pin_state are carried over through SessionData unchanged. Rows that fail decryption are
     * logged and dropped, and only the first i slots are inserted.
     */
    private void migrateCardProfiles(SQLiteDatabase db) {
        String SELECT_120 = "SELECT card_id , card_data , card_state , card_pin_state FROM card_profiles_list";
        Cursor c120 = db.rawQuery(SELECT_120, null);
        int count = c120.getCount();
        SessionData [] sessions = new SessionData[count];
        if (!c120.moveToFirst()) {
            c120.close();
            return;
        }
        int i = 0;
        do {
            try {
                String id = c120.getString(c120.getColumnIndex("card_id"));
                byte[] payload = decryptWithKey(c120.getBlob(c120.getColumnIndex("card_data")), deriveStorageKey());
                long expiry = c120.getLong(c120.getColumnIndex("card_state"));
                long timestamp = c120.getLong(c120.getColumnIndex("card_pin_state"));
                sessions[i++] = new SessionData(id, payload, expiry, timestamp);
            } catch (CryptoException e) {
                logger.log(e.getMessage());
            }
        } while (c120.moveToNext());
        c120.close();
        db.delete("card_profiles_list", null, null);
        for(int j = 0; j < i; j++) {
            SessionData session = sessions[j];
            try {
                String INSERT = "INSERT INTO card_profiles_list (" +
                        " card_id " +
                        ", card_data " +
                        ", card_state " +
                        ", card_pin_state " +
                        ") " +
                        " VALUES (?,?,?,?);";
                SQLiteStatement insertStatement = db.compileStatement(INSERT);
                int index = 1;
                insertStatement.bindString(index++, session.getSessionId());
                insertStatement.bindBlob(index++, this.encryptData(session.getPayload()));
                insertStatement.bindLong(index++, session.getExpiry());
                insertStatement.bindLong(index++, session.getTimestamp());
                long cardsAdded2 = insertStatement.executeInsert();
                insertStatement.clearBindings();
                if (cardsAdded2 == -1) {
                    throw new CardSdkException("Unable to update the database");
                }
            } catch (CryptoException | InvalidInputException e2) {
                logger.log(e2.getMessage());
            }
        }
    }

    /**
     * Uses the same pattern for mobile keys. Each value is decrypted with deriveStorageKey and
     * re-encrypted with encryptData, and the card id, key set id and key type are copied. Rows
     * that fail decryption are logged and not written back.
     */
    private void migrateMobileKeys(SQLiteDatabase db) {
        String SELECT_100 = "SELECT card_id , mobile_keyset_id , mobile_key_type , mobile_key_value FROM mobile_keys";
        Cursor c100 = db.rawQuery(SELECT_100, null);
        if (!c100.moveToFirst()) {
            c100.close();
            return;
        }
        int count = c100.getCount();
        MobileKeyRecord[] mobileKeyRecords = new MobileKeyRecord[count];
        int i = 0;
        do {
            try {
                String cardId = c100.getString(c100.getColumnIndex("card_id"));
                String mobileKeySetId = c100.getString(c100.getColumnIndex("mobile_keyset_id"));
                String mobileKeyType = c100.getString(c100.getColumnIndex("mobile_key_type"));
                byte[] mobileKeyValue = decryptWithKey(c100.getBlob(c100.getColumnIndex("mobile_key_value")), deriveStorageKey());
                mobileKeyRecords[i++] = new MobileKeyRecord(cardId, mobileKeySetId, mobileKeyType, mobileKeyValue);
            } catch (CryptoException e) {
                logger.log(e.getMessage());
            }
        } while (c100.moveToNext());
        c100.close();
        db.delete("mobile_keys", null, null);
        for (int j = 0; j < i; j++) {
            MobileKeyRecord mobileKeyRecord = mobileKeyRecords[j];
            try {
                String INSERT = "INSERT INTO mobile_keys ( mobile_key_value , mobile_keyset_id , card_id , mobile_key_type )  VALUES (?,?,?,?);";
                SQLiteStatement insertStatement4 = db.compileStatement(INSERT);
                int index = 1;
                insertStatement4.bindBlob(index++, encryptData(mobileKeyRecord.keyValue));
                insertStatement4.bindString(index++, mobileKeyRecord.mobileKeySetId);
                insertStatement4.bindString(index++, mobileKeyRecord.digitizedCardId);
                insertStatement4.bindString(index++, mobileKeyRecord.keyType);
                long keyAdded = insertStatement4.executeInsert();
                if(keyAdded == -1){
                    throw new CardSdkException("Unable to store the mobile key");
                }
            } catch (CryptoException | InvalidInputException e2) {
                logger.log(e2.getMessage());
            }
        }
    }

}
