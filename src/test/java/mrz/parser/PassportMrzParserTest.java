/*
 * Feeds two 36-character passport lines to PassportMrzParser.buildResult and checks the fields cut
 * from fixed positions, the sex code, the joined check-digit text and the raw text. A filler in a
 * check-digit place and a line too short for its positions both throw.
 */
package mrz.parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.request.RequestInfo;
import app.result.RequestResult;

import java.util.Arrays;

import org.junit.Test;

public class PassportMrzParserTest {

    // Line 1: type 0..1, country 2..4, name 5..29, optional data 30..35.
    private static final String LINE1 = "P<UZBDOE<<JOHN<PAUL<<<<<<<<<<<AB1234";
    // Line 2: number 0..11, check 12, optional name 13..26, birth 27..32, check 33, sex 34, expiry check 35.
    private static final String LINE2 = "AA1234567890" + "7" + "IVAN<OGLI<<<<<" + "900115" + "3" + "M" + "8";

    private static RequestResult parse(String line1, String line2) {
        return new PassportMrzParser().buildResult(Arrays.asList(line1, line2), new RequestInfo("test", 0L));
    }

    @Test
    public void readsEveryFieldOfBothLines() {
        RequestResult r = parse(LINE1, LINE2);
        assertEquals(6, r.documentFormat);
        assertEquals("P", r.documentType);
        assertEquals("UZB", r.issuingCountry);
        assertEquals("AA1234567890", r.documentNumber);
        assertEquals(7, r.documentNumberCheckDigit);
        assertEquals("AB1234", r.optionalData);
        assertEquals("900115", r.birthDate);
        assertEquals(3, r.birthDateCheckDigit);
        assertEquals(1, r.sex);
        assertEquals(8, r.expiryDateCheckDigit);
        // Fillers in the name become single spaces and the trailing run is dropped:
        // DOE<<JOHN<PAUL<<< gives DOE JOHN PAUL.
        assertEquals("DOE JOHN PAUL", r.name);
        assertEquals("IVAN OGLI", r.optionalName);
        // line 1 chars 0..35 and line 2 chars 0..34, joined
        assertEquals(LINE1 + LINE2.substring(0, 35), r.checkDigitData);
        assertEquals(LINE1 + "\n" + LINE2, r.rawText);
    }

    @Test
    public void sexMarkerOtherThanMOrFIsUnspecified() {
        // Only character 34 changes, so F gives 2 and the filler 3, against 1 for M above.
        assertEquals(2, parse(LINE1, LINE2.substring(0, 34) + "F8").sex);
        assertEquals(3, parse(LINE1, LINE2.substring(0, 34) + "<8").sex);
    }

    @Test
    public void fillerInACheckDigitIsRejected() {
        // Character 12 holds the document number's check digit, which is read as a number.
        String badCheck = LINE2.substring(0, 12) + "<" + LINE2.substring(13);
        assertThrows(NumberFormatException.class, () -> parse(LINE1, badCheck));
        // Thirty characters end inside the birth date at 27..32.
        assertThrows(StringIndexOutOfBoundsException.class, () -> parse(LINE1, LINE2.substring(0, 30)));
    }
}
