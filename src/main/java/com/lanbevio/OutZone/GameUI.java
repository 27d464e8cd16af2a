/*
 * Contract for an on-screen control handler: touch, trackball and sensor input come in, and
 * GetDirCode reports the resulting direction code.
 */
package com.lanbevio.OutZone;

public interface GameUI {
	public void DrawHander();
	public int OnTouchPress(float x, float y);
	public int OnTouchRelease(float x, float y);
	public int OnTouchMove(float x, float y);
	public int GetDirCode();
	public void Clear();
	public void Release();
	public void ClearActiveFlag();
	public void TrackBallDir(float x, float y);
	public void SencerDir(float x, float y, float z);
	public void SetType(int Type);
}
