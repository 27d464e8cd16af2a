/*
 * Wraps an Android Bitmap as the game's XImage, built through static Graphics helpers from bytes,
 * a resource path or a size, and reports its size both halved and in true pixels.
 */
package com.lanbevio.OutZone;

import android.graphics.Bitmap;

import com.lanbevio.OutZone.GameMenu.XImage;

public class Image implements XImage{
	Bitmap m_img;
	static Graphics m_grp;
	static void SetGraphic(Graphics grp)
	{
		m_grp = grp;
	}
	@Override
	public int getWidth() {
		// Half the bitmap width, or 0 with no bitmap; getTrueWidth gives the full pixel width.
		return m_img != null ? m_img.getWidth()/2 : 0;
	}

	@Override
	public int getHeight() {
		return m_img != null ? m_img.getHeight()/2 : 0;
	}
	@Override
	public int getTrueWidth(){
		return m_img != null ? m_img.getWidth() : 0;
	}
	public int getTrueHeight(){
		return m_img != null ? m_img.getHeight() : 0;
	}
	public static Image createImage(byte[] colors,int offset,int size){
		Image _image = new Image();
		_image.m_img = Graphics.createImage(colors,offset,size);
		return _image;
	}
	public static Image createImage(String str){
		Image _image = new Image();
		// Paths are prefixed with "res", so "/a.png" loads "res/a.png".
		_image.m_img = Graphics.loadImage("res"+str);
		return _image;
	}
	public static Image createImage(int w,int h){
		Image _image = new Image();
		_image.m_img = Graphics.createImage(w, h);
		return _image;
	}
	public Graphics getGraphics(){
		return null;
	}
	public void Release(Image img)
	{
		// Recycles only a bitmap that is present and not yet recycled; the field keeps its
		// reference.
		if ( img.m_img != null && !img.m_img.isRecycled() )
		{
			img.m_img.recycle();
		}
	}
	
	@Override
	public void Release(XImage img) {
	
	}

}
