/*
 * FailureCallback built by create with a service and card details; each onFailure passes the
 * exception, with both stored values, to the static DcbpCardService.notifySuspendFailed.
 */
package app.cardpayment.dcbp;

import com.quatalin.hce.internal.callback.FailureCallback;
import com.quatalin.hce.internal.card.CardDetails;

final class FailureHandler implements FailureCallback {

  private final DcbpCardService owner;
  private final CardDetails details;

  public static FailureCallback create(DcbpCardService owner, CardDetails details) {
    return new FailureHandler(owner, details);
  }

  private FailureHandler(DcbpCardService owner, CardDetails details) {
    this.owner = owner;
    this.details = details;
  }

  @Override
  public void onFailure(Exception e) {
    DcbpCardService.notifySuspendFailed(owner, details, e);
  }
}
