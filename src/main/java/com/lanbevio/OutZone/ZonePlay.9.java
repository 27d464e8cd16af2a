package com.lanbevio.OutZone;
import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

/**
 * 游戏游戏场景
 */
public class ZonePlay extends GlobalClass implements FinalMember, FinalMember2, FinalMember3 {
    public static CHero m_pHero = null;

    /**
     * Index 0 is remaining lives, 1 is bombs held, 2 is score. HeroLogic treats these slots that
     * way throughout.
     */
    public static int[] m_nHeroValue = new int[3];
    public static boolean m_PressBomb = false;
    public static ZoneMain m_pMain;
    byte DROP_ITEM_MAX;// 游戏中最大道具数
    public byte SHOOT_MAX;// 游戏中最大数
    byte EFFECT_MAX;// 游戏中最大效果数
    int nbRecordGun;
    int angle_;//护盾初始角度
    int radius;//护盾半径
    boolean isNewBullet;
    int nbx;//护盾的位置偏移
    int nby;//护盾的位置偏移
    TEnemy[] m_pEnemy;
    TAniObj[] m_pItem;

    public Image[] SP_name;
    Image spname;
    boolean nameshow = false;
    int name_x;
    int name_y;

    boolean m_bHeroClear;
    boolean m_bHeroShield;      //英雄的护盾
    int m_bHeroShieldCount;     //英雄的护盾次数
    int m_nShieldFrame;
    boolean m_bHeroExEnergy;    //必杀技防护罩

    int m_nChaMaxCount;
    int m_nContinueCount;
    int m_nGameOverCount;
    int m_nKeyCode;
    int m_nOldKeyCode;
    int m_nOldHeroBullet;
    int m_nOldHeroRegNum;

    int[] arryEnemy1;
    int shootCount;

    TEnemy[] m_pEnemyShoot;
    CEffect[] m_arrEffect;

    /*Boss模拟类*/
    Boss2 m_boss2;
    Boss3 m_boss3;
    Boss4 m_boss4;
    Boss5 m_boss5;
    Boss6 m_boss6;
    Boss7 m_boss7;
    GameUI m_GameUI;
    public static boolean fire = true;
    public static boolean speed = false;

