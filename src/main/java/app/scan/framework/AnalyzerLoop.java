package app.scan.framework;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

/**
 * The card scanner's frame loop (Loop.kt): frames go to the analyzers while it is subscribed; a
 * failure of an analyzer or of the result handling goes to [failureListener] on the main thread,
 * and when the listener answers true the loop unsubscribes, so no further frame is processed.
 * The two failure handlers are suspend functions in their compiled form (their frames are
 * HandleAnalyzerFailureContinuation and HandleResultFailureContinuation).
 */
public class AnalyzerLoop<DataFrame, State, Output> {
    public final FailureListener failureListener;
    private volatile boolean subscribed = true;

    public AnalyzerLoop(FailureListener failureListener) {
        this.failureListener = failureListener;
    }

    /** True until the loop unsubscribes. */
    public final boolean isSubscribed() {
        return subscribed;
    }

    /** Stops the loop: frames after this are not processed. */
    public Object unsubscribe(Continuation<? super Unit> continuation) {
        subscribed = false;
        return Unit.INSTANCE;
    }

    /** An analyzer failed on a frame: its listener hears it as interim (line 147), then the loop stops (148). */
    public static Object handleAnalyzerFailure(AnalyzerLoop loop, Throwable error, Continuation<? super Boolean> completion) {
        HandleAnalyzerFailureContinuation frame;
        if (completion instanceof HandleAnalyzerFailureContinuation
                && (((HandleAnalyzerFailureContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (HandleAnalyzerFailureContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new HandleAnalyzerFailureContinuation(loop, (Continuation) completion);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.loopRef = loop;
                frame.state = 1;
                result = BuildersKt.withContext(Dispatchers.getMain(), new HandleAnalyzerFailureAction(loop, error, null), frame);
                if (result == suspended) return suspended;
                break;
            case 1:
                loop = frame.loopRef;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!((Boolean) result)) return Boolean.FALSE;
        frame.state = 2;
        if (loop.unsubscribe(frame) == suspended) return suspended;
        return Boolean.TRUE;
    }

    /** Handling a result failed: its listener hears it as final (line 153), then the loop stops (154). */
    public static Object handleResultFailure(AnalyzerLoop loop, Throwable error, Continuation<? super Boolean> completion) {
        HandleResultFailureContinuation frame;
        if (completion instanceof HandleResultFailureContinuation
                && (((HandleResultFailureContinuation) completion).state & Integer.MIN_VALUE) != 0) {
            frame = (HandleResultFailureContinuation) completion;
            frame.state -= Integer.MIN_VALUE;
        } else {
            frame = new HandleResultFailureContinuation(loop, (Continuation) completion);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.state) {
            case 0:
                ResultKt.throwOnFailure(result);
                frame.loopRef = loop;
                frame.state = 1;
                result = BuildersKt.withContext(Dispatchers.getMain(), new HandleResultFailureAction(loop, error, null), frame);
                if (result == suspended) return suspended;
                break;
            case 1:
                loop = frame.loopRef;
                ResultKt.throwOnFailure(result);
                break;
            case 2:
                ResultKt.throwOnFailure(result);
                return Boolean.TRUE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        if (!((Boolean) result)) return Boolean.FALSE;
        frame.state = 2;
        if (loop.unsubscribe(frame) == suspended) return suspended;
        return Boolean.TRUE;
    }
}
