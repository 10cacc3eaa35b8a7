// Stand-in for the MyID SDK's sign-in screen (uz.myid.android.sdk), which no registry here serves.
package uz.myid.android.sdk.presentation.auth;

/** The SDK's activity that asks for the passport data before identification; named by its class only. */
public class AuthScreen extends android.app.Activity {
}