    /**
     * Runs once per frame and advances the hero by its m_byState: 0/1 play, 2 death begins, 3
     * death wait and respawn, 5 bomb skill, 7 falling. The frame counter is wrapped past 10000 at
     * the end whatever branch ran.
     */
    public void HeroLogic(boolean TeachType) {

        switch (m_pHero.m_byState) {
            case 0:
            case 1: {

                if (m_pHero.m_nIncredible > 0) {
                    m_pHero.m_nIncredible--;
                }

                // A bomb press is consumed in the same frame whether or not it fires, so a press
                // while the skill cooldown is running is dropped, not queued.
                if (m_PressBomb) {
                    if (m_nHeroValue[1] > 0 && m_pHero.m_SkillEnable <= 0) {
                        // This sets the skill timer to 18 frames. State 5 counts it down and
                        // returns the hero to state 1 when it reaches zero, and while it is above
                        // zero the bomb cannot fire again.
                        m_pHero.m_SkillEnable = 18;
                        m_pHero.m_byState = 5;
                        m_nHeroValue[1]--;

                        ZoneMain.isBombed=true;
                        ZoneMain.sound.playGetItemSE(31);
                    }
                    m_PressBomb = false;
                }

                if (m_pHero.m_SkillEnable > 0) {
                    m_pHero.m_SkillEnable--;
                }

                if (ZoneMain.demoPlay) {
                    DemoHeroMoveLogic2(TeachType);
                } else {
                    HeroMoveLogic2(TeachType);
                }
                if(fire) {
                    // Shot cadence depends on the weapon. With 22 the hero fires every 2nd frame,
                    // with 23 every frame, and with anything else every 5th frame, all keyed on
                    // m_nCurFrame.
                    if (m_pHero.m_nShoot == 22) {
                        if (m_pHero.m_nCurFrame % 2==0) CreateHeroShoot(0,TeachType,1);
                    } else if (m_pHero.m_nShoot == 23){
                        CreateHeroShoot(0,TeachType,2);
                    }else if (m_pHero.m_nCurFrame % 5==0) CreateHeroShoot(0,TeachType,3);
                }
                TAniObj m_item;// 道具
                // 英雄和道具碰撞
                for (int i = 0; i < DROP_ITEM_MAX; i++) {
                    if (m_pItem[i] == null) continue;
                    {

                        m_item = m_pItem[i];

                        // The hero box is inset by 2 on the left and 4 at the top, and is 4
                        // narrower, so an item is picked up only when it overlaps the body more
                        // fully.
                        if (RegionCombine(m_pHero.m_nScrX + 2,m_pHero.m_nScrY + 4, m_pHero.m_nBoyWidth-4, m_pHero.m_nBoyHeight, m_item.m_nScrX, m_item.m_nScrY, m_item.m_nBoyWidth, m_item.m_nBoyHeight)) {
                            // Every item except 0 (heal) and 3 (bomb) grants 20 frames of
                            // invulnerability.
                            if (m_pItem[i].m_byRegNum!=3 && m_pItem[i].m_byRegNum != 0)
                                m_pHero.m_nIncredible = 20;
                            // Every pickup scores 100. This comes before the per-item effect, so
                            // the bomb bonus further down is added on top of it.
                            m_nHeroValue[2] += 100;
                            // 获得道具
                            switch (m_pItem[i].m_byRegNum) { // 道具编号

                                case 0:// 回血
                                {
                                    m_pHero.LifePlus(40);
                                    ZoneMain.sound.playGetItemSE(23);
                                }
                                break;

                                case 1:// 大范围攻击//two way
                                {
                                    // Picking this up ends a special weapon (22/23) first by
                                    // restoring the weapon saved at case 5. After that it flips
                                    // m_byRegNum between 0 and 1 and shifts m_nShoot by 3, so 2..4
                                    // pairs with 5..7.
                                    if (m_pHero.m_nShoot == 22||m_pHero.m_nShoot == 23) {
                                        m_pHero.m_nShoot = (byte) m_nOldHeroBullet;
                                        m_pHero.m_byRegNum = (byte) m_nOldHeroRegNum;
                                    }
                                    if (m_pHero.m_byRegNum == 0) {
                                        m_pHero.m_nShoot += 3;
                                        m_pHero.m_byRegNum = 1;
                                    } else if (m_pHero.m_byRegNum == 1) {
                                        m_pHero.m_nShoot -= 3;
                                        m_pHero.m_byRegNum = 0;
                                    }
                                    ZoneMain.sound.playGetItemSE(46);
                                }
                                break;

                                case 2:// 子弹升级
                                {
                                    // This upgrades only inside the ranges for the current
                                    // m_byRegNum, 2..3 to at most 4 or 5..6 to at most 7. At the
                                    // top of a range, or with a special weapon, nothing changes.
                                    if (m_pHero.m_byRegNum == 0 && m_pHero.m_nShoot >= 2 && m_pHero.m_nShoot <= 3)
                                        m_pHero.m_nShoot++;
                                    else if (m_pHero.m_byRegNum == 1 && m_pHero.m_nShoot >= 5 && m_pHero.m_nShoot <= 6)
                                        m_pHero.m_nShoot++;
                                    ZoneMain.sound.playGetItemSE(32);
                                }
                                break;

                                case 3:// 炸弹
                                {

                                    // Bombs are capped at 10. A bomb picked up at the cap becomes
                                    // 5000 points and shows the name popup instead.
                                    if (m_nHeroValue[1] < 10) m_nHeroValue[1]++;
                                    else {
                                        spname = SP_name[5];
                                        // Popup positions are twice the hero's screen coordinates
                                        // here and in the other cases, which places them in the
                                        // doubled coordinate space the name images are drawn in.
                                        name_x = m_pHero.m_nScrX * 2;
                                        name_y = m_pHero.m_nScrY * 2;
                                        m_nHeroValue[2] += 5000;//炸弹
                                        nameshow = true;
                                    }

                                    ZoneMain.sound.playGetItemSE(21);
                                }
                                break;

                                case 4:// 加速
                                {
                                    speed = true;
                                    ++MainActivity.touch_x;
                                    spname = SP_name[1];
                                    name_x = m_pHero.m_nScrX*2;
                                    name_y = m_pHero.m_nScrY*2;
                                    ZoneMain.sound.playGetItemSE(46);
                                    nameshow = true;
                                }
                                break;
                                case 5://激光分裂爆破 m_nShoot=22
                                {
                                    isNewBullet = false;
                                    angle_ = -120;
                                    radius = 80;
                                    nbx = 0;
                                    nby = -11;

                                    // The normal weapon is saved only when the current one is not
                                    // already special. Picking up a second special item therefore
                                    // keeps the original weapon for later restore instead of
                                    // saving 22 or 23.
                                    if (m_pHero.m_nShoot != 22 && m_pHero.m_nShoot != 23) {
                                        m_nOldHeroBullet = m_pHero.m_nShoot;
                                        m_nOldHeroRegNum = m_pHero.m_byRegNum;
                                    }

                                    m_pHero.m_nShoot = 22;
                                    m_pHero.m_byRegNum = 0;

                                    spname = SP_name[0];
                                    name_x = m_pHero.m_nScrX*2;
                                    name_y = m_pHero.m_nScrY*2;
                                    ZoneMain.sound.playGetItemSE(46);
                                    nameshow = true;
                                }
                                break;
                                case 6://Hp + 30
                                {
                                    // Max life grows by 30 only while it is below 130. From 100
                                    // this allows 130 and then 160. Life is refilled only when the
                                    // cap actually rises.
                                    if (m_pHero.m_nMaxLife < 130) {

                                        m_pHero.m_nMaxLife += 30;
                                        m_pHero.m_nLife = m_pHero.m_nMaxLife;
                                    }
                                    spname = SP_name[3];//hp
                                    name_x = m_pHero.m_nScrX*2;
                                    name_y = m_pHero.m_nScrY*2;
                                    ZoneMain.sound.playGetItemSE(46);
                                    nameshow = true;
                                }
                                break;

                                case 7://shield
                                {
                                    angle_ = -120;
                                    radius = 80;
                                    nbx = 0;
                                    nby = -11;
                                    m_bHeroShield = true;
                                    spname = SP_name[2];
                                    name_x = m_pHero.m_nScrX*2;
                                    name_y = m_pHero.m_nScrY*2;
                                    ZoneMain.sound.playGetItemSE(46);
                                    nameshow = true;
                                }
                                break;

                                case 8:// 新子弹
                                {

                                    // This resets to the base weapon 2 with m_byRegNum 0. Any
                                    // weapon saved for special-weapon restore is left unchanged.
                                    m_pHero.m_nShoot = 2;
                                    m_pHero.m_byRegNum = 0;
                                    nbRecordGun=m_pHero.m_byRegNum;
                                    isNewBullet = true;

                                    spname = SP_name[4];
                                    name_x = m_pHero.m_nScrX*2;
                                    name_y = m_pHero.m_nScrY*2;
                                    ZoneMain.sound.playGetItemSE(46);
                                    nameshow = true;


                                }
                                break;

                                default:
                                    break;
                            }
                            // The slot is cleared after any overlap, including unknown item
                            // numbers that the switch ignores.
                            m_pItem[i] = null;
                        }
                    }
                }

                // 英雄和怪物碰撞
                boolean bContinue = false;
                // Enemies that are dead, in state 2 or 3, or whose number is listed in arryEnemy1
                // never touch the hero. bContinue is reset before skipping so the next enemy
                // starts clear.
                for (int i = 0; i < m_nChaMaxCount; i++) {
                    if (m_pEnemy[i] != null) {
                        if (m_pEnemy[i].m_bLive == false || m_pEnemy[i].m_byState == 2 || m_pEnemy[i].m_byState == 3) continue;
                        for (int i2 = 0; i2 < arryEnemy1.length; i2++) {
                            // 继续编号判断
                            if (m_pEnemy[i].m_byRegNum == arryEnemy1[i2]) {
                                bContinue = true;
                                break;
                            }
                        }
                        if (bContinue) {
                            bContinue = false;// 重新复位
                            continue;
                        }

                        // Enemy 27 is harmless until its move count reaches 14, and enemy 52 is
                        // harmless while its m_nSpec is 7.
                        if (((m_pEnemy[i].m_byRegNum == 27) && m_pEnemy[i].m_nMoveCount < 14)) continue;
                        if (m_pEnemy[i].m_byRegNum == 52 && m_pEnemy[i].m_nSpec == 7) continue;
                        // Contact is ignored entirely when ZoneMain.m_bCheat is set.
                        if (RegionCombine(  m_pHero.m_nScrX,
                                            m_pHero.m_nScrY,
                                            m_pHero.m_nBoyWidth,
                                            m_pHero.m_nBoyHeight,
                                            m_pEnemy[i].m_nScrX,
                                            m_pEnemy[i].m_nScrY,
                                            m_pEnemy[i].m_nBoyWidth,
                                            m_pEnemy[i].m_nBoyHeight) && !ZoneMain.m_bCheat) {



                            switch (m_pEnemy[i].m_byRegNum) {
                                // For these enemies only overlap with the lower body (10 pixels
                                // below the top) hurts. They are never pushed back or damaged by
                                // contact, because the continue skips the shared handling below.
                                case 25:
                                case 26:
                                case 51:
                                    // 只检测英雄下半身
                                    if (RegionCombine(  m_pHero.m_nScrX,
                                                        m_pHero.m_nScrY + 10,
                                                        m_pHero.m_nBoyWidth,
                                                        m_pHero.m_nBoyHeight - 10,
                                                        m_pEnemy[i].m_nScrX,
                                                        m_pEnemy[i].m_nScrY,
                                                        m_pEnemy[i].m_nBoyWidth,
                                                        m_pEnemy[i].m_nBoyHeight) &&
                                            !ZoneMain.m_bCheat) {

                                        if (m_pHero.m_nIncredible < 1) {
                                            if (m_bHeroShield) {
                                                //hero shield
                                                if (m_bHeroShieldCount-- == 0) {
                                                    m_bHeroShield = false;
                                                    m_nShieldFrame = 0;
                                                    m_bHeroShieldCount = 5;
                                                }
                                            } else {
                                                // 1000 is assumed to exceed any reachable life,
                                                // since max life tops out at 160, so an unshielded
                                                // contact is meant to be fatal.
                                                m_pHero.LifeSub(1000);
                                            }
                                        }
                                    }
                                    continue;
                            }


                            if (m_pHero.m_nIncredible < 1) {
                                if (m_bHeroShield) {
                                    //hero shield
                                    if (m_bHeroShieldCount-- == 0) {
                                        m_bHeroShield = false;
                                        m_nShieldFrame = 0;
                                        m_bHeroShieldCount = 5;
                                    }
                                } else {
                                    m_pHero.LifeSub(1000);
                                }
                            } else if (m_pEnemy[i].m_byRegNum != 50) {
                                m_pEnemy[i].m_byState = 2;
                            }
                            // A surviving enemy loses one life and the hero is put back at its
                            // previous position. This keeps the hero from passing through tough
                            // enemies, but enemy 50 is never pushed back or damaged.
                            if (m_pEnemy[i].m_nLife > 1 && m_pEnemy[i].m_byRegNum != 50) {
                                m_pEnemy[i].m_nLife= m_pEnemy[i].m_nLife-1 ;
                                // 英雄退回上一位置
                                m_pHero.m_nScrX = m_pHero.m_nScrOldX;
                                m_pHero.m_nScrY = m_pHero.m_nScrOldY;
                            }
                            if (m_pEnemy[i].m_nLife <= 1) {
                                // The score comes from the monster table, which holds 11 entries
                                // per enemy number. Entry 9 is read as the kill score, for example
                                // enemy 27 reads index 306.
                                m_nHeroValue[2] += ZoneMain.m_byMonDB_Info[m_pEnemy[i].m_byRegNum * 11 + 9];//get score
                                m_pEnemy[i].m_byState = 2;
                                m_pEnemy[i].m_nCurFrame = 0;
                                ZoneMain.sound.playDie(ZoneMain.sound.BombIndex(m_pEnemy[i].m_byRegNum));
                            }
                        }
                    }
                }


                // Only the boss for the current stage is tested. Boss contact damage is
                // shootCount, not the fatal 1000 that ordinary enemies deal.
                if (m_pMain.m_nCurrentStage == 2 && m_boss2 != null) {
                    if (m_boss2.m_bLive) {
                        // 英雄和怪物碰撞
                        if (RegionCombine(  m_pHero.m_nScrX,
                                m_pHero.m_nScrY,
                                m_pHero.m_nBoyWidth,
                                m_pHero.m_nBoyHeight,
                                m_boss2.m_nScrX,
                                m_boss2.m_nScrY,
                                m_boss2.m_nWidth,
                                m_boss2.m_nHeight) && m_pHero.m_nIncredible < 1) {

                            if (m_bHeroShield) {
                                //hero shield
                                if (m_bHeroShieldCount-- == 0) {
                                    m_bHeroShield = false;
                                    m_nShieldFrame = 0;
                                    m_bHeroShieldCount = 5;
                                }
                            } else {
                                // For boss 2 the invulnerability check is in the if condition, so
                                // nothing happens at all while invulnerable, including the boss
                                // life loss.
                                m_pHero.LifeSub(shootCount);
                            }

                            // The boss loses 10 only while above 1, so contact alone can drive it
                            // to 1 or below but is never re-applied after that.
                            if (m_boss2.m_nLife > 1) {
                                m_boss2.m_nLife -= 10;
                            }
                        }
                    }
                } else if (m_pMain.m_nCurrentStage == 3 && m_boss3 != null) {
                    if (m_boss3.m_bLive) {
                        // 英雄和怪物碰撞
                        if (RegionCombine(	m_pHero.m_nScrX,
                                m_pHero.m_nScrY,
                                m_pHero.m_nBoyWidth,
                                m_pHero.m_nBoyHeight,
                                m_boss3.m_nScrX,
                                m_boss3.m_nScrY,
                                m_boss3.m_nWidth * 2,
                                m_boss3.m_nHeight)) {

                            // Boss 3 ignores the shield and checks invulnerability only for the
                            // damage. The boss still loses 10 life per touching frame while the
                            // hero is invulnerable.
                            if (m_pHero.m_nIncredible < 1) {
                                m_pHero.LifeSub(shootCount);
                            }


                            if (m_boss3.m_nLife > 1) {
                                m_boss3.m_nLife -= 10;
                            }
                        }
                    }
                } else if (m_pMain.m_nCurrentStage == 4 && m_boss4 != null) {
                    if (m_boss4.m_bLive) {
                        // 英雄和怪物碰撞

                        if (RegionCombine(  m_pHero.m_nScrX,
                                m_pHero.m_nScrY,
                                m_pHero.m_nBoyWidth,
                                m_pHero.m_nBoyHeight,
                                m_boss4.m_nScrX,
                                m_boss4.m_nScrY,
                                m_boss4.m_nWidth *2,
                                m_boss4.m_nHeight) && m_pHero.m_nIncredible < 1) {

                            if (m_bHeroShield) {
                                //hero shield
                                if (m_bHeroShieldCount-- == 0) {
                                    m_bHeroShield = false;
                                    m_nShieldFrame = 0;
                                    m_bHeroShieldCount = 5;
                                }
                            } else {
                                m_pHero.LifeSub(shootCount);
                            }


                            if (m_boss4.m_nLife > 1) {
                                m_boss4.m_nLife -= 10;
                            }
                        }
                    }

                } else if (m_pMain.m_nCurrentStage == 5 && m_boss5 != null) {
                    if (m_boss5.m_bLive) {
                        // 英雄和怪物碰撞

                        if (RegionCombine(  m_pHero.m_nScrX,
                                m_pHero.m_nScrY,
                                m_pHero.m_nBoyWidth,
                                m_pHero.m_nBoyHeight,
                                m_boss5.m_nScrX,
                                m_boss5.m_nScrY,
                                m_boss5.m_nWidth *2,
                                m_boss5.m_nHeight) && m_pHero.m_nIncredible < 1) {

                            if (m_bHeroShield) {
                                //hero shield
                                if (m_bHeroShieldCount-- == 0) {
                                    m_bHeroShield = false;
                                    m_nShieldFrame = 0;
                                    m_bHeroShieldCount = 5;
                                }
                            } else {
                                m_pHero.LifeSub(shootCount);
                            }

                            if (m_boss5.m_nLife > 1) {
                                m_boss5.m_nLife -= 10;
                            }
                        }
                    }
                } else if (m_pMain.m_nCurrentStage == 6 && m_boss6 != null) {
                    if (m_boss6.m_bLive) {
                        // 英雄和怪物碰撞
                        if (RegionCombine(  m_pHero.m_nScrX,
                                m_pHero.m_nScrY,
                                m_pHero.m_nBoyWidth,
                                m_pHero.m_nBoyHeight,
                                m_boss6.m_nScrX,
                                m_boss6.m_nScrY,
                                m_boss6.m_nWidth,
                                m_boss6.m_nHeight - 40) && m_pHero.m_nIncredible < 1) {
                            if (m_bHeroShield) {
                                //hero shield
                                if (m_bHeroShieldCount-- == 0) {
                                    m_bHeroShield = false;
                                    m_nShieldFrame = 0;
                                    m_bHeroShieldCount = 5;
                                }
                            } else {
                                m_pHero.LifeSub(shootCount);
                            }

                            if (m_boss6.m_nLife > 1) {
                                m_boss6.m_nLife -= 10;
                            }
                        }
                    }
                } else if (m_pMain.m_nCurrentStage == 7 && m_boss7 != null) {
                    if (m_boss7.m_bLive) {
                        // 英雄和怪物碰撞
                        if (RegionCombine(  m_pHero.m_nScrX,
                                m_pHero.m_nScrY,
                                m_pHero.m_nBoyWidth,
                                m_pHero.m_nBoyHeight,
                                m_boss7.m_nScrX,
                                m_boss7.m_nScrY,
                                m_boss7.m_nWidth * 2,
                                m_boss7.m_nHeight) && m_pHero.m_nIncredible < 1) {
                            if (m_bHeroShield) {
                                //hero shield
                                if (m_bHeroShieldCount-- == 0) {
                                    m_bHeroShield = false;
                                    m_nShieldFrame = 0;
                                    m_bHeroShieldCount = 5;
                                }
                            } else {
                                m_pHero.LifeSub(shootCount);
                            }
                            // Touching boss 7 resets the hero's frame counter, which delays the
                            // frame-based shot cadence.
                            m_pHero.m_nCurFrame = 0;
                            if (m_boss7.m_nLife > 1) {
                                m_boss7.m_nLife -= 10;
                            }
                        }
                    }
                }

                // If the tile under the hero cannot hold it, the hero enters the falling state 7
                // with a fresh move count.
                if (!CheckHeroDropTile(m_pHero)) {
                    m_pHero.m_byState = 7;
                    m_pHero.m_nMoveCount = 0;
                }
                // The frame counter is wrapped at 10000 so modulo-based shot timing keeps working.
                m_pHero.m_nCurFrame++;
                if (m_pHero.m_nCurFrame > 10000) m_pHero.m_nCurFrame = 0;
                break;
            }
            // This runs for a single frame. It spawns the explosion effect and destroys any
            // ordinary enemy overlapping the hero, then moves straight to state 3.
            case 2: {
                m_pMain.vibrate(100);
                m_pHero.m_SkillEnable = 0;
                ZoneMain.sound.playerDie(24);
                CEffect newEff = new CEffect(m_pHero, (byte) 4, (byte) 3,
                        m_pHero.m_nScrX + m_pHero.m_nBoyWidth / 2,
                        m_pHero.m_nScrY + m_pHero.m_nBoyHeight / 2);
                // The effect table holds 2 entries per effect number, and entry 1 is the action
                // count. If every effect slot is full the explosion is simply not shown.
                newEff.m_byMaxActionCount = ZoneMain.m_byEffDBInfo[newEff.m_byRegNum * 2 + 1];
                for (int i = 0; i < EFFECT_MAX; i++) {
                    if (m_arrEffect[i] == null) {
                        m_arrEffect[i] = newEff;
                        break;
                    }
                }

                for (int i = 0; i < m_nChaMaxCount; i++) {
                    if (m_pEnemy[i] == null) continue;
                    if (m_pEnemy[i].m_byState == 2 || m_pEnemy[i].m_bLive == false || m_pEnemy[i].m_byState == 3) continue;

                    TEnemy enemy = m_pEnemy[i];
                    // Enemies with these numbers survive the hero's death explosion.
                    if (m_pEnemy[i].m_byRegNum != 55 && m_pEnemy[i].m_byRegNum != 22 && m_pEnemy[i].m_byRegNum != 23 &&
                            m_pEnemy[i].m_byRegNum != 25 && m_pEnemy[i].m_byRegNum != 26 && m_pEnemy[i].m_byRegNum != 51 &&
                            m_pEnemy[i].m_byRegNum != 56 && m_pEnemy[i].m_byRegNum != 61)
                    {
                        // 与敌方角色碰撞
                            if (RegionCombine(m_pHero.m_nScrX, m_pHero.m_nScrY, m_pHero.m_nBoyWidth, m_pHero.m_nBoyHeight, enemy.m_nScrX, enemy.m_nScrY,
                                    enemy.m_nBoyWidth, enemy.m_nBoyHeight)) {
                                if (m_pEnemy[i].m_nLife > 1) m_pEnemy[i].m_nLife--;
                                if (m_pEnemy[i].m_nLife <= 1) {
                                    m_nHeroValue[2] += ZoneMain.m_byMonDB_Info[m_pEnemy[i].m_byRegNum * 11 + 9];
                                    m_pEnemy[i].m_byState = 2;
                                    m_pEnemy[i].m_nCurFrame = 0;
                                    ZoneMain.sound.playDie(ZoneMain.sound.BombIndex(m_pEnemy[i].m_byRegNum));
                                }
                            }

                    }
                }

                m_pHero.m_byState = 3;
                ZoneMain.sound.playShoot(-1, 4);
                break;
            }
            case 3: {
                m_nKeyCode = 0;
                m_nOldKeyCode = 0;
                m_GameUI.Clear();
                speed = false;
                if (m_bHeroExEnergy) {
                    m_bHeroExEnergy = false;

                    m_pHero.m_nMaxLife = 100;
                    m_pHero.m_nLife = m_pHero.m_nMaxLife;
                }
                MainActivity.touch_x = 4;
                ZoneMain.m_Graphics.StartVibrator(300L);
                // The hero waits 16 frames in state 3 before respawning or ending the game. This
                // whole block, including the vibrator call, runs every frame of the wait.
                if (m_pHero.m_nDelayCount >= 16) // 凋落
                {
                    if (m_nHeroValue[0] > 0) {
                        m_nHeroValue[0]--;
                        m_pHero.m_nDelayCount = 0;
                        // 消失重来，生成英雄
                        ZoneMain.sound.playShoot(47, 2);
                        m_pHero.m_byState = 1;
                        m_pHero.m_byDir = 0;
                        // The respawn restores full 100 life and 3 bombs, removes the shield and
                        // grants 30 invulnerable frames. The weapon is left to SettingHero.
                        m_pHero.m_nIncredible = 30;//无敌时间
                        m_pHero.m_nMaxLife = 100;
                        m_pHero.m_nLife = 100;


                        m_bHeroShield = false;
                        m_bHeroShieldCount = 5;
                        m_bHeroExEnergy = false;

                        m_nShieldFrame = 0;
                        m_nHeroValue[1] = 3;
                        SettingHero(10);
                    } else if (m_nHeroValue[0] == 0) {
                        if (ZoneMain.coin > 0) {
                            SET_STATE(-1, 400, -1, -1, -1);
                            ZoneMain.sound.stopSound();
                            ZoneMain.sound.isBullet = false;
                            ZoneMain.sound.playBGM(13, 2);
                            m_bHeroClear = true;
                            m_nContinueCount = 0;
                        }
                        else{
                            SET_STATE(-1, 500, -1, -1, -1);
                            m_nGameOverCount = 0;
                            ZoneMain.sound.playBGM(11, 3);
                        }

                    }

                } else if (m_pHero.m_nDelayCount < 16) {
                    m_pHero.m_nDelayCount++;//Delay Count
                }

            }
            break;// 主角死亡状态

            case 5: {

                m_pMain.vibrate(100);
                for (int i = 0; i < m_nChaMaxCount; i++) {
                    if (m_pEnemy[i] == null) continue;

                    // Every live enemy is hit except the listed enemy numbers, enemies in states
                    // 9, 12 or 13, and any enemy above y = -70, which is treated as off screen.
                    if (m_pEnemy[i].m_bLive == false ||
                            m_pEnemy[i].m_byState == 2 || m_pEnemy[i].m_byState == 2 || m_pEnemy[i].m_byState == 3)
                        continue;
                    if (m_pEnemy[i].m_byRegNum == 14 ||
                            m_pEnemy[i].m_byRegNum == 22 || m_pEnemy[i].m_byRegNum == 23 || m_pEnemy[i].m_byRegNum == 25 || m_pEnemy[i].m_byRegNum == 26 || m_pEnemy[i].m_byRegNum == 36
                            || m_pEnemy[i].m_byRegNum == 33 || m_pEnemy[i].m_byRegNum == 34 || m_pEnemy[i].m_byRegNum == 35 || m_pEnemy[i].m_byRegNum == 55 || m_pEnemy[i].m_byRegNum == 56 || m_pEnemy[i].m_byRegNum == 51 ||
                            m_pEnemy[i].m_byRegNum == 49 || m_pEnemy[i].m_byRegNum == 61 ||
                            m_pEnemy[i].m_byState == 9 || m_pEnemy[i].m_byState == 12 || m_pEnemy[i].m_byState == 13)
                        continue;
                    if (m_pEnemy[i].m_nScrY < -70) continue;


                    if (m_pEnemy[i].m_nLife > 1) {
                        // The bomb deals 5 per frame for about 18 frames. An enemy at life 1 or
                        // below still dies. Life can drop below 1, which the kill check handles.
                        m_pEnemy[i].m_nLife = m_pEnemy[i].m_nLife - 5;

                    }

                    if (m_pEnemy[i].m_nLife <= 1) {
                        m_nHeroValue[2] += ZoneMain.m_byMonDB_Info[m_pEnemy[i].m_byRegNum * 11 + 9];
                        m_pEnemy[i].m_byState = 2;
                        m_pEnemy[i].m_nCurFrame = 0;

                    }
                }
                switch (m_pMain.m_nCurrentStage) {
                    case 2:
                        if (m_boss2 != null) {
                            if (m_boss2.m_bLive) {
                                if (m_boss2.m_nLife > 1) {
                                    m_boss2.m_nLife -= 5;
                                }
                            }
                        }
                        break;
                    case 3:
                        if (m_boss3 != null) {
                            if (m_boss3.m_bLive) {
                                if (m_boss3.m_nLife > 1) {
                                    m_boss3.m_nLife -= 5;
                                }
                            }
                        }
                        break;
                    case 4:
                        if (m_boss4 != null) {
                            if (m_boss4.m_bLive) {
                                if (m_boss4.m_nLife > 1) {
                                    m_boss4.m_nLife -= 5;
                                    // Bosses 4 and 7 also lose their own shots while the bomb hits
                                    // them. Boss 7's three sub-part lives are reduced without the
                                    // above-1 check applied to the boss itself.
                                    m_boss4.destroyShoot();
                                }
                            }
                        }
                        break;
                    case 5:
                        if (m_boss5 != null) {
                            if (m_boss5.m_bLive) {
                                if (m_boss5.m_nLife > 1) {
                                    m_boss5.m_nLife -= 5;
                                }
                            }
                        }
                        break;
                    case 6:
                        if (m_boss6 != null) {
                            if (m_boss6.m_bLive) {
                                if (m_boss6.m_nLife > 1) {
                                    m_boss6.m_nLife -= 5;
                                }
                            }
                        }
                        break;
                    case 7:
                        if (m_boss7 != null) {
                            if (m_boss7.m_bLive) {
                                if (m_boss7.m_nLife > 1) {
                                    m_boss7.m_nLife -= 5;
                                    m_boss7.subMonster.nLeftLife -= 5;
                                    m_boss7.subMonster.nRightLife -= 5;
                                    m_boss7.subMonster.nKnifeLife -= 5;
                                    m_boss7.destroyShoots();
                                }
                            }
                        }
                        break;
                    default:
                        break;
                }

                // 清除全部敌方子弹
                for (int i = 0; i < SHOOT_MAX; i++) {
                    if (m_pEnemyShoot[i] == null) continue;
                    m_pEnemyShoot[i] = null;

                }


                // When the timer reaches zero the hero returns to state 1 on the following frame,
                // not immediately.
                if (m_pHero.m_SkillEnable > 0) {
                    m_pHero.m_SkillEnable--;
                } else {
                    m_pHero.m_byState = 1;
                }
                m_pHero.m_nCurFrame++;

               if (m_pHero.m_nCurFrame > 10000) m_pHero.m_nCurFrame = 0;
                break;
            }
            case 7: {
                m_pHero.m_SkillEnable = 0;
                moveDropingHero();
                m_pHero.m_nMoveCount++;
                // The fall lasts 21 frames and then joins the normal death wait in state 3,
                // skipping the explosion in state 2.
                if (m_pHero.m_nMoveCount >= 21) {
                    m_pHero.m_byState = 3;
                    ZoneMain.sound.playShoot(-1, 5);
                }
                break;
            }
            default:
                break;
        }

        // This is a final wrap for states that advance the frame counter without wrapping it
        // themselves.
        if (m_pHero != null && m_pHero.m_nCurFrame > 10000) {
            m_pHero.m_nCurFrame = 0;
        }
    }

}
