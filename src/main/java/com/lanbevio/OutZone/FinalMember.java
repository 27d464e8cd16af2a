package com.lanbevio.OutZone;

/**
 * Movement tracks and fixed offsets of the monsters.
 * A track row is picked by m_nSpec % 100 and holds steps of {count, dir, condition} (see
 * ZonePlay.moveMon); a monster whose row runs out is ended. Rows no stage gives are empty.
 * Most rows walk down off the screen: {100, 8, 0}.
 */
public interface FinalMember
{
	/** reg 1 on stage 1: 23..26 step off a right-hand truck to the left, 27..30 off a left one */
	public static final byte[][] mon1_tk = {
		{ 100, 8, 0 }, { 100, 8, 0 }, { 100, 8, 0 }, { 100, 8, 0 },			// 0..3
		{}, {},
		{ 100, 8, 0 }, { 100, 8, 0 },											// 6, 7
		{ 100, 8, 0 }, { 100, 8, 0 }, { 100, 8, 0 }, { 100, 8, 0 }, { 100, 8, 0 },	// 8..12
		{}, {}, {}, {}, {}, {}, {}, {}, {}, {},
		{ 10, 12, 0, 100, 8, 0 }, { 10, 12, 0, 100, 8, 0 },
		{ 10, 12, 0, 100, 8, 0 }, { 10, 12, 0, 100, 8, 0 },						// 23..26
		{ 10, 4, 0, 100, 8, 0 }, { 10, 4, 0, 100, 8, 0 },
		{ 10, 4, 0, 100, 8, 0 }, { 10, 4, 0, 100, 8, 0 },						// 27..30
	};

	/** reg 1 on stage 2; 9, 10 and 14 start right of the screen and step in first */
	public static final byte[][] mon2_tk = {
		{ 100, 8, 0 }, { 100, 8, 0 }, {}, { 100, 8, 0 },						// 0..3
		{}, {}, {}, {}, {},
		{ 20, 12, 0, 100, 8, 0 }, { 15, 12, 0, 100, 8, 0 }, { 100, 8, 0 }, { 100, 8, 0 },	// 9..12
		{ 100, 8, 0 }, { 15, 12, 0, 100, 8, 0 }, { 100, 8, 0 }, { 100, 8, 0 },			// 13..16
	};

	/** reg 1 on stage 3, where only its standing frames are loaded: it waits for good (state 0) */
	public static final byte[][] mon3_tk = {
		{}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
		{}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
		{ 0, 0, 10 }, { 0, 0, 10 }, { 0, 0, 10 }, { 0, 0, 10 },				// 24..27
	};

	/** reg 1 on stage 4; row 0 is the rider that reg 49 carries, so it stands still */
	public static final byte[][] mon4_tk = {
		{ 0, 0, 10 },
		{}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
		{ 100, 8, 0 },															// 15
	};

	/** reg 1 on stage 5; 13 starts left of the screen, three abreast, and steps in first */
	public static final byte[][] mon5_tk = {
		{ 100, 8, 0 }, { 100, 8, 0 }, { 100, 8, 0 }, { 100, 8, 0 },			// 0..3
		{}, {}, {}, {}, {}, {}, {}, {}, {},
		{ 30, 4, 0, 100, 8, 0 },												// 13
		{}, {}, {}, {},
		{ 100, 8, 0 },															// 18
	};

	/** reg 1 on stage 7 */
	public static final byte[][] mon7_tk = {
		{ 100, 8, 0 },
		{}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
		{}, {}, {}, {}, {}, {}, {}, {}, {}, {}, {},
		{ 100, 8, 0 },															// 23
	};

	/** reg 20 on stages 3, 4, 6 and 7 */
	public static final byte[][] mon20_tk3 = {
		{ 100, 8, 0 }, { 100, 8, 0 },
	};

	/** 2 starts left of the screen, up to four abreast, and steps in first */
	public static final byte[][] mon20_tk4 = {
		{ 100, 8, 0 }, { 100, 8, 0 }, { 40, 4, 0, 100, 8, 0 },
		{}, {}, {}, {}, {}, {}, {},
		{ 100, 8, 0 },															// 10
	};

	/** 2 comes in from the left edge, 6 from right of the screen */
	public static final byte[][] mon20_tk6 = {
		{ 100, 8, 0 }, { 100, 8, 0 }, { 10, 4, 0, 100, 8, 0 }, {},
		{ 100, 8, 0 }, { 100, 8, 0 }, { 15, 12, 0, 100, 8, 0 },
	};

