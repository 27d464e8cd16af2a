/*
 * Draws text with per-character glyph images: a character's position in searchStr picks glyph file
 * index+1 from the h folder for color 0 and from the y folder for any other color. Only positions
 * from 148 on get images loaded, measured or drawn. drawString scales the position by ZoneMain._cs
 * and applies the anchor bits before drawStr places glyphs left to right.
 */
package com.lanbevio.OutZone;

import java.io.IOException;

public class MCD_Reader {
	
	public static MCD_Reader mcd_R;
	/**
	 * Anchor bit flags tested with & in drawString.
	 */
	public static short LEFT = 0x04;
	public static short HCENTER = 0x01;
	public static short RIGHT = 0x08;
	public static short TOP = 0x10;
	public static short VCENTER  = 0x02;
	public static short BOTTOM = 0x20;
	
	Image[] font1Img;
	Image[] font2Img;
	public MCD_Reader(){
		searchStr = "按确认键继续载入中开始游戏设置积分排行帮助退出返回号进演示声音乐效量震动关速度慢快重新将丢失已有存档定吗是否控制角色移炸弹左软菜单右暂停道具能补满为战士充护盾让抵挡一次枪击火焰喷射器的超强武但在狭小地方无法发挥威力跳过向或子加切换币公元年人类终于不住对球侵略了他们使最后手段派传说机输名字生命高得abcdefghijklmnopqrstuvwxyz0123456789:?!-/,.*#%";

		font1Img = new Image[searchStr.length()];
		font2Img = new Image[searchStr.length()];
	}
	void load(){
		for(int i=0;i<font1Img.length;i++){
			// Failed loads are ignored and leave the entry null.
			if(i >= 148){
				try {
					font1Img[i] = Image.createImage("/Img/font/h/"+(i+1)+".png");
					font2Img[i] = Image.createImage("/Img/font/y/"+(i+1)+".png");
				} catch (Exception e) {
				}
			}
		}
	}

	
	public void loadMCD(String MCD_Name)
			throws IOException {
		
	}
	
	public void drawString(String str,float x,float y, int anc, int color){
		x *= ZoneMain._cs;
		y *= ZoneMain._cs;
		// HCENTER wins over RIGHT and VCENTER over BOTTOM: with _cs 2, x 100 and a true width of
		// 60, centering gives 200 - 30 = 170.
		if((anc & HCENTER) > 0)
			x -= stringTrueWidth(str)/2;
		else if((anc & RIGHT) > 0)
			x -= stringTrueWidth(str);
		
		if((anc & VCENTER) > 0)
			y -= getHeight()*ZoneMain._cs / 2;
		else if((anc & BOTTOM) > 0)
			y -= getHeight()*ZoneMain._cs;
		drawStr(str, x, y, color);	
	}
	
	final int charHeight = 12;
	public int charWidth(char c){
		int index = searchStr.indexOf(c) ;
		return index!=-1 ? font1Img[index].getWidth():-1;
	}
	
	public int getHeight() {
		return charHeight;
	}
	
	String searchStr ;
	public int stringWidth(String str) {
		int w = 0;
		for(int i=0;i<str.length();i++){
			int index = searchStr.indexOf(str.charAt(i)) ;
			// Unknown characters count 14; known ones below 148 add nothing.
			if(index == -1)
				w += 14;
			else if(index >= 148)
				w += font1Img[index].getWidth();
		}
		return w;
	}
	public int stringTrueWidth(String str) {
		return stringWidth(str) * ZoneMain._cs;
	}
	
	public void drawStr(String str, float x, float y, int color) {
		int useStrW = 0;
		for(int i=0;i<str.length();i++){
			int index = searchStr.indexOf(str.charAt(i));
			
			if(index==-1){
				// Unknown characters advance 14: a space stays blank, anything else gets a red 14
				// by 14 box.
				if(str.charAt(i)==' '){
					useStrW += 14;
				}else{
					ZoneMain.m_Graphics.setColor(0x00ff0000);
					ZoneMain.m_Graphics.fillRect(x+useStrW , y, 14, 14);
					useStrW += 14;
				}
				continue;
			}else{
				if(color == 0){
					if(index >= 148)
						ZoneMain.m_Graphics.drawImage(font1Img[index], x+useStrW, y, 0);
				}else{
					if(index >= 148)
						ZoneMain.m_Graphics.drawImage(font2Img[index], x+useStrW, y, 0);
				}
				// The advance uses the full bitmap width, while stringWidth sums the halved width.
				if(index >= 148)
					useStrW += font1Img[index].getTrueWidth();
			}
		}
	}
	
	
}
