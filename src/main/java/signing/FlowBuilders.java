package signing;

/**
 * Base of the signing code's immutable value holders (app.buffer3 blobs).
 */
public abstract class FlowBuilders {
}
