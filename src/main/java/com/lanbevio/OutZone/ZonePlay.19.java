package com.lanbevio.OutZone;

import com.lanbevio.OutZone.GameMenu.FinalMember3;
import com.lanbevio.OutZone.GameMenu.GlobalClass;

/**
 * Draws and places the hero's and enemies' projectiles and checks enemy movement against the tile
 * block map. A block value of 7 is treated as open ground, and any value above 7 blocks movement.
 */
public class ZonePlay extends GlobalClass implements FinalMember, FinalMember2, FinalMember3 {
    // 使用Main控制
    public static ZoneMain m_pMain;
    // 19号射击物的偏移表，每个方向一对(x, y)
    public static final short[] sht19_Offset;

    Image[][] m_nShootImage;
    byte[] m_byShoot9;

    int m_byMapHeight; // 图的数据
    int m_byMapWidth; // 图的数据

    boolean bSetMonLife;

    // 敌人和英雄结构
    public TEnemy[] m_pHeroShoot; // 定义英雄射击 保存
    TEnemy[] m_pEnemyShoot; // 定义怪物的射击

    // 画面更改
    short[] m_byBlock; // 画图的块收到的数组
    int m_nStartTileX; // 绘图X的偏移区域
    int m_nStartTileY; // 绘图Y的偏移区域
    int m_nEndTileY; // 绘图Y的偏移区域

    int m_nFrameCount; // 人物动画计数器

    int shootCount;

    private void DrawHeroShoot(byte byValue) {
        CHero tCha;

        tCha = m_pHeroShoot[byValue];
        if (tCha.m_bLive) {
            // 得到该角色屏幕上真正的显示位置
            int x = tCha.m_nScrX;
            int y = tCha.m_nScrY;
            // 绘制角色动画帧
            DrawHeroShootAniCha(tCha, x, y);
        }
    }

    public void DrawHeroShootAniCha(CHero tCha, int x, int y) {
        int nSubNum;
        int ImgNum;

        Image mirroImg;
        // 设置角色动画图片
        ImgNum = tCha.m_imgNum;

        // Type 22 shows frames 0 to 2, then stays on frame 2. It also saves the image size on the
        // shot so that later checks use the size that was drawn.
        if (tCha.m_byRegNum == 22) {
            if (tCha.m_byState == 1) {

                nSubNum = tCha.m_nCurFrame > 2 ? 2 : tCha.m_nCurFrame;
                mirroImg = m_nShootImage[ImgNum][nSubNum];

                tCha.m_nBoyWidth = mirroImg.getWidth();
                tCha.m_nBoyHeight = mirroImg.getHeight();

                m_pMain.MoDrawImg(mirroImg, x - tCha.m_nBoyWidth / 2, y - tCha.m_nBoyWidth / 2);
                // 计数器累加
                tCha.m_nCurFrame += 1;
            }
        } else if (tCha.m_byRegNum == 23) {

            if (tCha.m_byState == 1) {
                // 方向5-7用镜像图，取对称方向的图片序号
                if (tCha.m_byDir % 4 == (tCha.m_byDir % 8)) {
                    nSubNum = tCha.m_byDir % 4;
                } else
                    nSubNum = tCha.m_byDir % 4 != 0 ? (4 - tCha.m_byDir % 4) : tCha.m_byDir % 4;

                // Frame 5 always uses image 4 and is never mirrored.
                nSubNum = tCha.m_nCurFrame == 5 ? 4 : nSubNum;
                mirroImg = m_nShootImage[ImgNum][nSubNum];

                tCha.m_nBoyWidth = mirroImg.getWidth();
                tCha.m_nBoyHeight = mirroImg.getHeight();
                if (tCha.m_byDir % 4 != (tCha.m_byDir % 8) && tCha.m_nCurFrame != 5) {
                    if (tCha.m_byDir % 8 == 4) {
                        m_pMain.MoDrawImgMirrorRotClip(mirroImg, x - tCha.m_nBoyHeight / 2,
                                y - tCha.m_nBoyWidth / 2, 0, 0, tCha.m_nBoyWidth, tCha.m_nBoyHeight);
                    } else
                        m_pMain.MoDrawImgMirror(mirroImg, x - tCha.m_nBoyWidth / 2, y - tCha.m_nBoyHeight / 2);
                } else {
                    m_pMain.MoDrawImg(mirroImg, x - tCha.m_nBoyWidth / 2, y - tCha.m_nBoyHeight / 2);

                }
                // 计数器累加
                tCha.m_nCurFrame += 1;
            }

        } else if (tCha.m_byRegNum == 2 || tCha.m_byRegNum == 3) {
            if (tCha.m_byState == 1) {
                // Directions 5 to 7 reuse images 3 to 1 and draw them mirrored, so the image row
                // needs only 5 entries, indexed 0 to 4.
                int nSubNum1 = tCha.m_byDir % 8;
                if (nSubNum1 <= 4) {
                    mirroImg = m_nShootImage[ImgNum][nSubNum1];
                    m_pMain.MoDrawImg(mirroImg, x, y);
                } else {
                    nSubNum1 = 8 - nSubNum1;
                    mirroImg = m_nShootImage[ImgNum][nSubNum1];
                    m_pMain.MoDrawImgMirror(mirroImg, x, y);
                }
            }

        } else if (tCha.m_byRegNum == 4) {
            if (tCha.m_byState == 1) {
                nSubNum = 0;
                mirroImg = m_nShootImage[ImgNum][nSubNum];
                m_pMain.MoDrawImg(mirroImg, x, y);
            }
        } else if (tCha.m_byRegNum == 5 || tCha.m_byRegNum == 6 || tCha.m_byRegNum == 7) {
            if (tCha.m_byState == 1) {
                // Only directions 0, 1 and 15 have an image. A shot with any other direction is
                // not drawn.
                switch (tCha.m_byDir) {
                    case 0:
                        mirroImg = m_nShootImage[ImgNum][1];
                        m_pMain.MoDrawImg(mirroImg, x, y);
                        break;
                    case 1:
                        mirroImg = m_nShootImage[ImgNum][2];
                        m_pMain.MoDrawImg(mirroImg, x, y);
                        break;
                    case 15:
                        mirroImg = m_nShootImage[ImgNum][0];
                        m_pMain.MoDrawImg(mirroImg, x, y);
                        break;
                }
            }
        }
    }

