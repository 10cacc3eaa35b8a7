package app.scan.framework;

import java.util.LinkedHashMap;

import core.Unit;
import functions.Function2;
import app.mapping.CoroutineScope;

import uz.creator.card_scanner.scan_framework.ResultAggregator;

@continuations.DebugMetadata(
    c = "uz.creator.card_scanner.scan_framework.ResultAggregator$aggregatorExecutionStats$1",
    f = "Result.kt",
    l = {},
    m = "invokeSuspend"
)
public final class AggregatorStatsAction extends continuations.SuspendLambda implements Function2 {
   public final ResultAggregator<Object, Object, Object, Object, Object> aggregator;

   public AggregatorStatsAction(ResultAggregator<Object, Object, Object, Object, Object> aggregator, coroutines.Continuation<? super AggregatorStatsAction> completion) {
      super(2, (coroutines.Continuation) completion);
      this.aggregator = aggregator;
   }

   @Override
   public final coroutines.Continuation<Unit> create(Object value, coroutines.Continuation<?> completion) {
      return (coroutines.Continuation<Unit>)(coroutines.Continuation) (new AggregatorStatsAction(aggregator, (coroutines.Continuation)completion));
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // Each call builds a fresh copy bound to the same aggregator, then runs it at once.
      return ((AggregatorStatsAction)(Object)this.create((CoroutineScope)p1, (coroutines.Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      androidx.constraintlayout.widget.i_2.X(result);
      LinkedHashMap registry = ExecutionStats.registry;
      // The key is the runtime simple class name plus a suffix. For example, a class
      // CardAggregator gives "CardAggregator_aggregator_execution".
      return ExecutionStats.measure(aggregator.getClass().getSimpleName().concat("_aggregator_execution"));
   }
}
