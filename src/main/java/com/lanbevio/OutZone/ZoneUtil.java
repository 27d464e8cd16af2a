/*
 * Static helpers that read and write big-endian integers in byte arrays and split a byte into bit
 * fields.
 */
package com.lanbevio.OutZone;

public class ZoneUtil {
	public static int CODE_VERSION = 100;

	public static short GetShort(byte[] byBuf, int nOffSet) {
		// The short cast keeps the sign: bytes 0xFF,0xFE give -2, while GetInt16 on the same bytes
		// gives 65534.
		return (short)((byBuf[nOffSet + 0] & 0x000000FF) << 8 | (byBuf[nOffSet + 1] & 0x000000FF));
	}
	
	public static void PutInt32(byte[] byBuf, int nOffSet, int nValue) {
		// Four bytes are needed from nOffSet, with the most significant stored first, as GetInt32
		// reads them.
		byBuf[nOffSet + 0] = (byte)(nValue >> 24);
		byBuf[nOffSet + 1] = (byte)(nValue >> 16);
		byBuf[nOffSet + 2] = (byte)(nValue >>  8);
		byBuf[nOffSet + 3] = (byte)(nValue      );
	}
	public static void PutInt16(byte[] byBuf, int nOffSet, int nValue) {
		byBuf[nOffSet + 0] = (byte)(nValue >>  8);
		byBuf[nOffSet + 1] = (byte)(nValue & 0x000000FF);
	}
	
	public static int GetInt32(byte[] byBuf, int nOffSet) {
		return (byBuf[nOffSet + 0] & 0x000000FF) << 24 | 
			   (byBuf[nOffSet + 1] & 0x000000FF) << 16 |
			   (byBuf[nOffSet + 2] & 0x000000FF) << 8  |
			   (byBuf[nOffSet + 3] & 0x000000FF);
	}
	
	public static int GetHigh6bit(byte value) {
		// The mask removes the byte's sign extension, so 0xFF gives 63 here and 3 from GetLow2bit.
		return (value & 0xfc) >> 2;
	}
	public static int GetLow2bit(byte value) {
		return value & 0x03;
	}
	public static int GetInt16(byte[] byBuf, int nOffSet) {
		return (byBuf[nOffSet + 0] & 0x000000FF) << 8 | (byBuf[nOffSet + 1] & 0x000000FF);
	}
	
	public static byte[] GetByte32(int value) {
		byte[] byData = new byte[4];
		byData[3] = (byte)((value      ) & 0xFF);	
		byData[2] = (byte)((value >>  8) & 0xFF);
		byData[1] = (byte)((value >> 16) & 0xFF);
		byData[0] = (byte)((value >> 24) & 0xFF);
		
		return byData;
	}
	
	
	public static int GetAbs(int value) {
		// For Integer.MIN_VALUE the negation overflows and the same negative value is returned.
		if( value < 0 ) return -value;
		
		return value;
	}
}
