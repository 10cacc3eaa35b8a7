package app.scan.framework;

import java.io.File;

/** A model the scanner loads from a file (a downloaded model). */
public class FileSource extends Endpoint {
    public final File file;

    public FileSource(String name, String version, File file) {
        super(name, version);
        this.file = file;
    }
}