    private void DrawMonsterShoot(byte byValue) {
        CHero tCha;

        tCha = m_pEnemyShoot[byValue];
        if (tCha.m_bLive) {
            DrawMonsterShootAniCha(tCha, tCha.m_nScrX, tCha.m_nScrY);
        }
    }

    public void DrawMonsterShootAniCha(CHero tCha, int x, int y) {
        Image mirroImg;
        int ImgNum;
        int idx;
        int nProjectType;
        // 设置角色动画图片
        ImgNum = tCha.m_imgNum;
        // Remembers the image row of the last enemy shot that was drawn.
        shootCount = tCha.m_imgNum;

        switch (tCha.m_byRegNum) {
            case 1:
            case 8:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 16:
            case 17:
            case 18:
            case 20:
                // 这个不需要旋转的
                if (tCha.m_byState == 1) {
                    // Non-rotating shots loop through their frames by the frame counter. A
                    // one-image row always shows image 0.
                    if (m_nShootImage[ImgNum].length > 1) {
                        mirroImg = m_nShootImage[ImgNum][tCha.m_nCurFrame % m_nShootImage[ImgNum].length];
                    } else
                        mirroImg = m_nShootImage[ImgNum][0];

                    m_pMain.MoDrawImg(mirroImg, x, y);
                }
                break;
            case 9:
                if (tCha.m_byState == 1) {

                    // Every type 9 shot shows the same frame, taken from m_byShoot9[1].
                    mirroImg = m_nShootImage[ImgNum][m_byShoot9[1]];
                    m_pMain.MoDrawImg(mirroImg, x, y);
                }
                break;
            case 15:
                if (tCha.m_byState == 1) {
                    // The first 6 frames cycle through the row. After that the shot loops over
                    // images 6, 7 and 8. Unlike most types, it is drawn centred on x and y.
                    if (tCha.m_nCurFrame < 6) {
                        nProjectType = 0 + tCha.m_nCurFrame % m_nShootImage[ImgNum].length;

                    } else {
                        nProjectType = 6 + tCha.m_nCurFrame % 3;
                    }
                    mirroImg = m_nShootImage[ImgNum][nProjectType];
                    m_pMain.MoDrawImgClip(mirroImg, x - mirroImg.getWidth() / 2, y - mirroImg.getHeight() / 2, 0, 0,
                            mirroImg.getWidth(), mirroImg.getHeight());
                }
                break;
            case 19:
                if (tCha.m_byState == 1) {
                    TEnemy shoot = (TEnemy) tCha;

                    if (tCha.m_byDir <= 8) {
                        // The image row holds 9 directions per m_nSpec value, starting at index 6.
                        // Directions 9 and up reuse the image of direction 16 - dir and draw it
                        // mirrored. For example, dir 10 gives index 22 - 10 = 12, which is the
                        // same image as dir 6 (6 + 6).
                        mirroImg = m_nShootImage[ImgNum][tCha.m_byDir + 6 + tCha.m_nSpec * 9];

                        m_pMain.MoDrawImg(mirroImg, x - mirroImg.getWidth() / 2, y - mirroImg.getHeight() / 2);
                    } else {
                        mirroImg = m_nShootImage[ImgNum][22 - tCha.m_byDir + tCha.m_nSpec * 9];

                        m_pMain.MoDrawImgMirror(mirroImg, x - mirroImg.getWidth() / 2, y - mirroImg.getHeight() / 2);
                    }

                    // The trail animation runs in a 30-frame cycle split into three 10-frame
                    // phases. Phases 0 and 1 draw the trail sprites, and phase 2 draws none.
                    if (shoot.m_nCurFrame % 30 < 10)
                        idx = 0;
                    else if (shoot.m_nCurFrame % 30 < 20)
                        idx = 1;
                    else
                        idx = 2;
                    int offsetX = 0;
                    int offsetY = 0;

                    if (tCha.m_byDir <= 8) {
                        offsetX = sht19_Offset[tCha.m_byDir * 2];
                        offsetY = sht19_Offset[tCha.m_byDir * 2 + 1];
                    } else {
                        // 镜像方向取对称方向的偏移
                        int tmpdir = 18 - 2 - tCha.m_byDir;
                        offsetX = sht19_Offset[tmpdir * 2];
                        offsetY = sht19_Offset[tmpdir * 2 + 1];

                        offsetX = mirroImg.getWidth() - offsetX - 12;
                    }

                    int scrX = shoot.m_nScrX - mirroImg.getWidth() / 2 + offsetX;
                    int scrY = shoot.m_nScrY - mirroImg.getHeight() / 2 + offsetY;

                    // On the first draw, m_nFlag is 0. Both trail points start at the current
                    // position so the trail does not appear at stale coordinates.
                    if (shoot.m_nFlag == 0) {
                        shoot.m_nOffsetX = scrX;
                        shoot.m_byMoveX = scrX;
                        shoot.m_nOffsetY = scrY;
                        shoot.m_byMoveY = scrY;

                        shoot.m_nFlag = 1;
                    }

                    if (idx != 2) {

                        // The head uses image idx*3, and the two trail points use idx*3+1 and
                        // idx*3+2. The trail points lag behind the head by up to 3 and 6 frames.
                        m_pMain.MoDrawImg(m_nShootImage[ImgNum][idx * 3], scrX, scrY);

                        m_pMain.MoDrawImg(m_nShootImage[ImgNum][idx * 3 + 1], shoot.m_nOffsetX, shoot.m_nOffsetY);

                        m_pMain.MoDrawImg(m_nShootImage[ImgNum][idx * 3 + 2], shoot.m_byMoveX, shoot.m_byMoveY);
                    }

                    // 每3帧把前两次的位置向后推移，形成拖尾
                    if (m_nFrameCount % 3 == 0) {
                        shoot.m_byMoveX = shoot.m_nOffsetX;
                        shoot.m_byMoveY = shoot.m_nOffsetY;
                        shoot.m_nOffsetX = scrX;
                        shoot.m_nOffsetY = scrY;
                    }
                }

                break;
            
            case 21:
                if (tCha.m_byState == 1) {

                    // Each image stays on screen for 3 frames. For example, a row of 4 images
                    // repeats every 12 frames.
                    mirroImg = m_nShootImage[ImgNum][((m_nFrameCount % ((m_nShootImage[ImgNum].length) * 3)) / 3)];
                    m_pMain.MoDrawImgClip(mirroImg, x, y, 0, 0, mirroImg.getWidth(), mirroImg.getHeight());
                }
                break;
            default:
                break;
        }
    }

