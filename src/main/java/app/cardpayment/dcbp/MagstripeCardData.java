package app.cardpayment.dcbp;

/**
 * Reads the terminal's Mobile Support Indicator (9F7E): bit 1 says the terminal supports mobile
 * devices, bit 2 that it requires CD-CVM (a high-value transaction).
 */
public final class MagstripeCardData {

    private final byte indicator;

    private MagstripeCardData(byte indicator) {
        this.indicator = indicator;
    }

    public static MagstripeCardData fromIndicator(byte[] mobileSupportIndicator) {
        return new MagstripeCardData(mobileSupportIndicator == null || mobileSupportIndicator.length == 0 ? 0 : mobileSupportIndicator[0]);
    }

    public static MagstripeCardData fromTlv(TlvData tlvData) {
        return fromIndicator(tlvData == null ? null : tlvData.getValue("9F7E"));
    }

    public boolean isCdCvmSupported() {
        return (indicator & 0x01) == 0x01;
    }

    public boolean isHighValue() {
        return (indicator & 0x02) == 0x02;
    }

    public boolean isConfirmed() {
        return isCdCvmSupported();
    }

    public boolean isPinCvm() {
        return isHighValue();
    }
}
