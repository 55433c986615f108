package unnamed;

import java.io.DataInputStream;
import java.io.IOException;

/** The payload of a pushed message: the length bytes that follow its header. */
final class MsgPayload {
	final byte[] data;

	/**
	 * readFully blocks until all length bytes arrive and throws EOFException if the stream ends
	 * first. A negative length throws before any read.
	 */
	MsgPayload(TuisongMessage message, DataInputStream in, short cmdId, short length) throws IOException {
		data = new byte[length];
		in.readFully(data);
	}
}
