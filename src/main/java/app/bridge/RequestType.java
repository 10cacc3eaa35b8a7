package app.bridge;

/**
 * The kinds of store RequestFactory.createRequest makes: STRING (DefaultStore, bytes kept as given),
 * TEXT (TextAction, values kept as Base64 text) and BINARY (BinaryAction, raw bytes in a store of its own).
 */
public enum RequestType {
    STRING,
    TEXT,
    BINARY
}
