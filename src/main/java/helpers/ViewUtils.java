package helpers;

/**
 * Turns machine-readable-zone text into display text: '<' fillers become spaces.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** A code such as "P<" loses its fillers: "P". */
    public static String normalizeCode(String code) {
        return code.replace("<", "").trim();
    }

    /** "DOE<<JOHN<PAUL<<<" becomes "DOE JOHN PAUL". */
    public static String normalizeText(String text) {
        return text.replace('<', ' ').trim().replaceAll(" +", " ");
    }
}
