/*
 * Declares no members, so every behavior comes from BaseKeyguardActivity.
 */
package com.welrotec.mfs.mwsdk.cdcvm;

import cvm.BaseKeyguardActivity;

public class DeviceCVMKeyguardActivity extends BaseKeyguardActivity {
}
