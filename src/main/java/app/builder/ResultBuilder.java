/*
 * Mutable accumulator for the parsed fields of one machine-readable zone. A parser sets the public
 * fields and the two name setters, then build copies everything into a RequestResult.
 */
package app.builder;

import app.request.RequestInfo;
import app.result.RequestResult;

/**
 * Collects the fields of one machine-readable zone and builds the result.
 */
public final class ResultBuilder {

    public final RequestInfo requestInfo;
    /**
     * Numeric fields that are never set stay 0 and string fields stay null; build passes them on
     * unchanged.
     */
    public int documentFormat;
    public String documentType;
    public String issuingCountry;
    public String documentNumber;
    public int documentNumberCheckDigit;
    public String optionalData;
    public String birthDate;
    public int birthDateCheckDigit;
    public int sex;
    public String checkDigitData;
    public int expiryDateCheckDigit;
    public String rawText;
    private String name;
    private String optionalName;

    public ResultBuilder(RequestInfo requestInfo) {
        this.requestInfo = requestInfo;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public final void setOptionalName(String optionalName) {
        this.optionalName = optionalName;
    }

    /**
     * Can be called more than once, and each call makes a new RequestResult from the current field
     * values. The constructor takes many String arguments in sequence, so reordering them would
     * still compile but put values in the wrong slots.
     */
    public final RequestResult build() {
        return new RequestResult(requestInfo, documentFormat, documentType, issuingCountry, documentNumber,
                documentNumberCheckDigit, optionalData, birthDate, birthDateCheckDigit, sex, checkDigitData,
                expiryDateCheckDigit, name, optionalName, rawText);
    }
}
