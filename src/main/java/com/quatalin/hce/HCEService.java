/*
 * Declares no members; all service behaviour is inherited from Response2.
 */
package com.quatalin.hce;

import app.cardpayment.dcbp.Response2;

public final class HCEService extends Response2 {
}
