/*
 * Runnable that calls stopSwipeCard, which requires the service to be a PaymentServiceImpl, and
 * steps its two counters.
 */
package app.payment.dispatch;

import app.engine.PaymentServiceImpl;

import com.welrotec.mfs.mwsdk.payment.engine.PaymentService;

/**
 * 
 * Calls stopSwipeCard on the payment service.
 *
 */
public final class ServiceStopTask implements Runnable{

  public final PaymentService service;

  public ServiceStopTask( PaymentService service){
    this.service = service;
  }

  @Override
  public void run() {
      int g = sequence;
      // (g | 107) * 2 - (g ^ 107) equals g + 107, and next equals callCount + 115. From sequence
      // 1, sum is 108 (branch 94), next is 223 and sequence becomes 95, so an odd sequence stays
      // odd and run returns normally.
      int sum = ((g | 107) << 1) - (g ^ 107);
      callCount = sum % 128;
      int branch = sum % 2 != 0 ? 60 : 94;

      ((PaymentServiceImpl) service).stopSwipeCard();

      if(branch != 94){
        int trap = 67 / 0;
      }
      int next = (callCount & 115) + (callCount | 115);
      sequence = next % 128;
      if(next % 2 != 0){
        return;
      }
      throw null;
  }

  public static int callCount;
  public static int sequence         = 1;
}
