/*
 * Each segment of a chained body is linked to its neighbours and moved, drawn and hit-tested one
 * by one. The head moves by an offset. Every following node takes the position its predecessor had
 * two moves earlier, so the body trails along the head's path. Nodes keep their last two positions
 * and directions. Hits update shared state in the Dragon owner, the play screen and the hero.
 */
package com.lanbevio.OutZone;

public class dragon_node {

    // drawing offsets (x, y) per direction
    public final static byte draw_offset[] = {
        -1,-5, 0,-8, 1,-5, 1,-2,
        2,2, 2,-2, 1,-1, 2,-4,
        0,0, 0,-4, 0,-1, 0,-2,
        0,2, 0,-2, 0,-5, 0,-8,
    };
    dragon_node prevNode;
    dragon_node nextNode;
    Dragon pParent;

    // . node type 0
    // .. byDir : 0(UP), 4(RIGHT), 8(DOWN), 12(LEFT)
    // . node type 1
    // .. byDir : The remainder of it divided by 4.
    byte bySpec;
    /**
     * Index 0 holds the previous position and index 1 the one before it; followers copy index 1.
     */
    int[] nOldX = new int[2];
    int[] nOldY = new int[2];
    int x, y;
    byte[] byOldDir = new byte[2];
    byte byDir;

    // only valid in node type 1
    byte byLife;

    /**
     * Appends this node after p and places it at p's oldest position, with its whole history set
     * to that point.
     */
    void init(dragon_node p, byte spec) {
        prevNode = p;
        prevNode.nextNode = this;
        pParent = prevNode.pParent;

        bySpec = spec;
        byLife = 7;

        byOldDir[0] = byOldDir[1] = byDir = p.byDir;
        nOldX[0] = nOldX[1] = x = p.nOldX[1];
        nOldY[0] = nOldY[1] = y = p.nOldY[1];
    }

    void init(int _x, int _y, byte dir, Dragon pDragon) {
        pParent = pDragon;

        bySpec = 0;
        byLife = 50;

        byOldDir[0] = byOldDir[1] = byDir = dir;

        int nOffSetX = 0, nOffSetY = 0;

        // The history is laid out behind the head: facing 0 (UP) at y=100 gives old y values 108
        // and 116.
        if( dir == 0 ) nOffSetY = 8;
        else if( dir == 4 )    nOffSetX = -8;
        else if( dir == 8)    nOffSetY = -8;
        else if( dir == 12)    nOffSetX = 8;

        nOldX[0] = (x = _x) + nOffSetX;
        nOldY[0] = (y = _y) + nOffSetY;

        nOldX[1] = nOldX[0] + nOffSetX;
        nOldY[1] = nOldY[0] + nOffSetY;
    }

    // follows the previous node's older position
    void move() {
        // The tail moves first so each follower copies its predecessor's history before the
        // predecessor shifts it. In the other order, followers would read the already shifted
        // values.
        if( nextNode != null ) {
            nextNode.move();
        }

        byOldDir[1] = byOldDir[0];
        byOldDir[0] = byDir;
        byDir = prevNode.byOldDir[1];

        nOldX[1] = nOldX[0];
        nOldX[0] = x;
        x = prevNode.nOldX[1];

        nOldY[1] = nOldY[0];
        nOldY[0] = y;
        y = prevNode.nOldY[1];
    }

    // moves by the given offset and drags the following nodes along
    void move(int offsetX, int offsetY, byte dir) {
        if( nextNode != null ) {
            nextNode.move();
        }

        byOldDir[1] = byOldDir[0];
        byOldDir[0] = byDir;
        byDir = dir;

        nOldX[1] = nOldX[0];
        nOldX[0] = x;
        x += offsetX;

        nOldY[1] = nOldY[0];
        nOldY[0] = y;
        y += offsetY;
    }

    // takes over the state of the given node, shifting the rest of the chain
    void move_node(dragon_node pMoveNode) {
        // Recursing first hands each successor this node's state from before the copy below, so
        // every node moves up one place.
        if( nextNode != null ) {
            nextNode.move_node(this);
        }

        x = pMoveNode.x;
        y = pMoveNode.y;
        byDir = pMoveNode.byDir;

        nOldX[0] = pMoveNode.nOldX[0];
        nOldX[1] = pMoveNode.nOldX[1];

        nOldY[0] = pMoveNode.nOldY[0];
        nOldY[1] = pMoveNode.nOldY[1];

        byOldDir[0] = pMoveNode.byOldDir[0];
        byOldDir[1] = pMoveNode.byOldDir[1];
    }

