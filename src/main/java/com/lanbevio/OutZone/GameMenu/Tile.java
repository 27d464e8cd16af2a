/*
 * Data of one ring slot: position, scale, slot number and packed color.
 */
package com.lanbevio.OutZone.GameMenu;

public class Tile{
		float m_x1;
		float m_y1;
		float m_Scale;
		int m_Index;
		int m_Color;
	}