    // 判断两个矩形区域是否相交
    public boolean RegionCombine(int sx, int sy, int sw, int sh, int tx, int ty, int tw, int th) {
        // The left and top edges use a strict comparison, but the right and bottom edges also
        // count touching, so two rectangles that share only that edge still intersect.
        return sx < (tx + tw) && sy < (ty + th) && (sx + sw) >= tx && (sy + sh) >= ty;
    }

    // 计算源角色相对目标角色的方向
    public byte getDir(CHero srcObj, CHero tarObj)

    {
        // Direction codes are even numbers from 0 to 14. The tests run in order, and a later match
        // overrides an earlier one, so an equal X always decides the result in the last block. A
        // source level with the target's band vertically gives 4 or 12. A source between the
        // target's X and X + width that matches no test keeps the default of 8.
        byte m_nDir = 8;
        // 当前角色在目标左侧
        if (srcObj.m_nScrX < tarObj.m_nScrX) {

            if (srcObj.m_nScrY < tarObj.m_nScrY) {
                m_nDir = 6;
            } else if (srcObj.m_nScrY > tarObj.m_nScrY + tarObj.m_nBoyHeight) {
                m_nDir = 2;
            } else {
                m_nDir = 4;
            }
        }

        if (srcObj.m_nScrX > tarObj.m_nScrX + tarObj.m_nBoyWidth) {
            // 当前角色在目标右侧

            if (srcObj.m_nScrY < tarObj.m_nScrY) {
                m_nDir = 10;
            } else if (srcObj.m_nScrY > tarObj.m_nScrY + tarObj.m_nBoyHeight) {
                m_nDir = 14;
            } else {
                m_nDir = 12;
            }

        }

        if (srcObj.m_nScrX == tarObj.m_nScrX) {
            // 当前角色与目标横坐标相同
            if (srcObj.m_nScrY < tarObj.m_nScrY) {
                m_nDir = 8;
            } else if (srcObj.m_nScrY > tarObj.m_nScrY) {
                m_nDir = 0;
            } else {
                m_nDir = 8;
            }
        }

        return m_nDir;
    }

