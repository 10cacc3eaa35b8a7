// Stand-in for the MyID SDK's identification screen (uz.myid.android.sdk), which no registry here serves.
package uz.myid.android.sdk.presentation.identification;

/** The SDK's activity that captures the document and the face; named by its class only. */
public class IdentificationScreen extends android.app.Activity {
}
