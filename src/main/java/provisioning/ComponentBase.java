package provisioning;

/**
 * A request message to the provider: its content is raw bytes or an object that yields them
 * (app.net.PayloadExtractor reads it).
 */
public class ComponentBase {

    public Object content;
}
