/*
 * An Html.TagHandler that leaves unknown tags without styling, so only the text between them
 * stays.
 */
package app.readcard;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public final class NoOpTagHandler implements Html.TagHandler {

    @Override
    public final void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Unknown tags are ignored.
    }
}
