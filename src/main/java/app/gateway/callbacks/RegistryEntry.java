package app.gateway.callbacks;

/** An earlier answer of the gateway server that the wallet keeps to send with later requests. */
public final class RegistryEntry {
    private final byte[] serverResponse;

    public RegistryEntry(byte[] serverResponse) {
        this.serverResponse = serverResponse;
    }

    /** A copy of the kept answer. */
    public byte[] getServerResponse() {
        return serverResponse.clone();
    }
}