    /**
     * Returns whether the enemy is alive. While bSetMonLife is false, a dead type 1 enemy is never
     * spawned.
     */
    public boolean setMonsterLife(TEnemy enemy) {
        if (enemy.m_bLive == true) {
            return true;
        }
        if (!bSetMonLife && enemy.m_byRegNum == 1) {
            return false;
        } else {
            // An enemy spawns only on the exact tile row that is 3 rows beyond the drawn end row
            // plus its height in tiles. It is then placed above the screen top at -height - 16, so
            // it scrolls in from above.
            if (enemy.m_nStartY == m_nEndTileY + (enemy.m_nBoyHeight / 8) + 3) {
                enemy.m_bLive = true;
                enemy.m_nScrY = 0 - enemy.m_nBoyHeight + 8 * 1 - 24;

                // These types are stationary, so the ground they cover is marked as blocking.
                if (enemy.m_byRegNum == 10 || enemy.m_byRegNum == 16 || enemy.m_byRegNum == 29 || enemy.m_byRegNum == 41
                        || enemy.m_byRegNum == 49) {
                    setMonStopBlock(enemy);
                }
            }
            return enemy.m_bLive;
        }
    }

    // 把怪物占据的空地块标记为阻挡块
    public void setMonStopBlock(TEnemy enemy) {
        int nBlockX;
        int nBlockY;
        int v;
        // 计算该怪物在地图位置
        enemy.m_nTileX = enemy.m_nScrX / 8 + m_nStartTileX; // 怪物的横像素坐标加上总偏移量在像素值
        enemy.m_nTileY = (m_pMain.m_nWorkHeight - enemy.m_nScrY) / 8 + m_nStartTileY - 1;
        // 计算图块
        nBlockX = enemy.m_nBoyWidth / 8;
        nBlockY = enemy.m_nBoyHeight / 8;
        for (int k = 0; k < nBlockY; k++) {
            for (int m = 0; m < nBlockX; m++) {
                if ((enemy.m_nTileX + m) >= 29 || (enemy.m_nTileX + m) < 0) {
                    continue;
                }
                // Type 61 uses a separate marker, 1999, so that setMonActionBlock can clear each
                // marker kind separately.
                v = 1998;
                if (enemy.m_byRegNum == 61) {
                    v = 1999;
                }
                // Only open cells (7) are overwritten. Terrain that already blocks keeps its
                // value.
                if (m_byBlock[(enemy.m_nTileY - k) * m_byMapWidth + enemy.m_nTileX + m] == 7) {
                    m_byBlock[(enemy.m_nTileY - k) * m_byMapWidth + enemy.m_nTileX + m] = (short) v;
                }
            }
        }
    }

