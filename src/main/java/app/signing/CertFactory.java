/*
 * Builds certificate data in three steps. The constructor fills a TlvBuilder context with a
 * version, signature, issuer and track tags, extensions and CVV info. readSignatureBytes writes a
 * Tlv into a component's output stream, closes it, then reads byte data from that component's
 * Signature through a reflective call. fromBytes packs a Tlv, card info and those bytes into a DER
 * sequence held as a Certificate. Static counters in CertFactory, TlvBuilder, ComponentBase and
 * Certificate are shared by every caller and moved on each call, and string literals pass through
 * decodeString while it holds BitPermuter.lock.
 */
package app.signing;

import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import asn1.ErrorCodeBase;
import asn1.DerSequenceWriter;
import asn1.DerVectorBuilder;
import asn1.AsnConverter;
import asn1.IntegerValue;

import app.error.SdkException;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.security.Signature;
import java.security.SignatureException;
import java.util.Date;
import java.util.Locale;

import activation.ActivationTask;

import app.cipher2.BitPermuter;
import app.cipher2.OffsetState;

import app.tlv.TagInfo;
import app.tlv.CvvInfo;
import app.tlv.CardInfo;
import app.tlv.Tlv;
import app.tlv.TlvBuilder;
import tlv.PartnerDao;
import tlv.Certificate;

import signer.ComponentBase;

public final class CertFactory {
    /**
     * stateA and stateB are shared by all callers with no lock; readSignatureBytes and fromBytes
     * step them modulo 128.
     */
    public static int stateA;
    public static int stateB = 1;
    /**
     * Receives every constructor argument, stored as given except the version, which is first
     * wrapped in IntegerValue.
     */
    public final TlvBuilder context;
    public final PartnerDao helper;

