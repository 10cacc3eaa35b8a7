/*
 * Serializable holder for a username and password.
 */
package app.cardpayment.dcbp;

import java.io.Serializable;

public class Credentials implements Serializable {

    private static final long SERIAL_ID = 3175902867314393591L;

    private String username;
    private String password;

    public String getUsername() {
        return this.username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Each non-null field becomes an empty string, and null fields stay null. The previous String
     * objects are only dropped, not overwritten.
     */
    public void clear() {
        if (username != null) {
            this.username = "";
        }
        if (password != null) {
            this.password = "";
        }
    }
}
