/*
 * Maps an algorithm object identifier to a CvmSession key generator built from a key size and a
 * SecureRandom, or throws IllegalArgumentException when no identifier matches.
 * createKeyGeneratorForOid tests the identifier against a fixed sequence of constants and returns
 * on the first match. Most branches delegate to createKeyGenerator, while the GOST and DES
 * branches build a SecureKeyGenerator or NonceSource themselves. The static counters branchState
 * and branchSeed are read and rewritten on several paths and are shared by every call. The
 * rejection message is assembled from encodedTable while holding FlagState.lock.
 */
package crypto.keygen;

import android.graphics.Color;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import app.asn1.ObjectIdentifier;
import app.asn12.PartnerDao;
import app.crypto4.NonceSource;
import app.crypto4.SecureKeyGenerator;
import app.oid.ObjectIdentifiers;

import codec.TableIndex;
import app.cipher2.FlagState;

import crypto.constants.CipherOids;
import crypto.generators.ActivityRetainedCImpl;
import crypto.generators.CvmSession;
import crypto.oid.AlgorithmOids;

import oid.OidRegistry;

import java.security.SecureRandom;

public final class KeyGeneratorFactory {

    /**
     * Static counters kept modulo 128; branchSeed starts at 1, so the first createKeyGenerator
     * call computes step 50 and sets branchState to 50.
     */
    public static int branchState;
    public static int branchSeed = 1;

    // Encoded table from which the error message prefix is built.
    public static final byte[] encodedTable = {
        (byte) 0xda, (byte) 0xf4, 0x31, (byte) 0xc1, (byte) 0xc4, 0x3b, 0x3a, 0x7f, (byte) 0x87, (byte) 0xce, 0x36, (byte) 0xc7, 0x3b, (byte) 0xc4, 0x30, (byte) 0xc2, (byte) 0xcf, 0x6e, (byte) 0x90, 0x39, 0x3d, 0x3c, 0x31, (byte) 0xc2, 0x00
    };

    /**
     * Wraps a new ActivityRetainedCImpl, holding the requested size and random source, in a new
     * CvmSession and initializes it; the size is passed through unchanged.
     */
    public static CvmSession createKeyGenerator(int encodedKeySize, SecureRandom secureRandom) {
        CvmSession activityRetainedCImpl = new CvmSession();
        activityRetainedCImpl.init(new ActivityRetainedCImpl(encodedKeySize, secureRandom));
        // With branchSeed at 1, step is 50, which is even, so the ternary yields 13 and the method
        // returns the session at its last line.
        int step = branchSeed + 49;
        branchState = step % 128;
        if ((step % 2 != 0 ? 47 : 13) != 13) {
            try {
                int trap = 65 / 0;
                return activityRetainedCImpl;
            } catch (Throwable e) {
                throw e;
            }
        }
        return activityRetainedCImpl;
    }

