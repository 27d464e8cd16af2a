/*
 * Holds the player's state on top of the animation base. AniInit resets facing, frame and state,
 * LifePlus heals up to m_nMaxLife, and LifeSub takes damage by source code, vibrates the device,
 * and sets state 2 when life reaches 0 or below.
 */
package com.lanbevio.OutZone;

public class CHero extends TAniObj {
	public byte m_byState;

	byte m_byCommand;
	byte m_nDelayCount;
	byte m_byShootImgNum;
	byte m_nShoot;
	byte m_nLevel;
	byte m_nFlag;
	byte m_SkillEnable;
	
	byte m_nShootSpeed = 1;
	byte m_nAttackMaxFrame = 50;
	byte m_byShootTime = 5;
	byte m_nIncredible = 32;
	int m_nID;
	int m_nLife;
	int m_nMaxLife;
	short m_nSpec;

	public void AniInit() {
		m_byDir = 2;
		m_nCurFrame = 0;
		m_byState = 0;
	}

	public void LifePlus(int nValue) {
		m_nLife += nValue;
		if (m_nLife > m_nMaxLife)
			m_nLife = m_nMaxLife;
	}

	public void LifeSub(int SubState) {
		// Example: code 8 removes 32 and vibrates for 400, code 1000 removes 96, and any code not
		// listed, such as 3, removes 24.
		switch (SubState) {
		case 0:
			m_nLife -= 8;
			ZoneMain.m_Graphics.StartVibrator(200);
			break;
		case 1000:
			m_nLife -= 96;
			ZoneMain.m_Graphics.StartVibrator(400);
			break;
		case 7:
		case 9:
		case 11:
		case 14:
			m_nLife -= 24;
			ZoneMain.m_Graphics.StartVibrator(300);
			break;
		case 8:
		case 10:
		case 13:
		case 15:
		case 16:
			m_nLife -= 32;
			ZoneMain.m_Graphics.StartVibrator(400);
			break;
		default:
			m_nLife -= 24;
			ZoneMain.m_Graphics.StartVibrator(300);

			break;
		}
		if (m_nLife <= 0) {
			m_byState = 2;
			m_nCurFrame = 0;
		}
	}
}
