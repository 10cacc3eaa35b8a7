/*
 * Declares a retry count, a source URL and a download call taking force and unzip flags plus a
 * provisioning response.
 */
package app.scan.framework;

import provisioning.ProvisioningResponse;

/**
 * Download request for a resource
 */
public interface DownloadRequest {

    int getRetryCount();

    String getSourceUrl();

    Object download(boolean force, boolean unzip, ProvisioningResponse provisioningResponse);
}
