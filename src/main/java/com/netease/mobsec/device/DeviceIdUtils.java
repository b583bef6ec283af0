/*
 * Collects device identifiers from many separate sources, each behind its own static getter:
 * secure and global settings, system services and classes loaded by name and called through
 * reflection, content providers, and bound services. The class has no fields, so getters share no
 * state and can be called in any order; most swallow exceptions and return null, while fetchIdPair
 * throws unchecked through rethrow instead. Package names, keys, URIs, actions and class names are
 * built at run time by sixteen decode variants that share one byte pipeline. The bound-service
 * getters share one shape: confirm the package is installed, bind, take the binder, use a local
 * interface or a proxy, make one call, then unbind.
 */
package com.netease.mobsec.device;

import android.app.KeyguardManager;
import android.content.ComponentName;
import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.net.URI;

public class DeviceIdUtils {

    /**
     * Drains the stream into memory in 1024-byte chunks until read returns -1 and returns the
     * collected bytes. An empty stream gives an empty array, and an IOException part-way through
     * gives null, discarding whatever was already read.
     */
    public static byte[] readAllBytes(InputStream stream) {
        try {
            ByteArrayOutputStream result = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int read = 0;
            // read may fill less than the whole buffer, so only the first read bytes are copied on
            // each pass.
            while ((read = stream.read(buffer, 0, buffer.length)) != -1)
            {
                result.write(buffer, 0, read);
            }
            return result.toByteArray();
        }
        catch (IOException e)
        {
        }
        finally{
            // closeQuietly gets no targets here, so nothing is closed and the stream stays owned
            // by the caller.
            closeQuietly();
        }
        return null;
    }

