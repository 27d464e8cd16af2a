/*
 * Runs the per-frame behaviour of the level's enemies. Update must come first each frame: it
 * advances the frame counter and copies ZonePlay's hero, tracks, visible tile window, enemy array
 * and shared timer arrays into fields, the arrays by reference so writes here reach ZonePlay.
 * EnemyAI then steps the shared timers, converts each live enemy's screen position to tile
 * coordinates and dispatches on m_byRegNum to a MonAI_ handler. Each handler is a small state
 * machine kept in the enemy's own m_nFlag, m_nMoveCount, m_byMoveStep, m_nIndex and m_byShootTime,
 * and it moves, spawns and fires through the helpers at the end, which forward to ZonePlay.
 */
package com.lanbevio.OutZone;

public class Monster_AI implements FinalMember, FinalMember2 {
	/**
	 * Track tables handed to moveMon by MonAI_1 and MonAI_20; refreshed from the play object on
	 * every Update.
	 */
	public byte[][] track1, track20;

	/**
	 * m_nFrameCount goes up once per Update, and many handlers test its parity so that they act
	 * only on every second frame.
	 */
	int m_nMoveX, m_nMoveY, m_nFrameCount; 
	/**
	 * These arrays are the same objects ZonePlay holds, so the countdowns that EnemyAI and
	 * MonAI_11 write into m_byMon11, and the slot numbers MonAI_5 stores in idTruckMon, are
	 * visible to ZonePlay as well.
	 */
	byte[] idTruckMon, m_byShoot8, m_byMon11, m_byMon15;
	int m_nChaMaxCount,m_nMon61Move;

	ZoneMain m_pMain;
	ZonePlay m_Play;
	CHero m_pHero;

	/**
	 * The same array object as ZonePlay's. Handlers clear slots in it (MonAI_5, MonAI_49) and read
	 * fixed or neighbouring slots by index (MonAI_17, MonAI_49, MonAI_61).
	 */
	TEnemy[] m_pEnemy;

	/**
	 * The visible tile window. EnemyAI uses the start values to turn screen pixels into tile
	 * coordinates, and MonAI_5 and MonAI_43 compare the end row with fixed rows to decide when an
	 * enemy leaves.
	 */
	int m_nStartTileX, m_nEndTileX, m_nStartTileY, m_nEndTileY;
	
	int count = 0;

	
	/**
	 * Keeps only the main object. Every other field stays null or zero until Update runs, so
	 * EnemyAI and the forwarding helpers depend on an earlier Update call.
	 */
	public Monster_AI(ZoneMain _Main) {
		m_pMain = _Main;
	}
	/**
	 * Refreshes the cached state once per frame. Arrays are copied by reference, so writes through
	 * them change ZonePlay's own data. Plain ints such as the tile window, m_nMoveX and m_nMoveY
	 * are snapshots, and they do not follow later changes inside ZonePlay during the same frame.
	 */
	public void Update(ZonePlay _Play){
		m_nFrameCount++;
		// The counter wraps before the int can overflow. It reaches 200000000, an even value, and
		// is set to 0, also even, so the even/odd rhythm of the every-second-frame handlers
		// carries on across the wrap.
		if (m_nFrameCount > 199999999)
			m_nFrameCount = 0;

		m_Play = _Play;
		
		// The hero comes from a static field of ZonePlay, not from the instance passed in.
		m_pHero = ZonePlay.m_pHero;
		

		track1 = m_Play.track1;
		track20 = m_Play.track20;

			
		m_nChaMaxCount = m_Play.m_nChaMaxCount;

		m_nStartTileX = m_Play.m_nStartTileX;
		m_nStartTileY = m_Play.m_nStartTileY;
		m_nEndTileX = m_Play.m_nEndTileX;
		m_nEndTileY = m_Play.m_nEndTileY;

		idTruckMon = m_Play.idTruckMon;

		m_pEnemy = m_Play.m_pEnemy;

		m_byShoot8 = m_Play.m_byShoot8;
		m_byMon11 = m_Play.m_byMon11;
		m_byMon15 = m_Play.m_byMon15;

		m_nMoveX = m_Play.m_nMoveX;
		m_nMoveY = m_Play.m_nMoveY;

		// A snapshot of the static counter. Handlers 61 to 63 read ZonePlay.m_nMon61Move directly,
		// so they see the write MonAI_61 makes within the same pass.
		m_nMon61Move = ZonePlay.m_nMon61Move;
	}
	
/**
 * Advances the timers shared by whole enemy types once per pass, before any enemy runs, so every
 * enemy of a type sees the same value in that pass. For example, all type-11 enemies fire together
 * on the pass where m_byMon11[6] has just counted down to 0, and the next pass reloads it.
 */
public void EnemyAI() {
		// m_byMon11[6] counts down by one per pass and is reloaded with random(40, 60) once it is
		// at or below zero. MonAI_11 fires whenever it reads 0.
		if(m_byMon11[6] <= 0) {
			m_byMon11[6] = (byte) ZoneMain.random(40,60);
		} else{
			m_byMon11[6]--;
		}
		
		
		// The ones digit of m_byMon11[7] counts down while the tens digit flips between 0 and 1 on
		// each reload. Trace: 12 counts down to 10. Then 10 % 10 is 0 and 10 / 10 is 1, so it
		// becomes 0 plus random(2, 8), say 5. It counts from 5 down to 0, and because 0 / 10 is 0
		// it becomes 10 plus a new random value.
		if(m_byMon11[7] % 10 <= 0) {
			if(m_byMon11[7] / 10==0) {
				m_byMon11[7] = 10;
			} else m_byMon11[7] = 0;
			m_byMon11[7] += (byte) ZoneMain.random(2,8);
		} else {
			m_byMon11[7]--;
		}
		// m_byMon15[0] counts down. When it runs out it is reloaded together with a fresh
		// random(0, 3) in m_byMon15[1], and both values then hold until the next reload.
		if(m_byMon15[0] <= 0) {
			m_byMon15[0] = (byte) ZoneMain.random(2,8);
			m_byMon15[1] = (byte) ZoneMain.random(0,3);
		} else {
			m_byMon15[0]--;
		}
		
		// Only the first m_nChaMaxCount slots are scanned. Null slots, cleared live flags and
		// states 2 and 3 are skipped. MonAI_5, MonAI_13, MonAI_14, MonAI_43, MonAI_50 and MonAI_54
		// set these values to take an enemy out of further updates.
		for (int i = 0; i < m_nChaMaxCount; i++) {
			TEnemy enemy = m_pEnemy[i];
			if (enemy == null)
				continue;

			if (enemy.m_byState == 2 || enemy.m_byState == 3)
				continue;

			if (enemy.m_bLive == false)
				continue;

			// Tiles are 8 pixels. The row is flipped because a larger screen Y gives a smaller
			// tile row. Example: with a work height of 320, m_nScrY 80 and m_nStartTileY 100, the
			// row is (320 - 80) / 8 + 100 - 1 = 129. Handlers that move and then need the new row,
			// as MonAI_5 spec 0 does, recompute it.
			enemy.m_nTileX = enemy.m_nScrX / 8 + m_nStartTileX;
			enemy.m_nTileY = (m_pMain.m_nWorkHeight - enemy.m_nScrY) / 8 + m_nStartTileY - 1;

			// Several type numbers share one handler (2, 30 and 53; 3 and 4; 6 and 7; 25 and 26;
			// 47 and 48), and those handlers tell the types apart through m_byRegNum where they
			// differ. Type numbers with no case, such as 10 or 41, get no update.
			switch (enemy.m_byRegNum) {
			case 1:
				MonAI_1(enemy);
				break;
			case 2:
			case 30:
			case 53:
				MonAI_2(enemy);
				break;
			case 3:
			case 4:
				MonAI_3(enemy);
				break;
			case 5:
				MonAI_5(enemy);
				break;
			case 6:
			case 7:
				MonAI_6(enemy);
				break;
			case 8:
				MonAI_8(enemy);
				break;
			case 9:
				MonAI_9(enemy);
				break;
			case 11:
				MonAI_11(enemy);
				break;
			case 12:
				MonAI_12(enemy);
				break;
			case 13:
				MonAI_13(enemy);
				break;
			case 14:
				MonAI_14(enemy);
				break;
			case 15:
				MonAI_15(enemy);
				break;
			case 16:
				// Type 16 does nothing beyond advancing its move counter.
				enemy.m_nMoveCount++;
				break;
			case 17:
				MonAI_17(enemy);
				break;
			case 18:
				MonAI_18(enemy);
				break;
			case 19:
				MonAI_19(enemy);
				break;
			case 20:
				MonAI_20(enemy);
				break;
			case 21:
				MonAI_21(enemy);
				break;
			case 22:
				MonAI_22(enemy);
				break;
			case 23:
				MonAI_23(enemy);
				break;
			case 24:
				MonAI_24(enemy);
				break;
			case 25:
			case 26:
				MonAI_25(enemy);
				break;
			case 27:
				MonAI_27(enemy);
				break;
			case 28:
				MonAI_28(enemy);
				break;
			case 29:
				MonAI_29(enemy);
				break;
			case 31:
				MonAI_31(enemy);
				break;
			case 32:
				MonAI_32(enemy);
				break;
			case 33:
				MonAI_33(enemy);
				break;
			case 34:
				MonAI_34(enemy);
				break;
			case 35:
				MonAI_35(enemy);
				break;
			case 36:
				MonAI_36(enemy);
				break;
			case 37:
				MonAI_37(enemy);
				break;
			case 38:
				MonAI_38(enemy);
				break;
			case 39:
				MonAI_39(enemy);
				break;
			case 40:
				MonAI_40(enemy);
				break;
			case 42:
				MonAI_42(enemy);
				break;
			case 43:
				MonAI_43(enemy);
				break;
			case 44:
				MonAI_44(enemy);
				break;
			case 45:
				MonAI_45(enemy);
				break;
			case 46:
				MonAI_46(enemy);
				break;
			case 47:
			case 48:
				MonAI_47(enemy);
				break;
			case 49:
				MonAI_49(enemy);
				break;
			case 50:
				MonAI_50(enemy);
				break;
			case 51:
				MonAI_51(enemy);
				break;
			case 52:
				MonAI_52(enemy);
				break;
			case 54:
				MonAI_54(enemy);
				break;
			case 55:
				MonAI_55(enemy);
				break;
			case 56:
				MonAI_56(enemy);
				break;
			case 57:
				MonAI_57(enemy);
				break;
			case 58 : 
				MonAI_58(enemy);
				break;
			case 59 :
				MonAI_59(enemy);
				break;
			case 60 : 
				MonAI_60(enemy);
			 break;
			case 61: 
				MonAI_61(enemy);
				break;
			case 62 :
				MonAI_62(enemy);
			break;
			case 63:
				MonAI_63(enemy);
				break;
			}
		}

		// Reset at the end of every pass, whichever enemies ran.
		m_Play.m_nSubGate = false;
	}
	