	/**
	 * reg 20 on stage 7; rows 1..4 and 6 are empty, so a monster given one of those specs is ended
	 * at once.
	 */
	public static final byte[][] mon20_tk7 = {
		{ 100, 8, 0 }, {}, {}, {}, {},
		{ 10, 4, 0, 100, 8, 0 }, {}, { 100, 8, 0 }, { 100, 8, 0 },			// 5 comes in from the left edge
	};

	/**
	 * reg 8, stages 1 (0, 1) and 2 (2..5): rows of them start beside the screen, 0, 3 and 4 on the
	 * left, 1, 2 and 5 on the right, and drive in before they go down
	 */
	public static final byte[][] mon8_tk = {
		{ 40, 4, 0, 100, 8, 0 }, { 45, 12, 0, 100, 8, 0 }, { 20, 12, 0, 100, 8, 0 },
		{ 20, 4, 0, 100, 8, 0 }, { 20, 4, 0, 100, 8, 0 }, { 20, 12, 0, 100, 8, 0 },
	};

	/**
	 * reg 12: five start at steps 0..4 of the same row, so they end up 32 pixels apart; steps 7
	 * and 8 are the waits MonAI_12 shortens.
	 */
	public static final byte[][] mon12_tk = {
		{ 8, 12, 0, 8, 12, 0, 8, 12, 0, 8, 12, 0, 8, 12, 0, 8, 8, 0, 8, 8, 0,
			48, 0, 10, 24, 0, 10, 100, 8, 0 },
	};

	/**
	 * reg 15 on stage 2: 8 and 9 stream down, the others come in from their side and hover over
	 * steps 3..7, the steps MonAI_15 shortens by type; step 0 is walked only by the 1000 specs.
	 */
	public static final byte[][] mon15_tk = {
		{}, {}, {}, {}, {}, {}, {}, {},
		{ 1, 8, 0, 100, 8, 0 }, { 1, 8, 0, 100, 8, 0 },						// 8, 9
		{ 1, 8, 0, 15, 4, 0, 10, 8, 0, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 100, 8, 0 },
		{ 1, 8, 0, 15, 4, 0, 10, 8, 0, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 100, 8, 0 },
		{ 1, 8, 0, 15, 12, 0, 10, 8, 0, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 100, 8, 0 },
		{ 1, 8, 0, 15, 12, 0, 10, 8, 0, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 100, 8, 0 },
		{ 1, 8, 0, 15, 12, 0, 10, 8, 0, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 100, 8, 0 },
		{ 1, 8, 0, 15, 4, 0, 10, 8, 0, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 100, 8, 0 },
		{ 1, 8, 0, 15, 12, 0, 10, 8, 0, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 100, 8, 0 },
		{ 1, 8, 0, 15, 4, 0, 10, 8, 0, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 22, 0, 10, 100, 8, 0 },
	};

	/** reg 17 is placed by no stage */
	public static final byte[][] mon17_tk = {
		{ 100, 8, 0 },
	};

	/** reg 18 on stage 7: never removed, so it keeps walking (step 1 goes back to step 0) */
	public static final byte[][] mon18_tk = {
		{}, { 1, 8, 0, 40, 8, 1 },
	};

	/** reg 21 on stage 3 */
	public static final byte[][] mon21_tk = {
		{}, { 100, 8, 0 },
	};

	/** reg 31 on stage 4; 2 starts right of the screen and steps in first */
	public static final byte[][] mon31_tk = {
		{ 100, 8, 0 }, { 100, 8, 0 }, { 20, 12, 0, 100, 8, 0 },
	};

	/** reg 42 is placed by no stage */
	public static final byte[][] mon42_tk = {
		{ 100, 8, 0 },
	};

	/** reg 44 on stage 7: shows 8 more rows a step while standing (dir 0), then walks down */
	public static final byte[][] mon44_tk = {
		{ 6, 0, 10, 100, 8, 0 },
	};

	/** reg 47 is placed by no stage */
	public static final byte[][] track47 = {
		{ 100, 8, 0 },
	};

	/** reg 48, which Boss5 brings in from either side: chases the hero, then walks down */
	public static final byte[][] track48 = {
		{ 60, 0, 14, 100, 8, 0 },
	};

