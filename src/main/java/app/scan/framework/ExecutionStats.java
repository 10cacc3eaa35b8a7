package app.scan.framework;

import java.util.LinkedHashMap;

/**
 * Execution statistics of the scanner's repeating tasks (an aggregator's executions and the
 * like), kept by task name.
 */
public final class ExecutionStats {
    /** Every tracked task, by name. */
    public static final LinkedHashMap<String, ExecutionStats> registry = new LinkedHashMap<>();

    public final String name;
    private int executions;
    private long totalNanos;

    private ExecutionStats(String name) {
        this.name = name;
    }

    /** Starts tracking the repeating task [name]; the registry keeps it under that name. */
    public static synchronized ExecutionStats measure(String name) {
        ExecutionStats stats = new ExecutionStats(name);
        registry.put(name, stats);
        return stats;
    }

    /** One execution of the task that took [nanos]. */
    public synchronized void trackExecution(long nanos) {
        executions++;
        totalNanos += nanos;
    }

    public synchronized int getExecutions() {
        return executions;
    }

    public synchronized long getTotalNanos() {
        return totalNanos;
    }
}
