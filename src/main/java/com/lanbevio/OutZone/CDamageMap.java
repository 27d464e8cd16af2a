/*
 * Holds the image number, image array and centre point of a damage mark; the constructor sets
 * everything except the images.
 */
package com.lanbevio.OutZone;

public class CDamageMap {
    byte m_byImgNum;
    Image[] m_img;
    int m_nCenterX, m_nCenterY;

    public CDamageMap(byte ImgNum, int x, int y) {
        m_byImgNum = ImgNum;
        m_nCenterX = x;
        m_nCenterY = y;
    }
}
