package app.passportdata;

import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen;

/**
 * Resumable state for the PassportDataScreen.sendRequest suspend function.
 */
@j8.e_2(
   c = "uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen",
   f = "PassportDataScreen.kt",
   l = {526, 533, 540},
   m = "sendRequest"
)
public final class PassportDataSendRequestContinuation extends j8.c_2 {
   public Object result;
   public int label;
   public final PassportDataScreen screen;
   public PassportDataScreen screenRef;
   public r9.u_2.a_2 request;

   public PassportDataSendRequestContinuation(PassportDataScreen screen, h8.d_2<? super PassportDataSendRequestContinuation> continuation) {
      super((h8.d_2) continuation);
      this.screen = screen;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells sendRequest it is being resumed with this instance, not called
      // fresh.
      this.label |= Integer.MIN_VALUE;
      return PassportDataScreen.sendRequest(this.screen, this);
   }
}