	/**
	 * reg 50, the chains SinarioStage5 brings in by spec 0..12, a piece every 7 frames from the
	 * same point: each comes in from where it starts, then circles for good (the last step goes
	 * back), as reg 50 is never removed until shot.
	 */
	public static final byte[][] track50 = {
		{ 30, 8, 0, 35, 4, 0, 20, 8, 0, 35, 12, 0, 20, 0, 3 },
		{ 20, 10, 0, 35, 12, 0, 20, 8, 0, 35, 4, 0, 20, 0, 3 },
		{ 20, 6, 0, 35, 4, 0, 20, 8, 0, 35, 12, 0, 20, 0, 3 },
		{ 40, 10, 0, 25, 12, 0, 20, 8, 0, 25, 4, 0, 20, 0, 3 },
		{ 20, 0, 0, 35, 4, 0, 20, 0, 0, 35, 12, 0, 20, 8, 3 },
		{ 35, 12, 0, 20, 8, 0, 35, 4, 0, 20, 0, 3 },
		{ 20, 8, 0, 12, 12, 0, 20, 8, 0, 12, 4, 0, 20, 0, 3 },
		{ 20, 8, 0, 12, 4, 0, 20, 8, 0, 12, 12, 0, 20, 0, 3 },
		{ 25, 4, 0, 20, 0, 0, 25, 12, 0, 20, 8, 3 },
		{ 25, 10, 0, 25, 12, 0, 20, 8, 0, 25, 4, 0, 20, 0, 3 },
		{ 40, 4, 0, 20, 8, 0, 40, 12, 0, 20, 0, 3 },
		{ 40, 4, 0, 20, 0, 0, 40, 12, 0, 20, 8, 3 },
		{ 20, 8, 0, 30, 12, 0, 20, 0, 0, 30, 4, 3 },
	};

	/** reg 27's turns, dx/dy pairs: 0..15 for spec < 2, 16..39 for the others; it spins in place */
	public static final byte[] byMon27Offset = new byte[40];

	/** tile column and row of the four riders on a reg 5 truck */
	public static final byte[] truckmon_offset = { 0, 2, 4, 2, 0, 6, 4, 6 };

	/** reg 36's pipe on stage 5: pixel x of its middle, tile row (its own row less 6) */
	public static final int[] m_nStage5PipeX = { 120, 120 };
	/**
	 * Read together with m_nStage5PipeX by the same index: pipe i has its middle at pixel x X[i]
	 * and lies on tile row Y[i]. Both pipes share x 120 and lie 330 rows apart.
	 */
	public static final int[] m_nStage5PipeY = { 662, 992 };

	/**
	 * Shot start by direction: the body's middle, 16 pixels out along the direction (move_offset
	 * doubled), less 4 for the 8x8 shot. reg 1 (28x32) by direction, 2 and 30 (32x32) by
	 * direction, 20 (32x32) by direction/2.
	 */
	public static final int[] m_nMon1_OffsetX = { 10, 16, 22, 24, 26, 24, 22, 16, 10, 4, -2, -4, -6, -4, -2, 4 };
	/**
	 * There are 16 directions clockwise from 0 up: 4 right, 8 down, 12 left. For reg 1, with its
	 * middle at (14, 16), direction 4 gives x 14 + 16 - 4 = 26 and y 16 - 4 = 12. Direction 8
	 * gives x 10 and y 16 + 16 - 4 = 28.
	 */
	public static final int[] m_nMon1_OffsetY = { -4, -2, 0, 6, 12, 18, 24, 26, 28, 26, 24, 18, 12, 6, 0, -2 };
	/**
	 * For 2 and 30 the middle is (16, 16), and each y sits one pixel above the rule. Direction 0
	 * gives x 16 - 4 = 12 and y -5, and direction 8 gives y 27.
	 */
	public static final int[] m_nMon2_OffsetX = { 12, 18, 24, 26, 28, 26, 24, 18, 12, 6, 0, -2, -4, -2, 0, 6 };
	public static final int[] m_nMon2_OffsetY = { -5, -3, -1, 5, 11, 17, 23, 25, 27, 25, 23, 17, 11, 5, -1, -3 };
	/**
	 * These values match reg 2's rows, but changing one table does not change the other.
	 */
	public static final int[] m_nMon30_OffsetX = { 12, 18, 24, 26, 28, 26, 24, 18, 12, 6, 0, -2, -4, -2, 0, 6 };
	public static final int[] m_nMon30_OffsetY = { -5, -3, -1, 5, 11, 17, 23, 25, 27, 25, 23, 17, 11, 5, -1, -3 };
	/**
	 * Eight entries, indexed by direction/2, so each step is 45 degrees. Index 1 (direction 2, up
	 * and right) moves 12 on each axis: x 16 + 12 - 4 = 24 and y 16 - 12 - 4 = 0. Index 2 (right)
	 * gives x 28 and y 12.
	 */
	public static final int[] m_nMon20_OffsetX = { 12, 24, 28, 24, 12, 0, -4, 0 };
	public static final int[] m_nMon20_OffsetY = { -4, 0, 12, 24, 28, 24, 12, 0 };
}
