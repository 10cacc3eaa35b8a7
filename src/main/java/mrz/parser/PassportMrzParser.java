/*
 * Turns two raw MRZ text lines into a RequestResult. It slices fixed character ranges out of each
 * line into a ResultBuilder and also stores the joined check-digit data and the raw text. Each
 * range is an inclusive Kotlin IntRange.
 */
package mrz.parser;

import java.util.Arrays;

import helpers.ViewUtils;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import app.builder.ResultBuilder;
import app.request.RequestInfo;
import app.request.ResultFactory;
import app.result.RequestResult;
import app.transform.LineSliceFunction;

import kotlin.ranges.IntRange;

import kotlin.text.StringsKt;

import java.util.List;

public final class PassportMrzParser implements ResultFactory {
    public static final IntRange documentTypeRange = new IntRange(0, 1);
    public static final IntRange issuingCountryRange = new IntRange(2, 4);
    public static final IntRange documentNumberRange = new IntRange(0, 11);
    public static final IntRange documentNumberCheckRange = new IntRange(12, 12);
    public static final IntRange optionalDataRange = new IntRange(30, 35);
    public static final IntRange birthDateRange = new IntRange(27, 32);
    public static final IntRange birthDateCheckRange = new IntRange(33, 33);
    public static final IntRange expiryDateCheckRange = new IntRange(35, 35);
    // Line index and character range of each part joined into the checked data
    public static final List<Pair<Integer, IntRange>> checkDigitRanges = Arrays.asList(new Pair<>(0, new IntRange(0, 35)), new Pair<>(1, new IntRange(0, 34)));
    public static final IntRange nameRange = new IntRange(5, 29);
    public static final IntRange optionalNameRange = new IntRange(13, 26);

    @Override
    public final RequestResult buildResult(List rawMrzLines, RequestInfo requestInfo) {
        // Needs at least two lines, each at least 36 characters long, because ranges reach index
        // 35. Shorter input throws an IndexOutOfBoundsException, and a non-digit check character
        // makes parseInt throw NumberFormatException.
        String firstLine = (String) rawMrzLines.get(0);
        String secondLine = (String) rawMrzLines.get(1);
        ResultBuilder builder = new ResultBuilder(requestInfo);
        builder.documentFormat = 6;
        builder.documentType = ViewUtils.normalizeCode(StringsKt.substring(firstLine, documentTypeRange));
        // substring with an IntRange includes both ends, so 2..4 yields three characters.
        builder.issuingCountry = StringsKt.substring(firstLine, issuingCountryRange);
        builder.documentNumber = StringsKt.substring(secondLine, documentNumberRange);
        builder.documentNumberCheckDigit = Integer.parseInt(StringsKt.substring(secondLine, documentNumberCheckRange));
        builder.optionalData = StringsKt.substring(firstLine, optionalDataRange);
        builder.birthDate = StringsKt.substring(secondLine, birthDateRange);
        builder.birthDateCheckDigit = Integer.parseInt(StringsKt.substring(secondLine, birthDateCheckRange));
        char charAt = secondLine.charAt(34);
        // 'M' -> 1, 'F' -> 2, anything else -> 3
        builder.sex = charAt == 'M' ? 1 : charAt == 'F' ? 2 : 3;
        // LineSliceFunction maps each pair in checkDigitRanges, and the results are joined with no
        // separator; limit -1 means the joined text is never cut short with the ellipsis.
        builder.checkDigitData = CollectionsKt.joinToString(checkDigitRanges, "", "", "", -1, "...", new LineSliceFunction(rawMrzLines, 1));
        builder.expiryDateCheckDigit = Integer.parseInt(StringsKt.substring(secondLine, expiryDateCheckRange));
        builder.setName(ViewUtils.normalizeText(StringsKt.substring(firstLine, nameRange)));
        builder.setOptionalName(ViewUtils.normalizeText(StringsKt.substring(secondLine, optionalNameRange)));
        // Stores the input lines as they are, separated by newlines.
        builder.rawText = CollectionsKt.joinToString(rawMrzLines, "\n", "", "", -1, "...", null);
        return builder.build();
    }
}
