/*
 * Drawing surface that fills rectangles, draws images by anchor, frame or scale, clips and
 * translates, and reports screen size and loads images.
 */
package com.lanbevio.OutZone.GameMenu;

public interface XGraphic {
	public void		setColor(int c);
	public void		fillRect(float x, float y, int w, int h);
	/**
	 * Anchor bit flags combined with OR; for example RIGHT|VCENTER = 0x0A places an image by its
	 * right edge and vertical center.
	 */
	public short		LEFT	= 0x04;
	public short		RIGHT	= 0x08;
	public short		BOTTOM	= 0x20;
	public short		TOP	= 0x10;
	public short		VCENTER	= 0x2;
	public short		HCENTER	= 0x1;
	public void drawImage(XImage img, float x, float y, int anchor);
	public void drawAnimImage(XImage img, float x, float y, int idx);
	public void drawScaleImage(XImage i, float du,  float dv,  int a,  float zoom, int angle);
	public void	translate(float x, float y);
	public int GetLcdWid();
	public int GetLcdHei();
	XImage	createImage(String name);
	public void setClip(float x, float y, int w, int h);
}
