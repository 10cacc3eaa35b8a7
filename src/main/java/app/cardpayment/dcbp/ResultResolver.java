/*
 * Maps card data to YES or NO by its confirmed flag; neither factory method ever returns UNKNOWN.
 */
package app.cardpayment.dcbp;

public enum ResultResolver {

    YES, NO, UNKNOWN;

    /**
     * track1Data must not be null, and isConfirmed alone decides the result.
     */
    private static ResultResolver resolve(MagstripeCardData track1Data) {
        if (track1Data.isConfirmed()) {
            return YES;
        } else {
            return NO;
        }
    }

    public static ResultResolver forMagstripe(MagstripeCardData track1Data) {
        return resolve(track1Data);
    }

    public static ResultResolver forMchip(MagstripeCardData track1Data) {
        return resolve(track1Data);
    }
}
