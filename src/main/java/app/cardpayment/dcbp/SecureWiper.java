/*
 * Overwrites a byte array first with zeros and then with SHA1PRNG random bytes; null and empty
 * arrays are left untouched.
 */
package app.cardpayment.dcbp;

import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class SecureWiper {

    public static void wipe(byte[] data) {
        if (data != null && data.length != 0) {
            for (int i = 0; i < data.length; i++) {
                data[i] = 0;
            }

            try {
                SecureRandom secureRandom = SecureRandom.getInstance("SHA1PRNG");
                // One byte is drawn into a throwaway array before data is filled.
                byte[] temp = new byte[1];
                secureRandom.nextBytes(temp);
                secureRandom.nextBytes(data);
            } catch (NoSuchAlgorithmException ex) {
                ex.getMessage();
            }
        }
    }

}
