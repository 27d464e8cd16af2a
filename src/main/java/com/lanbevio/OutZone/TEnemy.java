/*
 * Plain data holder that adds to CHero an enemy's start point, drop item, offsets, movement step,
 * alpha and effect image numbers, with no methods of its own.
 */
package com.lanbevio.OutZone;

public class TEnemy extends CHero {
	int m_nStartX;
	int m_nStartY;
	byte m_nDropItem;
	int m_nOffsetX;
	int m_nOffsetY;
	int m_byMoveX;
	int m_byMoveY;
	byte m_byMoveStep;
	int m_nIndex;
	int m_nAlpha;
	byte m_byMoveEffect;
	byte m_byDamageEffect;
	byte m_byShootEffect;
	byte m_byMoveEffImgNum;
	byte m_byDamageEffImgNum;
	byte m_byShootEffImgNum;
	TEnemy[] m_byPrevShoots;
	int m_monsterDie;
	int m_monsterIndex;
	int mostercount;
	int mosl;
	boolean head;
	boolean tail;
	boolean bHit;
}
