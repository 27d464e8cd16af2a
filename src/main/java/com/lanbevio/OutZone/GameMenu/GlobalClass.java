/*
 * Holds process-wide settings and the shared five-slot screen state. SET_STATE writes the minor,
 * reason, major, sub and detail slots. For the first three slots it also raises the matching
 * BeginState flag, so the screen that reads that slot runs its one-time setup on its next update
 * and then clears the flag itself.
 */
package com.lanbevio.OutZone.GameMenu;

public class GlobalClass
{
	/**
	 * Slots 0..4 hold minor, reason, major, sub and detail, in SET_STATE's parameter order.
	 */
	public static int[] STATE = new int[5];
	public static boolean[] BeginState = new boolean[3];
	public static final int	VIEWTYPE320480 = 1;
	public static final int	VIEWTYPE360640 = 2;
	public static final int	m_ViewType = VIEWTYPE320480;
	public static final float m_ViewScale = 1.5f;
	public static final boolean m_SencActive = false;
	public static final int	m_ViewOffset = 40;
	public static final int SHOOTSOUNDTYPE_FAST = 0;
	public static final int SHOOTSOUNDTYPE_SLOW = 1;
	public static final int m_RegNameType = 1;
	public static int m_PreGameState;

	public static byte m_byVib = 1;
	public static byte m_bySpeed = 1;



	public static int soundVol = 3;
	
	public static boolean m_SencControl = false;
	
	public static boolean m_TraceBallActive = true;
	
	public static boolean m_TouchSlow = false;
	
	public static int m_ShootSoundType = SHOOTSOUNDTYPE_FAST;
	
	// A negative argument leaves the corresponding state slot unchanged
	public static void	SET_STATE( int iMinor, int iReason, int iMajor, int iSub, int iDetail )
	{
		if( iMinor >= 0 )
		{
			// Each value is cast to short before being stored, so an argument above 32767 wraps;
			// for example, 40000 becomes -25536.
			STATE[0] = (short)iMinor;
			BeginState[0] = true;
		}
		if( iReason >= 0 )
		{
			STATE[1] = (short)iReason;
			BeginState[1] = true;
		}
		if( iMajor >= 0 )
		{
			STATE[2] = (short)iMajor;
			BeginState[2] = true;
		}
		// Sub and detail have no BeginState flag, so changing only them triggers no setup.
		if( iSub >= 0 ) STATE[3] = (short)iSub;
		if( iDetail >= 0 ) STATE[4] = (short)iDetail;
	}
}
