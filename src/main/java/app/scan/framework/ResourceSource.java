package app.scan.framework;

/** A model the scanner loads from the app's raw resources. */
public class ResourceSource extends Endpoint {
    public final int resourceId;

    public ResourceSource(String name, String version, int resourceId) {
        super(name, version);
        this.resourceId = resourceId;
    }
}
