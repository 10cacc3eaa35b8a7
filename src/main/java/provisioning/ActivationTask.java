package provisioning;

/**
 * A card's activation step within a provisioning session; ReportTask reports its end to the
 * session's completion listener.
 */
public final class ActivationTask {

    public final ProvisioningHandler handler;

    public ActivationTask(ProvisioningHandler handler) {
        this.handler = handler;
    }
}
