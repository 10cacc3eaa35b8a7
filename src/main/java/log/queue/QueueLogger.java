/*
 * Log sink that writes nothing itself. Each call becomes a LogRecord appended to a caller-supplied
 * queue for some consumer to drain. Every record carries this logger's source, and logEvent leaves
 * the message null.
 */
package log.queue;

import java.util.Queue;

import logapi.LogSink;
import logmodel.LogSource;

public final class QueueLogger implements LogSink
{
	public final Queue<LogRecord> queue;
	public final LogSource source;
	public final String name;

	public QueueLogger(LogSource source, Queue<LogRecord> queue)
	{
		this.source = source;
		// The name is read once here, so later changes to source.name do not show in getName.
		this.name = source.name;
		this.queue = queue;
	}

	@Override
	public void logEvent()
	{
		LogRecord lr = new LogRecord();
		System.currentTimeMillis();
		lr.source = source;

		Thread.currentThread().getName();

		// Queue the message and return
		queue.add(lr);
	}

	@Override
	public void logMessage(String msg)
	{
		LogRecord lr = new LogRecord();

		System.currentTimeMillis();

		lr.source = source;
		lr.message = msg;

		Thread.currentThread().getName();

		// Queue the message and return
		queue.add(lr);
	}

	@Override
	public String getName()
	{
		return name;
	}
}
