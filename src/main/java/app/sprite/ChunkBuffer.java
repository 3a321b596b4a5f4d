/*
 * Holds either a growable in-memory output buffer (1024-byte initial capacity) or a byte-array
 * input, wrapped in data streams and tagged with a one-byte selectedIndex. The one-argument
 * constructor sets up writing and the two-argument one sets up reading. Instance methods reach
 * each stream only through the static accessors, so a stream comes back only when that accessor's
 * guard check passes. closeStreams closes whichever streams the accessors return non-null and
 * passes any IOException to Numbers.report.
 */
package app.sprite;

import support.Dispatcher;

import app.task.Clock2;
import app.task.Arithmetic;
import app.ui.form.Numbers;
import FieldIndexes.Bounds2;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class ChunkBuffer {
	
	private ByteArrayOutputStream instance = null;
	private DataOutputStream label3 = null;
	private DataInputStream label2;
	public byte selectedIndex;
	
	public ChunkBuffer() {
		label2 = null;
	}
	
	/**
	 * Writing mode: label2 stays null, so openInput and readInt have no input stream to use.
	 */
	public ChunkBuffer(byte selectedIndex) {
		label2 = null;
		this.selectedIndex = selectedIndex;
		instance = new ByteArrayOutputStream(1024);
		label3 = new DataOutputStream(byteOutputOf(this));
	}
	
	/**
	 * Reading mode: instance and label3 stay null, so openOutput and toByteArray have no buffer to
	 * return.
	 */
	public ChunkBuffer(byte selectedIndex, byte[] bytes) {
		label2 = null;
		this.selectedIndex = selectedIndex;
		label2 = new DataInputStream(new ByteArrayInputStream(bytes));
	}
	
	// Static accessors; each yields null when its guard check fails.
	public static ByteArrayOutputStream byteOutputOf(Object buffer) {
		return Numbers.count() > 0 ? ((ChunkBuffer)buffer).instance : null;
	}
	
	public static DataInputStream dataInputOf(Object buffer) {
		return Clock2.count() > 0 ? ((ChunkBuffer)buffer).label2 : null;
	}
	
	public static DataOutputStream dataOutputOf(Object buffer) {
		return Dispatcher.count() >= 0 ? ((ChunkBuffer)buffer).label3 : null;
	}
	
	public final int readInt() throws IOException {
		return Bounds2.readInt(dataInputOf(this));
	}
	
	public final DataOutputStream openOutput() {
		return dataOutputOf(this);
	}
	
	public final DataInputStream openInput() {
		return dataInputOf(this);
	}
	
	public final byte[] toByteArray() {
		return Painter.toByteArray(byteOutputOf(this));
	}
	
	public final void closeStreams() {
		try {
			if (dataInputOf(this) != null) {
				Dispatcher.closeStream(dataInputOf(this));
			}
			if (dataOutputOf(this) != null) {
				Bounds2.closeStream(dataOutputOf(this));
			}
		} catch (IOException e) {
			Numbers.report(Arithmetic.wrap(e));
		}
	}
	
}
