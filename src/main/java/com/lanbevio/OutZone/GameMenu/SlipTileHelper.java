/*
 * Callbacks through which the ring hands tiles out for drawing and hit tests and reports each
 * finished step.
 */
package com.lanbevio.OutZone.GameMenu;

public interface SlipTileHelper{
	public void SlipTileRender(Tile _Tile);
	public void OnSelectTile(Tile _tile);
	public void OnForeachTile(Tile _tile,float x,float y,int type);
	public void OnRotateIndex();
}
