/*
 * Holds the suspended state of PassportDataScreen.sendRequest: label records where it stopped,
 * result receives the value it resumes with, and invokeSuspend re-enters sendRequest with this
 * same object.
 */
package app.passportdata;

import uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen;

@kotlin.coroutines.jvm.internal.DebugMetadata(
   c = "uz.agrobank.mobile.ui.screen.profile.passportData.PassportDataScreen",
   f = "PassportDataScreen.kt",
   l = {526, 533, 540},
   m = "sendRequest"
)
public final class PassportDataSendRequestContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
   public Object result;
   public int label;
   public final PassportDataScreen screen;
   public PassportDataScreen screenRef;
   public okhttp3.MultipartBody.Builder request;

   public PassportDataSendRequestContinuation(PassportDataScreen screen, kotlin.coroutines.Continuation<? super PassportDataSendRequestContinuation> continuation) {
      super((kotlin.coroutines.Continuation) continuation);
      this.screen = screen;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // Setting the sign bit tells sendRequest that this is a resumption of this object rather
      // than a fresh call, while the lower bits keep the suspension point.
      this.label |= Integer.MIN_VALUE;
      return PassportDataScreen.sendRequest(this.screen, this);
   }
}
