/*
 * Plain data holder for an animated object: screen and tile positions, size, direction, frame and
 * liveness.
 */
package com.lanbevio.OutZone;

public class TAniObj {
	int m_nScrX;
	int m_nScrY;
	int m_nScrOldX;
	int m_nScrOldY;
	int m_nBoyWidth;
	int m_nBoyHeight;
	byte m_byDir;
	int m_nTileX;
	int m_nTileY;
	byte m_byRegNum;
	int m_nMoveCount;
	int m_nCurFrame;
	boolean m_bLive = true;
	byte m_imgNum;
}
