/*
 * Moves and draws an enemy built as a chain of dragon_node segments held in nodes, with the head
 * at index 0. Process runs Logic and then AI. Logic updates every node, removes nodes whose life
 * has run out and, once exactly two remain, spawns an effect and possibly an item drop before
 * marking the dragon dead. AI moves the head one step along a route from the track table on every
 * second frame. Draw paints the segments sorted by y, and tmp_nodes is scratch space that both
 * Logic and Draw fully rewrite before reading.
 */
package com.lanbevio.OutZone;

public class Dragon  {

	/**
	 * Node roles stored in dragon_node.bySpec; the constructor passes BODY to each follower and
	 * then overwrites the last node's role with TAIL.
	 */
	static final byte	BODY = 1;
	static final byte	HEAD= 0;
	static final byte	TAIL= 2;


	/**
	 * Sixteen directions named in clockwise order from straight up, with three in-between steps
	 * per diagonal quarter; Move uses the value to read an (x, y) pair from ZonePlay.move_offset
	 * at value*2 and value*2+1.
	 */
	static final byte	DIR_TOP			= 0;
	static final byte	DIR_TOP_RIGHT0	= 1;
	static final byte	DIR_TOP_RIGHT1	= 2;
	static final byte	DIR_TOP_RIGHT2	= 3;
	static final byte	DIR_RIGHT		= 4;
	static final byte	DIR_DOWN_RIGHT0	= 5;
	static final byte	DIR_DOWN_RIGHT1	= 6;
	static final byte	DIR_DOWN_RIGHT2	= 7;
	static final byte	DIR_DOWN		= 8;
	static final byte	DIR_DOWN_LEFT0	= 9;
	static final byte	DIR_DOWN_LEFT1	= 10;
	static final byte	DIR_DOWN_LEFT2	= 11;
	static final byte	DIR_LEFT		= 12;
	static final byte	DIR_TOP_LEFT0	= 13;
	static final byte	DIR_TOP_LEFT1	= 14;
	static final byte	DIR_TOP_LEFT2	= 15;

	static final byte CS_STAND	= 0;		// 기다리기
	static final byte CS_DAMAGE	= 2;		// 데미지 상태.
	static final byte CS_DIE	= 3;		// 죽음.
	/**
	 * CS_CHANGE lasts at most until the next Logic call, which turns it back into CS_MOVE before
	 * doing anything else.
	 */
	static final byte CS_CHANGE	= 4;
	static final byte CS_MOVE = 1;

	byte m_byShootTime;
	ZoneMain	m_pMain;
	CHero	m_pHero;
	ZonePlay	m_pPlay;

	byte m_bySpec;

	/**
	 * Register number of the item dropped on death; values above 8 drop nothing.
	 */
	byte m_byItem;

	byte m_byState;			// one of the CS_* states
	/**
	 * m_Pos counts moves made in the current track pair and m_Step is that pair's index, so the
	 * pair sits at m_Track[m_Step*2] (count) and m_Track[m_Step*2+1] (direction).
	 */
	byte m_Pos;
	byte m_Step;
	/**
	 * Number of live nodes at the front of nodes; loops never read entries past it.
	 */
	byte m_cntNode;
	dragon_node[] nodes , tmp_nodes;
	
	/**
	 * The route row chosen by m_bySpec; its last pair carries a long count such as 50, 66 or 70,
	 * and when that count runs out Move sets CS_DIE.
	 */
	byte[] m_Track;
	