	/**
	 * Tracked ground enemy on track1. It moves on even frames, turns the track result code into a
	 * state, and aims and fires at the hero. Codes 100 and 101 set states 12 and 13 and zero the
	 * direction without firing, code 10 gives state 0 and any other code gives state 1, while
	 * state 4 is left as it is. The first-pass setup takes the move step from the hundreds digit
	 * of m_nSpec % 1000: 2345 gives 345, so step 3.
	 */
	public void MonAI_1(TEnemy enemy) {
		if (enemy.m_nFlag == 0) {
			int temp = (enemy.m_nSpec % 1000);
			enemy.m_byMoveStep = (byte) (temp / 100);
			enemy.m_byShootTime = (byte) ZoneMain.random(25, 29);
			enemy.m_nFlag = 1;
		}
		// Runs only on even frames, so both movement and the shot countdown advance at half the
		// frame rate.
		if (m_nFrameCount % 2 == 0) {
			int spec = moveMon(enemy, track1, 1, 2);
			// A result of -100 from moveMon is treated as no result, and the enemy is left
			// untouched this frame.
			if (spec != -100) {
				if (enemy.m_byState != 4) {
					if (spec == 100) { 
						enemy.m_byState = 12;
					} else if (spec == 101) { 
						enemy.m_byState = 13;
					} else if (spec == 10) { 
						enemy.m_byState = 0;
					} else 
						enemy.m_byState = 1;
				}

				// The animation counter cycles 0, 1, 2, 3.
				enemy.m_nMoveCount = (enemy.m_nMoveCount + 1) % 4;

				if (spec != 100 && spec != 101) {
					// While the hero is in state 2 or 3, the enemy re-aims only on codes 10 and 11
					// and otherwise keeps its last direction. In other hero states, state 1 calls
					// getMonDir with flag false and every other state with flag true. Both measure
					// from the point 14, 16 inside the sprite.
					if (m_pHero.m_byState == 2 || m_pHero.m_byState == 3) {
						if (spec == 11)
							enemy.m_byDir = 8;
						else if(spec == 10) {
							enemy.m_byDir = getMonDir(enemy.m_nScrX + 14, enemy.m_nScrY + 16, true);
						}
					} else if (enemy.m_byState == 1){
						enemy.m_byDir = getMonDir(enemy.m_nScrX + 14, enemy.m_nScrY + 16, false);
					} else {
						enemy.m_byDir = getMonDir(enemy.m_nScrX + 14, enemy.m_nScrY + 16, true);
					}

					// Track code 12 pauses firing. The countdown is frozen rather than reset, so
					// the next shot comes the same number of ticks after the pause ends.
					if (spec != 12) {
						if (enemy.m_byShootTime == 0) {
							// The muzzle offset is looked up by the current direction, so m_byDir
							// has to stay within that table's range. The shot is given dir -1, and
							// on about 40% of shots an effect is drawn 6 px left and 3 px up from
							// the muzzle.
							int offsetX = m_nMon1_OffsetX[enemy.m_byDir];
							int offsetY = m_nMon1_OffsetY[enemy.m_byDir];
							
							CreateMonShoot(enemy, 0, -1, offsetX, offsetY, 1,  2);
							enemy.m_byShootTime = (byte) ZoneMain.random(25, 29);

							if (ZoneMain.random(0, 100) < 40) {
								createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + offsetX - 6, enemy.m_nScrY + offsetY - 3);
							}
						} else
							enemy.m_byShootTime--;
					}
				} else
					enemy.m_byDir = 0;
			}
		}
	} // MonAI_1

	/**
	 * Stationary turret that re-aims every frame and fires on a countdown. The first shot comes
	 * after random(35, 40) ticks and later ones after random(40, 60). Type 2 uses its own muzzle
	 * table and effect offset, while types 30 and 53 share the type-30 tables.
	 */
	public void MonAI_2(TEnemy enemy) {
		if (enemy.m_nFlag == 0) {
			enemy.m_byShootTime = (byte) ZoneMain.random(35, 40);
			enemy.m_byState = 0;
			
			// Type 30 is nudged 13 px right and 5 px down on the first pass only, because m_nFlag
			// stays 1 from then on.
			if(enemy.m_byRegNum==30){
				enemy.m_nScrX+=13;
				enemy.m_nScrY+=5;
			}
			
			enemy.m_nFlag = 1;
		}
		// Aims every frame, even while waiting, so the direction is current at the moment a shot
		// goes out.
		enemy.m_byDir = getMonDir(enemy.m_nScrX+16, enemy.m_nScrY+15, true);

		 
		if (enemy.m_byShootTime == 0) {
			int offsetX, offsetY, effX, effY;
			
			if (enemy.m_byRegNum == 2) {
				offsetX = m_nMon2_OffsetX[enemy.m_byDir];
				offsetY = m_nMon2_OffsetY[enemy.m_byDir];
				effX = 6;
				effY = 3;
			} else {
				offsetX =m_nMon30_OffsetX[enemy.m_byDir];
				offsetY =m_nMon30_OffsetY[enemy.m_byDir];
				effX = -8;
				effY = -2;
			}
			// Unlike MonAI_1, the shot is given the aimed direction explicitly instead of -1.
			CreateMonShoot(enemy, 0, enemy.m_byDir, offsetX, offsetY, 1, 2);
			enemy.m_byShootTime = (byte) ZoneMain.random(40, 60);

			if (ZoneMain.random(0, 100) < 65) {
				createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + offsetX - effX, enemy.m_nScrY + offsetY - effY);
			}
		} else
			enemy.m_byShootTime--;
	}

	/**
	 * Sets the stop block on the first pass only; after that the enemy does nothing here.
	 */
	public void MonAI_3(TEnemy enemy) {
		if (enemy.m_nFlag == 0) {

			setMonStopBlock(enemy);
			

			enemy.m_nFlag = 1;
		}
	}
	
	/**
	 * Scripted convoy vehicle, chosen by m_nSpec. Spec 0 rolls in, stops, drops five items and
	 * rolls on. Specs 1 to 4 each own eight entries of idTruckMon, which hold the enemy slots of
	 * the riders they spawn so those riders can be cleared together with the vehicle. While
	 * moving, Y grows by 2 px per pass.
	 */
	public void MonAI_5(TEnemy enemy) {
		// idx selects the vehicle's block in idTruckMon. For example, spec 3 uses entries 16 to
		// 23.
		int idx = enemy.m_nSpec - 1;

		switch (enemy.m_nSpec) {
		case 0:
			if (enemy.m_nFlag == 0) {
				// The vehicle stops once it is below Y 85 with its row still at most 172, or once
				// its row has fallen under 142. ReplaceMon is then given the last scanned slot and
				// the vehicle's id, and m_nIndex starts as a drop countdown from 100.
				if ((enemy.m_nScrY > 85 && enemy.m_nTileY <= 172) || enemy.m_nTileY < 142) {
					enemy.m_nFlag = 1;
					enemy.m_nIndex = 100;
					ReplaceMon(m_nChaMaxCount - 1, enemy.m_nID);
				}

				enemy.m_nScrY += 2;
				enemy.m_nMoveCount++;
			} else if (enemy.m_nFlag == 1) {
				// drop an item every 17 ticks while stopped
				for (int i = 0; i < 5; i++) {
					// The countdown passes the drop points 100, 83, 66, 49 and 32. The first four
					// drops are item 15 with specs 8 to 11, and the fifth is item 3 with spec
					// 6012.
					if (enemy.m_nIndex == 100 - (i * 17)) {
						byte byGiftItem;
						short spec;

						if (i != 4) {
							byGiftItem = 15;
							spec = (short) (8 + i);
						} else {
							byGiftItem = 3;
							spec = 6012;
						}

						createMon((byte) 1, 0, 0, byGiftItem, spec, enemy.m_nScrX + 21 + 8, enemy.m_nScrY + 12, (byte) 8, (byte) 0, (byte) 0);

					}
				}

				// The check runs before the decrement, so the vehicle leaves on the pass that sees
				// -1, which is after 102 stopped passes.
				if (enemy.m_nIndex < 0)
					enemy.m_nFlag = 2;

				enemy.m_nIndex--;

			} else if (enemy.m_nFlag == 2) {
				enemy.m_nScrY += 2;
				enemy.m_nMoveCount++;

			} 
			// Recomputed after the move, because EnemyAI derived the row from the old position.
			enemy.m_nTileY = (m_pMain.m_nWorkHeight - enemy.m_nScrY) / 8 + m_nStartTileY - 1;

			// makeMoveMap runs only while the row is under 145 and the state is 1 or 4.
			if (enemy.m_nTileY < 145 && (enemy.m_byState == 1 || enemy.m_byState == 4)) {
				makeMoveMap(enemy);
			}
			
			break;
		case 1:
		case 2:
		case 3:
		case 4:
			if (enemy.m_nFlag == 0) {
				enemy.m_nFlag = 1;
				// Each of specs 1 to 4 gets a different slot counting back from the scan limit:
				// spec 1 the last slot, spec 4 the fourth from last.
				ReplaceMon(m_nChaMaxCount - enemy.m_nSpec, enemy.m_nID);

				for (int i = 0; i < 4; i++) {
					// Rider positions come from column/row pairs in truckmon_offset, measured in
					// 8-pixel tiles, and are raised 5 px.
					int x = enemy.m_nScrX + (truckmon_offset[i * 2] * 8);
					int y = enemy.m_nScrY + (truckmon_offset[i * 2 + 1] * 8) - 5;
										
					// mirrored placement on the left side of the screen
					if (enemy.m_nScrX < m_pMain.m_nWorkWidth / 3) {
						// A vehicle in the left third of the work width mirrors the column as 7
						// minus the offset. For example, offset 2 becomes column 5, 40 px in.
						x = enemy.m_nScrX + ((7 - truckmon_offset[i * 2]) * 8);
					}
					// eight child slots per truck
					idTruckMon[idx * 8 + i] = (byte) createMon((byte) 1, 0, 0, (byte) 15, (short) 1001, x, y, (byte) 8, (byte) 0, (byte) 0);
				}
			} else if (enemy.m_nFlag == 1) {
				// Rolls down until it is past Y 85, then starts a 27-tick countdown in m_nIndex.
				if (enemy.m_nScrY > 85) {
					enemy.m_nFlag = 2;
					enemy.m_nIndex = 27;
				}
				enemy.m_nScrY += 2;
				enemy.m_nMoveCount++;
			} else if (enemy.m_nFlag == 2) {
				// cnt is 0 in the left third of the screen and 1 elsewhere. It picks one of two
				// spec sets for the riders spawned while rolling.
				int cnt = 0;
				if (enemy.m_nScrX < m_pMain.m_nWorkWidth / 3)
					cnt = 0;
				else
					cnt = 1;
				
				// Riders 4 to 7 appear at countdown values 27, 18, 9 and 0, nine ticks apart. On
				// the left their specs are 1027 to 1030. On the right each spec is 4 lower, except
				// the last rider, which becomes item 15 - 12 or 15 - 13 (3 or 2) with spec 4996 +
				// 1030 = 6026.
				if( enemy.m_nIndex == 27){
					idTruckMon[idx * 8 + 4] = (byte) createMon((byte) 1, 0, 0, (byte) (15), (short)(1027 - cnt * 4), enemy.m_nScrX + 16 + 8, enemy.m_nScrY + 8, (byte) 8, (byte) 0, (byte) 0);
				} else if( enemy.m_nIndex == 18){
					idTruckMon[idx * 8 + 5] = (byte) createMon((byte) 1, 0, 0, (byte) (15), (short)(1028 - cnt * 4), enemy.m_nScrX + 16 + 8, enemy.m_nScrY + 8, (byte) 8, (byte) 0, (byte) 0);
				} else if( enemy.m_nIndex == 9){
					idTruckMon[idx * 8 + 6] = (byte) createMon((byte) 1, 0, 0, (byte) (15), (short)(1029 - cnt * 4), enemy.m_nScrX + 16 + 8, enemy.m_nScrY + 8, (byte) 8, (byte) 0, (byte) 0);	
				} else if( enemy.m_nIndex == 0){
					idTruckMon[idx * 8 + 7] = (byte) createMon((byte) 1, 0, 0, (byte) (15 - (ZoneMain.random(12, 13) * cnt)), (short)((cnt * 4996) + 
																							1030), 
																							enemy.m_nScrX + 16 + 8, enemy.m_nScrY + 8, (byte) 8, (byte) 0, (byte) 0);	
				}
				if (enemy.m_nIndex < 0) {
					enemy.m_nFlag = 3;
				}
				enemy.m_nIndex--;
				enemy.m_nScrY += 2;
				enemy.m_nMoveCount++;
			} else if (enemy.m_nFlag == 3) {
				enemy.m_nScrY += 2;
				enemy.m_nMoveCount++;
			}
			
			// The row used here is the one EnemyAI computed before this frame's move.
			if (enemy.m_nTileY < 431 && (enemy.m_byState == 1 || enemy.m_byState == 4)) {
				makeMoveMap(enemy);
			}
			
		}

		// Once the map has scrolled to end row 415 or beyond and the vehicle is at row 432 or
		// more, the vehicle is marked dead and each rider slot it recorded is cleared from
		// m_pEnemy. A value of -1 in idTruckMon marks an unused entry.
		if (m_nEndTileY >= 415 && enemy.m_nTileY >= 432) {
			
			enemy.m_bLive = false;
			for (int i = 0; i < 8; i++) {
				int p = idTruckMon[idx * 8 + i];
				if (p != -1) {
					m_pEnemy[p] = null;
				}
			}
			return;

		}
	}
	
	/**
	 * Fixed gun that fires on a short random(8, 10) countdown while sweeping its aim. m_nMoveCount
	 * % 4 gives 0, 1, 2, 3, and 3 is folded to 1, so the step runs 0, 1, 2, 1. Type 6 therefore
	 * aims 7, 6, 5, 6 and type 7 aims 9, 10, 11, 10. The counter advances only on a shot, so each
	 * shot takes the next direction.
	 */
	public void MonAI_6(TEnemy enemy) {
		if (enemy.m_byShootTime == 0) {
			enemy.m_byMoveStep = (byte) (enemy.m_nMoveCount % 4);
			if (enemy.m_byMoveStep == 3)
				enemy.m_byMoveStep = 1;

			int offsetX = 0, offsetY = 0, effX = 0, effY = 0;
			
			if (enemy.m_byRegNum == 6) {
				offsetX = 40;
				offsetY = 48;
				enemy.m_byDir = (byte) (7 - enemy.m_byMoveStep);
			} else {
				offsetX = 14;
				offsetY = 46;
				enemy.m_byDir = (byte) (enemy.m_byMoveStep + 9);
				effX+=4;
				effY+=4;
			}
			
			CreateMonShoot(enemy, 0, enemy.m_byDir , offsetX, offsetY, 1, 1);
			
			
			enemy.m_byShootTime = (byte) ZoneMain.random(8, 10);
			if (ZoneMain.random(0, 100) < 40)
				createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + offsetX + effX, enemy.m_nScrY + offsetY + effY );
			
			enemy.m_nMoveCount++;
		} else
			enemy.m_byShootTime--;
	}

	/**
	 * Moves along mon8_tk on every frame with speed 1 and pattern 2. It fires direction 8 from
	 * offset 24, 40 on each frame where m_byShoot8[0] reads 0 and the track result is neither -100
	 * nor 12. This method only reads that shared value.
	 */
	public void MonAI_8(TEnemy enemy) {
		if (enemy.m_nFlag == 0) {
			enemy.m_byMoveStep = (byte) (enemy.m_nSpec / 100);
			enemy.m_nFlag = 1;
		}
		int spec = moveMon(enemy, mon8_tk, 1, 2);
		if (spec != -100 && spec != 12) {
			if (m_byShoot8[0] == 0) {
				CreateMonShoot(enemy, 0, 8, 24, 40, 1,  1);

			}
		}
	}

	public void MonAI_9(TEnemy enemy) {
		if (enemy.m_nFlag == 0) {
			enemy.m_nFlag = 1;
			enemy.m_byDir = 11;
			enemy.m_byMoveStep = -1;
		}
		
		// Starting from 11 with step -1, each shot checks the bounds first and then steps, so the
		// directions run 10, 9, 8, 7, 6, 5, then 6 up to 11, then back down. m_nMoveCount advances
		// every pass whether or not the enemy fires.
		if (enemy.m_byShootTime == 0) {
			// sweep the firing direction back and forth between 5 and 11
			if (enemy.m_byDir <= 5)
				enemy.m_byMoveStep = 1;
			else if (enemy.m_byDir >= 11)
				enemy.m_byMoveStep = -1;

			enemy.m_byDir += enemy.m_byMoveStep; 
			
			CreateMonShoot(enemy, 0, enemy.m_byDir, 10, 14, 1, 2);
			enemy.m_byShootTime = (byte) ZoneMain.random(8, 10);			
			if (ZoneMain.random(0, 100) < 40) {
				createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + 10 - 4, enemy.m_nScrY + 11);
			}
		} else
			enemy.m_byShootTime--;

		enemy.m_nMoveCount++;
	}

	/**
	 * Four coordinated enemies, specs 0 to 3, that drop to a fixed Y and then bob up and down.
	 * Specs 0 and 1 read phase lengths from m_byMon11[0..2], and specs 2 and 3 from
	 * m_byMon11[3..5]. Only specs 0 and 2 rewrite those lengths, so specs 1 and 3 follow durations
	 * chosen by their partners. All four fire together on the shared timer m_byMon11[6].
	 */
	public void MonAI_11(TEnemy enemy) {
		int limit;
		int step;
		byte stopcnt = 22;

		if (enemy.m_nFlag == 0) {
			// Specs 0 and 1 start at once and seed the first phase length of both pairs with 30.
			// Specs 2 and 3 wait until their count passes 16.
			if (enemy.m_nSpec == 0 || enemy.m_nSpec == 1) {
				m_byMon11[0] = m_byMon11[3] = 30;
				enemy.m_nIndex = 3;
				enemy.m_nFlag = 1;
			} else if (enemy.m_nMoveCount > 16) {
				enemy.m_nIndex = 1;
				enemy.m_nFlag = 1;
			} else
				enemy.m_nMoveCount++;
		} else if (enemy.m_nFlag == 1) {
			if (enemy.m_nSpec == 0)
				limit = 88;
			else if (enemy.m_nSpec == 1)
				limit = 104;
			else if (enemy.m_nSpec == 2)
				limit = 24;
			else
				limit = 40;

			// Drops 4 px per pass and is clamped to its spec's stop height: 88, 104, 24 or 40.
			enemy.m_nScrY += 4;
			if (enemy.m_nScrY >= limit) {
				enemy.m_nScrY = limit;
				enemy.m_nFlag = 2;
				// Specs 0 and 2 begin their first phase with 14 already counted, so they reach the
				// seeded length of 30 sixteen passes sooner than specs 1 and 3, which start from
				// 0.
				if (enemy.m_nSpec == 0 || enemy.m_nSpec == 2){
					enemy.m_nMoveCount = 14;
				}
				else
					enemy.m_nMoveCount = 0;
				
				enemy.m_byMoveStep = 0;
			}
		} else if (enemy.m_nFlag == 2) {
			// step picks this enemy's table entry. spec / 2 is 0 for specs 0 and 1 and 1 for specs
			// 2 and 3. Example: spec 3 in move step 2 reads m_byMon11[5].
			int cnt = enemy.m_byMoveStep;
			step = cnt + (enemy.m_nSpec / 2) * 3;

			// advance to the next movement phase once its wait time has elapsed
			if (m_byMon11[step] <= enemy.m_nMoveCount){
				// m_byMoveStep cycles 0, 1, 2 over the three table entries, while m_nIndex cycles
				// 0 to 3 over the motions: 0 rises, 2 sinks, and 1 and 3 hold still. Because the
				// two cycles differ in length, a given table entry serves a different motion on
				// each round.
				enemy.m_byMoveStep = (byte) ((enemy.m_byMoveStep + 1) % 3);
				enemy.m_nMoveCount = 0;
				enemy.m_nIndex = (enemy.m_nIndex + 1) % 4;

				// Holds (index 1 or 3) get the fixed 22. Moves get random(10, 14) * 2, an even
				// value from 20 to 28.
				if (enemy.m_nSpec == 0 || enemy.m_nSpec == 2) {
					step = enemy.m_byMoveStep + (enemy.m_nSpec / 2) * 3;
					if (enemy.m_nIndex == 1 || enemy.m_nIndex == 3){
						m_byMon11[step] = stopcnt;
					}
					else
						m_byMon11[step] = (byte) (ZoneMain.random(10, 14) * 2);
					
				} 
			}
			
			
			if (enemy.m_nIndex == 0)
				enemy.m_nScrY -= 4;
			else if (enemy.m_nIndex == 2) {
				enemy.m_nScrY += 4;
			}

			// Keeps the bobbing inside a per-spec band. For example, spec 0 stays between 8 and
			// 224.
			int limitMin, limitMax;
			if (enemy.m_nSpec == 0) {
				limitMin = 8;
				limitMax = 224;
				
			} else if (enemy.m_nSpec == 1) {
				limitMin = 24;
				limitMax = 240;
				
			} else if(enemy.m_nSpec == 2){
				limitMin = 8;
				limitMax = 192;
				
			} else { 
				limitMin = 24;
				limitMax = 208;
				
			}

			if (enemy.m_nScrY < limitMin)
				enemy.m_nScrY = limitMin;
			else if (enemy.m_nScrY > limitMax) {
				enemy.m_nScrY = limitMax;
			}
			enemy.m_nMoveCount++;
			
		}

		// Fires from 24, 27 with speed 3 and count 4 whenever the shared timer reads 0, including
		// during the drop-in.
		if (m_byMon11[6] == 0)
			CreateMonShoot(enemy, 0, -1, 24, 27, 3, 4);
	}

	/**
	 * Tracked enemy on mon12_tk. On reaching move step 7 with m_nIndex at 0, it loads m_nIndex
	 * from the hundreds digit s of m_nSpec. For s of 2 or more, m_nIndex becomes (4 - s) * 12,
	 * e.g. 24 for s 2. Otherwise the step jumps to 8 and m_nIndex becomes (1 - s) * 12: 12 for s 0
	 * and 0 for s 1. It fires only once past move step 4.
	 */
	public void MonAI_12(TEnemy enemy) {
		if (enemy.m_nFlag == 0) {
			enemy.m_byMoveStep = (byte) (enemy.m_nSpec / 100);
			enemy.m_nFlag = 1;
		}

		if (enemy.m_byMoveStep == 7&& enemy.m_nIndex == 0) {
			if (enemy.m_nSpec / 100 >= 2)
				enemy.m_nIndex = (4 - (enemy.m_nSpec / 100)) * 12;
			else {
				enemy.m_byMoveStep++;
				enemy.m_nIndex = (1 - (enemy.m_nSpec / 100)) * 12;
			}
		}

		int spec = moveMon(enemy, mon12_tk, 1, 2);
		if (spec != -100) {
			if (enemy.m_byMoveStep > 4) {
				if (enemy.m_byShootTime == 0) {
					CreateMonShoot(enemy, 0, -1, 21, 29, 1, 2);
					enemy.m_byShootTime = (byte) ZoneMain.random(35, 40);
				} else
					enemy.m_byShootTime--;
			}
		}
	}

	/**
	 * Becomes state 2 once it is lower than Y 50, and EnemyAI skips it from then on.
	 */
	public void MonAI_13(TEnemy enemy) {
		if (enemy.m_nScrY > 50)
			enemy.m_byState = 2;
		return;
	}

	/**
	 * Clears the live flag on its first pass, so EnemyAI skips it while the flag stays false.
	 */
	public void MonAI_14(TEnemy enemy) {
		enemy.m_bLive = false;
	}

	/**
	 * Tracked enemy on mon15_tk. m_nSpec packs a route variant in its ones digit (type) and a
	 * timing variant in its hundreds digit (status), and the status digit also seeds the starting
	 * move step. At chosen steps with m_nIndex at 0, it loads m_nIndex or skips steps. Example:
	 * spec 102 is type 2, status 1, so at step 6 or 7 m_nIndex becomes (2 - 1) * 11 = 11.
	 */
	public void MonAI_15(TEnemy enemy) {
		if (enemy.m_nFlag == 0) {
			int temp = (enemy.m_nSpec % 1000);
			enemy.m_byMoveStep =(byte)( temp / 100 );
			enemy.m_byShootTime = (byte) ZoneMain.random(35, 40);
			enemy.m_nFlag = 1;
		}
		int type = (enemy.m_nSpec) % 10;
		int status = (enemy.m_nSpec / 100) % 10;
		
		if (type == 2 || type == 3) {
			if ((enemy.m_byMoveStep == 6 || enemy.m_byMoveStep == 7) && enemy.m_nIndex == 0) {
				if (status == 0 || status == 1) {
					enemy.m_nIndex = (2 - status) * 11;
					
				}  
			}
		} else if (type == 4 || type == 5) {
			if ((enemy.m_byMoveStep == 5 || enemy.m_byMoveStep == 6 || enemy.m_byMoveStep == 7) && enemy.m_nIndex == 0) {
				if (status == 0 || status == 1) {
					enemy.m_nIndex = (2 - status) * 11;
				}  
			}
		} else if (type == 6 || type == 7) {
			if (enemy.m_byMoveStep == 3 && enemy.m_nIndex == 0) {
				if (status == 0 || status == 1)
					enemy.m_nIndex = (2 - status) * 12;
			} else if (enemy.m_byMoveStep == 4 && enemy.m_nIndex == 0) {
				if (status == 0)
					enemy.m_nIndex = 8;
			} else if (enemy.m_byMoveStep == 5 && enemy.m_nIndex == 0) {
				if (status == 0 || status == 1) {
					// Skips ahead 2 steps for status 0 and 1 step for status 1, landing on 7 or 6.
					// The step-7 check below runs in the same pass, but it acts only for status 1
					// and 2.
					enemy.m_byMoveStep += (2 - status);
				}
			}

			if (enemy.m_byMoveStep == 7 && enemy.m_nIndex == 0) {
				if (status == 1 || status == 2)
					enemy.m_nIndex = 9;
			}
		}

		int spec = moveMon(enemy, mon15_tk, 1, 2);
		if (spec != -100) {
			// Track code 12 pauses the shot countdown without resetting it, while m_nMoveCount
			// still advances.
			if (spec != 12) {
				if (enemy.m_byShootTime == 0) {
					CreateMonShoot(enemy, 0, -1, 20, 14, 3, 4);
					enemy.m_byShootTime = (byte) ZoneMain.random(35, 40);
				} else
					enemy.m_byShootTime--;
			}
			enemy.m_nMoveCount++;
		}
	}

	/**
	 * Setup waits while enemy slot 100 (spec under 6) or slot 101 (spec 6 and up) is occupied. The
	 * return comes before m_nFlag is set, so the check repeats every pass. Below 9, spec % 3 then
	 * picks move step 3 or 2 (remainder 2 keeps the current step) and spec / 3 is kept: 7 gives
	 * step 2 and spec 2. From 9 up, 6 is subtracted, so 10 becomes 4.
	 */
	public void MonAI_17(TEnemy enemy) {
		if (enemy.m_nFlag == 0) {
			TEnemy p;
			
			if (enemy.m_nSpec < 6)
				p = m_pEnemy[100];
			else 
				p = m_pEnemy[101];

			if (p != null)
				return;

			if (enemy.m_nSpec < 9) {
				int spec = enemy.m_nSpec;
				if (spec % 3 == 0)
					enemy.m_byMoveStep = 3;
				else if (spec % 3 == 1)
					enemy.m_byMoveStep = 2;
				enemy.m_nSpec = (short) (spec / 3);
			} else
				enemy.m_nSpec = (short) (enemy.m_nSpec - 6);

			enemy.m_nFlag = 1;
		}

		if (m_nFrameCount % 2 == 0) {
			int spec = moveMon(enemy, mon17_tk, 1, 2);
			if (spec != -100){
				if (spec != 12) {
					if (enemy.m_byShootTime == 0) {
						CreateMonShoot(enemy, 0, -1, 11, 18, 1, 2);
						enemy.m_byShootTime = (byte) ZoneMain.random(20, 25);
					} else
						enemy.m_byShootTime--;
				}
				enemy.m_nMoveCount++;
			}
		}
	}

	/**
	 * Fires from four muzzles in a fixed rhythm. On even frames the phase (frame / 2) % 22 fires
	 * at 11, 14, 16 and 19, giving four shots per 44 frames; every other phase returns before
	 * firing.
	 */
	public void MonAI_18(TEnemy enemy) {
		if ((m_nFrameCount % 2) == 0) {
			int spec = moveMon(enemy, mon18_tk, 1, 2);
			if (spec != -100) {
				if (spec != 12) {
					int p = ((m_nFrameCount / 2) % 22);
					int x, y;

					if (p == 11) {
						x = 1;
						y = -14;
					} else if (p == 14) {
						x = -4;
						y = -20;
					} else if (p == 16) {
						x = 37;
						y = -14;
					} else if (p == 19) {
						x = 42;
						y = -20;
					} else
						return;

					CreateMonShoot(enemy, 0, -1, x, y, 1,  2);

					if (ZoneMain.random(0, 100) < 40)
						createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + x + 6, enemy.m_nScrY + y + 6);

				}
				
			}
		}
	}

	/**
	 * Descends 4 px per pass until it is 90 px above the bottom of the work area, then moves left
	 * 4 px per pass.
	 */
	public void MonAI_19(TEnemy enemy) {
		if (enemy.m_nScrY < m_pMain.m_nWorkHeight - 90) {
			enemy.m_nScrY += 4;
		} else {
			enemy.m_nScrX -= 4;
		}
		enemy.m_nMoveCount++;
	}

	/**
	 * Tracked enemy on track20, run on even frames like MonAI_1 but with codes 102 and 103. Code
	 * 102 sets state 14, zeroes m_nMoveCount only on entry, and suppresses firing and any change
	 * of aim. Code 103 sets state 9 and returns at once. The muzzle tables have one entry per two
	 * directions and are indexed by m_byDir / 2.
	 */
	public void MonAI_20(TEnemy enemy) {
		if (enemy.m_nFlag == 0) {
			int temp = (enemy.m_nSpec % 1000);
			enemy.m_byMoveStep = (byte) (temp / 100);
			enemy.m_byShootTime = (byte) ZoneMain.random(35, 40);
			enemy.m_nFlag = 1;
		}

		// In state 14 the counter advances on every frame, odd ones too, and because the % 4 wrap
		// below is skipped for code 102 it keeps growing.
		if (enemy.m_byState == 14) 
			enemy.m_nMoveCount++;
		
		
		if (m_nFrameCount % 2 == 0) {
			int spec = moveMon(enemy, track20, 1, 2);
			if (spec != -100) {
				if (enemy.m_byState != 4) {
					if (spec == 102) {
						if (enemy.m_byState != 14) {
							enemy.m_byState = 14;
							enemy.m_nMoveCount = 0;
						}
					} else if (spec == 103) {
						enemy.m_byState = 9;
						return;
					} else if (spec == 10) {
						enemy.m_byState = 0;
					} else
						enemy.m_byState = 1;
				}

				if (spec != 102)
					enemy.m_nMoveCount = (enemy.m_nMoveCount + 1) % 4;
				
				if (spec != 102 && spec != 103) {
					if (m_pHero.m_byState == 2 || m_pHero.m_byState == 3) {
						if (spec == 11)
							enemy.m_byDir = 8;
					} else
						enemy.m_byDir = getMonDir(enemy.m_nScrX  , enemy.m_nScrY  , false);
				}
				if (spec != 12 && spec != 102) {
					if (enemy.m_byShootTime == 0) {
						int offsetX = m_nMon20_OffsetX[enemy.m_byDir / 2];
						int offsetY = m_nMon20_OffsetY[enemy.m_byDir / 2];
							
						CreateMonShoot(enemy, 0, -1, offsetX, offsetY, 1, 2);
						enemy.m_byShootTime = (byte) ZoneMain.random(35, 40);
						if (ZoneMain.random(0, 100) < 40) {
							createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + offsetX - 6, enemy.m_nScrY + offsetY - 3);
						}

					} else
						enemy.m_byShootTime--;
				}
			}
		}
	} // MonAI_20

	/**
	 * On even frames it follows mon21_tk and, on a random(10, 12) countdown, fires a three-shot
	 * fan in directions 6, 8 and 10 from a single muzzle.
	 */
	public void MonAI_21(TEnemy enemy) {
		if (enemy.m_nFlag == 0) {
			enemy.m_byMoveStep = (byte) (enemy.m_nSpec / 100);
			enemy.m_byShootTime = (byte) ZoneMain.random(10, 15);
			enemy.m_nFlag = 1;
		}
		if ((m_nFrameCount % 2) == 0) {
			int spec = moveMon(enemy, mon21_tk, 1, 2);
			if (spec != 12) {
				if (enemy.m_byShootTime == 0) {
					CreateMonShoot(enemy, 0, 8, 28, 32, 1, 2);
					CreateMonShoot(enemy, 0, 10, 28, 32, 1, 2);
					CreateMonShoot(enemy, 0, 6, 28, 32, 1, 2);
					enemy.m_byShootTime = (byte) ZoneMain.random(10, 12);
					if (ZoneMain.random(0, 100) < 60) {
						createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + 28 - 7, enemy.m_nScrY + 32 - 6);
					}
				} else
					enemy.m_byShootTime--;
			}
		}
	}

	/**
	 * Delayed heavy shot. When the countdown reaches 0 it is reloaded with random(60, 100). During
	 * its last five ticks (5 down to 1) the enemy fires direction 6 on each tick, but only while
	 * it is more than 30 px above the hero, and bHit is set whenever it fires. Example: a reload
	 * of 80 gives 75 quiet ticks and then up to five shots.
	 */
	public void MonAI_22(TEnemy enemy) {
		if (enemy.m_byShootTime == 0) {
			enemy.m_byShootTime = (byte) ZoneMain.random(60, 100);
		} else if (enemy.m_byShootTime <= 5) {
			if (enemy.m_nScrY < m_pHero.m_nScrY - 30) {
				CreateMonShoot(enemy, 0, 6, 9, 26, 5,  6);
				enemy.m_byShootTime--;
				enemy.bHit = true;

			} else
				enemy.m_byShootTime--;
		} else
			enemy.m_byShootTime--;
	}

	/**
	 * Same pattern as MonAI_22, with a random(50, 70) reload, direction 10 and a muzzle left of
	 * the sprite.
	 */
	public void MonAI_23(TEnemy enemy) {
		if (enemy.m_byShootTime == 0) {
			enemy.m_byShootTime = (byte) ZoneMain.random(50, 70);
		} else if (enemy.m_byShootTime <= 5) {
			if (enemy.m_nScrY < m_pHero.m_nScrY - 30) {
				CreateMonShoot(enemy, 0, 10, -5, 28, 5,  6);
				enemy.m_byShootTime--;
				enemy.bHit = true;
			} else
				enemy.m_byShootTime--;
		} else
			enemy.m_byShootTime--;
	}

	/**
	 * Patrols left and right at 4 px per pass and fires two parallel shots from x 7 and 33. Spec 1
	 * is moved up 64 px once and then behaves as spec 0. It turns when x exceeds 240 minus its
	 * width (200 for a 40 px sprite) or drops below 0. Spec 2 climbs 2 px per step while crossing
	 * x 110 to 178 going right, and sinks back by the same amount going left.
	 */
	public void MonAI_24(TEnemy enemy) {
		if (enemy.m_nSpec == 1) {
			enemy.m_nScrY -= 64;
			enemy.m_nSpec = 0;
		}

		if (enemy.m_nFlag == 0) {
			enemy.m_nScrX += 4;
			if (enemy.m_nScrX > 240 - enemy.m_nBoyWidth) {
				enemy.m_nFlag = 1;
			}
			if (enemy.m_nSpec == 2 && (enemy.m_nScrX >= 110 && enemy.m_nScrX <= 178)) {
				enemy.m_nScrY -= 2;
			}
		} else if (enemy.m_nFlag == 1) {
			enemy.m_nScrX -= 4;
			if (enemy.m_nScrX < 0) {
				enemy.m_nFlag = 0;
			}
			if (enemy.m_nSpec == 2 && (enemy.m_nScrX >= 110 && enemy.m_nScrX <= 178)) {
				enemy.m_nScrY += 2;
			}
		}

		if (enemy.m_byShootTime == 0) {
			CreateMonShoot(enemy, 0, 8, 7, 16, 1,  2);
			CreateMonShoot(enemy, 0, 8, 33, 16, 1, 2);
			enemy.m_byShootTime = (byte) ZoneMain.random(15, 20);
			if (ZoneMain.random(0, 100) < 70) {
				createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + 7 - 6, enemy.m_nScrY + 16 - 3);
				createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + 33 - 6, enemy.m_nScrY + 16 - 3);
			}
		} else
			enemy.m_byShootTime--;
	}

	/**
	 * Sliding blocker. setMonActionBlock before the move and setMonStopBlock after it bracket each
	 * pass's movement. Type 25 slides right in phase 1 and left in phase 2; type 26 does the
	 * reverse. Each phase moves 2 px on counts 1 to 26 (52 px), rests until the count passes 50,
	 * then hands over. Spec 0 or 1 first waits until its count passes m_nSpec * 20; spec 2 and up
	 * jumps 54 px at once.
	 */
	public void MonAI_25(TEnemy enemy) {
		setMonActionBlock(enemy);
	
		if (enemy.m_nFlag == 0) {
			if (enemy.m_nSpec < 2) {
				enemy.m_nMoveCount++;
				if (enemy.m_nMoveCount > enemy.m_nSpec * 20) {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 1;
				}
			} else {
				enemy.m_nMoveCount = 0;
				if (enemy.m_byRegNum == 25)
					enemy.m_nScrX += 54;
				else
					enemy.m_nScrX -= 54;

				enemy.m_nFlag = 3;
			}
		} else if (enemy.m_nFlag == 1) {
			enemy.m_nMoveCount++;
			if (enemy.m_nMoveCount < 27) {
				if (enemy.m_byRegNum == 25)
					enemy.m_nScrX += 2;
				else
					enemy.m_nScrX -= 2;
			} else if (enemy.m_nMoveCount > 50) {
				enemy.m_nMoveCount = 0;
				if (enemy.m_nSpec < 2)
					enemy.m_nFlag = 2;
				else
					enemy.m_nFlag = 3;
			}

		} else if (enemy.m_nFlag == 2) {
			enemy.m_nMoveCount++;
			if (enemy.m_nMoveCount < 27) {
				if (enemy.m_byRegNum == 25)
					enemy.m_nScrX -= 2;
				else
					enemy.m_nScrX += 2;
			} else if (enemy.m_nMoveCount > 50) {
				enemy.m_nMoveCount = 0;
				if (enemy.m_nSpec < 2)
					enemy.m_nFlag = 1;
				else
					enemy.m_nFlag = 4;
			}
		}

		// Phase 3 waits until the hero is below the enemy by less than 160 px, then slides back.
		// Phase 4 waits until the enemy is more than 40 px below the hero, then slides out again.
		if (enemy.m_nFlag == 3&& (m_pHero.m_nScrY - enemy.m_nScrY) < 160&& m_pHero.m_nScrY > enemy.m_nScrY) {
			enemy.m_nFlag = 2;
		} else if (enemy.m_nFlag == 4&& enemy.m_nScrY - m_pHero.m_nScrY > 40) {
			enemy.m_nFlag = 1;
		}

		setMonStopBlock(enemy);

	} // MonAI_25()

	/**
	 * Runs on even frames, recording the previous position before each move. Specs 0 and 1 go
	 * diagonally by 8, 11 px for 13 steps, turn through byMon27Offset entries 0 to 7, come back
	 * for 13 steps, turn through entries 8 to 15, restart at count 34, and fire during counts 17
	 * to 29. Spec 2 and up moves 16 px horizontally, turns through entries 16 to 27 and 28 to 39,
	 * restarts at 31, and fires during counts 17 to 24.
	 */
	public void MonAI_27(TEnemy enemy) {
		if ((m_nFrameCount % 2) == 0) {
			if (enemy.m_nFlag == 0) {
				if (enemy.m_nSpec < 2) {
					enemy.m_nScrOldX = enemy.m_nScrX -= 8;
					enemy.m_nScrOldY = enemy.m_nScrY -= 11;
				} else
					enemy.m_nScrOldX = enemy.m_nScrX += 16;

				// With the count starting at 0, flag 0 moves on two even frames before switching,
				// so flag 1 begins at count 2.
				if (enemy.m_nMoveCount > 0) {
					enemy.m_nFlag = 1;
				}
			} else if (enemy.m_nFlag == 1) {
				if (enemy.m_nSpec < 2) {
					if (enemy.m_nMoveCount < 13) {
						enemy.m_nScrOldX = enemy.m_nScrX;
						enemy.m_nScrOldY = enemy.m_nScrY;
						enemy.m_nScrX -= 8;
						enemy.m_nScrY -= 11;
					} else if (enemy.m_nMoveCount < 17) {
						enemy.m_nScrOldX = enemy.m_nScrX;
						enemy.m_nScrOldY = enemy.m_nScrY;
						enemy.m_nScrX += byMon27Offset[(enemy.m_nMoveCount - 13) * 2];
						enemy.m_nScrY += byMon27Offset[(enemy.m_nMoveCount - 13) * 2 + 1];
					} else if (enemy.m_nMoveCount < 30) {
						enemy.m_nScrOldX = enemy.m_nScrX;
						enemy.m_nScrOldY = enemy.m_nScrY;
						enemy.m_nScrX += 8;
						enemy.m_nScrY += 11;
					} else if (enemy.m_nMoveCount <= 33) {
						enemy.m_nScrOldX = enemy.m_nScrX;
						enemy.m_nScrOldY = enemy.m_nScrY;
						enemy.m_nScrX += byMon27Offset[(enemy.m_nMoveCount - 30) * 2 + 8];
						enemy.m_nScrY += byMon27Offset[(enemy.m_nMoveCount - 30) * 2 + 9];
					}
					if (enemy.m_nMoveCount >= 17 && enemy.m_nMoveCount < 30) {
						
						if (enemy.m_byShootTime == 0) {
							CreateMonShoot(enemy, 0, -1, 16, 16, 1,  2);
							enemy.m_byShootTime = (byte) ZoneMain.random(7, 13);
						} else
							enemy.m_byShootTime--;
					}
				} else {
					if (enemy.m_nMoveCount < 10) {
						enemy.m_nScrOldX = enemy.m_nScrX;
						enemy.m_nScrX += 16;
					} else if (enemy.m_nMoveCount < 16) {
						enemy.m_nScrOldX = enemy.m_nScrX;
						enemy.m_nScrOldY = enemy.m_nScrY;
						enemy.m_nScrX += byMon27Offset[(enemy.m_nMoveCount - 10) * 2 + 16];
						enemy.m_nScrY += byMon27Offset[(enemy.m_nMoveCount - 10) * 2 + 17];
					} else if (enemy.m_nMoveCount < 25) {
						enemy.m_nScrOldX = enemy.m_nScrX;
						enemy.m_nScrX -= 16;
					} else if (enemy.m_nMoveCount <= 30) {
						enemy.m_nScrOldX = enemy.m_nScrX;
						enemy.m_nScrOldY = enemy.m_nScrY;
						enemy.m_nScrX += byMon27Offset[(enemy.m_nMoveCount - 25) * 2 + 28];
						enemy.m_nScrY += byMon27Offset[(enemy.m_nMoveCount - 25) * 2 + 29];
					}
					if (enemy.m_nMoveCount >= 17 && enemy.m_nMoveCount < 25) {

						if (enemy.m_byShootTime == 0) {
							CreateMonShoot(enemy, 0, -1, 16, 16, 1,  2);
							enemy.m_byShootTime = (byte) ZoneMain.random(5, 9);
						} else
							enemy.m_byShootTime--;
					}
				}
			}
			enemy.m_nMoveCount++;

			if (enemy.m_nMoveCount >= 34 && enemy.m_nSpec < 2) {
				enemy.m_nMoveCount = 0;
			}
			if (enemy.m_nMoveCount >= 31 && enemy.m_nSpec >= 2) {
				enemy.m_nMoveCount = 0;
			}
		}

	} // MonAI_27()

	/**
	 * Follows a rectangular circuit of flag-numbered legs: 6 px per pass for spec 0, and 4 px with
	 * X mirrored for spec 1. Each leg moves while the count is below its limit and then spends one
	 * pass resetting and switching. Because the count is incremented after the reset, only the
	 * first leg runs its full length; a leg of 40 moves 39 times, 234 px for spec 0. Legs 4 to 11
	 * cancel out in both axes and leg 11 hands back to leg 4, so the enemy keeps looping.
	 */
	public void MonAI_28(TEnemy enemy) {
		switch (enemy.m_nSpec) {
		case 0:
			if (enemy.m_nFlag == 0) {
				if (enemy.m_nMoveCount < 10) {
					enemy.m_nScrY += 4;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 1;
				}
			} else if (enemy.m_nFlag == 1) {
				if (enemy.m_nMoveCount < 10) {
					enemy.m_nScrX += 6;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 2;
				}
			} else if (enemy.m_nFlag == 2) {
				if (enemy.m_nMoveCount < 40) {
					enemy.m_nScrY += 6;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 3;
				}
			} else if (enemy.m_nFlag == 3) {
				if (enemy.m_nMoveCount < 40) {
					enemy.m_nScrX -= 6;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 4;
				}
			} else if (enemy.m_nFlag == 4) {
				if (enemy.m_nMoveCount < 40) {
					enemy.m_nScrY -= 6;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 5;
				}
			} else if (enemy.m_nFlag == 5) {
				if (enemy.m_nMoveCount < 20) {
					enemy.m_nScrX += 6;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 6;
				}
			} else if (enemy.m_nFlag == 6) {
				if (enemy.m_nMoveCount < 40) {
					enemy.m_nScrY += 6;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 7;
				}
			} else if (enemy.m_nFlag == 7) {
				if (enemy.m_nMoveCount < 20) {
					enemy.m_nScrX += 6;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 8;
				}
			} else if (enemy.m_nFlag == 8) {
				if (enemy.m_nMoveCount < 40) {
					enemy.m_nScrY -= 6;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 9;
				}
			} else if (enemy.m_nFlag == 9) {
				if (enemy.m_nMoveCount < 20) {
					enemy.m_nScrX -= 6;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 10;
				}
			} else if (enemy.m_nFlag == 10) {
				if (enemy.m_nMoveCount < 40) {
					enemy.m_nScrY += 6;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 11;
				}
			} else if (enemy.m_nFlag == 11) {
				if (enemy.m_nMoveCount < 20) { 
					enemy.m_nScrX -= 6;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 4;
				}
			}

			break;
	
		case 1:
			if (enemy.m_nFlag == 0) {
				if (enemy.m_nMoveCount < 10) {
					enemy.m_nScrY += 2;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 1;
				}
			} else if (enemy.m_nFlag == 1) {
				if (enemy.m_nMoveCount < 10) {
					enemy.m_nScrX -= 4;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 2;
				}
			} else if (enemy.m_nFlag == 2) {
				if (enemy.m_nMoveCount < 40) {
					enemy.m_nScrY += 4;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 3;
				}
			} else if (enemy.m_nFlag == 3) {
				if (enemy.m_nMoveCount < 40) {
					enemy.m_nScrX += 4;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 4;
				}
			} else if (enemy.m_nFlag == 4) {
				if (enemy.m_nMoveCount < 40) {
					enemy.m_nScrY -= 4;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 5;
				}
			} else if (enemy.m_nFlag == 5) {
				if (enemy.m_nMoveCount < 20) {
					enemy.m_nScrX -= 4;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 6;
				}
			} else if (enemy.m_nFlag == 6) {
				if (enemy.m_nMoveCount < 40) {
					enemy.m_nScrY += 4;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 7;
				}
			} else if (enemy.m_nFlag == 7) {
				if (enemy.m_nMoveCount < 20) {
					enemy.m_nScrX -= 4;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 8;
				}
			} else if (enemy.m_nFlag == 8) {
				if (enemy.m_nMoveCount < 40) {
					enemy.m_nScrY -= 4;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 9;
				}
			} else if (enemy.m_nFlag == 9) {
				if (enemy.m_nMoveCount < 20) {
					enemy.m_nScrX += 4;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 10;
				}
			} else if (enemy.m_nFlag == 10) {
				if (enemy.m_nMoveCount < 40) {
					enemy.m_nScrY += 4;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 11;
				}
			} else if (enemy.m_nFlag == 11) {
				if (enemy.m_nMoveCount < 20) {
					enemy.m_nScrX += 4;
				} else {
					enemy.m_nMoveCount = 0;
					enemy.m_nFlag = 4;
				}
			}
			break;
		default:
			break;
		}

		// Fires every random(40, 60) passes regardless of spec. Specs other than 0 and 1 stand
		// still but still fire.
		if (enemy.m_byShootTime == 0) {
			CreateMonShoot(enemy, 0, -1, 10, 20, 1,  2);
			enemy.m_byShootTime = (byte) ZoneMain.random(40, 60);
		} else
			enemy.m_byShootTime--;

		enemy.m_nMoveCount++;
	}
	
	/**
	 * Same as MonAI_3: sets the stop block on the first pass only.
	 */
	public void MonAI_29(TEnemy enemy) {
		if (enemy.m_nFlag == 0) {

			setMonStopBlock(enemy);
			

			enemy.m_nFlag = 1;
		}
	}

	/**
	 * On even frames it follows mon31_tk and updates m_byDir toward the hero. On a random(20, 30)
	 * countdown it fires twin shots 36 px apart with dir -1.
	 */
	public void MonAI_31(TEnemy enemy) {
		if (enemy.m_nFlag == 0) {
			int temp = (enemy.m_nSpec % 1000);
			enemy.m_byMoveStep = (byte) (temp / 100);
			enemy.m_byShootTime = (byte) ZoneMain.random(20, 30);
			enemy.m_nFlag = 1;
		}

		if (m_nFrameCount % 2 == 0) {
			int spec = moveMon(enemy, mon31_tk, 1, 2);
			if (spec != -100){
				enemy.m_byDir = getMonDir(enemy.m_nScrX+14, enemy.m_nScrY+16, true);
				if (spec != 12) {
					if (enemy.m_byShootTime == 0) {
						int offsetX = -1;
						int offsetY = 27;
						CreateMonShoot(enemy, 0, -1, offsetX, offsetY, 1, 2);
						CreateMonShoot(enemy, 0, -1, offsetX + 36, offsetY, 1, 2);

						enemy.m_byShootTime = (byte) ZoneMain.random(20, 30);
						if (ZoneMain.random(0, 100) < 60) {
							createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + offsetX - 1, enemy.m_nScrY + offsetY - 10);
							createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + offsetX - 1 + 36, enemy.m_nScrY + offsetY - 10);
						}
					} else
						enemy.m_byShootTime--;
				}
			}
		}
	}
	
	/**
	 * Scripted path per spec, driven by m_nMoveCount thresholds at 4 px per pass. Example, spec 0:
	 * 30 passes right (120 px), 2 diagonal, 24 down (96 px), then right indefinitely. Some specs
	 * include pauses; spec 2, for instance, waits until count 47 before moving. Past the last
	 * threshold some specs stop and others keep going.
	 */
	public void MonAI_32(TEnemy enemy){
		
		switch(enemy.m_nSpec){
		case 0: 
			if(enemy.m_nMoveCount < 30) {
				enemy.m_nScrX += 4; 
			} else if(enemy.m_nMoveCount < 32) {
				enemy.m_nScrX += 4;
				enemy.m_nScrY += 4;
				
			} else if(enemy.m_nMoveCount < 56) {
				enemy.m_nScrY += 4;
				
			} else {
				enemy.m_nScrX += 4;
			} 
			break;
		case 1: 
			if(enemy.m_nMoveCount < 28) {
				enemy.m_nScrX -= 4; 
			} else if(enemy.m_nMoveCount < 32) {
				enemy.m_nScrX -= 4;
				enemy.m_nScrY -= 4;
				
			} else if(enemy.m_nMoveCount > 47) {
				if(enemy.m_nMoveCount<72) {
					enemy.m_nScrY += 4;
				} else if(enemy.m_nMoveCount < 79) {
					enemy.m_nScrX += 4;
					enemy.m_nScrY += 4;
				} else if(enemy.m_nMoveCount < 120) {
					enemy.m_nScrX += 4;
				}
			} 
			break;
		case 2: 
			if(enemy.m_nMoveCount >= 47) {
				if(enemy.m_nMoveCount<75) {
					enemy.m_nScrX -= 4;
				} else if(enemy.m_nMoveCount < 79) {
					enemy.m_nScrX -= 4;
					enemy.m_nScrY -= 4;
				} else if(enemy.m_nMoveCount > 94) {
					if(enemy.m_nMoveCount<130) {
						enemy.m_nScrY += 4;
					} else if(enemy.m_nMoveCount < 135) {
						enemy.m_nScrX += 4;
						enemy.m_nScrY += 4;
						
					} else if(enemy.m_nMoveCount < 180) {
						enemy.m_nScrX += 4; 
					}
				}
			} 
			break;
		case 3: 
			if(enemy.m_nMoveCount < 35) {
				enemy.m_nScrX += 4; 
			} else if(enemy.m_nMoveCount < 40) {
				enemy.m_nScrY -= 4;
			} else {
				enemy.m_nScrX += 4;
			} 
			break;
		case 4: 
			if(enemy.m_nMoveCount < 32) {
				enemy.m_nScrX += 4; 
			} else if(enemy.m_nMoveCount < 42) {
				enemy.m_nScrY -= 4;
			} else {
				enemy.m_nScrX -= 4;
			} 
			break;
			
		case 5: 
			if(enemy.m_nMoveCount < 35) {
				enemy.m_nScrX += 4; 
			} else if(enemy.m_nMoveCount >= 100) {
				if(enemy.m_nMoveCount<110) {
					enemy.m_nScrX -= 4;
				} else if(enemy.m_nMoveCount < 160) {
					enemy.m_nScrY += 4;
				} else if(enemy.m_nMoveCount < 220) {
					enemy.m_nScrX += 4; 
				}
			} 
			break;
		case 6: 
			if(enemy.m_nMoveCount >= 50) {
				if(enemy.m_nMoveCount<83) {
					enemy.m_nScrX += 4; 
				} else if(enemy.m_nMoveCount < 93) {
					enemy.m_nScrY -= 4;
				} else if(enemy.m_nMoveCount < 115) {
					enemy.m_nScrX -= 4;
				} else if(enemy.m_nMoveCount < 142) {
					enemy.m_nScrY -= 4; 
				} else if(enemy.m_nMoveCount < 238) {
					enemy.m_nScrX += 4; 
				}
			} 
			break;
		}
		
		// Fires twin straight shots 102 px apart only while m_nFlag is 0, and this method does not
		// change the flag.
		if (enemy.m_nFlag == 0) {
			if (enemy.m_byShootTime == 0) {
				int offsetX = 0;
				int offsetY = 17;
				
				CreateMonShoot(enemy, 0, 8, offsetX, offsetY, 1, 1);
				CreateMonShoot(enemy, 0, 8, offsetX+102, offsetY,1, 1);
				enemy.m_byShootTime = (byte) ZoneMain.random(35, 40);

				if (ZoneMain.random(0, 100) < 40) {
					createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + offsetX - 6, enemy.m_nScrY + offsetY - 3);
				}
			} else
				enemy.m_byShootTime--;
		}
		enemy.m_nMoveCount++;
	}
	/**
	 * Moving platform. The first pass lifts it 3 px, then it shuttles back and forth, passing each
	 * step to moveElevator_hero before moving itself. Spec 0 goes right for 48 passes (96 px),
	 * rests 10, and goes left for 48. Spec 1 does the same vertically over 32 passes (64 px). At
	 * the end the count is set to -10, so after the increment it idles through -9 to -1 before the
	 * next trip.
	 */
	public void MonAI_33(TEnemy enemy)  {

		if( enemy.m_nFlag == 0) {
			enemy.m_nScrY -= 3;
			enemy.m_nFlag = 1;
		} 
		
		switch(enemy.m_nSpec){
		case 0: 
			if(enemy.m_nMoveCount < 0) ;
			else if(enemy.m_nMoveCount < 48) {
				moveElevator_hero(enemy, 2, 0);
				enemy.m_nScrX += 2;
			} else if(enemy.m_nMoveCount >= 58) {
				if(enemy.m_nMoveCount<106) {
					moveElevator_hero(enemy, -2, 0);
					enemy.m_nScrX -= 2;
				} else {
					enemy.m_nMoveCount = -10;
				}
			} 
			break;
		case 1: 
			if(enemy.m_nMoveCount < 0) ;
			else if(enemy.m_nMoveCount < 32) {
				moveElevator_hero(enemy, 0, 2);
				enemy.m_nScrY += 2;
			} else if(enemy.m_nMoveCount >= 42) {
				if(enemy.m_nMoveCount<74) {
					moveElevator_hero(enemy, 0, -2);
					enemy.m_nScrY -= 2;
				} else {
					enemy.m_nMoveCount = -10;
				}
			} 
			break;
		}
		enemy.m_nMoveCount++;
	} 
	
	/**
	 * Same behaviour as MonAI_33, used for another type number.
	 */
	public void MonAI_34(TEnemy enemy)  {

		if( enemy.m_nFlag == 0) {
			enemy.m_nScrY -= 3;
			enemy.m_nFlag = 1;
		}
		
		switch(enemy.m_nSpec){
		case 0: 
			if(enemy.m_nMoveCount < 0) ;
			else if(enemy.m_nMoveCount < 48) {
				moveElevator_hero(enemy, 2, 0);
				enemy.m_nScrX += 2;
			} else if(enemy.m_nMoveCount >= 58) {
				if(enemy.m_nMoveCount<106) {
					moveElevator_hero(enemy, -2, 0);
					enemy.m_nScrX -= 2;
				} else {
					enemy.m_nMoveCount = -10;
				}
			} 
			break;
		case 1: 
			if(enemy.m_nMoveCount < 0) ;
			else if(enemy.m_nMoveCount < 32) {
				moveElevator_hero(enemy, 0, 2);
				enemy.m_nScrY += 2;
			} else if(enemy.m_nMoveCount >= 42) {
				if(enemy.m_nMoveCount<74) {
					moveElevator_hero(enemy, 0, -2);
					enemy.m_nScrY -= 2;
				} else {
					enemy.m_nMoveCount = -10;
				}
			} 
			break;
		}
		enemy.m_nMoveCount++;
	} 
 
	/**
	 * Like MonAI_33, except spec 0 also travels only 32 passes each way with a 10-pass rest, so
	 * both specs shuttle 64 px.
	 */
	public void MonAI_35(TEnemy enemy)  {

		if( enemy.m_nFlag == 0) {
			enemy.m_nScrY -= 3;
			enemy.m_nFlag = 1;
		}
		
		switch(enemy.m_nSpec){
		case 0: 
			if(enemy.m_nMoveCount < 0) ;
			else if(enemy.m_nMoveCount < 32) {
				moveElevator_hero(enemy, 2, 0);
				enemy.m_nScrX += 2;
			} else if(enemy.m_nMoveCount >= 42) {
				if(enemy.m_nMoveCount<74) {
					moveElevator_hero(enemy, -2, 0);
					enemy.m_nScrX -= 2;
				} else {
					enemy.m_nMoveCount = -10;
				}
			} 
			break;
		case 1: 
			if(enemy.m_nMoveCount < 0) ;
			else if(enemy.m_nMoveCount < 32) {
				moveElevator_hero(enemy, 0, 2);
				enemy.m_nScrY += 2;
			} else if(enemy.m_nMoveCount >= 42) {
				if(enemy.m_nMoveCount<74) {
					moveElevator_hero(enemy, 0, -2);
					enemy.m_nScrY -= 2;
				} else {
					enemy.m_nMoveCount = -10;
				}
			} 
			break;
		}
		enemy.m_nMoveCount++;
	} 
	/**
	 * Elevator that follows the segments of m_nStage5PipeX/Y. On the first pass, ReplaceMon is
	 * given slot 0 and the enemy's id. It then waits until an inset box of the hero (8 px in from
	 * each side, 15 px shorter) overlaps the enemy's box trimmed by 8 px at each side and 50 px in
	 * height. That sets m_Play.m_bElevator and starts the ride, with m_nSpec reused as the current
	 * segment index.
	 */
	public void MonAI_36(TEnemy enemy){
		
		if(enemy.m_nFlag == 0) {
			enemy.m_nFlag = 1;
			ReplaceMon(0, enemy.m_nID);
		} else if(enemy.m_nFlag == 1) {
			if( RegionCombine(
				m_pHero.m_nScrX + 8, m_pHero.m_nScrY + 8, m_pHero.m_nBoyWidth - 16, m_pHero.m_nBoyHeight - 15, 
				enemy.m_nScrX + 8, enemy.m_nScrY, enemy.m_nBoyWidth - 16, enemy.m_nBoyHeight - 50) ) {
				enemy.m_nFlag = 2;
				enemy.m_nSpec = 0;
				m_Play.m_bElevator = true;
			}
		} else if(enemy.m_nFlag == 2) {
			// The ride advances one step every third frame: 8 px up plus one map scroll.
			if( (m_nFrameCount % 3) == 0 ) {
				// follow the pipe segment by segment
				if( enemy.m_nSpec < m_nStage5PipeX.length - 1 ) {
					
					int nStartX = m_nStage5PipeX[enemy.m_nSpec];
					int nStartY = m_nStage5PipeY[enemy.m_nSpec];
					int nEndX = m_nStage5PipeX[enemy.m_nSpec+1];
					int nEndY = m_nStage5PipeY[enemy.m_nSpec+1];
					
					// X is interpolated along the current segment from the tile row that EnemyAI
					// computed before this step's move. Example: segment (10, 20) to (14, 28) at
					// row 29 gives (14 - 10) * (24 - 20) / (28 - 20) + 10 = 12. Consecutive Y
					// values in the table must differ, or the division throws.
					int nMoveX = (nEndX - nStartX) * ((enemy.m_nTileY - 5) - nStartY) / (nEndY - nStartY) + nStartX;
					int elevator_speed = 8;
					
					// The hero is shifted by the integer slope, so 4 / 8 above gives 0 px
					// sideways, while the enemy itself is re-centred on the interpolated X.
					moveElevator_hero(enemy, (nEndX - nStartX) / (nEndY - nStartY), -elevator_speed);
					
					enemy.m_nScrX = nMoveX - (enemy.m_nBoyWidth / 2);
					enemy.m_nScrY -= elevator_speed;
					
					MapScrollUp();
					
					// The ride moves to the next segment only when the row minus 6 equals the
					// segment's end Y exactly.
					if((enemy.m_nTileY - 6) == nEndY) {
						enemy.m_nSpec++;
					} 
				} else {
				    // After the last segment it switches to flag 3, where the ride stops moving.
				    enemy.m_nFlag = 3;
                }
			} 
		}
			
	}
	
	/**
	 * Descends according to spec. Spec 0 moves 124 px down and stops. Spec 1 goes 124 px down,
	 * comes back up, and repeats. Spec 2 moves 320 px down and stops. The count advances only
	 * while the enemy is moving.
	 */
	public void MonAI_37(TEnemy enemy){
		
		switch(enemy.m_nSpec){
		case 0: 
			if(enemy.m_nMoveCount < 62) {
				enemy.m_nScrY += 2; 
				enemy.m_nMoveCount++;
			} 
			break;
		case 1: 
			if(enemy.m_nMoveCount < 62) {
				enemy.m_nScrY += 2; 
				enemy.m_nMoveCount++;
			} else if(enemy.m_nMoveCount < 124) {
				enemy.m_nScrY -= 2;
				enemy.m_nMoveCount++;
			} else {
				enemy.m_nMoveCount = -1;
			}
			break;
		case 2: 
			if(enemy.m_nMoveCount < 160) {
				enemy.m_nScrY += 2; 
				enemy.m_nMoveCount++;
			} 
			break;
		}
		
		// Bursts on the even shot-timer values below 16: eight shots, at 14, 12 and so on down to
		// 0, once the reload has counted down to them.
		if (enemy.m_byShootTime < 16 && (enemy.m_byShootTime % 2) == 0) {
			CreateMonShoot(enemy, 0, -1, 8, 31, 1,  2);
			if (ZoneMain.random(0, 100) < 40) {
				createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + 8 - 6, enemy.m_nScrY + 31 - 3);
			}
		}
		
		if (enemy.m_byShootTime == 0) {
			enemy.m_byShootTime = (byte) ZoneMain.random(40, 60);
		} else
			enemy.m_byShootTime--;
	}
	public void MonAI_38(TEnemy enemy) {
	
	// Fires a three-way spread every 40 passes, at count 30, but only while above the hero. Spec 0
	// starts its count at 15, so its first volley comes after 15 passes instead of 30. The reset
	// happens at 40 and the increment after it, so the count runs 1 to 40.
	if( enemy.m_nFlag == 0) {
		if( enemy.m_nSpec == 0 ) {
			enemy.m_nMoveCount = 15;
		}
		enemy.m_nFlag = 1;
	}
	
	if( enemy.m_nMoveCount == 30 ) {
		if( enemy.m_nScrY < m_pHero.m_nScrY ) {
			// three-way spread aimed at the hero
			int dir = getMonDir( enemy.m_nScrX + 13, enemy.m_nScrY + 27, true);
			CreateMonShoot( enemy, 0, dir, 13, 27, 1, 2);
			CreateMonShoot( enemy, 0, (dir+1)%16, 13, 27, 1,  2);
			// Adding 16 before the modulo makes the left neighbour of direction 0 come out as 15
			// rather than -1.
			CreateMonShoot( enemy, 0, (dir-1+16)%16, 13, 27, 1,  2);

			createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, 
					enemy.m_nScrX + 13 - 6, enemy.m_nScrY + 27 - 3);			
		}
	}
	
	if(enemy.m_nMoveCount >= 40) {
		enemy.m_nMoveCount = 0;
	}
	enemy.m_nMoveCount++;
}
	
	
	/**
	 * Patrols 90 passes each way at 4 px (360 px), then restarts. While above the hero it fires
	 * from enemy.mosl guns spaced 32 px apart. Gun i fires a three-way spread on even shot-timer
	 * values divisible by 25 + 4i, and only when its X lies between 32 and 208. Example: gun 0
	 * fires at timer values 50 and 0, gun 1 at 58 and 0.
	 */
	public void MonAI_39(TEnemy enemy){
		switch(enemy.m_nSpec) {
			case 0:
				if( enemy.m_nMoveCount < 90) {
					enemy.m_nScrX += 4;
				} else if(enemy.m_nMoveCount < 180) {
					enemy.m_nScrX -= 4;
				} else {
					enemy.m_nMoveCount = -1;
				}	
				
			break;
			case 1:
				if( enemy.m_nMoveCount < 90) {
					enemy.m_nScrX -= 4;
				} else if(enemy.m_nMoveCount < 180) {
					enemy.m_nScrX += 4;
				} else {
					enemy.m_nMoveCount = -1;
				}
			break;
		}
		
		if( enemy.m_nScrY < m_pHero.m_nScrY  ) {
			if( (enemy.m_byShootTime % 2) == 0 ) {
				int dir = getMonDir( enemy.m_nScrX + 13, enemy.m_nScrY + 27, true);
				
				for(int i=0;i< enemy.mosl;i++){
					if( (enemy.m_byShootTime % (25+i*4)) == 0 ){
						if(enemy.m_nScrX + i*32 + 16 > 32&&enemy.m_nScrX + i*32 + 16 < 208){
								CreateMonShoot(enemy, 0, dir, i*32 + 16, 18, 1,  2);
								CreateMonShoot(enemy, 0, (dir+1)%16, i*32 + 16, 18, 1,  2);
								CreateMonShoot(enemy, 0, (dir-1+16)%16, i*32 + 16, 18, 1,  2);
								createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, 
										enemy.m_nScrX + 16 + i * 32 , enemy.m_nScrY + 18);
					}
					}
				}
			}
		}
		
		if (enemy.m_byShootTime == 0) {
			enemy.m_byShootTime = (byte) ZoneMain.random(40, 60);
		} else
			enemy.m_byShootTime--;
		
		enemy.m_nMoveCount++;
	}
	
	
	/**
	 * Scripted paths per spec plus timed volleys from a random(40, 60) shot timer. Specs 2 and 3
	 * loop by resetting the count to 46 or 49, giving 15 or 20 passes in each direction. At timer
	 * values 10, 5 and 0 it fires pairs from the left guns if X is over 14, and from the right
	 * guns if its right edge is left of 232. The effects for these shots appear on even frames
	 * only.
	 */
	public void MonAI_40(TEnemy enemy){
		
		switch(enemy.m_nSpec){

		case 0: 
			if(enemy.m_nMoveCount < 30) {
				enemy.m_nScrX += 4;
			}else if(enemy.m_nMoveCount < 45) {
				enemy.m_nScrX += 2;
				enemy.m_nScrY += 2;
			}else if(enemy.m_nMoveCount < 53) {
				enemy.m_nScrY += 4;
			}else if(enemy.m_nMoveCount < 68) {
				enemy.m_nScrX += 2;
				enemy.m_nScrY += 2;
			}else {
				enemy.m_nScrX += 3; 
			} 
			break;

		case 1: 
			if(enemy.m_nMoveCount < 30) {
				enemy.m_nScrX -= 4;
			}else if(enemy.m_nMoveCount < 45) {
				enemy.m_nScrX -= 2;
				enemy.m_nScrY += 2;
			}else if(enemy.m_nMoveCount < 56) {
				enemy.m_nScrY += 4;
			}else if(enemy.m_nMoveCount < 68) {
				enemy.m_nScrX -= 2;
				enemy.m_nScrY += 2;
			}else {
				enemy.m_nScrX -= 3; 
			} 
			break;
		case 2: 
			if(enemy.m_nMoveCount < 47) {
				enemy.m_nScrX += 4; 
			} else if(enemy.m_nMoveCount < 62) {
				enemy.m_nScrX -= 4; 
			} else if( enemy.m_nMoveCount < 77) {
				enemy.m_nScrX += 4; 
			} else { 
				enemy.m_nMoveCount = 46;
			}
			break;
		case 3: 
			if(enemy.m_nMoveCount < 50) {
				enemy.m_nScrX -= 4; 
			} else if(enemy.m_nMoveCount < 70) {
				enemy.m_nScrX += 4; 
			} else if( enemy.m_nMoveCount < 90) {
				enemy.m_nScrX -= 4; 
			} else { 
				enemy.m_nMoveCount = 49;
			}
			break;
			
		case 4: 
			if(enemy.m_nMoveCount < 30) {
				enemy.m_nScrX += 4;
			}else if(enemy.m_nMoveCount < 45) {
				enemy.m_nScrX += 2;
				enemy.m_nScrY -= 2;
			}else if(enemy.m_nMoveCount < 53) {
				enemy.m_nScrY -= 4;
			}else if(enemy.m_nMoveCount < 68) {
				enemy.m_nScrX += 2;
				enemy.m_nScrY -= 2;
			}else {
				enemy.m_nScrX += 3; 
			} 
			break;
			
		}
		
		
		if (enemy.m_byShootTime < 12 && (enemy.m_byShootTime % 5) == 0) {
			if(enemy.m_nScrX > 14){
				CreateMonShoot(enemy, 0, 8, 6, 32, 1,  2);
				CreateMonShoot(enemy, 0, 8, 14, 32, 1,  2);

				if( (m_nFrameCount % 2) == 0 ){
					createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + 6, enemy.m_nScrY + 32);
					createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + 14, enemy.m_nScrY+32);
				}				
			}
			
			if(enemy.m_nScrX+enemy.m_nBoyWidth < 232){
				CreateMonShoot(enemy, 0, 8, 70, 32, 1,  2);
				CreateMonShoot(enemy, 0, 8, 78, 32, 1,  2);
				
				if( (m_nFrameCount % 2) == 0 ){
					createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + 70, enemy.m_nScrY + 32);
					createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + 78, enemy.m_nScrY+32);
				}
			}
		}
		// Runs on every timer multiple of 10, including 0, so at 10 and 0 the centre shot goes out
		// in the same pass as the side volleys.
		if( (enemy.m_byShootTime % 10) == 0){
			// fire one shot with a different bullet type, then restore the original
			byte org = enemy.m_nShoot;
			byte orgNum = enemy.m_byShootImgNum;
			enemy.m_nShoot = 20;
			enemy.m_byShootImgNum = 14;
			CreateMonShoot(enemy, 0, 8, 39, 40, 1,  2);
			enemy.m_nShoot = org;
			enemy.m_byShootImgNum = orgNum;
		}
		
		if ( enemy.m_byShootTime == 0) {
			enemy.m_byShootTime = (byte) ZoneMain.random(40, 60);
		} else
			enemy.m_byShootTime--;
		
		enemy.m_nMoveCount++;
	}

	
	public void MonAI_41(TEnemy enemy){
		enemy.m_nMoveCount++;
	}
		
	/**
	 * On even frames it follows mon42_tk with speed 1 and pattern 1, and on a random(5, 8)
	 * countdown fires direction 8 from 8, 45 at speed 3.
	 */
	public void MonAI_42(TEnemy enemy){
		if (enemy.m_nFlag == 0) {
			enemy.m_byMoveStep = (byte) (enemy.m_nSpec / 100);
			enemy.m_byShootTime = (byte) ZoneMain.random(10, 15);
			enemy.m_nFlag = 1;
		}

		if (m_nFrameCount % 2 == 0) {
			int spec = moveMon(enemy, mon42_tk, 1, 1);
			if (spec != 12) {
				if (enemy.m_byShootTime == 0) {
					CreateMonShoot(enemy, 0, 8, 8, 45, 3,  2);
					enemy.m_byShootTime = (byte) ZoneMain.random(5, 8);
					if (ZoneMain.random(0, 100) < 60) {
						createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + 8 - 4, enemy.m_nScrY + 45 - 3);
					}
				} else
					enemy.m_byShootTime--;
			}
		}
	}
	
	
	/**
	 * Zigzag diver. The first pass picks a random phase from 0 to 19, raises the enemy by m_nSpec
	 * * 8 px, and shifts it left 4 px per phase step, so any phase lands on the path it would have
	 * reached starting from 0. It then moves left-down for 20 passes and right-down for 20, 2 px
	 * down each pass, restarting at count 40. Once the map end row reaches 730 and the enemy is
	 * above Y -70, it is set to state 3 and EnemyAI stops updating it.
	 */
	public void MonAI_43(TEnemy enemy) {
		
		if( enemy.m_nFlag == 0) {
			enemy.m_nFlag = 1;
			enemy.m_nMoveCount = ZoneMain.random( 0, 19 );
			enemy.m_nScrY -= enemy.m_nSpec * 8;
			enemy.m_nScrX -= enemy.m_nMoveCount * 4;
		} 
		
		if(m_nEndTileY >= 730 && enemy.m_nScrY < -70) {
			enemy.m_byState = 3;
		} else {
			if(enemy.m_nMoveCount < 20) {
				enemy.m_nScrX -= 4;
				enemy.m_nScrY += 2;
			} else if(enemy.m_nMoveCount < 40) {
				enemy.m_nScrX += 4;
				enemy.m_nScrY += 2;
			} else {
				enemy.m_nMoveCount = -1;
			} 
			
			enemy.m_nMoveCount++;
	
			// Firing is random per pass. When random(0, 100) returns 65 or more and frame % 22 is
			// 10 or 15, it fires direction 15 from the left gun; at 14 or 19 it fires direction 1
			// from the right gun.
			if(ZoneMain.random(0, 100) >= 65) {
				int p = (m_nFrameCount % 22);
				int offSetX;
				
				if(p==10||p==15) {
					offSetX = 1;
					CreateMonShoot(enemy, 0, 15, offSetX, 10, 1, 1);
					if (ZoneMain.random(0, 100) < 40) {
						createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + offSetX+ 6, enemy.m_nScrY + 10);
					}
				} else if(p==14||p==19) {
					offSetX = 45;
					CreateMonShoot(enemy, 0, 1, offSetX, 10, 1,  1);
					if (ZoneMain.random(0, 100) < 40) {
						createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + offSetX, enemy.m_nScrY + 10);
					}
				}
			}
		}
	}
	
	/**
	 * Tracked enemy on mon44_tk that keeps a six-entry history of its last shots. While in an
	 * early move step (under 3) and either not turning or on code 12 or 13, it holds in flag 2,
	 * sets m_Play.bMon44Top and does not fire; otherwise it clears bMon44Top. With several type-44
	 * enemies, the last one handled in a pass decides bMon44Top.
	 */
	public void MonAI_44(TEnemy enemy){
		if( enemy.m_nFlag == 0 ) {
			enemy.m_byMoveStep = (byte) (enemy.m_nSpec / 100);
			enemy.m_byPrevShoots = new TEnemy[6];
			enemy.m_nFlag = 1;
		}
	
		if( (m_nFrameCount % 2) == 0) {
			int spec =moveMon( enemy, mon44_tk, 1, 1);
			// m_nDelayCount drops by 8 on any pass with a direction and rises by 8 while holding,
			// so a hold with a nonzero direction nets zero.
			if( enemy.m_byDir != 0 ) {
				enemy.m_nDelayCount = -8;
			}
			
			if( enemy.m_byMoveStep < 3 
				&& (enemy.m_byDir == 0 || spec==13 || spec == 12)) {
				enemy.m_nFlag = 2;
				m_Play.bMon44Top = true;
				enemy.m_nDelayCount += 8;
			} else {
				enemy.m_nFlag = 1;
				m_Play.bMon44Top = false;	
			}
		
			if( spec != -100 && spec != 13 && enemy.m_nFlag != 2 ) {
				// Fires on timer values 5 down to 0. Each new shot is stored at the entry equal to
				// the timer value, and the later entries are stacked 15 px apart below it,
				// stopping at the first empty entry. Example: at timer 3 the new shot goes to
				// entry 3, and entries 4 and 5 are placed 15 and 30 px lower.
				if( enemy.m_byShootTime < 6 ) {
					// line up the previously fired shots in a vertical column
					enemy.m_byPrevShoots[enemy.m_byShootTime] = 
						CreateMonShoot(enemy, 0, 8, 40, 33, 1,  1);
					
					for( int i = enemy.m_byShootTime; i < 6 && enemy.m_byPrevShoots[i] != null; i++) {
						enemy.m_byPrevShoots[i].m_nScrX = enemy.m_byPrevShoots[enemy.m_byShootTime].m_nScrX;
						enemy.m_byPrevShoots[i].m_nScrY = enemy.m_byPrevShoots[enemy.m_byShootTime].m_nScrY + (i-enemy.m_byShootTime) * 15;
					}
				
				}
					
				if (enemy.m_byShootTime == 0) {
					enemy.m_byShootTime = (byte) ZoneMain.random(40, 60);
				} else
					enemy.m_byShootTime--;
					
				// The count advances only on passes where the enemy may fire.
				enemy.m_nMoveCount++;
			}
		} 
	
	}
	
	/**
	 * At count 15 it has a 40% chance to fire a type-1 shot with direction 0. Once past 20 the
	 * count restarts at random(0, 4), so the gap between chances varies with that random start.
	 */
	public void MonAI_45(TEnemy enemy) {
		if (enemy.m_nMoveCount == 15 && ZoneMain.random( 0, 100 ) < 40 ) {
			CreateMonShoot(enemy, 1, 0, 16, 10, 1,  2);
			if(ZoneMain.random( 0, 100 ) < 40) {
				createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + 10, enemy.m_nScrY + 15);
			}
		} 
		
		if(enemy.m_nMoveCount > 20) {
			enemy.m_nMoveCount = ZoneMain.random( 0, 4 );
		}
		
		enemy.m_nMoveCount++;
		
	}//Mon45 End
	
	/**
	 * Spec 100 descends and then heads left, like MonAI_19. Specs 0 and 1 circle with radius 20
	 * around a centre 20 px below the spawn point, spec 1 in the mirrored direction. Each quarter
	 * circle is one flag, and alpha steps 0, 8, ..., 88 (twelve samples) before the next quarter.
	 * m_pMain.cos is read at indices 0 to 90 as fixed point with scale 1000; if cos[k] holds 1000
	 * times the cosine of k degrees, alpha 0 in the first quarter puts the enemy on its spawn
	 * point.
	 */
	public void MonAI_46(TEnemy enemy){
		switch(enemy.m_nSpec){
		case 100: 
			if(enemy.m_nScrY < m_pMain.m_nWorkHeight - 90) {
					enemy.m_nScrY += 4; 
				
			} else {
					enemy.m_nScrX -= 4;  
			}
			enemy.m_nMoveCount++;
			break;
		

		case 0:
			// circle around the start point, one quarter per flag
			if(enemy.m_nFlag == 0) {
				enemy.m_nFlag = 1;
				enemy.m_nAlpha = 0;
				enemy.m_nOffsetY = enemy.m_nScrY + 20;
				enemy.m_nOffsetX = enemy.m_nScrX;
			} else if(enemy.m_nFlag == 1) {
				if(enemy.m_nAlpha <= 88) {
					enemy.m_nScrX = enemy.m_nOffsetX + m_pMain.cos[90 - enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nScrY = enemy.m_nOffsetY - m_pMain.cos[enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nAlpha += 8;
				} else {
					enemy.m_nFlag = 2;
					enemy.m_nAlpha = 0;
				}
			} else if(enemy.m_nFlag == 2) {
				if(enemy.m_nAlpha <= 88) {
					enemy.m_nScrX = enemy.m_nOffsetX + m_pMain.cos[enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nScrY = enemy.m_nOffsetY + m_pMain.cos[90 - enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nAlpha += 8;
				} else {
					enemy.m_nFlag = 3;
					enemy.m_nAlpha = 0;
				}
			} else if(enemy.m_nFlag == 3) {
				if(enemy.m_nAlpha <= 88) {
					enemy.m_nScrX = enemy.m_nOffsetX - m_pMain.cos[90 - enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nScrY = enemy.m_nOffsetY + m_pMain.cos[enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nAlpha += 8;
				} else {
					enemy.m_nFlag = 4;
					enemy.m_nAlpha = 0;
				}
			} else if(enemy.m_nFlag == 4) {
				if(enemy.m_nAlpha <= 88) {
					enemy.m_nScrX = enemy.m_nOffsetX - m_pMain.cos[enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nScrY = enemy.m_nOffsetY - m_pMain.cos[90 - enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nAlpha += 8;
				} else {
					enemy.m_nFlag = 1;
					enemy.m_nAlpha = 0;
				}
			}
			break;
		case 1:
			if(enemy.m_nFlag == 0) {
				enemy.m_nFlag = 1;
				enemy.m_nAlpha = 0;
				enemy.m_nOffsetY = enemy.m_nScrY + 20;
				enemy.m_nOffsetX = enemy.m_nScrX;
			} else if(enemy.m_nFlag == 1) {
				if(enemy.m_nAlpha <= 88) {
					enemy.m_nScrX = enemy.m_nOffsetX - m_pMain.cos[90 - enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nScrY = enemy.m_nOffsetY - m_pMain.cos[enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nAlpha += 8;
				} else {
					enemy.m_nFlag = 2;
					enemy.m_nAlpha = 0;
				}
			} else if(enemy.m_nFlag == 2) {
				if(enemy.m_nAlpha <= 88) {
					enemy.m_nScrX = enemy.m_nOffsetX - m_pMain.cos[enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nScrY = enemy.m_nOffsetY + m_pMain.cos[90 - enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nAlpha += 8;
				} else {
					enemy.m_nFlag = 3;
					enemy.m_nAlpha = 0;
				}
			} else if(enemy.m_nFlag == 3) {
				if(enemy.m_nAlpha <= 88) {
					enemy.m_nScrX = enemy.m_nOffsetX + m_pMain.cos[90 - enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nScrY = enemy.m_nOffsetY + m_pMain.cos[enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nAlpha += 8;
				} else {
					enemy.m_nFlag = 4;
					enemy.m_nAlpha = 0;
				}
			} else if(enemy.m_nFlag == 4) {
				if(enemy.m_nAlpha <= 88) {
					enemy.m_nScrX = enemy.m_nOffsetX + m_pMain.cos[enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nScrY = enemy.m_nOffsetY - m_pMain.cos[90 - enemy.m_nAlpha] * 20 / 1000;
					enemy.m_nAlpha += 8;
				} else {
					enemy.m_nFlag = 1;
					enemy.m_nAlpha = 0;
				}
			}
		}
		
		// Fires every random(10, 15) passes whatever the spec. m_nMoveCount is not used for motion
		// here; it only restarts at random(0, 6) once past 13.
		if(enemy.m_byShootTime == 0) {
            CreateMonShoot(enemy, 0, -1,16, 32, 1, 1);                
            if(ZoneMain.random( 0, 100 ) < 80) {
                createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + 16 + 6, enemy.m_nScrY + 32 + 6);
            }                        
            enemy.m_byShootTime = (byte) ZoneMain.random(10, 15);
        }
        else 
            enemy.m_byShootTime--;
		
		enemy.m_nMoveCount++;
		if(enemy.m_nMoveCount > 13) enemy.m_nMoveCount = ZoneMain.random(0, 6);
	} 
	
	/**
	 * Tracked enemy that moves every frame at speed 3 with pattern 4: type 47 on track47, type 48
	 * on track48, otherwise identical. Shots use the type-1 muzzle table indexed by direction and
	 * a random(25, 30) countdown.
	 */
	public void MonAI_47(TEnemy enemy){
	
		if (enemy.m_nFlag == 0) {
			int temp = (enemy.m_nSpec % 1000);
			enemy.m_byMoveStep = (byte) (temp / 100);
			enemy.m_byShootTime = (byte) ZoneMain.random(25,30);
			enemy.m_nFlag = 1;
		}
		if (enemy.m_byRegNum == 47) {
			int spec = moveMon(enemy, track47, 3, 4);

			if (spec != -100) {
				if (spec != 12) {
					if (enemy.m_byShootTime == 0) {
						int offsetX = m_nMon1_OffsetX[enemy.m_byDir];
						int offsetY = m_nMon1_OffsetY[enemy.m_byDir];
						
						CreateMonShoot(enemy, 0, -1, offsetX, offsetY, 3,  4);
						enemy.m_byShootTime = (byte) ZoneMain.random(25, 30);

						if (ZoneMain.random(0, 100) < 40) {
							createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + offsetX - 6, enemy.m_nScrY + offsetY - 3);
						}
					} else
						enemy.m_byShootTime--;
				}
			}
			
		} else {
			int spec = moveMon(enemy, track48, 3, 4);

			if (spec != -100) {
				if (spec != 12) {
					if (enemy.m_byShootTime == 0) {
						int offsetX = m_nMon1_OffsetX[enemy.m_byDir];
						int offsetY = m_nMon1_OffsetY[enemy.m_byDir];
						
						CreateMonShoot(enemy, 0, -1, offsetX, offsetY, 3, 4);
						enemy.m_byShootTime = (byte) ZoneMain.random(25, 30);

						if (ZoneMain.random(0, 100) < 40) {
							createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + offsetX - 6, enemy.m_nScrY + offsetY - 3);
						}
					} else
						enemy.m_byShootTime--;
				}
			}
			
		}
		
	}
	/**
	 * Conveyor platform. For 120 passes it moves 3 px per pass (right for spec 0, left otherwise),
	 * 360 px in all, passing the same step to moveElevator_hero and, once the flag is 1, dragging
	 * the enemy in the next slot along at 25, 12. At 120 it jumps back to the starting edge (minus
	 * its width on the left, the work width on the right), restarts the count, and spawns a fresh
	 * type-1 follower that ReplaceMon is asked to place at slot id + 1.
	 */
	public void MonAI_49(TEnemy enemy){
		if( enemy.m_nMoveCount < 120){
			int d = 3;
			if( enemy.m_nSpec  != 0 ) d = -3;
			
			enemy.m_nScrX += d;
			
			moveElevator_hero(enemy, d, 0);
			
			TEnemy enemy1 = m_pEnemy[enemy.m_nID+1];
			if( enemy1 != null) {
				if (enemy.m_nFlag == 1) {
					enemy1.m_nScrX = enemy.m_nScrX + 25;
					enemy1.m_nScrY = enemy.m_nScrY + 12;
				}
			}
			
		} else {
			
			if(enemy.m_nSpec == 0 ) {
				enemy.m_nScrX = 0 - enemy.m_nBoyWidth;
			} else { 
			    enemy.m_nScrX = m_pMain.m_nWorkWidth;
            }
			
			
			enemy.m_nMoveCount = -1; 
			
			// The first wrap only sets flag 1. Later wraps clear the old follower's slot before
			// spawning the new follower.
			if( enemy.m_nFlag == 0 ) {
				enemy.m_nFlag = 1;
			} else {
				m_pEnemy[enemy.m_nID+1] = null;
			}
			
			int e = createMon((byte) 1, enemy.m_nTileX+1, enemy.m_nTileY+1, (byte) 15, (short) 0, 
					enemy.m_nScrX + 25, enemy.m_nScrY + 12, (byte) 8, (byte) 0, (byte) 3);
			ReplaceMon(e, enemy.m_nID +1);
		}
		
		enemy.m_nMoveCount++;
	}
	
	
	/**
	 * Segment of a multi-part group on track50, grouped by m_monsterIndex. When the group's die
	 * flag on m_Play is set, it counts the group's non-null type-50 slots. If the count is under
	 * the limit, every member is set to state 2, and checkDropItem is called with the enemy being
	 * processed once for each member marked head. Groups 0 to 3 have a limit of 4 and groups 4 to
	 * 12 a limit of 5; groups 4 and 5, 6 and 7, 8 and 9, and 11 and 12 each share one die flag.
	 */
	public void MonAI_50(TEnemy enemy){
		
		
		int spec = moveMon(enemy, track50, 1, 2);
		
		if(spec != -100) {
			// when too few parts of a group remain, the whole group is destroyed
			switch(enemy.m_monsterIndex)
			{
				case 0: 
					int count0 = 0;
					// Example: group 0 with 3 parts left while mosterDie is set puts all three
					// into state 2.
					if (m_Play.mosterDie) {
						for (int i = 0; i < m_nChaMaxCount; i++) {
							if (m_pEnemy[i] != null) {
								if (m_pEnemy[i].m_byRegNum == 50) {
									if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
										count0++;
									}
								}
							}
						}
						if (count0 < 4) {
							for (int i = 0; i < m_nChaMaxCount; i++) {
								if (m_pEnemy[i] != null) {
									if (m_pEnemy[i].m_byRegNum == 50) {
										if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
											if (m_pEnemy[i].head) {
												m_Play.checkDropItem(enemy);
											}
		
											m_pEnemy[i].m_byState = 2;
										}
									}
								}
							}
		
						}
						
					}
					
				return ;
			case 1:
				int count1 = 0;
				if (m_Play.mosterDie_1) {
					for (int i = 0; i < m_nChaMaxCount; i++) {
						if (m_pEnemy[i] != null) {
							if (m_pEnemy[i].m_byRegNum == 50) {
								if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
									count1++;
								}
							}
						}
					}
					if (count1 < 4) {
						for (int i = 0; i < m_nChaMaxCount; i++) {
							if (m_pEnemy[i] != null) {
								if (m_pEnemy[i].m_byRegNum == 50) {
									if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
										if (m_pEnemy[i].head) {
											m_Play.checkDropItem(enemy);
										}
		
										m_pEnemy[i].m_byState = 2;
									}
								}
							}
						}
		
					}
					
				}
			return ;
			
			case 2:
				int count2 = 0;
				if (m_Play.mosterDie_2) {
					for (int i = 0; i < m_nChaMaxCount; i++) {
						if (m_pEnemy[i] != null) {
							if (m_pEnemy[i].m_byRegNum == 50) {
								if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
									count2++;
								}
							}
						}
					}
					if (count2 < 4) {
						for (int i = 0; i < m_nChaMaxCount; i++) {
							if (m_pEnemy[i] != null) {
								if (m_pEnemy[i].m_byRegNum == 50) {
									if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
										if (m_pEnemy[i].head) {
											m_Play.checkDropItem(enemy);
										}
		
										m_pEnemy[i].m_byState = 2;
									}
								}
							}
						}
		
					}
				}
				
				
			return;
			case 3:
				int count3 = 0;
				if (m_Play.mosterDie_3) {
					for (int i = 0; i < m_nChaMaxCount; i++) {
						if (m_pEnemy[i] != null) {
							if (m_pEnemy[i].m_byRegNum == 50) {
								if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
									count3++;
								}
							}
						}
					}
					if (count3 < 4) {
						for (int i = 0; i < m_nChaMaxCount; i++) {
							if (m_pEnemy[i] != null) {
								if (m_pEnemy[i].m_byRegNum == 50) {
									if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
										if (m_pEnemy[i].head) {
											m_Play.checkDropItem(enemy);
										}
		
										m_pEnemy[i].m_byState = 2;
									}
								}
							}
						}
		
					}
					
				}
			break;
			case 4:
			case 5:
				int count4 = 0;
				if (m_Play.mosterDie_4) {
					for (int i = 0; i < m_nChaMaxCount; i++) {
						if (m_pEnemy[i] != null) {
							if (m_pEnemy[i].m_byRegNum == 50) {
								if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
									count4++;
								}
							}
						}
					}
					if (count4 < 5) {
						for (int i = 0; i < m_nChaMaxCount; i++) {
							if (m_pEnemy[i] != null) {
								if (m_pEnemy[i].m_byRegNum == 50) {
									if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
										if (m_pEnemy[i].head) {
											m_Play.checkDropItem(enemy);
										}
		
										m_pEnemy[i].m_byState = 2;
									}
								}
							}
						}
		
					}
					
				}
			return;
			case 6:
			case 7:
				int count6 = 0;
				if (m_Play.mosterDie_6) {
					for (int i = 0; i < m_nChaMaxCount; i++) {
						if (m_pEnemy[i] != null) {
							if (m_pEnemy[i].m_byRegNum == 50) {
								if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
									count6++;
								}
							}
						}
					}
					if (count6 < 5) {
						for (int i = 0; i < m_nChaMaxCount; i++) {
							if (m_pEnemy[i] != null) {
								if (m_pEnemy[i].m_byRegNum == 50) {
									if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
										if (m_pEnemy[i].head) {
											m_Play.checkDropItem(enemy);
										}
		
										m_pEnemy[i].m_byState = 2;
									}
								}
							}
						}
		
					}
					
				}
			return;
			case 8:
			case 9:
				int count8 = 0;
				if (m_Play.mosterDie_8) {
					for (int i = 0; i < m_nChaMaxCount; i++) {
						if (m_pEnemy[i] != null) {
							if (m_pEnemy[i].m_byRegNum == 50) {
								if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
									count8++;
								}
							}
						}
					}
					if (count8 < 5) {
						for (int i = 0; i < m_nChaMaxCount; i++) {
							if (m_pEnemy[i] != null) {
								if (m_pEnemy[i].m_byRegNum == 50) {
									if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
										if (m_pEnemy[i].head) {
											m_Play.checkDropItem(enemy);
										}
		
										m_pEnemy[i].m_byState = 2;
									}
								}
							}
						}
		
					}
					
				}
			return ;
			
			case 10:
				int count10 = 0;
				if (m_Play.mosterDie_10) {
					for (int i = 0; i < m_nChaMaxCount; i++) {
						if (m_pEnemy[i] != null) {
							if (m_pEnemy[i].m_byRegNum == 50) {
								if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
									count10++;
								}
							}
						}
					}
					if (count10 < 5) {
						for (int i = 0; i < m_nChaMaxCount; i++) {
							if (m_pEnemy[i] != null) {
								if (m_pEnemy[i].m_byRegNum == 50) {
									if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
										if (m_pEnemy[i].head) {
											m_Play.checkDropItem(enemy);
										}
		
										m_pEnemy[i].m_byState = 2;
									}
								}
							}
						}
		
					}
					
				}
			return ;
			case 11:
			case 12:
				int count11 = 0;
				if (m_Play.mosterDie_11) {
					for (int i = 0; i < m_nChaMaxCount; i++) {
						if (m_pEnemy[i] != null) {
							if (m_pEnemy[i].m_byRegNum == 50) {
								if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
									count11++;
								}
							}
						}
					}
					if (count11 < 5) {
						for (int i = 0; i < m_nChaMaxCount; i++) {
							if (m_pEnemy[i] != null) {
								if (m_pEnemy[i].m_byRegNum == 50) {
									if (m_pEnemy[i].m_monsterIndex == enemy.m_monsterIndex) {
										if (m_pEnemy[i].head) {
											m_Play.checkDropItem(enemy);
										}
		
										m_pEnemy[i].m_byState = 2;
									}
								}
							}
					  }
		
					}
					
				}
			return;
			}
		}
	}
	/**
	 * Sliding block on a 46-pass cycle, bracketed by action and stop blocks. Even specs push +3
	 * and pull -6; odd specs do the reverse. Counts 1 to 22 move 66 px out, 23 to 27 wait, 28 to
	 * 38 move 66 px back, 39 takes one more out step, 40 snaps to the start column, 41 to 45 wait,
	 * and 46 restarts.
	 */
	public void MonAI_51(TEnemy enemy){
				setMonActionBlock(enemy);
				
				
		int lineSt=0,lineEnd=0,speed = 0;
		int num = 0;
		// The direction is taken from the start column value, narrowed to a byte.
		enemy.m_byDir = (byte) enemy.m_nStartX;
		switch(enemy.m_nSpec) {
		   case 0:
		   	lineSt=22;
		   	lineEnd=32;
		   	speed = 3;
		   	num =-6;
		   
		   
		   	break;
		   case 1:
		   	lineSt=22;
		   	lineEnd=32;
		   	speed = -3;
		   	num =6;
		   	break;
		   case 2: 
		   	lineSt=22;
		   	lineEnd=32;
		   	speed = 3;
		    num = -6;
		   	break;
		   case 3:
		   	lineSt=22;
		   	lineEnd=32;
		   	speed = -3;
		   	num =6;
		   	break;
		   }
		       
		enemy.m_nMoveCount++;
			if(enemy.m_nMoveCount >= 1&&enemy.m_nMoveCount <= lineSt) {
			   enemy.m_nScrX = enemy.m_nScrX+speed;
			   } else if (enemy.m_nMoveCount >= lineSt+6&&enemy.m_nMoveCount <= lineEnd+6) {		    	
				   enemy.m_nScrX = enemy.m_nScrX+num;
			   } else if (enemy.m_nMoveCount >= lineEnd+7&&enemy.m_nMoveCount <= lineEnd+7) {
				   enemy.m_nScrX = enemy.m_nScrX+speed;
			   } else if (enemy.m_nMoveCount >= lineEnd+8&&enemy.m_nMoveCount <= lineEnd+8) {
				   // snap back to the start position
				   if (enemy.m_nSpec % 2 == 1) {
				       // For odd specs the snap lands 72 - 22 * 3 = 6 px left of the start column.
				       enemy.m_nScrX = enemy.m_nStartX*8-(72-lineSt*3);
				       
				   } else { 
				       enemy.m_nScrX = enemy.m_nStartX*8;
				      
				   }
			   } else if (enemy.m_nMoveCount >= lineEnd+14) {
			       enemy.m_nMoveCount = 0;
			       
			   }
				
			 setMonStopBlock(enemy);
				
	}//Mon51 End
	
	/**
	 * Spec 99 sinks 1 px per pass for its first 289 passes, counted in m_monsterDie. Otherwise the
	 * first pass sets the stop block and marks spec 1 so that step is not repeated. The enemy
	 * activates once m_nMoveY / 8 plus 30 (columns under 10) or plus 32 (columns over 10) reaches
	 * its row; column 10 matches neither test. Once active, its count climbs to 100 and holds
	 * there.
	 */
	public void MonAI_52(TEnemy enemy){
		if(enemy.m_nSpec == 99){
			enemy.m_monsterDie ++;
			if(enemy.m_monsterDie < 290){
				enemy.m_nScrY ++;
			}
		} else {
			if (enemy.m_nSpec == 0) {
				enemy.m_nSpec = 1;
				setMonStopBlock(enemy);
			}

			if((enemy.m_nTileX < 10 && m_nMoveY/8 + 30 >= enemy.m_nTileY) ) {
				enemy.m_nFlag = 1;
			}
			if((enemy.m_nTileX > 10 && m_nMoveY/8 + 32 >= enemy.m_nTileY) ) {
				enemy.m_nFlag = 1;
			}
			
			if(enemy.m_nFlag == 1 && enemy.m_nMoveCount < 100){
				enemy.m_nMoveCount++;
			}
		}
	}
	
	/**
	 * Like MonAI_14: the live flag is cleared on the first pass.
	 */
	public void MonAI_54(TEnemy enemy){
		enemy.m_bLive = false;
	}
	
	/**
	 * Step-on switch driven by overlap with the hero's bottom-right 10 by 10 px corner. Up to
	 * count 15, the count grows only while they overlap and falls back when contact is lost:
	 * counts 1 to 5 return to 1, 6 to 12 return to 10 with flag 8, and 13 to 15 return to 10. Past
	 * 15 it runs on by itself, with m_nFlag giving the phase: 3, 4, 5 and 6 for successive bands
	 * of four counts, then 7 from 32 on.
	 */
	public void MonAI_55(TEnemy enemy){
		// frame boundaries of the animation phases
		byte[] ani = new byte[8];
        
        ani[0] = 0;
        ani[1] = 5;
        ani[2] = 12;
        ani[3] = 15;
        ani[4] = 19;
        ani[5] = 23;
        ani[6] = 27;
        ani[7] = 31;
        
        if(enemy.m_nMoveCount <= ani[3]) {
            if(RegionCombine(m_pHero.m_nScrX+m_pHero.m_nBoyWidth-10, m_pHero.m_nScrY+m_pHero.m_nBoyHeight-10, 10, 10, enemy.m_nScrX, enemy.m_nScrY, enemy.m_nBoyWidth, enemy.m_nBoyHeight)) {
                enemy.m_nMoveCount++;
            
                if(enemy.m_nMoveCount >= ani[0]+1 && enemy.m_nMoveCount <= ani[1]) {
                    enemy.m_nFlag = 1;
                } else if(enemy.m_nMoveCount >= ani[1]+1 && enemy.m_nMoveCount <= ani[2]) {
                    enemy.m_nFlag = 2;
                } else if(enemy.m_nMoveCount >= ani[2]+1 && enemy.m_nMoveCount <= ani[3]) {
                    enemy.m_nFlag = 8;
                }
            } else {
                if(enemy.m_nMoveCount >= ani[0]+1 && enemy.m_nMoveCount <= ani[1]) {
                    enemy.m_nMoveCount = 1;
                } else if(enemy.m_nMoveCount >= ani[1]+1 && enemy.m_nMoveCount <= ani[2]) {
                    enemy.m_nMoveCount = 10;
                    enemy.m_nFlag = 8;
                } else if(enemy.m_nMoveCount >= ani[2]+1 && enemy.m_nMoveCount <= ani[3]) {
                    enemy.m_nMoveCount = 10;
                }
            }
        } else {
            enemy.m_nMoveCount++;
            
            if(enemy.m_nMoveCount >= ani[3]+1 && enemy.m_nMoveCount <= ani[4]) {
                enemy.m_nFlag = 3;
            } else if(enemy.m_nMoveCount >= ani[4]+1 && enemy.m_nMoveCount <= ani[5]) {
                enemy.m_nFlag = 4;
            } else if(enemy.m_nMoveCount >= ani[5]+1 && enemy.m_nMoveCount <= ani[6]) {
                enemy.m_nFlag = 5;
            } else if(enemy.m_nMoveCount >= ani[6]+1 && enemy.m_nMoveCount <= ani[7]) {
                enemy.m_nFlag = 6;
            } else if(enemy.m_nMoveCount >= ani[7]+1) {
                enemy.m_nFlag = 7;
            }
        }
		
	}
	
	public void MonAI_56(TEnemy enemy)  {}
	
	/**
	 * Seven-way spread shooter by spec. It fires at (dir + i + 16) % 16 for i from -3 to 3, so the
	 * fan wraps around direction 0. Spec 0 stays put: the flag cycles 0 to 2 each pass, so the
	 * count advances every third pass and a volley fires every 24 passes. Specs 1 and 2 drop 40 or
	 * 72 px, then move left 2 px per pass for 112 passes with a volley every 8. Spec 3 loops a
	 * diamond of 64 passes per lap, firing every 8.
	 */
	public void MonAI_57(TEnemy enemy)  {
			if(enemy.m_nSpec == 0 ) {
				enemy.m_nFlag = (byte)((enemy.m_nFlag + 1) % 3);
		        if( enemy.m_nFlag == 0 ){
		            enemy.m_nMoveCount = ( enemy.m_nMoveCount + 1 ) % 8;
		            if( enemy.m_nMoveCount == 4 ) {
		                // seven-way spread aimed at the hero
		                int dir = getMonDir(enemy.m_nScrX+13, enemy.m_nScrY+5, true);
		                for(int i = -3;i < 4;i++) CreateMonShoot( enemy, 0, (dir + i+16) % 16, 13, 5,  1, 2);
		            }
		        }
       		 }
	        
			if(enemy.m_nSpec == 1) {
	            if(enemy.m_nMoveCount < 20) enemy.m_nScrY += 2;
	            else if(enemy.m_nMoveCount < 132) {
	                enemy.m_nScrX -= 2;
	                if( ((enemy.m_nMoveCount+1) % 8 ) == 4 ) {
	                    int dir = getMonDir(enemy.m_nScrX+13, enemy.m_nScrY+5, true);
	                    for(int i = -3;i < 4;i++) CreateMonShoot( enemy, 0, (dir + i+16) % 16, 13, 5,  1, 2);
	                }
	            }
	            enemy.m_nMoveCount++;
	        }
			if(enemy.m_nSpec == 2) {
            if(enemy.m_nMoveCount < 36) enemy.m_nScrY += 2;
            else if(enemy.m_nMoveCount < 148) {
                enemy.m_nScrX -= 2;      
                if( ((enemy.m_nMoveCount+1) % 8 ) == 4 ) {
                    int dir = getMonDir(enemy.m_nScrX+13, enemy.m_nScrY+5, true);
                    for(int i = -3;i < 4;i++) CreateMonShoot( enemy, 0, (dir + i+16) % 16, 13, 5,  1, 2);
                }
            }
            enemy.m_nMoveCount++;
			}
	        
			if(enemy.m_nSpec == 3) {
	        if( (enemy.m_nMoveCount % 64) < 16 ) { enemy.m_nScrY += 1; enemy.m_nScrX += 1; }
	        else if( (enemy.m_nMoveCount % 64) < 32 ) { enemy.m_nScrY += 1; enemy.m_nScrX -= 1; }
	        else if( (enemy.m_nMoveCount % 64) < 48 ) { enemy.m_nScrY -= 1; enemy.m_nScrX -= 1; }
	        else if( (enemy.m_nMoveCount % 64) < 64 ) { enemy.m_nScrY -= 1; enemy.m_nScrX += 1; }
	        if( ((enemy.m_nMoveCount+1) % 8 ) == 4 ) {
	            int dir = getMonDir(enemy.m_nScrX+13, enemy.m_nScrY+5, true);
	            for(int i = -3;i < 4;i++) CreateMonShoot( enemy, 0, (dir + i+16) % 16, 13, 5,  1, 2);
	            }
	        enemy.m_nMoveCount++;
			}
	
		} // MonAI_57()
	
	public void MonAI_58(TEnemy enemy) {

	}
	
	/**
	 * On even frames, while m_nFlag is 1, it counts up to a spec-dependent limit (20 by default,
	 * 23 for spec 1, 15 for specs 2 and 3, 10 for spec 4) and then clears the flag. This method
	 * only ever clears it.
	 */
	public void MonAI_59(TEnemy enemy){
	

				 if ((m_nFrameCount % 2) == 0) {
				        
					 int maxcnt = 20;
					 switch(enemy.m_nSpec) {
			            case 0:
			               
			                break;
			               
			            case 1:
			                maxcnt = 23;
			                break;
			            case 2:
			            case 3:
			            	maxcnt = 15;
			            	break;
			            case 4:
			            	maxcnt = 10;
			                break;
				        }
					 if (enemy.m_nFlag == 1) {
						
						
						
						 if (enemy.m_nMoveCount >= maxcnt) {
						
				                enemy.m_nMoveCount = 0;
				                enemy.m_nFlag = 0;
				               
						 }
						 enemy.m_nMoveCount++;
					 }  
				 }     
	 }   
	
	/**
	 * On even frames, while m_nFlag is 1, it runs a short sequence. At count 5 it sets
	 * ZonePlay.lightcount, at 10 it calls ReplaceMon with slot id + 1 and m_nIndex, and at 13 it
	 * resets itself and clears lightcount.
	 */
	public void MonAI_60(TEnemy enemy){
		
		 if ((m_nFrameCount % 2) == 0) { 
		if(enemy.m_nFlag == 1){
				if(enemy.m_nMoveCount == 5) {
					ZonePlay.lightcount = true;
				}
	            if(enemy.m_nMoveCount == 10) {
	                ReplaceMon(enemy.m_nID + 1, enemy.m_nIndex);
	            } else if(enemy.m_nMoveCount >= 13) {
	                enemy.m_nMoveCount = 0;
	                enemy.m_nFlag = 0;
	                ZonePlay.lightcount = false;
	            }
	            enemy.m_nMoveCount++;

	 
			}
	}  
	}     
		
	/**
	 * Carrier that drifts with the shared static counter ZonePlay.m_nMon61Move. A value of -1
	 * means not started, and the first type-61 pass sets it to 0; this method does not advance it.
	 * On the first pass, the tens digit of m_nSpec picks what to spawn: 1 spawns two type-1 riders
	 * whose slot numbers are kept in m_nLife and m_nMaxLife, 2 spawns a type 62, and 3 a type 63.
	 * A nonzero ones digit brackets the movement with action and stop blocks.
	 */
	public void MonAI_61(TEnemy enemy){
		 
			if(ZonePlay.m_nMon61Move == -1 ) {
	            ZonePlay.m_nMon61Move = 0;
			}
		 
			if(enemy.m_nFlag == 0) {
	       
	            enemy.m_nFlag = 1;
	    
	            int bChildMon = enemy.m_nSpec / 10;
	            if(bChildMon == 1) {
	                enemy.m_nLife = createMon((byte) 1, enemy.m_nTileX + 1, enemy.m_nTileY + 1, (byte) 15, (short) 1000, enemy.m_nScrX, enemy.m_nScrY, (byte) 8, (byte) 0, (byte) 3);                  
	                enemy.m_nMaxLife = createMon((byte) 1, enemy.m_nTileX + 4, enemy.m_nTileY + 3, (byte) 15, (short) 1000, enemy.m_nScrX + 26, enemy.m_nScrY + 16, (byte) 8, (byte) 0, (byte) 3);                  
	            } else if(bChildMon == 2 ) {
	                createMon((byte) 62, enemy.m_nTileX + 1, enemy.m_nTileY + 1, (byte) 15, (short) 0, enemy.m_nScrX - 5, enemy.m_nScrY - 24, (byte) 8, (byte) 0, (byte) 3);
	            } else if(bChildMon == 3) {
	                createMon((byte) 63, enemy.m_nTileX + 1, enemy.m_nTileY + 1, (byte) 15, (short) 0, enemy.m_nScrX, enemy.m_nScrY - 23, (byte) 8, (byte) 0, (byte) 3);
	            }
	       
	        }
	        if(enemy.m_nSpec % 10 > 0) setMonActionBlock(enemy);
	 
	        if(ZonePlay.m_nMon61Move >= 0) {
	       
	            int dx = -2;
	            // Drifts left 2 px per pass until the counter reaches 160. After that it
	            // alternates in 64-count windows: right while (counter - 160) % 128 is under 64,
	            // left otherwise. Example: 200 gives 40, so right; 250 gives 90, so left. Types 62
	            // and 63 use the same rule, so they keep formation with it.
	            if(ZonePlay.m_nMon61Move >= 160 && ((ZonePlay.m_nMon61Move - 160) % 128)/64 == 0) {
	                dx = 2;
	            }
	  
	            enemy.m_nScrX += dx;
	            // carry the attached child monsters along
	            if((enemy.m_nSpec / 10) == 1) {
	                // Each rider moves by the same dx, but only while its slot is set, non-null
	                // and alive.
	                if(enemy.m_nLife != -1 && m_pEnemy[enemy.m_nLife] != null && m_pEnemy[enemy.m_nLife].m_bLive != false) m_pEnemy[enemy.m_nLife].m_nScrX += dx;                              
	                if(enemy.m_nMaxLife != -1 && m_pEnemy[enemy.m_nMaxLife] != null && m_pEnemy[enemy.m_nMaxLife].m_bLive != false) m_pEnemy[enemy.m_nMaxLife].m_nScrX += dx;             
	            }    
	        }
	        if(enemy.m_nSpec % 10 > 0) setMonStopBlock(enemy);
	
	 	
		}
	

	
	/**
	 * Drifts with the type-61 counter and fires a column of four straight shots 16 px apart (Y 28
	 * to 76). The first volley comes after random(15, 19) passes and later ones every random(25,
	 * 35).
	 */
	public void MonAI_62(TEnemy enemy){
		  if(enemy.m_nFlag == 0) {
			  enemy.m_byShootTime = (byte) ZoneMain.random(15, 19);
			  enemy.m_nFlag = 1;
		  }
		  if(ZonePlay.m_nMon61Move >= 0) {
		  
		  int dx = -2;
		  if(ZonePlay.m_nMon61Move >= 160 && ((ZonePlay.m_nMon61Move - 160) % 128)/64 == 0) {
			  dx = 2;
		  }
		  enemy.m_nScrX += dx;          
		  }
		 
		  if(enemy.m_byShootTime == 0) {
		  
			  CreateMonShoot(enemy, 0, 8, 31, 28, 4,  3);
			  CreateMonShoot(enemy, 0, 8, 31, 44, 4,  3);
			  CreateMonShoot(enemy, 0, 8, 31, 60, 4,  3); 
			  CreateMonShoot(enemy, 0, 8, 31, 76, 4,  3); 
			  enemy.m_byShootTime = (byte) ZoneMain.random(25, 35);
			  if(ZoneMain.random(0, 100) < 70) {
				  createEffect(enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum, enemy.m_nScrX + 31 - 6, enemy.m_nScrY + 28 - 3);
			  }
		  } else enemy.m_byShootTime--;
	}
	
	/**
	 * Drifts with the type-61 counter and fires one shot with dir -1 every random(8, 10) passes.
	 */
	public void MonAI_63(TEnemy enemy){
		
		 if(ZonePlay.m_nMon61Move >= 0) {
		        int dx = -2;
		        if(ZonePlay.m_nMon61Move >= 160 && ((ZonePlay.m_nMon61Move - 160) % 128)/64 == 0) {
		            dx = 2;
		        }
		        enemy.m_nScrX += dx;          
		    }
		     
		    if(enemy.m_byShootTime == 0) {
                CreateMonShoot(enemy, 0, -1, 8, 34, 1,  1);                
                enemy.m_byShootTime = (byte) ZoneMain.random(8, 10);
                
                if(ZoneMain.random(0, 100) < 70) {
                    createEffect(    enemy, enemy.m_byShootEffect, enemy.m_byShootEffImgNum,  
                    		enemy.m_nScrX + 8 - 14 + 20, enemy.m_nScrY + 34 - 10 + 20                   );
                }
            }
            else enemy.m_byShootTime--;
		
	}
	
	
	/**
	 * Forwards to ZonePlay's track mover. The handlers treat -100 as no result and read 10 to 13
	 * and 100 to 103 as track events.
	 */
	public int moveMon(TEnemy p,byte[][] track,int speed,int pattern){
		return m_Play.moveMon(p, track, speed, pattern);
	}
	
	public byte getMonDir(int sx,int sy,boolean flag){
		return m_Play.getMonDir(sx, sy, flag);
	}
	
	/**
	 * Returns the shot object so that MonAI_44 can reposition it later.
	 */
	public TEnemy CreateMonShoot(TEnemy enemy,int type,int dir,int offsetX,int offsetY,int speed,int num){
		return m_Play.CreateMonShoot(enemy, type, dir, offsetX, offsetY, speed, num);		
	}
	
	public void createEffect(TEnemy enemy,byte type,byte num,int sx,int sy){
		m_Play.createEffect(enemy, type, num, sx, sy);
	}
	
	public void setMonStopBlock(TEnemy enemy){
		m_Play.setMonStopBlock(enemy);
	}
	
	public void ReplaceMon(int replaceNum,int blockNum){
		m_Play.ReplaceMon(replaceNum, blockNum);
	}

	/**
	 * Forwards to ZonePlay with a fixed final argument of 14 appended.
	 */
	public int createMon(byte monNum,int x,int y,byte itemNum,short specNum,int sx,int sy,byte dir,byte moveStep,byte subGate){
		return m_Play.createMon(monNum, x, y, itemNum, specNum, sx, sy, dir, moveStep, subGate, 14);	
	}
	
	public void makeMoveMap(TEnemy enemy ){
		m_Play.makeMoveMap(enemy);	
	}
	
	public void setMonActionBlock(TEnemy enemy){
		m_Play.setMonActionBlock(enemy);
	}
	
	public void moveElevator_hero(TEnemy enemy,int nMoveX,int nMoveY){
		m_Play.moveElevator_hero(enemy, nMoveX, nMoveY);
	}
	
	public boolean RegionCombine(int nEx, int nEy, int nEw, int nEh, int nPx, int nPy, int nPw, int nPh){
		return m_Play.RegionCombine(nEx, nEy, nEw, nEh, nPx, nPy, nPw, nPh);
	}
	
	public void MapScrollUp(){
		m_Play.MapScrollUp();
	}
}
