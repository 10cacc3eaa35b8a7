/*
 * A checked Throwable subclass that adds no fields, constructors or methods.
 */
package codec4;

public final class CodecException extends Throwable {
}
