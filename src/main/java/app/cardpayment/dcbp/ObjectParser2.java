/*
 * Turns a JSON string into an instance of the requested class.
 */
package app.cardpayment.dcbp;

public interface ObjectParser2<T> {
    T parse(String jsonString, java.lang.Class<? extends T> clazz);
}
