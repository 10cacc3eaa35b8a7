package cvm;

import android.app.Activity;

/**
 * Base of the wallet SDK's keyguard activity ({@code DeviceCVMKeyguardActivity}): the activity that shows the
 * device lock screen for a cardholder verification (see {@code app.cvm.CvmStatusHolder.credentialPrompt}).
 * The first commit's subclass adds nothing and nothing else calls into it.
 */
public class BaseKeyguardActivity extends Activity {
}