	// each route is a list of (step count, direction) pairs
	public static final byte[][] track={
		{15,DIR_RIGHT,1,DIR_TOP_RIGHT2,3,DIR_TOP_RIGHT1,2,DIR_TOP_RIGHT2,2,DIR_RIGHT,
			2,DIR_DOWN_RIGHT0,2,DIR_DOWN_RIGHT1,3,DIR_DOWN_RIGHT2,2,DIR_DOWN,
			3,DIR_DOWN_LEFT0,5,DIR_DOWN_LEFT1,10,DIR_DOWN_LEFT2,2,DIR_LEFT,
			2,DIR_DOWN_LEFT2,2,DIR_DOWN_LEFT1,3,DIR_DOWN_LEFT0,2,DIR_DOWN,
			2,DIR_DOWN_RIGHT2,2,DIR_DOWN_RIGHT1,2,DIR_DOWN_RIGHT0,3,DIR_RIGHT,
			9,DIR_TOP_RIGHT2,5,DIR_TOP_RIGHT1,3,DIR_TOP_RIGHT0,3,DIR_TOP,
			2,DIR_TOP_LEFT2,2,DIR_TOP_LEFT1,2,DIR_TOP_LEFT1,2,DIR_LEFT,66,DIR_DOWN_LEFT2},
		{12,DIR_LEFT,2,DIR_TOP_LEFT0,2,DIR_TOP_LEFT1,3,DIR_TOP_LEFT0,2,DIR_LEFT,
			2,DIR_DOWN_LEFT2,2,DIR_DOWN_LEFT1,4,DIR_DOWN_LEFT0,5,DIR_DOWN,
			9,DIR_DOWN_RIGHT2,2,DIR_DOWN_RIGHT1,2,DIR_DOWN_RIGHT0,2,DIR_RIGHT,
			2,DIR_TOP_RIGHT2,2,DIR_TOP_RIGHT1,3,DIR_TOP_RIGHT0,2,DIR_TOP,
			2,DIR_TOP_LEFT2,2,DIR_TOP_LEFT1,2,DIR_TOP_LEFT0,4,DIR_TOP_LEFT1,
			3,DIR_TOP_LEFT2,8,DIR_TOP,2,DIR_TOP_RIGHT0,3,DIR_TOP_RIGHT1,
			2,DIR_TOP_RIGHT2,2,DIR_RIGHT,2,DIR_DOWN_RIGHT0,2,DIR_DOWN_RIGHT1,
			3,DIR_DOWN_RIGHT2,11,DIR_DOWN,2,DIR_DOWN_RIGHT2,70,DIR_DOWN_RIGHT1},
		{5,DIR_LEFT,2,DIR_DOWN_LEFT2,3,DIR_DOWN_LEFT1,2,DIR_DOWN_LEFT0,
			2,DIR_DOWN_LEFT1,2,DIR_DOWN_LEFT2,2,DIR_LEFT,2,DIR_DOWN_LEFT2,
			3,DIR_DOWN_LEFT1,2,DIR_DOWN_LEFT0,9,DIR_DOWN,2,DIR_DOWN_RIGHT2,
			2,DIR_DOWN_RIGHT1,2,DIR_DOWN_RIGHT0,2,DIR_RIGHT,2,DIR_TOP_RIGHT2,
			3,DIR_TOP_RIGHT1,2,DIR_TOP_RIGHT0,6,DIR_TOP,2,DIR_TOP_RIGHT0,
			3,DIR_TOP_RIGHT1,2,DIR_TOP_RIGHT2,2,DIR_RIGHT,2,DIR_DOWN_RIGHT0,
			2,DIR_DOWN_RIGHT1,3,DIR_DOWN_RIGHT2,2,DIR_DOWN,2,DIR_DOWN_LEFT0,
			12,DIR_DOWN_LEFT1,3,DIR_DOWN_LEFT2,2,DIR_LEFT,2,DIR_TOP_LEFT0,
			9,DIR_TOP_LEFT1,2,DIR_TOP_LEFT2,2,DIR_TOP,5,DIR_TOP_RIGHT0,
			2,DIR_TOP_RIGHT1,2,DIR_TOP_RIGHT2,70,DIR_RIGHT},
		{8,DIR_RIGHT,2,DIR_TOP_RIGHT2,8,DIR_TOP_RIGHT1,3,DIR_TOP_RIGHT0,2,DIR_TOP,
			2,DIR_TOP_LEFT2,8,DIR_TOP_LEFT1,5,DIR_TOP_LEFT2,1,DIR_TOP_LEFT1,
			3,DIR_TOP_LEFT0,2,DIR_LEFT,3,DIR_DOWN_LEFT2,1,DIR_DOWN_LEFT1,
			1,DIR_DOWN_LEFT0,2,DIR_DOWN,17,DIR_DOWN_RIGHT2,3,DIR_DOWN,
			2,DIR_DOWN_RIGHT2,2,DIR_DOWN_RIGHT1,2,DIR_DOWN_RIGHT0,2,DIR_RIGHT,
			3,DIR_TOP_RIGHT2,2,DIR_TOP_RIGHT1,2,DIR_TOP_RIGHT0,2,DIR_TOP,
			22,DIR_TOP_LEFT2,2,DIR_TOP_LEFT1,2,DIR_TOP_LEFT0,50,DIR_LEFT},
		{11,DIR_LEFT,2,DIR_TOP_LEFT0,2,DIR_LEFT,2,DIR_DOWN_LEFT2,2,DIR_DOWN_LEFT1,
			3,DIR_DOWN_LEFT0,2,DIR_DOWN,2,DIR_DOWN_RIGHT2,11,DIR_DOWN_RIGHT1,
			2,DIR_DOWN_RIGHT2,3,DIR_DOWN_RIGHT1,1,DIR_DOWN_RIGHT0,2,DIR_RIGHT,
			3,DIR_TOP_RIGHT2,2,DIR_TOP_RIGHT1,1,DIR_TOP_RIGHT0,2,DIR_TOP,
			13,DIR_TOP_LEFT2,2,DIR_TOP_LEFT1,3,DIR_TOP_LEFT0,50,DIR_LEFT},
		{3,DIR_LEFT,2,DIR_DOWN_LEFT2,2,DIR_DOWN_LEFT1,2,DIR_DOWN_LEFT0,19,DIR_DOWN,
			2,DIR_DOWN_RIGHT2,2,DIR_DOWN_RIGHT1,2,DIR_DOWN_RIGHT0,2,DIR_RIGHT,
			2,DIR_TOP_RIGHT2,3,DIR_TOP_RIGHT1,2,DIR_TOP_RIGHT2,7,DIR_RIGHT,
			3,DIR_TOP_RIGHT2,2,DIR_TOP_RIGHT1,2,DIR_TOP_RIGHT0,8,DIR_TOP,
			2,DIR_TOP_LEFT2,2,DIR_TOP_LEFT1,2,DIR_TOP_LEFT0,16,DIR_LEFT,
			2,DIR_DOWN_LEFT2,2,DIR_DOWN_LEFT1,2,DIR_DOWN_LEFT0,8,DIR_DOWN,
			3,DIR_DOWN_RIGHT2,2,DIR_DOWN_RIGHT1,2,DIR_DOWN_RIGHT0,50,DIR_RIGHT},
		{2,DIR_RIGHT,1,DIR_TOP_RIGHT0,1,DIR_TOP_RIGHT1,1,DIR_TOP_RIGHT2,1,DIR_RIGHT,
			2,DIR_DOWN_RIGHT0,2,DIR_DOWN_RIGHT1,2,DIR_DOWN_RIGHT2,9,DIR_DOWN,
			2,DIR_DOWN_LEFT0,3,DIR_DOWN_LEFT1,2,DIR_DOWN_LEFT2,6,DIR_LEFT,
			1,DIR_TOP_LEFT0,1,DIR_TOP_LEFT1,4,DIR_TOP_LEFT2,1,DIR_TOP_LEFT1,
			1,DIR_TOP_LEFT0,5,DIR_LEFT,2,DIR_DOWN_LEFT2,2,DIR_DOWN_LEFT1,
			2,DIR_DOWN_LEFT0,9,DIR_DOWN,2,DIR_DOWN_RIGHT2,2,DIR_DOWN_RIGHT1,
			2,DIR_DOWN_RIGHT0,17,DIR_RIGHT,3,DIR_TOP_RIGHT2,2,DIR_TOP_RIGHT1,
			2,DIR_TOP_RIGHT0,6,DIR_TOP,3,DIR_TOP_LEFT2,1,DIR_TOP_LEFT1,
			3,DIR_TOP_LEFT0,50,DIR_LEFT},
		{4,DIR_LEFT,1,DIR_DOWN_LEFT2,1,DIR_DOWN_LEFT1,1,DIR_DOWN_LEFT0,3,DIR_DOWN,
			3,DIR_DOWN_LEFT0,2,DIR_DOWN_LEFT1,2,DIR_DOWN_LEFT2,2,DIR_DOWN_LEFT1,
			3,DIR_DOWN_LEFT0,9,DIR_DOWN,2,DIR_DOWN_RIGHT2,2,DIR_DOWN_RIGHT1,
			1,DIR_DOWN_RIGHT0,1,DIR_RIGHT,2,DIR_TOP_RIGHT2,1,DIR_TOP_RIGHT1,
			2,DIR_TOP_RIGHT0,8,DIR_TOP,3,DIR_TOP_LEFT2,2,DIR_TOP_LEFT1,
			2,DIR_TOP_LEFT0,2,DIR_LEFT,3,DIR_DOWN_LEFT2,6,DIR_LEFT,
			2,DIR_TOP_LEFT0,2,DIR_TOP_LEFT1,3,DIR_TOP_LEFT2,11,DIR_TOP,
			2,DIR_TOP_RIGHT0,2,DIR_TOP_RIGHT1,2,DIR_TOP_RIGHT2,50,DIR_RIGHT},
		{3,DIR_TOP,2,DIR_TOP_LEFT2,2,DIR_TOP_LEFT1,2,DIR_TOP_LEFT2,6,DIR_TOP,
			2,DIR_TOP_RIGHT0,2,DIR_TOP_RIGHT1,2,DIR_TOP_RIGHT2,10,DIR_RIGHT,
			1,DIR_DOWN_RIGHT0,2,DIR_DOWN_RIGHT1,1,DIR_DOWN_RIGHT2,3,DIR_DOWN,
			1,DIR_DOWN_LEFT0,1,DIR_DOWN_LEFT1,2,DIR_DOWN_LEFT2,9,DIR_LEFT,
			1,DIR_TOP_LEFT0,1,DIR_TOP_LEFT1,2,DIR_TOP_LEFT2,3,DIR_TOP,
			1,DIR_TOP_RIGHT0,1,DIR_TOP_RIGHT1,2,DIR_TOP_RIGHT2,9,DIR_RIGHT,
			2,DIR_DOWN_RIGHT0,2,DIR_DOWN_RIGHT1,1,DIR_DOWN_RIGHT2,19,DIR_DOWN,
			2,DIR_DOWN_LEFT0,1,DIR_DOWN_LEFT1,1,DIR_DOWN_LEFT2,2,DIR_LEFT,
			1,DIR_TOP_LEFT0,2,DIR_TOP_LEFT1,2,DIR_TOP_LEFT2,8,DIR_TOP,
			2,DIR_TOP_LEFT2,2,DIR_TOP_LEFT1,2,DIR_TOP_LEFT0,50,DIR_LEFT},
		{4,DIR_TOP,1,DIR_TOP_RIGHT0,1,DIR_TOP_RIGHT1,1,DIR_TOP_RIGHT2,11,DIR_RIGHT,
			1,DIR_DOWN_RIGHT0,1,DIR_DOWN_RIGHT1,1,DIR_DOWN_RIGHT2,1,DIR_DOWN,
			1,DIR_DOWN_LEFT0,1,DIR_DOWN_LEFT1,1,DIR_DOWN_LEFT2,3,DIR_LEFT,
			1,DIR_DOWN_LEFT2,1,DIR_DOWN_LEFT1,1,DIR_DOWN_LEFT0,1,DIR_DOWN,
			1,DIR_DOWN_RIGHT2,1,DIR_DOWN_RIGHT1,1,DIR_DOWN_RIGHT0,2,DIR_RIGHT,
			1,DIR_DOWN_RIGHT0,2,DIR_DOWN_RIGHT1,1,DIR_DOWN_RIGHT2,1,DIR_DOWN,
			1,DIR_DOWN_LEFT0,1,DIR_DOWN_LEFT1,13,DIR_DOWN_LEFT2,2,DIR_DOWN_LEFT1,
			2,DIR_DOWN_LEFT0,2,DIR_DOWN,3,DIR_DOWN_RIGHT2,1,DIR_DOWN_RIGHT1,
			1,DIR_DOWN_RIGHT0,14,DIR_RIGHT,1,DIR_TOP_RIGHT2,1,DIR_TOP_RIGHT1,
			2,DIR_TOP_RIGHT0,2,DIR_TOP,3,DIR_TOP_LEFT2,2,DIR_TOP_LEFT1,
			4,DIR_TOP_LEFT0,2,DIR_TOP_LEFT1,3,DIR_TOP_LEFT2,10,DIR_TOP,
			1,DIR_TOP_RIGHT0,4,DIR_TOP_RIGHT1,2,DIR_TOP_RIGHT2,60,DIR_RIGHT},
		{17,DIR_TOP,1,DIR_TOP_RIGHT0,1,DIR_TOP_RIGHT1,1,DIR_TOP_RIGHT2,16,DIR_RIGHT,
			1,DIR_TOP_RIGHT2,1,DIR_TOP_RIGHT1,1,DIR_TOP_RIGHT0,13,DIR_TOP,
			1,DIR_TOP_LEFT2,1,DIR_TOP_LEFT1,1,DIR_TOP_LEFT0,15,DIR_LEFT,
			1,DIR_DOWN_LEFT2,2,DIR_DOWN_LEFT1,1,DIR_DOWN_LEFT0,12,DIR_DOWN,
			2,DIR_DOWN_RIGHT2,1,DIR_DOWN_RIGHT1,1,DIR_DOWN_RIGHT0,15,DIR_RIGHT,
			3,DIR_TOP_RIGHT2,2,DIR_TOP_RIGHT1,50,DIR_TOP_RIGHT0},
		{6,DIR_RIGHT,2,DIR_DOWN_RIGHT0,2,DIR_DOWN_RIGHT1,3,DIR_DOWN_RIGHT2,6,DIR_DOWN,
			2,DIR_DOWN_LEFT0,2,DIR_DOWN_LEFT1,5,DIR_DOWN_LEFT2,12,DIR_LEFT,
			5,DIR_TOP_LEFT0,1,DIR_TOP_LEFT1,2,DIR_TOP_LEFT2,1,DIR_TOP,
			2,DIR_TOP_RIGHT0,1,DIR_TOP_RIGHT1,2,DIR_TOP_RIGHT2,14,DIR_RIGHT,
			1,DIR_TOP_RIGHT2,2,DIR_TOP_RIGHT1,1,DIR_TOP_RIGHT0,10,DIR_TOP,
			2,DIR_TOP_LEFT2,2,DIR_TOP_LEFT1,3,DIR_TOP_LEFT0,50,DIR_LEFT}
	};
	
