package configuration;

/**
 * The payment SDK's set-up configuration, as SdkInitializer hands it to ActivityComponent.initialize:
 * the app's custom configuration (com.welrotec.mfs.mwsdk.payment.CustomConfiguration) is one.
 */
public abstract class SdkConfiguration {
}