    /**
     * Both dates are wrapped as TagInfo with the same locale, so issuer and track tags always
     * share one locale.
     */
    public CertFactory(ActivationTask signatureTag, BigInteger versionValue, Date issuerDate, Date trackDate, Locale locale, ActivationTask extTag, CvvInfo cvvInfo) {
        TagInfo issuerTag = new TagInfo(issuerDate, locale);
        TagInfo trackTag = new TagInfo(trackDate, locale);
        this.context = new TlvBuilder();
        IntegerValue versionTag = new IntegerValue(versionValue);
        // TlvBuilder.opCounter and lastOpIndex are static, so each construction continues from
        // wherever the previous call left them; with lastOpIndex at 0 this gives opCounter 109,
        // and the next update gives lastOpIndex (109 + 95) % 128 = 76, staying in 0..127 while the
        // stored values are not negative.
        TlvBuilder.opCounter = (TlvBuilder.lastOpIndex + 109) % 128;
        boolean counterEven = (TlvBuilder.opCounter % 2 == 0);
        this.context.versionTag = versionTag;
        while (counterEven) {
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        TlvBuilder.lastOpIndex = (TlvBuilder.opCounter + 95) % 128;
        if (TlvBuilder.lastOpIndex % 2 != 0) {
            try {
                int quotient = 76 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        TlvBuilder.opCounter = (TlvBuilder.lastOpIndex + 61) % 128;
        int signatureMarker = TlvBuilder.opCounter % 2 == 0 ? 13 : 62;
        this.context.signature = signatureTag;
        if (signatureMarker == 13) {
            try {
                int quotient = 9 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        TlvBuilder.opCounter = (TlvBuilder.lastOpIndex + 55) % 128;
        TlvBuilder.opCounter = (TlvBuilder.lastOpIndex + 15) % 128;
        int issuerMarker = TlvBuilder.opCounter % 2 == 0 ? 32 : 58;
        this.context.issuerTag = issuerTag;
        if (issuerMarker != 58) {
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        TlvBuilder.lastOpIndex = (TlvBuilder.opCounter + 87) % 128;
        if (TlvBuilder.lastOpIndex % 2 != 0) {
            try {
                int quotient = 44 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        TlvBuilder.opCounter = (TlvBuilder.lastOpIndex + 79) % 128;
        int trackMarker = TlvBuilder.opCounter % 2 == 0 ? 27 : 62;
        this.context.trackTag = trackTag;
        if (trackMarker == 27) {
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        TlvBuilder.lastOpIndex = (TlvBuilder.opCounter + 113) % 128;
        if (TlvBuilder.lastOpIndex % 2 != 0) {
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        TlvBuilder.opCounter = (TlvBuilder.lastOpIndex + 27) % 128;
        int extensionsMarker = TlvBuilder.opCounter % 2 == 0 ? 56 : 82;
        this.context.extensions = extTag;
        if (extensionsMarker == 56) {
            try {
                int quotient = 48 / 0;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        TlvBuilder.lastOpIndex = (TlvBuilder.opCounter + 77) % 128;
        if (TlvBuilder.lastOpIndex % 2 != 0) {
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        TlvBuilder.opCounter = (TlvBuilder.lastOpIndex + 31) % 128;
        int cvvMarker = TlvBuilder.opCounter % 2 == 0 ? 39 : 58;
        this.context.cvvInfo = cvvInfo;
        if (cvvMarker == 39) {
            try {
                throw null;
            } catch (Throwable throwable) {
                throw throwable;
            }
        }
        // The helper is created only after every context field has been assigned.
        this.helper = new PartnerDao();
    }

    /**
     * Writes tag into component.output and closes that stream before the component's Signature is
     * read, then returns the byte array produced by a no-argument method invoked on that
     * Signature.
     */
    public static byte[] readSignatureBytes(ComponentBase component, Tlv tag) throws IOException {
        try {
            CertFactory.stateB = (CertFactory.stateA + 103) % 128;
            int counter = ComponentBase.counter;
            ComponentBase.index = (counter + 11) % 128;
            OutputStream outputStream = component.output;
            ComponentBase.index = (counter + 115) % 128;
            tag.write(outputStream, decodeString("", -1 - (byte) KeyEvent.getModifierMetaStateMask()).intern());
            outputStream.close();
            ComponentBase.counter = (ComponentBase.index + 11) % 128;
            try {
                Signature signature = component.signature;
                ComponentBase.index = (ComponentBase.counter + 113) % 128;
                boolean indexOdd = (ComponentBase.index % 2 != 0);
                byte[] signatureBytes;
                try {
                    // Which class and method names are decoded from ComponentBase.data depends on
                    // whether ComponentBase.index is odd; either way the method takes no
                    // arguments, runs on signature, and a result that is not a byte array fails
                    // the cast with ClassCastException.
                    signatureBytes = ((byte[])(indexOdd ? Class.forName(ComponentBase.decodeName(ComponentBase.data[5], ComponentBase.data[5], ComponentBase.data[5])).getMethod(ComponentBase.decodeName(ComponentBase.data[15], ComponentBase.data[15], ComponentBase.data[15]), new Class[0]).invoke(signature, new Object[0]) : Class.forName(ComponentBase.decodeName(ComponentBase.data[3], ComponentBase.data[3], ComponentBase.data[3])).getMethod(ComponentBase.decodeName(ComponentBase.data[111], ComponentBase.data[111], ComponentBase.data[111]), new Class[0]).invoke(signature, new Object[0])));
                } catch (Throwable throwable) {
                    // reflective calls wrap the real failure
                    Throwable cause = throwable.getCause();
                    // Rethrowing the cause lets a SignatureException raised inside the invoked
                    // method reach the SignatureException handler below instead of arriving
                    // wrapped.
                    if (cause != null) {
                        throw cause;
                    }
                    throw throwable;
                }
                CertFactory.stateA = (CertFactory.stateB + 67) % 128;
                if (CertFactory.stateA % 2 == 0) {
                    return signatureBytes;
                }
                try {
                    throw null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
            catch (SignatureException signatureException) {
                // A SignatureException becomes an SdkException whose message is a decoded prefix
                // followed by the original message, with the original kept as its cause.
                StringBuilder stringBuilder = new StringBuilder();
                char mask = (char) Gravity.getAbsoluteGravity(0, 0);
                int start = View.MeasureSpec.getSize(0);
                int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 31;
                String prefix;
                // OffsetState.offset is a static field used as the loop index, so the lock stops
                // concurrent callers from moving each other's position.
                synchronized (OffsetState.lock) {
                    char[] chars = new char[length];
                    OffsetState.offset = 0;
                    while (OffsetState.offset < length) {
                        // Each char is the table entry at start plus offset, XORed with offset
                        // times a constant and with mask; the char cast keeps only the low 16
                        // bits.
                        chars[OffsetState.offset] = (char) (ComponentBase.table[start + OffsetState.offset] ^ OffsetState.offset * 7348420585783816288L ^ mask);
                        ++OffsetState.offset;
                    }
                    prefix = new String(chars);
                }
                throw new SdkException(stringBuilder.append(prefix.intern()).append(signatureException.getMessage()).toString(), signatureException);
            }
        } catch (Throwable throwable) {
            // Every throwable, including the SdkException built above and checked exceptions,
            // leaves unchanged; sneakyThrow never returns, and the throw only satisfies the
            // compiler.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * The order of the add calls fixes the element order in the DER sequence: tlv, then cardInfo,
     * then signatureBytes wrapped in ErrorCodeBase.
     */
    public static Certificate fromBytes(Tlv tlv, CardInfo cardInfo, byte[] signatureBytes) {
        DerVectorBuilder derVectorBuilder = new DerVectorBuilder();
        derVectorBuilder.add(tlv);
        derVectorBuilder.add(cardInfo);
        derVectorBuilder.add(new ErrorCodeBase(signatureBytes));
        DerSequenceWriter sequenceWriter = new DerSequenceWriter(derVectorBuilder);
        int counter = Certificate.counter;
        Certificate.index = (counter + 81) % 128;
        Certificate certificate;
        // A writer that already is a Certificate is reused as is; otherwise AsnConverter.convert
        // turns it into the value the Certificate constructor takes.
        if ((Object) sequenceWriter instanceof Certificate) {
            certificate = (Certificate) (Object) sequenceWriter;
            counter += 79;
            Certificate.index = counter % 128;
            if (counter % 2 != 0) {
                try {
                    throw null;
                } catch (Throwable throwable) {
                    throw throwable;
                }
            }
        } else {
            certificate = new Certificate(AsnConverter.convert(sequenceWriter));
        }
        CertFactory.stateA = (CertFactory.stateB + 35) % 128;
        return certificate;
    }

    /**
     * Returns the permuted and XOR-decoded chars with the first four removed.
     */
    public static String decodeString(String encoded, int key) {
        char[] chars = encoded.toCharArray();
        // The lock guards BitPermuter's static shiftA and shiftB, which serve as loop indices
        // here; two callers without it would overwrite each other's position.
        synchronized (BitPermuter.lock) {
            chars = BitPermuter.permute(-6168529123652769938L, chars, key);
            BitPermuter.shiftA = 4;
            // the first four chars only seed the decoding and are dropped
            while (BitPermuter.shiftA < chars.length) {
                BitPermuter.shiftB = BitPermuter.shiftA - 4;
                // At position 6, for example, the char is XORed with chars[2] and with 2 times the
                // constant, keeping the low 16 bits; chars 0 to 3 are never changed, so they key
                // every later char.
                chars[BitPermuter.shiftA] = (char) (chars[BitPermuter.shiftA] ^ chars[BitPermuter.shiftA % 4] ^ BitPermuter.shiftB * -6168529123652769938L);
                ++BitPermuter.shiftA;
            }
            return new String(chars, 4, chars.length - 4);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at runtime and the original throwable propagates
        // unchanged.
        throw (T) thrown;
    }
}
