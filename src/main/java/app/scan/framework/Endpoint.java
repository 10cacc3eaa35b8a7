package app.scan.framework;

/** A scanner model: its name and version, and where its bytes are (a file or a raw resource). */
public abstract class Endpoint {
    public final String name;
    public final String version;

    protected Endpoint(String name, String version) {
        this.name = name;
        this.version = version;
    }

    public String getName() {
        return name;
    }

    public String getVersion() {
        return version;
    }
}