    /**
     * Builds an initialized key generator for the given object identifier.
     *
     * @param asn1ObjectIdentifier oid that identifies a particular algorithm
     * @param secureRandom         random to use for initialization
     * @return an initialized key generator
     * @throws IllegalArgumentException if the identifier is not supported
     */
    public static CvmSession createKeyGeneratorForOid(ObjectIdentifier asn1ObjectIdentifier, SecureRandom secureRandom) throws IllegalArgumentException {

        // Identifiers are tested in a fixed order and the first match wins; most branches pass
        // 128, 192 or 256 as the key size.
        if (CipherOids.aes128Oid.matches(asn1ObjectIdentifier)) {
            return createKeyGenerator(128, secureRandom);
        }

        if (CipherOids.aes192Oid.matches(asn1ObjectIdentifier)) {
            return createKeyGenerator(192, secureRandom);
        }

        if (CipherOids.aes256Oid.matches(asn1ObjectIdentifier)) {
            int step = branchState + 81;
            branchSeed = step % 128;
            int parity = step % 2;
            CvmSession activityRetainedCImpl2 = createKeyGenerator(256, secureRandom);
            int nextStep = branchSeed + 59;
            branchState = nextStep % 128;
            int nextParity = nextStep % 2;
            return activityRetainedCImpl2;
        }
        if (CipherOids.aes128WrapOid.matches(asn1ObjectIdentifier)) {
            return createKeyGenerator(128, secureRandom);
        }
        if (CipherOids.aes192WrapOid.matches(asn1ObjectIdentifier)) {
            return createKeyGenerator(192, secureRandom);
        }
        if (CipherOids.aes256WrapOid.matches(asn1ObjectIdentifier)) {
            return createKeyGenerator(256, secureRandom);
        }
        if (CipherOids.aes128CcmOid.matches(asn1ObjectIdentifier)) {
            int step = branchState + 37;
            branchSeed = step % 128;
            return step % 2 == 0 ? createKeyGenerator(29392, secureRandom) : createKeyGenerator(128, secureRandom);
        }

        // A match yields 83 and the branch runs; a non-match yields the char '5', value 53, which
        // is not 83.
        if ((CipherOids.aes192CcmOid.matches(asn1ObjectIdentifier) ? 83 : '5') == 83) {
            return createKeyGenerator(192, secureRandom);
        }
        // A match yields 7, which differs from 74, so the branch runs only on a match.
        if ((CipherOids.aes256CcmOid.matches(asn1ObjectIdentifier) ? 7 : 74) != 74) {
            return createKeyGenerator(256, secureRandom);
        }

        // Builds a SecureKeyGenerator directly with 192 bits instead of calling
        // createKeyGenerator, so the caller receives that subtype.
        if (PartnerDao.gostOid.matches(asn1ObjectIdentifier)) {
            SecureKeyGenerator activityRetainedCImpl2 = new SecureKeyGenerator();
            activityRetainedCImpl2.init(new ActivityRetainedCImpl(192, secureRandom));
            return activityRetainedCImpl2;
        }

        if (ObjectIdentifiers.primaryOid.matches(asn1ObjectIdentifier)) {
            int step = branchSeed + 23;
            branchState = step % 128;
            return step % 2 != 0 ? createKeyGenerator(3509, secureRandom) : createKeyGenerator(128, secureRandom);
        }
        if (ObjectIdentifiers.secondaryOid.matches(asn1ObjectIdentifier)) {
            return createKeyGenerator(192, secureRandom);
        }
        if (ObjectIdentifiers.tertiaryOid.matches(asn1ObjectIdentifier)) {
            return createKeyGenerator(256, secureRandom);
        }

        if (OidRegistry.baseOid.matches(asn1ObjectIdentifier)) {
            return createKeyGenerator(128, secureRandom);
        }
        // A match yields '(' and passes the comparison; otherwise '2' fails it.
        if ((ComponentBase.algorithmOid.matches(asn1ObjectIdentifier) ? '(' : '2') == '(') {
            return createKeyGenerator(128, secureRandom);
        }
        // desOids refers to the single identifier returned by initDesOids, and this branch returns
        // a NonceSource initialized with size 64.
        if (AlgorithmOids.desOids.matches(asn1ObjectIdentifier)) {
            NonceSource SK2 = new NonceSource();
            SK2.init(new ActivityRetainedCImpl(64, secureRandom));
            return SK2;
        }
        if (PartnerDao.seedOid.matches(asn1ObjectIdentifier)) {
            int step = branchSeed + 95;
            branchState = step % 128;
            int parity = step % 2;
            return createKeyGenerator(128, secureRandom);
        }
        if (PartnerDao.camelliaOid.matches(asn1ObjectIdentifier)) {
            return createKeyGenerator(128, secureRandom);
        }

        // Decodes the message prefix from the encoded table.
        StringBuilder resourceStringBuilder = new StringBuilder();
        // Reached only when no branch matched; these values set the start index, the length and
        // the per-byte transform for the loop below.
        int offset = TextUtils.getOffsetAfter("", 0) - 624253309;
        int firstCharBase = 1735005296 - ExpandableListView.getPackedPositionType(0L);
        byte key = (byte) (60 - TextUtils.getTrimmedLength(""));
        short shift = (short) TextUtils.indexOf("", "", 0);
        int lengthBase = -16777211 - Color.rgb(0, 0, 0);
        int lengthFlag = 0;
        String decoded;
        // The loop keeps its index and previous character in shared FlagState fields, so decoding
        // holds FlagState.lock for its whole run.
        synchronized (FlagState.lock) {
            StringBuilder decodedBuilder = new StringBuilder();
            int length = lengthBase + 20;
            if (length == -1) {
                lengthFlag = 1;
            }
            if (lengthFlag != 0) {
                length = (byte) (encodedTable[offset + 624253309] + 20);
            }
            if (length > 0) {
                int start = TableIndex.startOf(offset, length, -2, 624253309, lengthFlag);
                char first;
                try {
                    FlagState.flagB = start;
                    first = (char) (firstCharBase - 1735005197);
                } catch (Throwable e) {
                    throw new IllegalMonitorStateException();
                }
                FlagState.markerC = first;
                decodedBuilder.append(first);
                FlagState.markerD = FlagState.markerC;
                FlagState.flagA = 1;
                // Each new character is the previous one plus a value from the next table byte,
                // and the table is read from higher to lower indices until flagA reaches length.
                while (FlagState.flagA < length) {
                    byte value = encodedTable[FlagState.flagB--];
                    decodedBuilder.append(FlagState.markerC = (char) (FlagState.markerD + ((byte) (value + shift) ^ key)));
                    FlagState.markerD = FlagState.markerC;
                    FlagState.flagA++;
                }
            }
            decoded = decodedBuilder.toString();
        }
        // The message is the decoded prefix followed by the identifier's string form.
        String message = resourceStringBuilder.append(decoded.intern()).append(asn1ObjectIdentifier).toString();
        throw new IllegalArgumentException(message);
    }
}