    // 把怪物标记的阻挡块还原为空地块
    public void setMonActionBlock(TEnemy enemy) {
        int nBlockX;
        int nBlockY;
        int v;
        // 计算该怪物在地图位置
        enemy.m_nTileX = enemy.m_nScrX / 8 + m_nStartTileX; // 怪物的横像素坐标加上总偏移量在像素值
        enemy.m_nTileY = (m_pMain.m_nWorkHeight - enemy.m_nScrY) / 8 + m_nStartTileY - 1;
        // 计算图块
        nBlockX = enemy.m_nBoyWidth / 8;
        nBlockY = enemy.m_nBoyHeight / 8;
        for (int k = 0; k < nBlockY; k++) {
            for (int m = 0; m < nBlockX; m++) {
                if ((enemy.m_nTileX + m) >= 29 || (enemy.m_nTileX + m) < 0) {
                    continue;
                }
                v = 1998;
                if (enemy.m_byRegNum == 61) {
                    v = 1999;
                }
                if (m_byBlock[(enemy.m_nTileY - k) * m_byMapWidth + enemy.m_nTileX + m] == v) {
                    m_byBlock[(enemy.m_nTileY - k) * m_byMapWidth + enemy.m_nTileX + m] = 7;
                }
            }
        }
    }

    public boolean isRemoveMonster(TEnemy enemy) {
        // Types 50, 18 and 36 are never removed, and they are forced back to alive.
        if (enemy.m_byRegNum == 50 || enemy.m_byRegNum == 18 || enemy.m_byRegNum == 36) {
            enemy.m_bLive = true;
            return !enemy.m_bLive;
        }

        // An enemy is removed once it moves past the bottom tile row of the work area. Type 56
        // gets another 350 pixels of margin.
        if (enemy.m_nScrY > m_pMain.m_nWorkHeight - 8 * 1) {
            if (enemy.m_byRegNum == 56) {
                if (enemy.m_nScrY - 350 > m_pMain.m_nWorkHeight - 8 * 1) {
                    enemy.m_bLive = false;
                }
            } else {
                enemy.m_bLive = false;
            }
        }
        return !enemy.m_bLive;
    }

