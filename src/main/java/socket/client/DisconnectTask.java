/*
 * Disconnects a socket client. A type 1 packet is sent only while the client reports connected,
 * and then the client is destroyed. The connected flag is read again after destroy, so onClose
 * runs only if destroy left it set.
 */
package socket.client;

import java.util.logging.Level;

import packet.Packet;

public final class DisconnectTask implements Runnable
{
	public final SocketClient client;

	public DisconnectTask(SocketClient client)
	{
		this.client = client;
	}

	@Override
	public void run()
	{
		if (client.connected)
		{
			if (SocketClient.logger.isLoggable(Level.FINE))
				SocketClient.logger.fine(String.format("performing disconnect (%s)", client.namespace));
			client.sendPacket(new Packet<>(1));
		}

		client.destroy();
		if (client.connected)
			client.onClose("io client disconnect");
	}
}
