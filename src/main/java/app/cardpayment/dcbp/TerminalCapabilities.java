package app.cardpayment.dcbp;

/**
 * Terminal Capabilities (9F33). Byte 2 lists the CVMs the terminal supports: when it supports
 * only "no CVM" (bit 4), the transaction is below its CVM limit; when it supports PIN or signature
 * it asks for a CVM.
 */
public final class TerminalCapabilities implements TransactionLimits {

    private final byte[] capabilities;

    private TerminalCapabilities(byte[] capabilities) {
        this.capabilities = capabilities;
    }

    public static TerminalCapabilities from(byte[] capabilities) {
        return new TerminalCapabilities(capabilities);
    }

    @Override
    public boolean isAvailable() {
        return capabilities != null && capabilities.length == 3;
    }

    @Override
    public boolean isLowValue() {
        return (capabilities[1] & 0xF8) == 0x08;
    }

    @Override
    public boolean isHighValue() {
        return (capabilities[1] & 0xF0) != 0;
    }
}
