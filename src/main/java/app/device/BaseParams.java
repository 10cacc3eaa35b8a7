package app.device;

import com.welrotec.mfs.mwsdk.exception.InternalComponentException;
import core.ProvisioningException;

import java.util.HashMap;

/**
 * Parameters of a provisioning request, named after the request; a subclass adds its values to the
 * map this one builds.
 */
public abstract class BaseParams {
    public final String name;

    protected BaseParams(String name) {
        this.name = name;
    }

    public HashMap buildParams() throws ProvisioningException, InternalComponentException {
        return new HashMap<String, String>();
    }
}