	/**
	 * Requires cntNode of at least 1, since the tail is set at index cntNode-1; with a single node
	 * the head itself becomes TAIL. Each follower is initialised from the node before it, so they
	 * are built in index order.
	 */
	Dragon(ZoneMain main,CHero hero,ZonePlay play ,int ScrX, int ScrY, byte spec, byte dir , byte cntNode,byte item) {
		m_pMain	 = main;
		m_pHero	 = hero;
		m_pPlay	 = play;
		m_bySpec = spec;
		m_byItem = item;
		m_byState = CS_MOVE;
		m_Pos = 0;
		m_Step = 0;
		m_cntNode = cntNode;
		nodes = new dragon_node[m_cntNode];
		tmp_nodes = new dragon_node[m_cntNode];

		this.nodes[0] = new dragon_node();
		this.nodes[0].init( ScrX, ScrY,  dir, this );
		for( int i=1 ; i<m_cntNode ; i++ ) {
			this.nodes[i] = new dragon_node();
			this.nodes[i].init( this.nodes[i-1],  BODY );
		}
		this.nodes[m_cntNode-1].bySpec = TAIL;
		
		// spec must be 0 to 11, because track has twelve rows and any other value throws
		// ArrayIndexOutOfBoundsException.
		m_Track	= track[m_bySpec] ;		//set route flag
		
	}
	
