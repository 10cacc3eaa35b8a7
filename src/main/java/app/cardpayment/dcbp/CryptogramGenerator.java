/*
 * Derives SHA-256 based identifiers for card transactions. The PAN-based methods check their
 * inputs, pack the PAN into nibbles with panBinaryIdentifier, append the transaction data and hash
 * the result. The magstripe path instead hashes each track and places 16 bytes of each digest into
 * a 32-byte result. All methods are static, so the single enum constant carries no state.
 */
package app.cardpayment.dcbp;

public enum CryptogramGenerator {

    INSTANCE;

    private static CryptoEngine hasher = CryptoEngine.INSTANCE;

    /**
     * Puts the first 16 input bytes into the right half of a 32-byte block and leaves the left
     * half zero; shorter input makes arraycopy throw.
     */
    private static ByteBlock rightHalfKey(ByteBlock byteBlock) {
        var res = new byte[32];
        var resBytes = byteBlock.getBytes();
        var len = 16;
        System.arraycopy(resBytes, 0, res, 16, len);
        return ByteBlock.wrap(res);
    }

    /**
     * Mirror of rightHalfKey: the first 16 input bytes go to offset 0 and bytes 16 to 31 stay
     * zero.
     */
    private static ByteBlock leftHalfKey(ByteBlock byteBlock) throws CryptoException {
        var res = new byte[32];
        var resBytes = byteBlock.getBytes();
        var len = 16;
        System.arraycopy(resBytes, 0, res, 0, len);
        return ByteBlock.wrap(res);
    }

    // Last 16 bytes of the SHA-256 digest.
    private static ByteBlock deriveSessionKey(ByteBlock token) throws CryptoException {
        var digest = hasher.sha256(ByteBlock.wrap(token.getBytes()));
        var res = new byte[16];
        var resBytes = digest.getBytes();
        var len = 16;
        // For a 32-byte SHA-256 digest the offset is 16, so bytes 16 to 31 are copied.
        var offset = digest.getLength() - len;
        System.arraycopy(resBytes, offset, res, 0, len);
        return ByteBlock.wrap(res);
    }

    public static ByteBlock generateDsrpWithUcafTransactionIdentifier(ByteBlock pan, ByteBlock ucaf) throws CryptoException, InvalidInputException {
        if (pan == null) {
            throw new InvalidInputException("Pan is null");
        } else if (ucaf == null) {
            throw new InvalidInputException("Ucaf is null");
        } else {
            var appCrypto = panBinaryIdentifier(pan);
            // The UCAF is hex-encoded and appended as text, so the hash covers the characters of
            // its hex form rather than its raw bytes.
            var ucafText = ByteBlock.wrap(HexCodec.encode(ucaf.getBytes())).asString();
            appCrypto.append(ByteBlock.fromString(ucafText));
            return CryptoEngine.INSTANCE.sha256(appCrypto);
        }
    }

    public static ByteBlock getMChip(ByteBlock pan, ByteBlock atc, ByteBlock applicationCryptogram) throws InvalidInputException, CryptoException {
        if (pan == null) {
            throw new InvalidInputException("Pan is null");
        } else if (atc == null) {
            throw new InvalidInputException("Atc is null");
        } else if (applicationCryptogram == null) {
            throw new InvalidInputException("Application Cryptogram is null");
        } else {
            // panBinaryIdentifier returns a new block, so appending ATC and then the cryptogram to
            // it leaves the caller's pan unchanged.
            var cryptogramData = panBinaryIdentifier(pan);
            cryptogramData.append(atc);
            cryptogramData.append(applicationCryptogram);
            return hasher.sha256(cryptogramData);
        }
    }

    public static ByteBlock getMagstripe(ByteBlock track1, ByteBlock track2) throws CryptoException, InvalidInputException {
        // Both tracks missing or empty gives null; otherwise the result is 32 bytes: with both
        // tracks the two 16-byte digest tails sit side by side, track 1 alone fills the left half
        // and track 2 alone the right half, the other half zero.
        if ((track1 == null || track1.isEmpty()) && (track2 == null || track2.isEmpty())) {
            return null;
        } else if (track1 != null && !track1.isEmpty()) {
            if (track2 != null && !track2.isEmpty()) {
                var dsrp_Track1 = deriveSessionKey(track1);
                var dsrp_Track2 = deriveSessionKey(track2);
                dsrp_Track1.append(dsrp_Track2);
                return dsrp_Track1;
            }

            return leftHalfKey(deriveSessionKey(track1));
        } else {
            return rightHalfKey(deriveSessionKey(track2));
        }
    }

    // Packs the PAN digits two per byte; an odd length is padded with 0xF.
    private static ByteBlock panBinaryIdentifier(ByteBlock pan) throws InvalidInputException {
        // Example: ASCII "123456789" (nine bytes) gives 5 bytes 0x12 0x34 0x56 0x78 0x9F; only the
        // low nibble of each byte is kept, so ASCII digits and raw digit values pack the same.
        if (pan.getLength() >= 9 && pan.getLength() <= 19) {
            var adjust = pan.getLength() % 2 != 0;
            var length = pan.getLength() / 2;
            var resultLength = adjust ? length + 1 : length;
            var result = new byte[resultLength];
            var index = 0;
            var loop = 0;

            while (index < pan.getLength()) {
                var panData = (byte) (pan.getByte(index) << 4 & 0xf0);
                if (!adjust || pan.getLength() - index != 1) {
                    panData = (byte) (panData | (byte) (pan.getByte(index + 1) & 15));
                } else {
                    panData = (byte) (panData | 15);
                }

                result[loop++] = panData;
                index += 2;
            }

            return ByteBlock.wrap(result);
        } else {
            throw new InvalidInputException("Pan length should be in between 9 to 19");
        }
    }
}
