/*
 * Builds and encodes an ASN.1 structure laid out like a PKCS #10 certification request info: an
 * integer version of 0, an X.500 name, a subject public key info and an optional set of
 * attributes. The constructor checks the name and key, then walks the attribute set and turns each
 * element into an IdentifierPair. A pkcs-9 challengePassword attribute must carry exactly one
 * value. Error texts come from decodeString or from an inline pair-substitution routine, and each
 * of these holds its own shared cipher-state lock. toASN1Primitive writes the fields in a fixed
 * order and adds the set only when it is present.
 */
package app.asn12;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.ExpandableListView;

import org.bouncycastle.asn1.DERSequence;
import org.bouncycastle.asn1.ASN1Set;
import java.util.Collections;
import java.util.Enumeration;
import org.bouncycastle.asn1.ASN1Integer;
import org.bouncycastle.asn1.ASN1Object;
import org.bouncycastle.asn1.ASN1Primitive;
import org.bouncycastle.asn1.ASN1Sequence;
import org.bouncycastle.asn1.pkcs.PKCSObjectIdentifiers;
import org.bouncycastle.asn1.DERTaggedObject;
import org.bouncycastle.asn1.ASN1EncodableVector;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import app.cipher2.CipherState;
import app.cipher2.TableCipher;
import org.bouncycastle.asn1.x500.X500Name;

/**
 * ASN.1 sequence for extension data holder.
 */
public final class ExtensionHolder extends ASN1Object {

    public static int counterA;
    public static int counterB = 1;

    /**
     * Set to INTEGER 0 on every construction and written first by toASN1Primitive.
     */
    public final ASN1Integer version;
    /**
     * Obtained through X500Name.getInstance on the argument's primitive form, and written second.
     */
    public final X500Name publicKeyData;
    public final SubjectPublicKeyInfo curve;
    /**
     * Stays null until the attribute walk completes; when non-null, it is encoded as implicit tag
     * [0] after the key info.
     */
    public ASN1Set optionalField;
    /**
     * Key schedule that decodeString clones on each call and reverses around every block.
     */
    public static final int[] EMPTY_INTS = {};