	/**
	 * Logic runs before AI, so a dragon that reaches CS_DIE in Logic does not move in the same
	 * frame.
	 */
	public void Process() {
		Logic();
		AI();
	}
	
	public void Logic () {
		
		if (m_byState== CS_CHANGE)	
			m_byState = CS_MOVE;
		
		/** ERASE NODE IF LIFE<=0	**/
		int i;
		for( i=0 ; i<m_cntNode ; i++ ) {
			this.nodes[i].logic();
		}
		// Dead nodes are released and nulled, and every slot, dead or not, is copied into
		// tmp_nodes so the next loop can pack the survivors back into nodes.
		for( i=0 ; i<m_cntNode ; i++ ) {
			if(nodes[i].byLife <= 0) {
				nodes[i].remove_node();
				nodes[i] = null;
			}
			tmp_nodes[i] = nodes[i];
		}
		byte j =0;
		// Compaction keeps order: with five nodes where indices 1 and 3 died, survivors 0, 2 and 4
		// land at 0, 1 and 2, and m_cntNode becomes 3.
		for( i=0 ; i<m_cntNode ; i++ ) {
			if(tmp_nodes[i] != null)
				nodes[(int)(j++)] = tmp_nodes[i];
		}
		m_cntNode = j;
		
		/** DIE AND DROP ITEM **/
		if( m_cntNode == 2 ) {
			// Death triggers when exactly two nodes remain; CS_DAMAGE is set here but replaced by
			// CS_DIE at the end of the block, so the state after Logic reads CS_DIE.
			m_byState = CS_DAMAGE;
			m_pPlay.createEffect( null, (byte)1, (byte)0, this.nodes[0].x, this.nodes[0].y );
			if( m_byItem<=8 ){
				TAniObj ani	= new TAniObj();
				ani.m_byRegNum	= m_byItem;		// Item Display
				ani.m_bLive	= true;
				ani.m_nScrX		= this.nodes[0].x;			// Tile X,Y
				ani.m_nScrY		= this.nodes[0].y;
				
				// Register numbers below 4 get a 16 by 16 box and the rest 24 by 24; i is reused
				// here as scratch.
				if(ani.m_byRegNum < 4)
					i = 16;
				else
					i = 24;
				
				ani.m_nBoyWidth =
				ani.m_nBoyHeight = i;
				
				ani.m_nCurFrame		= 0;
				// The drop goes into the first empty slot of m_pPlay.m_pItem; if all DROP_ITEM_MAX
				// slots are taken, the item is not placed anywhere.
				for( int k=0 ; k<m_pPlay.DROP_ITEM_MAX ; k++ ) {
					if( m_pPlay.m_pItem[k] == null ) {
						m_pPlay.m_pItem[k] = ani;
						break;				// quit for loop
					}
				}
			}
			m_byState = CS_DIE;
		}
		
		
	}
	public void AI()
	{
		// Bit 0 of the frame counter is clear on even frames, so frames 10 and 12 call Move and
		// frame 11 does not.
		if( (m_pPlay.m_nFrameCount&0x1)==0 )	//1/2 Frame Speed
			Move();
	}
	void Move()
	{
		if(m_byState == CS_DIE)
			return;
		// Example with track row 0, which starts 15,DIR_RIGHT then 1,DIR_TOP_RIGHT2: calls 1 to 14
		// move right, call 15 reaches the count, switches to pair 1 and moves DIR_TOP_RIGHT2, and
		// call 16 reaches that count of 1 and switches again. The first pair thus yields one move
		// fewer than its count, and each later pair yields exactly its count.
		byte maxPos = m_Track[(int)m_Step*2];
		m_Pos++;
		if(m_Pos == maxPos)
		{
			m_Pos= 0;
			m_Step++;
			/** END Track **/
			if(m_Step >= m_Track.length/2)
			{
				// Once the last pair's count is reached, the dragon dies without making that move.
				m_byState = CS_DIE;
				return;
			}
		}
		byte pos = m_Track[(int)m_Step*2+1];
		// Only the head is moved here, by the (x, y) offset for direction pos, and the direction
		// itself is passed along.
		nodes[0].move( ZonePlay.move_offset[(int)pos*2] , ZonePlay.move_offset[(int)pos*2+1] , pos );
	}
	
