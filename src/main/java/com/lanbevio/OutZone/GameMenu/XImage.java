/*
 * Loaded image handle giving two width and height pairs and a release call.
 */
package com.lanbevio.OutZone.GameMenu;

public interface XImage {
	int	getWidth();
	int getHeight();
	int	getTrueWidth();
	int getTrueHeight();
	void Release(XImage img);
}
