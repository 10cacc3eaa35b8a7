package provisioning;

/** A provisioning answer, as app/scan/framework/DownloadRequest.download takes it (no member is called). */
public class ProvisioningResponse {
}