     public void CreateMonShoot(int spec,int dir,int offsetX,int offsetY,int x,int y)
     {
    	 // not implemented
    }


	/**
	 * Sorts a copy of the live nodes by ascending y and draws them in that order, so nodes lower
	 * on screen are painted over higher ones while nodes keeps its head-first order.
	 */
	public void Draw()
	{
		int i;
		for( i=0 ; i<m_cntNode ; i++ )
			tmp_nodes[i] = nodes[i];
		for( i=0 ; i<m_cntNode-1 ; i++ ) {
			for( int j=i+1 ; j<m_cntNode ; j++ ) {
				// Swapping on >= means nodes with equal y may be drawn in a different order from
				// their order in nodes.
				if( tmp_nodes[i].y >= tmp_nodes[j].y ) {
					dragon_node tmp_node	= tmp_nodes[i];
					tmp_nodes[i] = tmp_nodes[j];
					tmp_nodes[j] = tmp_node;
				}
			}
		}
		for( i=0 ; i<m_cntNode ; i++ ) {
			tmp_nodes[i].draw();
		}
	}

	/**
	 * Adds one tile height to y and to both saved previous y values of every live node, so current
	 * and saved positions shift together; a node at y 40 with a tile height of 16 moves to 56.
	 */
	public void CalcRenderTile() {
		for( int i=0 ; i<m_cntNode ; i++ ) {
			nodes[i].y += m_pPlay.m_nTileSizeY;
			nodes[i].nOldY[0] += m_pPlay.m_nTileSizeY;
			nodes[i].nOldY[1] += m_pPlay.m_nTileSizeY;
		}
	}

}
