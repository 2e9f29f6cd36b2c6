/*
 * Serializes an EventMessage into two zero-terminated strings, two big-endian 64-bit longs and
 * then the raw payload bytes. A single output buffer, starting at 512 bytes, is reset and reused
 * on every encode call, so calls on one instance share that buffer.
 */
package com.netease.ntunisdk.ngplugin.common;

import com.google.android.exoplayer2.metadata.emsg.EventMessage;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Encodes {@link EventMessage}s into bytes.
 */
public final class EventMessageEncoder {

  public final ByteArrayOutputStream byteArrayOutputStream;
  public final DataOutputStream dataOutputStream;

  public EventMessageEncoder() {
    byteArrayOutputStream = new ByteArrayOutputStream(512);
    dataOutputStream = new DataOutputStream(byteArrayOutputStream);
  }

  public byte[] encode(EventMessage eventMessage) {
    // Reset empties the buffer but keeps its capacity, so the result holds only this message.
    byteArrayOutputStream.reset();
    try {
      // writeBytes keeps only the low byte of each char, so characters above 0xFF lose their high
      // bits.
      dataOutputStream.writeBytes(eventMessage.oooooO);
      dataOutputStream.writeByte(0);
      String value = eventMessage.ooOOoo;
      // A null value is written as nothing, leaving only its zero terminator.
      dataOutputStream.writeBytes(value != null ? value : "");
      dataOutputStream.writeByte(0);
      dataOutputStream.writeLong(eventMessage.a);
      dataOutputStream.writeLong(eventMessage.b);
      dataOutputStream.write(eventMessage.c);
      dataOutputStream.flush();
      // toByteArray returns a copy, so later reuse of the buffer does not change arrays already
      // returned.
      return byteArrayOutputStream.toByteArray();
    } catch (IOException e) {
      // Should never happen.
      throw new RuntimeException(e);
    }
  }
}
