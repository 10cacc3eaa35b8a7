/*
 * Immutable value object: the constructor stores each of its fifteen arguments in the final public
 * field of the same name, with no checks, so nulls, empty strings and any int codes pass through
 * as given. Readers use the fields directly, since there are no getters.
 */
package app.result;

import app.request.RequestInfo;

/**
 * Fields read from a machine-readable zone, as put together by app.builder.ResultBuilder.
 * Sex: 1 male, 2 female, 3 unspecified.
 */
public final class RequestResult {

    /**
     * Ties the result to the request it answers, by that request's source and timestamp.
     */
    public final RequestInfo requestInfo;
    public final int documentFormat;
    public final String documentType;
    public final String issuingCountry;
    public final String documentNumber;
    public final int documentNumberCheckDigit;
    public final String optionalData;
    public final String birthDate;
    public final int birthDateCheckDigit;
    /**
     * Any int is accepted here; the meaning of 1 to 3 comes only from the class comment.
     */
    public final int sex;
    public final String checkDigitData;
    public final int expiryDateCheckDigit;
    public final String name;
    public final String optionalName;
    public final String rawText;

    public RequestResult(RequestInfo requestInfo, int documentFormat, String documentType, String issuingCountry,
                         String documentNumber, int documentNumberCheckDigit, String optionalData, String birthDate,
                         int birthDateCheckDigit, int sex, String checkDigitData, int expiryDateCheckDigit,
                         String name, String optionalName, String rawText) {
        this.requestInfo = requestInfo;
        this.documentFormat = documentFormat;
        this.documentType = documentType;
        this.issuingCountry = issuingCountry;
        this.documentNumber = documentNumber;
        this.documentNumberCheckDigit = documentNumberCheckDigit;
        this.optionalData = optionalData;
        this.birthDate = birthDate;
        this.birthDateCheckDigit = birthDateCheckDigit;
        this.sex = sex;
        this.checkDigitData = checkDigitData;
        this.expiryDateCheckDigit = expiryDateCheckDigit;
        this.name = name;
        this.optionalName = optionalName;
        this.rawText = rawText;
    }
}
