/*
 * Turns a byte array into Base64 text. encode sizes an output buffer from the input length, lets a
 * new Base64Encoder fill it in one encodeChunk call, and reads the bytes back as US-ASCII.
 * encodeChunk reads carried bytes from state and tail when it starts and saves its group counter
 * when it ends; encode always starts from a fresh encoder, so its result is padded and has no
 * separator bytes.
 */
package com.netease.ntunisdk.ngplugin.common;

import java.io.UnsupportedEncodingException;

public final class Base64Utils {
   /**
    * A null array throws NullPointerException here; an empty array gives an empty string, since
    * the buffer has length 0 and encodeChunk writes nothing.
    */
   public static String encode(byte[] input) {
      try {
         int length = input.length;
         Base64Encoder encoder = new Base64Encoder();
         // Four characters per full group of three bytes, plus one padded group for any remainder:
         // 5 bytes give 1 * 4 = 4, then 4 more for the 2 leftover bytes, 8 in all.
         int outputLength = length / 3 * 4;
         encoder.output = new byte[length % 3 > 0 ? outputLength + 4 : outputLength];
         encoder.encodeChunk(length, input);
         byte[] output = encoder.output;
         return new String(output, "US-ASCII");
      } catch (UnsupportedEncodingException e) {
         // Every Java runtime must support US-ASCII, so this branch is not expected to run.
         throw new AssertionError(e);
      }
   }

   public abstract static class Coder {
      public byte[] output;
   }

   public static final class Base64Encoder extends Base64Utils.Coder {
      public static final byte[] ALPHABET = new byte[]{(byte)65, (byte)66, (byte)67, (byte)68, (byte)69, (byte)70, (byte)71, (byte)72, (byte)73, (byte)74, (byte)75, (byte)76, (byte)77, (byte)78, (byte)79, (byte)80, (byte)81, (byte)82, (byte)83, (byte)84, (byte)85, (byte)86, (byte)87, (byte)88, (byte)89, (byte)90, (byte)97, (byte)98, (byte)99, (byte)100, (byte)101, (byte)102, (byte)103, (byte)104, (byte)105, (byte)106, (byte)107, (byte)108, (byte)109, (byte)110, (byte)111, (byte)112, (byte)113, (byte)114, (byte)115, (byte)116, (byte)117, (byte)118, (byte)119, (byte)120, (byte)121, (byte)122, (byte)48, (byte)49, (byte)50, (byte)51, (byte)52, (byte)53, (byte)54, (byte)55, (byte)56, (byte)57, (byte)43, (byte)47};
      public final byte[] tail = new byte[2];
      /**
       * Groups of four characters left before a separator byte is written. The -1 set by the
       * constructor only goes more negative when decremented, so it never reaches zero.
       */
      public int charsLeftInLine;
      /**
       * Number of bytes carried in tail, from 0 to 2; it is lowered as those bytes are used.
       */
      public int state;

      public Base64Encoder() {
         this.output = null;
         this.state = 0;
         this.charsLeftInLine = -1;
      }

      // Encodes the input in groups of 3 bytes; a remainder is padded with '='.
      public final void encodeChunk(int length, byte[] input) {
         // Works in three steps: complete a group begun by carried tail bytes, encode every full
         // three-byte group of input, then write one padded group for one or two leftover bytes.
         byte[] alphabet = ALPHABET;
         byte[] out = this.output;
         int count = this.charsLeftInLine;
         int tailUsed = 0;
         int len = length + 0;
         int tailLen = this.state;
         byte[] tail = this.tail;
         int value;
         int inPos;
         // One carried byte needs two input bytes to complete a group, and two carried bytes need
         // one. Otherwise value stays -1 and no leading group is written.
         if (tailLen != 1) {
            if (tailLen == 2 && len > 0) {
               value = (tail[0] & 0xff) << 16 | (tail[1] & 0xff) << 8 | input[0] & 0xff;
               this.state = 0;
               inPos = 1;
            } else {
               inPos = 0;
               value = -1;
            }
         } else if (2 <= len) {
            value = (tail[0] & 0xff) << 16 | (input[0] & 0xff) << 8 | input[1] & 0xff;
            this.state = 0;
            inPos = 2;
         } else {
            inPos = 0;
            value = -1;
         }

         int outPos;
         if (value != -1) {
            out[0] = alphabet[value >> 18 & 0x3f];
            out[1] = alphabet[value >> 12 & 0x3f];
            out[2] = alphabet[value >> 6 & 0x3f];
            out[3] = alphabet[value & 0x3f];
            // After 19 groups (76 characters), byte 10 is written and the counter restarts.
            if (--count == 0) {
               out[4] = 10;
               outPos = 5;
               count = 19;
            } else {
               outPos = 4;
            }
         } else {
            outPos = 0;
         }

         while (true) {
            int nextPos = inPos + 3;
            if (nextPos > len) {
               break;
            }
            int triple = (input[inPos] & 0xff) << 16 | (input[inPos + 1] & 0xff) << 8 | input[inPos + 2] & 0xff;
            out[outPos] = alphabet[triple >> 18 & 0x3f];
            out[outPos + 1] = alphabet[triple >> 12 & 0x3f];
            out[outPos + 2] = alphabet[triple >> 6 & 0x3f];
            out[outPos + 3] = alphabet[triple & 0x3f];
            outPos += 4;
            if (--count == 0) {
               out[outPos] = 10;
               outPos++;
               count = 19;
            }
            inPos = nextPos;
         }

         int remainingTail = this.state;
         int consumed = inPos - remainingTail;
         // consumed is the input bytes used by full groups minus any still-carried tail bytes;
         // comparing it with len finds a remainder of one or two.
         if (consumed == len - 1) {
            byte b;
            if (remainingTail > 0) {
               b = tail[0];
               tailUsed = 1;
            } else {
               b = input[inPos];
            }
            // One leftover byte shifted left by 4 gives 12 bits, which is two indexes and two
            // padding bytes. Byte 77 gives 1232, which is indexes 19 and 16.
            int bits = (b & 0xff) << 4;
            this.state = remainingTail - tailUsed;
            out[outPos] = alphabet[bits >> 6 & 0x3f];
            out[outPos + 1] = alphabet[bits & 0x3f];
            out[outPos + 2] = 61;
            out[outPos + 3] = 61;
         } else if (consumed == len - 2) {
            int tailIndex = 1;
            byte first;
            if (remainingTail > 1) {
               first = tail[0];
            } else {
               first = input[inPos];
               inPos++;
               tailIndex = 0;
            }
            int bits = (first & 0xff) << 10;
            int tailCount;
            byte second;
            if (remainingTail > 0) {
               tailCount = tailIndex + 1;
               second = tail[tailIndex];
            } else {
               second = input[inPos];
               tailCount = tailIndex;
            }
            bits |= (second & 0xff) << 2;
            this.state = remainingTail - tailCount;
            out[outPos] = alphabet[bits >> 12 & 0x3f];
            out[outPos + 1] = alphabet[bits >> 6 & 0x3f];
            out[outPos + 2] = alphabet[bits & 0x3f];
            out[outPos + 3] = 61;
         }

         this.charsLeftInLine = count;
      }
   }
}
