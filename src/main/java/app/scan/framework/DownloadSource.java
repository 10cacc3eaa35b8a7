package app.scan.framework;

/**
 * Base class for a download source described by a primary and a secondary value
 */
public abstract class DownloadSource {
    public final String primaryValue;
    public final String secondaryValue;


    /**
     * Both values are stored exactly as given. No null or format checks happen here.
     */
    public DownloadSource(String primaryValue, String secondaryValue) {
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
    }



    public String getSecondaryValue() {
        return secondaryValue;
    }


    public String getPrimaryValue() {
        return primaryValue;
    }
}
