/*
 * Holds one effect: its owning hero, its registry and image numbers, frame counters and centre
 * point. The constructor zeroes the move count and current frame, and the delay starts at 2.
 */
package com.lanbevio.OutZone;

public class CEffect {

    CHero m_pParent;
    byte m_byRegNum, m_byMaxActionCount, m_byImgNum, m_byMoveCount, m_byCurFrame;
    byte m_byEffDelay = 2;
    Image[] m_img;
    int m_nCenterX, m_nCenterY;

    CEffect(CHero parent, byte regNum, byte ImgNum, int x, int y) {
        m_pParent = parent;
        m_byRegNum = regNum;
        m_byImgNum = ImgNum;
        m_byMoveCount = 0;
        m_byCurFrame = 0;
        m_nCenterX = x;
        m_nCenterY = y;
    }
}
