/*
 * Holds the suspended state of ChatScreen.setImage between resumptions: the saved screen and
 * multipart part, the last result, and the state label. invokeSuspend stores the incoming result
 * and sets the sign bit of label to mark a resumption. It then re-enters setImage with this same
 * object, so execution continues from the saved label.
 */
package app.dialogs;

import uz.agrobank.mobile.ui.screen.chatscreen.message.ChatScreen;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import okhttp3.MultipartBody;

@DebugMetadata(c = "uz.agrobank.mobile.ui.screen.chatscreen.message.ChatScreen", f = "ChatScreen.kt", l = {551}, m = "setImage")
public final class SetImageContinuation extends ContinuationImpl {
    public ChatScreen chatDialog;
    public MultipartBody.Part innerJob;
    public Object result;
    public int label;
    public final ChatScreen screen;

    public SetImageContinuation(ChatScreen screen, Continuation<? super SetImageContinuation> continuation) {
        super((Continuation) continuation);
        this.screen = screen;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ChatScreen.setImage(this.screen, this);
    }
}
