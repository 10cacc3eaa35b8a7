/*
 * Contract for parsers that build a T from a list of DataElement objects, with some variants also
 * taking SessionKeys.
 */
package app.cardpayment.dcbp;

import java.util.List;

public interface ResponseParser<T> {
    T parseDefault(List<DataElement> objects);

    T parseResponse(List<DataElement> objects);

    T parseResponseWithContext(List<DataElement> objects, SessionKeys context);

    T parseTags(List<DataElement> obj);

    T parseTagsWithContext(List<DataElement> objects, SessionKeys context);
}