    /**
     * Throws any Throwable, checked or not, without declaring it: T is inferred as an unchecked
     * type at the call site and the cast is erased at run time. The RuntimeException return type
     * is never produced; it only lets callers write throw rethrow(e) so the compiler sees that
     * branch end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable ex) throws T {
        throw (T) ex;
    }

    /**
     * Transforms each char of the array in place and returns the result as a String. Chars above
     * 255 are only XORed with the low byte of the matching key char; the rest run through an 8-bit
     * pipeline of rotates, index mixing, a per-variant constant and a final key XOR. The key is
     * cycled with i % key length, so it must be non-empty whenever the array is; an empty array
     * returns an empty string without reading the key.
     */
    public static String decodeStringM(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            // Wide chars keep their high byte and only the low byte changes, e.g. 0x4E2D with key
            // char 0x61 becomes 0x4E4C.
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            // With the value held to 8 bits, shifting left by 7 and right by 1 rotates right by
            // one bit: 0x03 becomes 0x81.
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            // The position is added and then XORed in, so equal input chars at different positions
            // give different outputs.
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            // This addend and the subtrahend below are the only things that differ between the
            // sixteen variants.
            ch = (char) (ch + (char) (95));
            ch = (char) (ch & 0xFF);
            // Bit 0 moved up to bit 7 never overlaps the bits of ch >> 1, so this XOR gives the
            // same one-bit right rotate as the OR above.
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            // 95 plus 161 is 256, so subtracting 161 modulo 256 is the same as adding 95 again
            // after the rotate.
            ch = (char) (ch - (char) (161));
            ch = (char) (ch & 0xFF);
            // Rotates the byte right by three bits, e.g. 0xB7 becomes 0xF6.
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            // The key byte is mixed in last, and only the low 8 bits of the key char count.
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            // Writes back into the caller's array, so after the call the input array holds the
            // decoded chars.
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Same pipeline as decodeStringM with addend 185; subtracting 71 later equals adding 185 again
     * modulo 256.
     */
    public static String decodeStringN(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (185));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (71));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Uses addend 1 and subtrahend 255, so each of the two constant steps raises the byte by one,
     * wrapping 0xFF to 0x00.
     */
    public static String decodeStringG(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (1));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (255));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Pipeline with addend 112 and subtrahend 144, which again sum to 256.
     */
    public static String decodeStringK(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (112));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (144));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Pipeline with addend 125; the later minus 131 wraps to plus 125.
     */
    public static String decodeStringL(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (125));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (131));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Pipeline with addend 105 and subtrahend 151, totalling 256.
     */
    public static String decodeStringE(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (105));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (151));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Pipeline with addend 115; minus 141 modulo 256 is plus 115.
     */
    public static String decodeStringJ(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (115));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (141));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Pipeline with addend 135 and subtrahend 121, totalling 256.
     */
    public static String decodeStringI(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (135));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (121));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Pipeline with addend 130; subtracting 126 modulo 256 adds 130.
     */
    public static String decodeStringO(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (130));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (126));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Pipeline with addend 111 and subtrahend 145, totalling 256.
     */
    public static String decodeStringP(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (111));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (145));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Pipeline with addend 26; subtracting 230 modulo 256 adds 26.
     */
    public static String decodeStringH(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (26));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (230));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Pipeline with addend 18 and subtrahend 238, totalling 256.
     */
    public static String decodeStringF(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (18));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (238));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Pipeline with addend 55; minus 201 wraps to plus 55.
     */
    public static String decodeStringB(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (55));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (201));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Pipeline with addend 27 and subtrahend 229, totalling 256.
     */
    public static String decodeStringC(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (27));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (229));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Pipeline with addend 166; minus 90 wraps to plus 166.
     */
    public static String decodeStringD(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (166));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (90));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Pipeline with addend 250 and subtrahend 6. Traced for char 0x03 at index 0 with key char
     * 0x61: the rotate gives 0x81, adding and XORing index 0 leave 0x81, plus 250 gives 0x7B, the
     * rotate gives 0xBD, minus 6 gives 0xB7, the three-bit rotate gives 0xF6, and XOR 0x61 gives
     * 0x97.
     */
    public static String decodeStringA(char[] encodedString, String key) {
        int key_length = key.length();
        for(int i=0; i<encodedString.length; i++) {
            char ch = encodedString[i];
            if(ch > 255) {
                ch = (char) (ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
                encodedString[i] = (char) (ch & 0xFFFF);
                continue;
            }
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) | (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (i));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ i);
            ch = (char) (ch & 0xFF);
            ch = (char) (ch + (char) (250));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 7) ^ (ch >> 1));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch - (char) (6));
            ch = (char) (ch & 0xFF);
            ch = (char) ((ch << 5) | (ch >> 3));
            ch = (char) (ch & 0xFF);
            ch = (char) ((int) ch ^ ((int) (((int) key.charAt(i%key_length)) & 0xFF)));
            ch = (char) (ch & 0xFF);
            ch = (char) (ch & 0xFF);
            encodedString[i] = ch;
        }
        return new String(encodedString);
    }

    /**
     * Closes each non-null target in order and swallows IOException, so one failing close doesn't
     * stop the rest. Null entries are skipped, and a call with no arguments does nothing.
     */
    public static void closeQuietly(Closeable... targets) {
            for (Closeable target : targets) {
                if (target != null) {
                    try {
                        target.close();
                    }
                    catch (IOException e) {}
                }
        }
    }

    /**
     * Reports whether the process uid falls in 90000 to 99999 once the per-user part is removed.
     * Android uids are userId * 100000 plus an app id, so uid 1099005 reduces to 99005 and returns
     * true, while 10123 stays 10123 and returns false. The two tested ranges are adjacent, so
     * together they cover that whole span.
     */
    public static boolean isSandboxUid() {
        final int uid = (android.os.Process.myUid() % 100000);
        return ((uid >= 99000 && uid <= 99999) || (uid >= 90000 && uid <= 98999));
    }

    /**
     * True only when the package manager returns info for the name. An empty name, a null context,
     * a null package manager or any lookup exception, such as the package not being found, all
     * give false. GET_META_DATA also loads meta-data, which this method never reads.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        PackageInfo info = null;
        if(!TextUtils.isEmpty(packageName) && context != null) {
            try {
                PackageManager pm = context.getPackageManager();
                if(pm != null) {
                    info = pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
                }
            }catch(Exception ignore) {}
        }
        return info != null;
    }

    /**
     * Null and zero-length text count as empty; whitespace-only text does not.
     */
    public static boolean isEmptyText(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /**
     * Checks three candidate packages in a fixed order and returns the string paired with the
     * first one that is installed, or a fourth string when none is; all names and results come
     * from IdServiceBinder.decodeString.
     */
    public static String getFirstAvailableId(Context context) {
        if(DeviceIdUtils.isPackageInstalled(context, IdServiceBinder.decodeString(new char[]{}, "")))
        {
            return IdServiceBinder.decodeString(new char[]{}, "");
    }
        else if(DeviceIdUtils.isPackageInstalled(context, IdServiceBinder.decodeString(new char[]{}, "")))
        {
            return IdServiceBinder.decodeString(new char[]{}, "");
    }
        else if(DeviceIdUtils.isPackageInstalled(context, IdServiceBinder.decodeString(new char[]{}, ""))){
            return IdServiceBinder.decodeString(new char[]{}, "");
        }
        else {
            return IdServiceBinder.decodeString(new char[]{}, "");
        }
    }


    /**
     * Parses the text as a URI and returns true only when it has a host and its scheme matches one
     * of two decoded names, ignoring case. Empty text returns false at once. A parse error, or a
     * URI with a host but no scheme, where getScheme gives null, is swallowed and gives false.
     */
    public static boolean isValidHttpUrl(String url) {
        if(TextUtils.isEmpty(url)) {
            return false;
        }
        boolean result = false;
        try {
            URI uri = new URI(url);
            if(uri.getHost() != null) {
                result = (uri.getScheme().equalsIgnoreCase(decodeStringA(new char[]{}, "")) ||
                        uri.getScheme().equalsIgnoreCase(decodeStringA(new char[]{}, "")));
            }
        } catch(Exception ignore) {}
        return result;
    }
	
    /**
     * Loads a class by decoded name, builds it through its declared one-Context constructor and
     * calls its declared method taking a Context. Both are made accessible, so non-public members
     * work. Any failure, whether the class or member is missing, the call throws or the result
     * isn't a String, returns null.
     */
    public static String getDeclaredIdViaCtor(Context context) {
        try {
            final Class<?> fwB = Class.forName(decodeStringD(new char[]{}, ""));
            final Constructor<?> c = fwB.getDeclaredConstructor(Context.class);
            c.setAccessible(true);
            final Method m = fwB.getDeclaredMethod(decodeStringD(new char[]{}, ""), Context.class);
            m.setAccessible(true);
            // The same context goes to both the constructor and the method call.
            return (String) m.invoke(c.newInstance(context), context);
        }catch(Exception ignore) {}
        return null;
    }
	
    /**
     * Creates the decoded class through its no-argument constructor and invokes a public method
     * taking a Context. Unlike getDeclaredIdViaCtor, getMethod finds only public members,
     * inherited ones included. reflectiveId is never assigned, so every failure returns null.
     */
    public static String getReflectiveId(Context context) {
        String reflectiveId = null;
        try {
            final Class<?> fwA = Class.forName(decodeStringF(new char[]{}, ""));
            final Object obj = fwA.newInstance();
            return (String) fwA.getMethod(decodeStringF(new char[]{}, ""), Context.class).invoke(obj, context);
        }catch(Exception ignore) {}
        return reflectiveId;
    }
	
    /**
     * Sends an explicit start request to a decoded component with a decoded action and two extras:
     * the caller's package name and a boolean true. It returns true whenever startService does not
     * throw, even when startService returns null because no matching service exists. Any
     * exception, such as a refused background start, gives false.
     */
    public static boolean startIdService(Context context) {
        try {
            Intent intent = new Intent();
            intent.setClassName(decodeStringN(new char[]{}, ""), decodeStringN(new char[]{}, ""));
            intent.setAction(decodeStringN(new char[]{}, ""));
            intent.putExtra(decodeStringN(new char[]{}, ""), context.getPackageName());
            intent.putExtra(decodeStringN(new char[]{}, ""), true);
            context.startService(intent);
            return true;
        } catch(Exception ignore) {}
        return false;
    }

    /**
     * Reads the whole stream and decodes it with the named charset. A null stream, or a charset
     * name that is empty or only whitespace, returns null before reading; for example " " gives
     * null. An unknown charset name also gives null. charsetName must not be null, because its
     * length is read before any check.
     */
    public static String readString(InputStream response, String charsetName) {
        if(response != null) {
            boolean isBlank = true;
            int sz = charsetName.length();
            for(int i=0; i<sz; i++) {
                if(!Character.isWhitespace((charsetName.charAt(i)))) {
                    isBlank = false;
                    break;
                }
            }
            if(isBlank) {
                return null;
            }
            try {
                // The stream is read in full before the charset name is resolved, so an unknown
                // name still consumes it.
                return new String(readAllBytes(response), charsetName);
            }catch(UnsupportedEncodingException e) {}
        }
        return null;
    }

    /**
     * Reads a secure setting under a decoded key. The value is accepted only when it is non-empty,
     * exactly 36 chars long and different from one decoded value that is rejected; otherwise, or
     * on any exception, the result is null.
     */
    public static String getSecureSettingId(Context context) {
        try {
            String secId = Settings.Secure.getString(context.getContentResolver(), decodeStringP(new char[]{}, ""));
            if(!TextUtils.isEmpty(secId) && secId.length() == 36 && !decodeStringP(new char[]{}, "").equals(secId)) {
                return secId;
            }
        }catch(Exception ignore) {}
        return null;
    }

    /**
     * Looks up a system service by decoded name, treats it as a KeyguardManager and calls a
     * declared no-argument method on its runtime class by reflection. getDeclaredMethod searches
     * only that exact class, not its superclasses. A missing service returns null, and a missing
     * method, wrong service type or non-String result is swallowed to null.
     */
    public static String getKeyguardId(Context context) {
        try {
            KeyguardManager service = (KeyguardManager)context.getSystemService(decodeStringM(new char[]{}, ""));
            if(service == null) {
                return null;
            }
            final Method getIdMethod = service.getClass().getDeclaredMethod(decodeStringM(new char[]{}, ""), new Class[0]);
            getIdMethod.setAccessible(true);
            return (String)getIdMethod.invoke(service, new Object[0]);
        } catch (Exception ignore) {}
        return null;
    }

    /**
     * Prefers a Settings.Global value under a decoded key when it is exactly 32 chars. Otherwise
     * it calls a declared no-argument method on a decoded system service and returns that result
     * only if it is also 32 chars. For example, a 31-char global value is passed over and the
     * service is asked instead.
     */
    public static String getGlobalOrSystemId(Context context) {
        try {
            String settingsGlobalId = Settings.Global.getString(context.getContentResolver(), decodeStringH(new char[]{}, ""));
            // On this branch the global value is never returned, even when the service yields
            // nothing usable.
            if(TextUtils.isEmpty(settingsGlobalId) || settingsGlobalId.length() != 32) {
                Object systemService = context.getSystemService(decodeStringH(new char[]{}, ""));
                if(systemService == null) {
                    return null;
                }
                String obj = (String) systemService.getClass().getDeclaredMethod(decodeStringH(new char[]{}, ""), new Class[0]).invoke(systemService, new Object[0]);
                if(obj != null && obj.length() == 32) return obj;
            } else {
                return settingsGlobalId;
            }
        }catch(Exception ignore) {}
        return null;
    }

    /**
     * Works in two stages. First it reflectively invokes a static two-String method on a decoded
     * class with a decoded name and default, and the result must equal one expected decoded value,
     * otherwise it returns null. Only then does it query a content provider and read a decoded
     * column from the first row.
     */
    public static String queryProviderId(Context context) {
        final String idSrc = decodeStringE(new char[]{}, "");
        String idPrv = decodeStringE(new char[]{}, "");
        try {
            final Class<?> prvCls = Class.forName(decodeStringE(new char[]{}, ""));
            final Method idMethod = prvCls.getMethod(decodeStringE(new char[]{}, ""), String.class, String.class);
            // The class object is passed as the receiver; Method.invoke ignores it for a static
            // method. If reflection fails, idPrv keeps its starting value, which then decides the
            // check below.
            idPrv = (String) idMethod.invoke(prvCls, idSrc, idPrv);
        }catch(Exception ignore) {}

        if(!decodeStringE(new char[]{}, "").equals(idPrv)) {
            return null;
        }
        try {
            final Uri providerUri = Uri.parse(decodeStringE(new char[]{}, ""));
            final ContentResolver resolver = context.getContentResolver();
            // Null projection, selection, arguments and sort order request all columns of all
            // rows.
            Cursor cursor = resolver.query(providerUri, null, null, null, null);
            if (cursor == null) {
                return null;
            }
            if (!cursor.moveToFirst()) {
                return null;
            }
            // A missing column gives index -1, and getString(-1) throws, which the catch turns
            // into null.
            int colIdx = cursor.getColumnIndex(decodeStringE(new char[]{}, ""));
            String id = cursor.getString(colIdx);
            cursor.close();
            // An empty string is treated the same as an absent one.
            if (id != null && id.length() > 0) {
                return id;
            }
        }catch (Exception ignore) {}
        return null;
    }

    /**
     * Acquires a client for a decoded provider URI and calls a decoded provider method with no
     * argument or extras. It returns a string from the result bundle only when the bundle's
     * decoded status int is 0; a missing status reads as -1 and yields null. A null client, a null
     * bundle or any call failure all end in null.
     */
    public static String getBundleId(Context context) {
        Uri uri = Uri.parse(decodeStringO(new char[]{}, ""));
        try
        {
            ContentProviderClient providerClient = context.getContentResolver().acquireContentProviderClient(uri);
            Bundle bundle = providerClient.call(decodeStringO(new char[]{}, ""), null, null);
            providerClient.close();
            if(bundle != null)
            {
                return bundle.getInt(decodeStringO(new char[]{}, ""), -1) == 0 ? bundle.getString(decodeStringO(new char[]{}, "")) : null;
            }
            else
            {
                // Throwing here sends a null bundle into the same catch as every other failure.
                throw new IOException(decodeStringO(new char[]{}, ""));
            }
        }catch(Exception ignore) {}
        return null;
    }

    /**
     * Returns null at once unless a decoded package is installed. It then queries a decoded
     * provider URI with one decoded selection argument and returns the first row's decoded column
     * when it is non-empty. Unlike queryProviderId it checks the column index before reading, and
     * it catches Throwable, so Errors also become null.
     */
    public static String getProviderValue(Context context) {
        try {
            context.getPackageManager().getPackageInfo(decodeStringC(new char[]{}, ""), 0);
        } catch (Exception ignore) {
            return null;
        }
        try {
            Uri uri = Uri.parse(decodeStringC(new char[]{}, ""));
            Cursor cursor = context.getContentResolver().query(uri, null, null, new String[] {decodeStringC(new char[]{}, "")}, null);
            if(cursor == null)
                return null;
            if(!cursor.moveToFirst())
                return null;
            int index = cursor.getColumnIndex(decodeStringC(new char[]{}, ""));
            String value = null;
            if(index >= 0) {
                value = cursor.getString(index);
            }
            cursor.close();
            if(!TextUtils.isEmpty(value)) {
                return value;
            }
        } catch (Throwable ignore) {}
        return null;
    }

    /**
     * Binds by action to a decoded package with flag 1, which is Context.BIND_AUTO_CREATE, and
     * asks the bound interface for its id through getUniqueId. The binder comes from
     * ServiceBinderConnection; a local interface of the right type is used directly, otherwise the
     * binder is wrapped in a proxy. Returns null when the package is missing, the bind fails or
     * the call throws.
     */
    public static String getServiceDeviceId(Context context) {
        String deviceId = null;
        try{
            context.getPackageManager().getPackageInfo(decodeStringG(new char[]{}, ""), 0);
            Intent serviceIntent = new Intent(decodeStringG(new char[]{}, ""));
            serviceIntent.setPackage(decodeStringG(new char[]{}, ""));
            ServiceBinderConnection connection = new ServiceBinderConnection();
            if(context.bindService(serviceIntent, connection, 1)) {
                try {
                    final IBinder servBinder = connection.takeBinder();
                    int transactionCode = AnonymousIdService.AnonymousIdStub.defaultValue;
                    AnonymousIdService service;
                    // With no binder, service stays null and the call below throws; the Exception
                    // catch swallows that, so deviceId stays null and the connection is still
                    // unbound.
                    if (servBinder == null) {
                        service = null;
                    } else {
                        IInterface localInterface = servBinder.queryLocalInterface("");
                        service = localInterface != null && localInterface instanceof AnonymousIdService ? (AnonymousIdService) localInterface : new AnonymousIdService.AnonymousIdStub.AnonymousIdProxy(servBinder);
                    }
                    deviceId = service.getUniqueId();
                }catch(Exception ignore) {
                }catch(Throwable t) {
                    try {
                        context.unbindService(connection);
                    } catch (Exception ignore) {}
                    throw t;
                }
                // Runs after a successful call and after a swallowed exception alike, so every
                // accepted bind is released; if unbind itself throws, the outer catch hides it.
                context.unbindService(connection);
            }
        }catch(Exception ignore) {}
        return deviceId;
    }

    /**
     * Same bind-and-ask pattern, but it first starts the service through startIdService and gives
     * up if that fails. It then binds with the same explicit component and action, sending only
     * the caller's package extra. An exception during the call unbinds and returns null; on
     * success the connection is unbound after the try, and any failure there is ignored.
     */
    public static String getServiceId(Context context) {
        ServiceBinderConnection connection;
        String serviceId;
        try{
            context.getPackageManager().getPackageInfo(decodeStringN(new char[]{}, ""), 0);
            if(!startIdService(context)) {
                return null;
            }
            Intent serviceIntent = new Intent();
            serviceIntent.setClassName(decodeStringN(new char[]{}, ""), decodeStringN(new char[]{}, ""));
            serviceIntent.setAction(decodeStringN(new char[]{}, ""));
            serviceIntent.putExtra(decodeStringN(new char[]{}, ""), context.getPackageName());
            connection = new ServiceBinderConnection();
            if(!context.bindService(serviceIntent, connection, 1)) {
                return null;
            }
            try {
                final IBinder servBinder = connection.takeBinder();
                int transactionCode = ZuiDeviceIdService.ZuiDeviceIdStub.defaultValue;
                ZuiDeviceIdService service;
                if (servBinder == null) {
                    service = null;
                } else {
                    IInterface localInterface = servBinder.queryLocalInterface("");
                    service = localInterface != null && localInterface instanceof ZuiDeviceIdService ? (ZuiDeviceIdService) localInterface : new ZuiDeviceIdService.ZuiDeviceIdStub.ZuiDeviceIdProxy(servBinder);
                }
                serviceId = service.getDeviceId();
            } catch (Exception ignore) {
                // If this unbind throws, the outer catch still returns null.
                context.unbindService(connection);
                return null;
            } catch (Throwable t) {
                try {
                    context.unbindService(connection);
                } catch (Exception ignore) {}
                throw t;
            }
        } catch (Exception ignore) {
            return null;
        }
        // Reached only after a successful call, so connection and serviceId are both assigned
        // here.
        try {
            context.unbindService(connection);
        } catch (Exception ignore) {}
        return serviceId;
    }

    /**
     * Binds to an explicit decoded component with no action or extras and returns getDeviceId from
     * the bound interface. It follows the same unbind and null-on-failure rules as getServiceId.
     */
    public static String getServiceAltId(Context context) {
        ServiceBinderConnection connection;
        String serviceId;
        try{
            context.getPackageManager().getPackageInfo(decodeStringK(new char[]{}, ""), 0);
            Intent serviceIntent = new Intent();
            serviceIntent.setClassName(decodeStringK(new char[]{}, ""), decodeStringK(new char[]{}, ""));
            connection = new ServiceBinderConnection();
            if(!context.bindService(serviceIntent, connection, 1)) {
                return null;
            }
            try {
                final IBinder servBinder = connection.takeBinder();
                int transactionCode = AltDeviceIdService.AltDeviceIdStub.defaultValue;
                AltDeviceIdService service;
                if (servBinder == null) {
                    service = null;
                } else {
                    IInterface localInterface = servBinder.queryLocalInterface("");
                    service = localInterface != null && localInterface instanceof AltDeviceIdService ? (AltDeviceIdService) localInterface : new AltDeviceIdService.AltDeviceIdStub.AltDeviceIdProxy(servBinder);
                }
                serviceId = service.getDeviceId();
            } catch (Exception ignore) {
                context.unbindService(connection);
                return null;
            } catch (Throwable t) {
                try {
                    context.unbindService(connection);
                } catch (Exception ignore) {}
                throw t;
            }
        } catch (Exception ignore) {
            return null;
        }
        try {
            context.unbindService(connection);
        } catch (Exception ignore) {}
        return serviceId;
    }

    /**
     * Same pattern against another decoded component and interface. Installation is checked first,
     * so a missing package returns null without binding.
     */
    public static String getServiceOtherId(Context context) {
        ServiceBinderConnection connection;
        String serviceId;
        try{
            context.getPackageManager().getPackageInfo(decodeStringB(new char[]{}, ""), 0);
            Intent serviceIntent = new Intent();
            serviceIntent.setClassName(decodeStringB(new char[]{}, ""), decodeStringB(new char[]{}, ""));
            connection = new ServiceBinderConnection();
            if(!context.bindService(serviceIntent, connection, 1)) {
                return null;
            }
            try {
                final IBinder servBinder = connection.takeBinder();
                int transactionCode = SamsungDeviceIdService.SamsungDeviceIdStub.defaultValue;
                SamsungDeviceIdService service;
                if (servBinder == null) {
                    service = null;
                } else {
                    IInterface localInterface = servBinder.queryLocalInterface("");
                    service = localInterface != null && localInterface instanceof SamsungDeviceIdService ? (SamsungDeviceIdService) localInterface : new SamsungDeviceIdService.SamsungDeviceIdStub.SamsungDeviceIdProxy(servBinder);
                }
                serviceId = service.getDeviceId();
            } catch (Exception ignore) {
                context.unbindService(connection);
                return null;
            } catch (Throwable t) {
                try {
                    context.unbindService(connection);
                } catch (Exception ignore) {}
                throw t;
            }
        } catch (Exception ignore) {
            return null;
        }
        try {
            context.unbindService(connection);
        } catch (Exception ignore) {}
        return serviceId;
    }

    /**
     * Same pattern, but it names the component through ComponentName and passes the caller's
     * package name to getIdByPackage, so the returned id depends on which app asks.
     */
    public static String getServiceIdForPackage(Context context) {
        ServiceBinderConnection connection;
        String serviceId;
        try{
            context.getPackageManager().getPackageInfo(decodeStringI(new char[]{}, ""), 0);
            Intent serviceIntent = new Intent();
            serviceIntent.setComponent(new ComponentName(decodeStringI(new char[]{}, ""), decodeStringI(new char[]{}, "")));
            connection = new ServiceBinderConnection();
            if(!context.bindService(serviceIntent, connection, 1)) {
                return null;
            }
            try {
                final IBinder servBinder = connection.takeBinder();
                int transactionCode = CoolpadDeviceIdService.CoolpadDeviceIdStub.defaultValue;
                CoolpadDeviceIdService service;
                if (servBinder == null) {
                    service = null;
                } else {
                    IInterface localInterface = servBinder.queryLocalInterface("");
                    service = localInterface != null && localInterface instanceof CoolpadDeviceIdService ? (CoolpadDeviceIdService) localInterface : new CoolpadDeviceIdService.CoolpadDeviceIdStub.CoolpadDeviceIdProxy(servBinder);
                }
                serviceId = service.getIdByPackage(context.getPackageName());
            } catch (Exception ignore) {
                context.unbindService(connection);
                return null;
            } catch (Throwable t) {
                try {
                    context.unbindService(connection);
                } catch (Exception ignore) {}
                throw t;
            }
        } catch (Exception ignore) {
            return null;
        }
        try {
            context.unbindService(connection);
        } catch (Exception ignore) {}
        return serviceId;
    }

    /**
     * Blocking lookup that returns an IdPair holding a remote id and the result of setFlag(true).
     * It refuses the main thread, requires the decoded package to be installed as a system app,
     * binds with BIND_AUTO_CREATE and waits for the binder through a ServiceBinderWaiter given
     * timeoutMs. Unlike the other getters it throws instead of returning null: every failure,
     * checked ones included, leaves unchecked through rethrow.
     */
    public static IdPair fetchIdPair(Context context, long timeoutMs) {
        // Checked outside the try, so this IllegalStateException reaches the caller directly.
        if(Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException(decodeStringL(new char[]{}, ""));
        }
        else {
            try {
                // A missing package throws here, and the outer catch rethrows that unchecked.
                PackageInfo pckInfo = context.getPackageManager().getPackageInfo(decodeStringL(new char[]{}, ""), 0);
                int flag = pckInfo.applicationInfo.flags;
                // A package that is found but lacks FLAG_SYSTEM is rejected in the else branch
                // below.
                if((flag & android.content.pm.ApplicationInfo.FLAG_SYSTEM) != 0) {
                    ServiceBinderWaiter serviceBinderWaiter = new ServiceBinderWaiter(timeoutMs);
                    Intent intent = new Intent(decodeStringL(new char[]{}, ""));
                    intent.setPackage(decodeStringL(new char[]{}, ""));
                    if(context.bindService(intent, serviceBinderWaiter, Context.BIND_AUTO_CREATE)) {
                        try {
                            IBinder binder = serviceBinderWaiter.awaitBinder();
                            RemoteIdProxy idProxy = new RemoteIdProxy(binder);
                            // The id is read before setFlag is sent; both calls go over the same
                            // proxy and binding.
                            String id = idProxy.getRemoteId();
                            boolean sign = idProxy.setFlag(true);
                            return new IdPair(id, sign);
                        } catch (Exception e) {
                            throw e;
                        } finally {
                            // Unbinds on success and on failure, after the return value has been
                            // computed.
                            context.unbindService(serviceBinderWaiter);
                        }
                    } else {
                        // A refused bind becomes an IOException, which the outer catch rethrows
                        // unchecked.
                        throw new IOException(decodeStringL(new char[]{}, ""));
                    }
                } else {
                    throw new IllegalStateException(decodeStringL(new char[]{}, ""));
                }
            } catch (Exception e) {
                // rethrow never returns; the throw keyword only satisfies the compiler's flow
                // check.
                throw rethrow(e);
            }
        }
    }
}
