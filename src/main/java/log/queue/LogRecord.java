/*
 * Mutable holder pairing a log source with a message that may stay null.
 */
package log.queue;

import logmodel.LogSource;

public final class LogRecord implements CvmSession
{
	public LogSource source;
	public String message;
}
