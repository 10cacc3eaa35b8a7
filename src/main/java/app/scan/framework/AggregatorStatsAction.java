/*
 * Coroutine body that asks ExecutionStats to measure one result aggregator. create copies the
 * captured aggregator into a fresh instance for each run, and invoke starts that copy with Unit.
 */
package app.scan.framework;

import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import uz.creator.card_scanner.scan_framework.ResultAggregator;

@kotlin.coroutines.jvm.internal.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.ResultAggregator$aggregatorExecutionStats$1",
    f = "Result.kt",
    l = {},
    m = "invokeSuspend"
)
public final class AggregatorStatsAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements Function2<Object, Object, Object> {
   public final ResultAggregator<Object, Object, Object, Object, Object> aggregator;

   public AggregatorStatsAction(ResultAggregator<Object, Object, Object, Object, Object> aggregator, kotlin.coroutines.Continuation<? super AggregatorStatsAction> completion) {
      super(2, (kotlin.coroutines.Continuation) completion);
      this.aggregator = aggregator;
   }

   @Override
   public final kotlin.coroutines.Continuation<Unit> create(Object value, kotlin.coroutines.Continuation<?> completion) {
      return (kotlin.coroutines.Continuation<Unit>)(kotlin.coroutines.Continuation) (new AggregatorStatsAction(aggregator, (kotlin.coroutines.Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // The first argument must be a CoroutineScope or the cast throws; create ignores it.
      return ((AggregatorStatsAction)(Object)this.create((CoroutineScope)p1, (kotlin.coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Rethrows if resumed with a failed Result.
      kotlin.ResultKt.throwOnFailure(result);
      LinkedHashMap registry = ExecutionStats.registry;
      // The key is the aggregator's simple class name plus a suffix, so class Foo gives
      // Foo_aggregator_execution; an anonymous class has an empty simple name, giving
      // _aggregator_execution.
      return ExecutionStats.measure(aggregator.getClass().getSimpleName().concat("_aggregator_execution"));
   }
}
