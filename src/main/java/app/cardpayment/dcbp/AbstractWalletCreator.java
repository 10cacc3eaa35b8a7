/*
 * Fluent builder base that collects wallet-holder attributes through chained setters. Each setter
 * stores its argument and returns this, so calls can come in any order and a later call overwrites
 * an earlier one. Only the PIN setter checks its input. The fields are package-private, so
 * subclasses and classes in this package read them directly.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.wallet.WalletCreator;

public abstract class AbstractWalletCreator implements WalletCreator {
	String firstName;
	String lastName;
	/**
	 * Computed once per instance when the object is created; a later imei(...) call replaces it.
	 */
	String imei = DeviceSource.deriveFingerprintId();
	String hostAppId;
	String passphrase;
	String pin = "1111";
	String dateOfBirth;
	String company;
	String fatherName;
	String middleName;

	@Override
	public WalletCreator firstName(String value) {
		this.firstName = value; return this;
	}
	@Override
	public WalletCreator lastName(String value) {
		this.lastName = value; return this;
	}
	@Override
	public WalletCreator imei(String value) {
		this.imei = value; return this;
	}
	@Override
	public WalletCreator hostAppId(String value) {
		this.hostAppId = value; return this;
	}
	@Override
	public WalletCreator passphrase(String value) {
		this.passphrase = value; return this;
	}
	@Override
	public WalletCreator pin(String value) {
        // String.matches must match the whole string, so only exactly four digits pass: "0420" is
        // accepted, while "123", "12345" and "12a4" throw. A null PIN is printed as the text null
        // in the message instead of failing inside the format call.
        if (null == value || !value.matches("\\d{4}")) {
            throw new IllegalArgumentException(String.format("Incorrect PIN '%s' should be 4 digits value",
                                                             null == value ? "null" : value));
        }
		// Reached only after validation passes, so a rejected PIN leaves the previous value,
		// initially "1111", in place.
		this.pin = value; return this;
	}
	@Override
	public WalletCreator dateOfBirth(String value) {
		this.dateOfBirth = value; return this;
	}
	@Override
	public WalletCreator company(String value) {
		this.company = value; return this;
	}
    @Override
    public WalletCreator fatherName(String value) {
        this.fatherName = value; return this;
    }
    @Override
    public WalletCreator middleName(String value) {
        this.middleName = value; return this;
    }
}
