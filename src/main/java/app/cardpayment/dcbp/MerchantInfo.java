/*
 * Mutable holder for a merchant's terminal ID, name and country code; every field starts null and
 * is stored exactly as given, with no checks.
 */
package app.cardpayment.dcbp;

public class MerchantInfo {
    private String countryCode;
    private String name;
    private String terminalId;

    public String getTerminalId() {
        return this.terminalId;
    }

    public void setTerminalId(String terminalId) {
        this.terminalId = terminalId;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCountryCode() {
        return this.countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