    /**
     * Returns true when the enemy sits within a body size of the visible tile edges, or when every
     * covered cell is open. Returns false as soon as it finds a blocking cell.
     */
    public boolean checkLoactionBlock(TEnemy enemy) {
        int nBlockX;
        int nBlockY;
        // 计算该怪物在地图位置
        enemy.m_nTileX = enemy.m_nScrX / 8 + m_nStartTileX; // 怪物的横像素坐标加上总偏移量在像素值
        enemy.m_nTileY = (m_pMain.m_nWorkHeight - enemy.m_nScrY) / 8 + m_nStartTileY - 1;
        // 计算图块
        nBlockX = enemy.m_nBoyWidth / 8;
        nBlockY = enemy.m_nBoyHeight / 8;
        for (int i = 0; i < nBlockY; i++) {
            for (int j = 0; j < nBlockX; j++) {
                if (enemy.m_nTileX < (m_nStartTileX + nBlockX)
                        || enemy.m_nTileX > (m_nStartTileX + m_byMapWidth - 1 - nBlockX)) {
                    return true;
                }
                if (enemy.m_nTileY < (m_nStartTileY + nBlockY)
                        || enemy.m_nTileY > (m_nStartTileY + m_byMapHeight - 1 - nBlockY)) {
                    return true;
                }
                if (m_byBlock[(enemy.m_nTileY - i) * m_byMapWidth + enemy.m_nTileX + j] > 7) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Tries random directions until the next cells in that direction are open. Only even
     * directions are handled; any other roll counts as a failed try. After more than 30 tries the
     * loop exits anyway, so the result is always true, and the enemy keeps its old direction and
     * step when no try succeeded.
     */
    public boolean getAIDir(TEnemy enemy) {
        int nBlockX;
        int nBlockY;
        boolean bHCheck = false;
        boolean bWCheck = true;
        byte m_nDir;
        int[] nNextIndex;
        boolean nextBlockCheck = false;
        int j = 0;
        while (nextBlockCheck == false) {
            // 随机选一个方向
            m_nDir = (byte) ZoneMain.random(0, 8);

            // 计算该怪物在地图位置
            enemy.m_nTileX = enemy.m_nScrX / 8 + m_nStartTileX; // 怪物的横像素坐标加上总偏移量在像素值
            enemy.m_nTileY = (m_pMain.m_nWorkHeight - enemy.m_nScrY) / 8 + m_nStartTileY - 1;
            // 计算图块
            nBlockX = enemy.m_nBoyWidth / 8;
            nBlockY = enemy.m_nBoyHeight / 8;

            // 根据当前位置和移动方向赋新逻辑坐标
            nNextIndex = GetNextBlockIndexs(enemy, m_nDir, 1);
            // A null index list means the next position is off the map. That try fails.
            bHCheck = (nNextIndex == null) ? false : true;

            bWCheck = bHCheck;

            if (bHCheck == false) {
                // 失败继续，下次循环。
            } else {
                switch (m_nDir) {
                    case 0:
                        for (int i = 0; i < nBlockX; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        if (bWCheck) {
                            nextBlockCheck = true;
                            enemy.m_byDir = m_nDir;
                            enemy.m_byMoveX = 0;
                            enemy.m_byMoveY = -1;
                        }
                        break;
                    case 2:
                        for (int i = 0; i < nBlockX; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        // For a diagonal move, the list holds nBlockX cells along the width, then
                        // nBlockY cells along the height, then one corner cell at nBlockX +
                        // nBlockY. All of them must be open.
                        for (int i = nBlockX; i < nBlockX + nBlockY; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bHCheck = false;
                            }
                        }
                        if (bWCheck && bHCheck) {
                            if (m_byBlock[nNextIndex[nBlockX + nBlockY]] <= 7) {
                                enemy.m_byDir = 2;
                                nextBlockCheck = true;
                                enemy.m_byMoveX = 1;
                                enemy.m_byMoveY = -1;
                            }
                        }
                        break;
                    case 4:
                        // A horizontal move checks only the nBlockY cells of the side column.
                        for (int i = 0; i < nBlockY; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        if (bWCheck) {
                            nextBlockCheck = true;
                            enemy.m_byDir = m_nDir;
                            enemy.m_byMoveX = 1;
                            enemy.m_byMoveY = 0;
                        }
                        break;
                    case 6:
                        for (int i = 0; i < nBlockX; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        for (int i = nBlockX; i < nBlockX + nBlockY; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bHCheck = false;
                            }
                        }
                        if (bWCheck && bHCheck) {
                            if (m_byBlock[nNextIndex[nBlockX + nBlockY]] <= 7) {
                                enemy.m_byDir = 6;
                                nextBlockCheck = true;
                                enemy.m_byMoveX = 1;
                                enemy.m_byMoveY = 1;
                            }
                        }
                        break;
                    case 8:
                        for (int i = 0; i < nBlockX; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        if (bWCheck) {
                            nextBlockCheck = true;
                            enemy.m_byDir = m_nDir;
                            enemy.m_byMoveX = 0;
                            enemy.m_byMoveY = 1;
                        }
                        break;
                    case 10:
                        for (int i = 0; i < nBlockX; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        for (int i = nBlockX; i < nBlockX + nBlockY; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bHCheck = false;
                            }
                        }
                        if (bWCheck && bHCheck) {
                            if (m_byBlock[nNextIndex[nBlockX + nBlockY]] <= 7) {
                                enemy.m_byDir = 10;
                                nextBlockCheck = true;
                                enemy.m_byMoveX = -1;
                                enemy.m_byMoveY = 1;
                            }
                        }
                        break;
                    case 12:
                        for (int i = 0; i < nBlockY; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        if (bWCheck) {
                            nextBlockCheck = true;
                            enemy.m_byDir = m_nDir;
                            enemy.m_byMoveX = -1;
                            enemy.m_byMoveY = 0;
                        }
                        break;
                    case 14:
                        for (int i = 0; i < nBlockX; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bWCheck = false;
                            }
                        }
                        for (int i = nBlockX; i < nBlockX + nBlockY; i++) {
                            if (m_byBlock[nNextIndex[i]] > 7) {
                                bHCheck = false;
                            }
                        }
                        if (bWCheck && bHCheck) {
                            if (m_byBlock[nNextIndex[nBlockX + nBlockY]] <= 7) {
                                enemy.m_byDir = 14;
                                nextBlockCheck = true;
                                enemy.m_byMoveX = -1;
                                enemy.m_byMoveY = -1;
                            }
                        }
                        break;
                    default:
                        break;
                }
            }
            // 尝试超过30次则放弃
            j++;
            if (j > 30) {
                nextBlockCheck = true;
                j = 0;
            }
        }

        return nextBlockCheck;
    }

}
