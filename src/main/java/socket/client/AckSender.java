/*
 * Acknowledges a server event that asked for a reply. call schedules a TaskRunner task that packs
 * its arguments into a JSON array and sends them as a type 3 packet carrying the event's ack id.
 * The acked array is shared with whoever created this object, and the task returns early once the
 * flag is true, so calls after the first send are dropped.
 */
package socket.client;

import java.util.logging.Level;

import org.json.JSONArray;

import packet.Packet;
import tasks.TaskRunner;

/**
 * Event acknowledgement function implementation.
 */
public final class AckSender implements ProvisioningResponse
{
	public final boolean[] acked; // used like a pointer
	public final int ackId;
	public final SocketClient socket;

	public AckSender(boolean[] acked, int ackId, SocketClient socket)
	{
		this.acked = acked;
		this.ackId = ackId;
		this.socket = socket;
	}

	@Override
	public void call(final Object... args)
	{
		TaskRunner.execute(new Runnable() {
			@Override
			public void run()
			{
				if (acked[0])
					return;

				acked[0] = true;
				if (SocketClient.logger.isLoggable(Level.FINE))
					SocketClient.logger.fine(String.format("sending ack %s", args.length != 0 ? args : null));

				JSONArray jsonArgs = new JSONArray();
				for (Object arg : args)
				{
					jsonArgs.put(arg);
				}

				Packet<JSONArray> packet = new Packet<>(3, jsonArgs);
				packet.id = ackId;
				socket.sendPacket(packet);
			}
		});
	}
}