    void draw() {
        int imgNum = 0;
        boolean bFlip = false;

        int xx = x;
        int yy = y;

        if( bySpec == 0 || bySpec == 2 ) {
            byte dir = byDir;

            if( bySpec == 2 ) {
                // Adding 8 on the 16-step scale reverses the direction, so spec 2 nodes are drawn
                // facing backwards.
                dir = (byte) ((dir + 8) % 16);
            }

            // Directions past 8 reuse their mirror sprite. For example, dir 12 (LEFT) gives 20 -
            // 12 = 8, which is dir 4 (RIGHT), drawn flipped.
            if( dir <= 8 ) {

                imgNum = 4 + dir;
            } else {

                imgNum = 20 - dir;
                bFlip = true;
            }

            xx += draw_offset[dir<<1];
            yy += draw_offset[(dir<<1)+1];
        } else if( bySpec == 1 )
            imgNum = byDir % 4;

        // State 4, set in logic on a hit, selects a second sprite set 13 entries further on.
        if(pParent.m_byState == 4) {
            imgNum += 13;
        }
        Image mirroImg = pParent.m_pPlay.m_nMonImage[9][imgNum];

        if( !bFlip )
            pParent.m_pMain.MoDrawImg(mirroImg, xx, yy);
        else
            pParent.m_pMain.MoDrawImgMirror( mirroImg, xx - mirroImg.getWidth() + 31, yy );
    }

    void logic() {
        if( ZoneMain.m_bCheat ) return;

        if( pParent.m_pPlay.RegionCombine(pParent.m_pHero.m_nScrX, pParent.m_pHero.m_nScrY, pParent.m_pHero.m_nBoyWidth, 
                pParent.m_pHero.m_nBoyHeight, x, y, 32, 32) ) {
            // The hero is knocked into state 2 only when alive, not already in state 2 or 3, and
            // with m_nIncredible below 1.
            if( pParent.m_pHero.m_bLive && pParent.m_pHero.m_byState != 2 
                    && pParent.m_pHero.m_byState != 3 && pParent.m_pHero.m_nIncredible < 1 ) {
                pParent.m_pHero.m_byState = 2;
                pParent.m_pHero.m_nCurFrame = 0;
            }

            pParent.m_byState = 4;

            if( bySpec == 1 ) {
                byLife -= 5;
            }
        }

        for(int n = 0; n < pParent.m_pPlay.SHOOT_MAX && pParent.m_byState != 2; ++n) {
            TEnemy pShoot = pParent.m_pPlay.m_pHeroShoot[n];

            if( pShoot == null || pShoot.m_byState != 1 ) continue;

            if( pParent.m_pPlay.RegionCombine(pShoot.m_nScrX, pShoot.m_nScrY, pShoot.m_nBoyWidth, pShoot.m_nBoyHeight,
                    x, y, 32, 32) ) {
                pShoot.m_byState = 2;
                pShoot.m_nCurFrame = 0;

                pParent.m_byState = 4;

                if( bySpec == 1 ) {
                    // Damage is the fifth entry of the shot's five-byte row in m_byShootDBInfo.
                    byLife -= ZoneMain.m_byShootDBInfo[pShoot.m_byRegNum*5+4];
                }
            }
        }

        // Hero state 5 drains 5 life from type 1 nodes on every call.
        if( pParent.m_pHero.m_byState == 5 && bySpec == 1 ) {
            byLife -= 5;
        }

        if( byLife <= 0 ) {
            ZonePlay.m_nHeroValue[2] += 130;

            pParent.m_pPlay.createEffect(null, (byte)1, (byte)0, x, y);
        }
    }

    void remove_node() {
        if( nextNode != null ) {
            // The successor takes this node's place and the rest shift up before this node is
            // unlinked. Without a successor, no links change.
            nextNode.move_node(this);

            nextNode.prevNode = prevNode;
            prevNode.nextNode = nextNode;
        }
    }
}