    /**
     * Assigns the fields only after every attribute has passed its checks, so a rejected set
     * leaves no partly built instance.
     */
    public ExtensionHolder(X500Name profile, SubjectPublicKeyInfo curve, ASN1Set extra) {
        super();
        this.version = new ASN1Integer(0L);
        this.optionalField = null;

        X500Name pkd = X500Name.getInstance(profile.toASN1Primitive());

        // A missing name or a missing key info rejects construction before any attribute is
        // examined.
        if (pkd == null || curve == null) {
            String msg = decodeString(new int[]{}, 67 + (KeyEvent.getMaxKeyCode() >> 16)).intern();
            throw new IllegalArgumentException(msg);
        }

        // A null attribute set is walked as an empty enumeration, so construction succeeds and
        // optionalField ends up null.
        Enumeration v = extra == null ? Collections.emptyEnumeration() : extra.getObjects();

        counterB = (counterA + 109) % 128;

        while (v.hasMoreElements()) {
            Object elt = v.nextElement();

            int mixed = IdentifierPair.counterA + 51;
            int scrambled = mixed % 128;
            IdentifierPair.counterB = scrambled;
            if (mixed % 2 == 0) {
                throw null;
            }

            if (elt != null) {
                scrambled += 99;
                IdentifierPair.counterA = scrambled % 128;
                if (scrambled % 2 != 0) {
                    throw null;
                }
            }

            IdentifierPair id;
            // Elements that are null or already an IdentifierPair are used as they are, a raw
            // ASN1Sequence is parsed into one, and any other type is rejected with its class name
            // appended to a decoded prefix.
            if (elt == null || elt instanceof IdentifierPair) {
                id = (IdentifierPair) elt;
                int check = IdentifierPair.counterA + 9;
                IdentifierPair.counterB = check % 128;
                // Deliberately faults on an even counter value.
                if (check % 2 == 0) {
                    int fault = 26 / 0;
                }
            } else if (elt instanceof ASN1Sequence) {
                id = new IdentifierPair((ASN1Sequence) elt);
                IdentifierPair.counterA = (IdentifierPair.counterB + 17) % 128;
            } else {
                StringBuilder err = new StringBuilder();
                int len = TextUtils.getOffsetAfter("", 0) + 27;
                byte key = (byte) (88 - Long.signum(ExpandableListView.getPackedPositionForGroup(0)));
                char[] encoded = "".toCharArray();
                String prefix;
                // Decodes the message prefix with the pair substitution table.
                synchronized (CipherState.lock) {
                    char[] seedBuf = IdentifierPair.EMPTY_CHARS;
                    char[] outBuf = new char[len];
                    int pairEnd;

                    // For an odd length the last character has no partner, so it is decoded alone
                    // by subtracting the key; with len 27, positions 0 to 25 are decoded as pairs
                    // and position 26 alone.
                    if (len % 2 != 0) {
                        pairEnd = len - 1;
                        outBuf[pairEnd] = (char) (encoded[pairEnd] - key);
                    } else {
                        pairEnd = len;
                    }

                    if (pairEnd > 1) {
                        CipherState.roundCounter = 0;

                        while (CipherState.roundCounter < pairEnd) {
                            CipherState.inputChar = encoded[CipherState.roundCounter];
                            CipherState.outputChar = encoded[CipherState.roundCounter + 1];
                            // Each pair is split into a row (value / 5) and a column (value % 5)
                            // of a 5 by 5 table; two identical characters skip the table and have
                            // the key subtracted from each.
                            if (CipherState.inputChar == CipherState.outputChar) {
                                outBuf[CipherState.roundCounter] = (char) (CipherState.inputChar - key);
                                outBuf[CipherState.roundCounter + 1] = (char) (CipherState.outputChar - key);
                            } else {
                                CipherState.keyIndex = CipherState.inputChar / 5;
                                CipherState.seed = CipherState.inputChar % 5;
                                CipherState.blockIndex = CipherState.outputChar / 5;
                                CipherState.mask = CipherState.outputChar % 5;
                                // Same column: both rows step back by one, modulo 5. For the pair
                                // 7 and 12 (row 1 and row 2, both in column 2), the rows become 0
                                // and 1, giving table indices 2 and 7.
                                if (CipherState.seed == CipherState.mask) {
                                    CipherState.keyIndex = (CipherState.keyIndex + 5 - 1) % 5;
                                    CipherState.blockIndex = (CipherState.blockIndex + 5 - 1) % 5;
                                    int first = CipherState.keyIndex * 5 + CipherState.seed;
                                    int second = CipherState.blockIndex * 5 + CipherState.mask;
                                    outBuf[CipherState.roundCounter] = seedBuf[first];
                                    outBuf[CipherState.roundCounter + 1] = seedBuf[second];
                                } else if (CipherState.keyIndex == CipherState.blockIndex) {
                                    CipherState.seed = (CipherState.seed + 5 - 1) % 5;
                                    CipherState.mask = (CipherState.mask + 5 - 1) % 5;
                                    int first = CipherState.keyIndex * 5 + CipherState.seed;
                                    int second = CipherState.blockIndex * 5 + CipherState.mask;
                                    outBuf[CipherState.roundCounter] = seedBuf[first];
                                    outBuf[CipherState.roundCounter + 1] = seedBuf[second];
                                } else {
                                    // Different row and different column: each character keeps its
                                    // row and takes the other's column. For 6 (row 1, column 1)
                                    // and 13 (row 2, column 3), this gives indices 8 and 11.
                                    int first = CipherState.keyIndex * 5 + CipherState.mask;
                                    int second = CipherState.blockIndex * 5 + CipherState.seed;
                                    outBuf[CipherState.roundCounter] = seedBuf[first];
                                    outBuf[CipherState.roundCounter + 1] = seedBuf[second];
                                }
                            }
                            CipherState.roundCounter += 2;
                        }
                    }

                    // The XOR runs over every position after substitution, the lone trailing
                    // character included.
                    for (int pos = 0; pos < len; pos++) {
                        outBuf[pos] ^= 13722;
                    }
                    prefix = new String(outBuf);
                }
                throw new IllegalArgumentException(err.append(prefix.intern()).append(elt.getClass().getName()).toString());
            }

            int round = IdentifierPair.counterB + 69;
            IdentifierPair.counterA = round % 128;
            if (round % 2 != 0) {
                throw null;
            }

            // Only challengePassword attributes get further checks; any other identifier is
            // accepted without checking its values.
            if (!id.identifier.equals(PKCSObjectIdentifiers.pkcs_9_at_challengePassword)) {
                continue;
            }

            int next = IdentifierPair.counterB + 101;
            IdentifierPair.counterA = next % 128;
            if (next % 2 != 0) {
                throw null;
            }

            IdentifierPair.counterA = (IdentifierPair.counterB + 31) % 128;
            // A challengePassword attribute with no value or with several values rejects the whole
            // set.
            if (id.payload.size() != 1) {
                float maxVolume = AudioTrack.getMaxVolume();
                String msg = decodeString(new int[]{}, (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 46).intern();
                throw new IllegalArgumentException(msg);
            }
        }

        this.publicKeyData = pkd;
        this.curve = curve;
        this.optionalField = extra;
    }

    // Decrypts pairs of packed blocks with the shared table cipher state.
    public static String decodeString(int[] cipherblocks, int size) {
        // TableCipher's tableA, tableB and tableC are shared static working registers, so decoding
        // in this class and in other decoders is serialised on the same lock.
        synchronized (TableCipher.lock) {
            char[] buffer = new char[4];
            char[] result = new char[cipherblocks.length * 2];
            int[] keys = (int[]) EMPTY_INTS.clone();

            TableCipher.tableA = 0;
            // Each pass takes two ints and splits them into four 16-bit chars, so cipherblocks
            // must hold an even number of entries; with tableA at 2, the pass reads entries 2 and
            // 3 and writes result[4] to result[7].
            while (TableCipher.tableA < cipherblocks.length) {
                int index = TableCipher.tableA;
                int tempData = cipherblocks[index];
                char tempdata1 = (char) (tempData >> 16);
                buffer[0] = tempdata1;
                char tempdata2 = (char) tempData;
                buffer[1] = tempdata2;
                tempData = cipherblocks[index + 1];
                char tempdata3 = (char) (tempData >> 16);
                buffer[2] = tempdata3;
                char tempdata4 = (char) tempData;
                buffer[3] = tempdata4;
                TableCipher.tableB = (tempdata1 << 16) + tempdata2;
                TableCipher.tableC = (tempdata3 << 16) + tempdata4;
                // Reversing the schedule before the rounds applies the round keys in reverse
                // order; the second reversal after the block restores the order for the next pass.
                TableCipher.reverseArray(keys);
                // Sixteen Feistel rounds: the left half is XORed with the round key, then the
                // substituted left half is XORed into the right half, and the two halves swap.
                for (int j = 0; j < 16; ++j) {
                    TableCipher.tableB = TableCipher.tableB ^ keys[j];
                    TableCipher.tableC = TableCipher.substitute(TableCipher.tableB) ^ TableCipher.tableC;
                    int swap = TableCipher.tableB;
                    TableCipher.tableB = TableCipher.tableC;
                    TableCipher.tableC = swap;
                }
                // This swap cancels the last round's swap, and then keys[16] and keys[17] are
                // XORed into the halves as a final whitening step.
                int swap = TableCipher.tableB;
                TableCipher.tableB = TableCipher.tableC;
                TableCipher.tableC = swap;
                TableCipher.tableC = TableCipher.tableC ^ keys[16];
                TableCipher.tableB = TableCipher.tableB ^ keys[17];
                int tempdata = TableCipher.tableB;
                buffer[0] = (char) (tempdata >>> 16);
                buffer[1] = (char) tempdata;
                tempdata = TableCipher.tableC;
                buffer[2] = (char) (tempdata >>> 16);
                buffer[3] = (char) tempdata;
                TableCipher.reverseArray(keys);
                int position = TableCipher.tableA;
                result[position * 2] = buffer[0];
                result[position * 2 + 1] = buffer[1];
                result[position * 2 + 2] = buffer[2];
                result[position * 2 + 3] = buffer[3];
                TableCipher.tableA = position + 2;
            }
            // The output is cut to size characters, so size must not exceed twice the number of
            // ints supplied.
            return new String(result, 0, size);
        }
    }

    @Override
    public final ASN1Primitive toASN1Primitive() {
        DERSequence seq;

        // A capacity of 4 covers the largest case: three fixed fields plus the optional set.
        ASN1EncodableVector vec = new ASN1EncodableVector(4);

        vec.add(version);
        vec.add(publicKeyData);
        vec.add(curve);

        if (optionalField != null) {
            // The false flag makes the tag implicit, so the set's own SET tag is replaced by
            // context tag [0].
            vec.add(new DERTaggedObject(false, 0, optionalField));
        }

        seq = new DERSequence(vec);

        counterA = (counterB + 87) % 128;

        return seq;
    }

}
