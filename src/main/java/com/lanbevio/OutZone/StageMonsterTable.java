/*
 * Builds seven constant tables of short values and stores them in the public fields
 * m_shStageMon_Info1 through m_shStageMon_Info7. Each table is a flat array that packs five shorts
 * per entry, so entry r, slot c sits at index r*5+c. The constructor is the only code: it
 * allocates each array at its entry count times five, then writes individual slots. Each array is
 * filled completely before the next one is allocated, and nothing is read back. Any code that
 * holds an instance reads the data straight from the fields, so the layout and entry order written
 * here are what every reader must follow.
 */
package com.lanbevio.OutZone;

/**
 * Package-private holder with no behaviour of its own, only the seven arrays. Each instance builds
 * fresh copies, 935 entries or 4675 shorts across the seven fields. The fields are public and not
 * final, so code in the package can index them directly and can also overwrite elements or replace
 * whole arrays; nothing here prevents that.
 */
class StageMonsterTable
{
	/**
	 * Filled first. It is allocated as 119*5 = 595 shorts, so valid entries run from 0 to 118 and
	 * the last element is index 118*5+4 = 594. Taking length / 5 gives the entry count, 119.
	 */
	public short [] m_shStageMon_Info1;
	/**
	 * Second table: 106 entries in 530 shorts, indices 0 to 529. It has the same five-slot layout
	 * as m_shStageMon_Info1, so code that walks one table in steps of five can walk this one
	 * unchanged.
	 */
	public short [] m_shStageMon_Info2;
	/**
	 * Third table: 130 entries in 650 shorts. Like the others it is null until the constructor
	 * reaches its allocation, so it is usable only after construction returns.
	 */
	public short [] m_shStageMon_Info3;
	/**
	 * Fourth table: 138 entries in 690 shorts, indices 0 to 689. Several of its entries hold
	 * negative values in slot 1, which a short represents exactly.
	 */
	public short [] m_shStageMon_Info4;
	/**
	 * Fifth table and the smallest: 83 entries in 415 shorts, indices 0 to 414.
	 */
	public short [] m_shStageMon_Info5;
	/**
	 * Sixth table: 166 entries in 830 shorts, indices 0 to 829.
	 */
	public short [] m_shStageMon_Info6;
	/**
	 * Seventh table and the largest: 193 entries in 965 shorts, indices 0 to 964.
	 */
	public short [] m_shStageMon_Info7;
	
	/**
	 * Fills the seven tables in field order. Each table gets one allocation followed by one
	 * assignment per non-zero slot. Within a table the order of the assignments does not change
	 * the result, because each one targets its own index. Every assignment must still come after
	 * its table's allocation. On a first construction an earlier write would hit a null field and
	 * throw. A re-allocation placed after the writes would throw them away. Each index is a
	 * constant expression r*5+c; for example, 12*5+4 is 64.
	 */
	StageMonsterTable()
	{
		// five values per entry; values not set here stay 0

		// stage1 monster table
		m_shStageMon_Info1 = new short[119*5];
		// Entry 0 writes all five slots, indices 0 to 4, with 1, 16, 43, 15 and 1. Entries 0
		// through 52 all hold 1 in slot 0, the longest run of one slot-0 value in
		// m_shStageMon_Info1. The run ends at entry 53, where slot 0 becomes 2.
		m_shStageMon_Info1[0*5+0] = 1;	m_shStageMon_Info1[0*5+1] = 16;	m_shStageMon_Info1[0*5+2] = 43;	m_shStageMon_Info1[0*5+3] = 15;	m_shStageMon_Info1[0*5+4] = 1;
		m_shStageMon_Info1[1*5+0] = 1;	m_shStageMon_Info1[1*5+1] = 12;	m_shStageMon_Info1[1*5+2] = 50;	m_shStageMon_Info1[1*5+3] = 15;	m_shStageMon_Info1[1*5+4] = 1;
		m_shStageMon_Info1[2*5+0] = 1;	m_shStageMon_Info1[2*5+1] = 16;	m_shStageMon_Info1[2*5+2] = 57;	m_shStageMon_Info1[2*5+3] = 15;	m_shStageMon_Info1[2*5+4] = 1;
		m_shStageMon_Info1[3*5+0] = 1;	m_shStageMon_Info1[3*5+1] = 12;	m_shStageMon_Info1[3*5+2] = 62;	m_shStageMon_Info1[3*5+3] = 15;	m_shStageMon_Info1[3*5+4] = 1;
		// Entries 4, 5 and 6 write only slots 0 to 3. Their slot 4, at indices 24, 29 and 34,
		// keeps the zero the allocation supplied. Entries 0 to 3 and 7 to 11 set slot 4 to 1, so
		// in that slot these three differ from their neighbours.
		m_shStageMon_Info1[4*5+0] = 1;	m_shStageMon_Info1[4*5+1] = 12;	m_shStageMon_Info1[4*5+2] = 80;	m_shStageMon_Info1[4*5+3] = 15;
		m_shStageMon_Info1[5*5+0] = 1;	m_shStageMon_Info1[5*5+1] = 14;	m_shStageMon_Info1[5*5+2] = 74;	m_shStageMon_Info1[5*5+3] = 15;
		m_shStageMon_Info1[6*5+0] = 1;	m_shStageMon_Info1[6*5+1] = 16;	m_shStageMon_Info1[6*5+2] = 70;	m_shStageMon_Info1[6*5+3] = 15;
		m_shStageMon_Info1[7*5+0] = 1;	m_shStageMon_Info1[7*5+1] = 16;	m_shStageMon_Info1[7*5+2] = 86;	m_shStageMon_Info1[7*5+3] = 15;	m_shStageMon_Info1[7*5+4] = 1;
		m_shStageMon_Info1[8*5+0] = 1;	m_shStageMon_Info1[8*5+1] = 19;	m_shStageMon_Info1[8*5+2] = 89;	m_shStageMon_Info1[8*5+3] = 15;	m_shStageMon_Info1[8*5+4] = 1;
		m_shStageMon_Info1[9*5+0] = 1;	m_shStageMon_Info1[9*5+1] = 10;	m_shStageMon_Info1[9*5+2] = 95;	m_shStageMon_Info1[9*5+3] = 15;	m_shStageMon_Info1[9*5+4] = 1;
		m_shStageMon_Info1[10*5+0] = 1;	m_shStageMon_Info1[10*5+1] = 8;	m_shStageMon_Info1[10*5+2] = 98;	m_shStageMon_Info1[10*5+3] = 15;	m_shStageMon_Info1[10*5+4] = 1;
		m_shStageMon_Info1[11*5+0] = 1;	m_shStageMon_Info1[11*5+1] = 13;	m_shStageMon_Info1[11*5+2] = 97;	m_shStageMon_Info1[11*5+3] = 15;	m_shStageMon_Info1[11*5+4] = 1;
		// Entry 12 is the first entry in this table with 2 in slot 4 (index 64). Entries 13 to 15
		// follow with 3, so slot 4 takes the values 1, 2 and 3 within the first sixteen entries.
		m_shStageMon_Info1[12*5+0] = 1;	m_shStageMon_Info1[12*5+1] = 2;	m_shStageMon_Info1[12*5+2] = 89;	m_shStageMon_Info1[12*5+3] = 15;	m_shStageMon_Info1[12*5+4] = 2;
		// Entries 13 to 15 share 3 in slot 4 and have slot-2 values 102, 106 and 104, which are
		// not in rising order. Readers cannot assume slot 2 increases from one entry to the next.
		m_shStageMon_Info1[13*5+0] = 1;	m_shStageMon_Info1[13*5+1] = 26;	m_shStageMon_Info1[13*5+2] = 102;	m_shStageMon_Info1[13*5+3] = 15;	m_shStageMon_Info1[13*5+4] = 3;
		m_shStageMon_Info1[14*5+0] = 1;	m_shStageMon_Info1[14*5+1] = 24;	m_shStageMon_Info1[14*5+2] = 106;	m_shStageMon_Info1[14*5+3] = 15;	m_shStageMon_Info1[14*5+4] = 3;
		// Entry 15 holds 2 in slot 3, at index 78. Slot 3 is 15 in most entries of
		// m_shStageMon_Info1. The few other values, such as those at entries 29, 39, 86, 91 and
		// 96, are the ones to check when editing.
		m_shStageMon_Info1[15*5+0] = 1;	m_shStageMon_Info1[15*5+1] = 20;	m_shStageMon_Info1[15*5+2] = 104;	m_shStageMon_Info1[15*5+3] = 2;	m_shStageMon_Info1[15*5+4] = 3;
		m_shStageMon_Info1[16*5+0] = 1;	m_shStageMon_Info1[16*5+1] = 10;	m_shStageMon_Info1[16*5+2] = 114;	m_shStageMon_Info1[16*5+3] = 15;	m_shStageMon_Info1[16*5+4] = 1;
		m_shStageMon_Info1[17*5+0] = 1;	m_shStageMon_Info1[17*5+1] = 8;	m_shStageMon_Info1[17*5+2] = 117;	m_shStageMon_Info1[17*5+3] = 15;	m_shStageMon_Info1[17*5+4] = 1;
		m_shStageMon_Info1[18*5+0] = 1;	m_shStageMon_Info1[18*5+1] = 13;	m_shStageMon_Info1[18*5+2] = 116;	m_shStageMon_Info1[18*5+3] = 15;	m_shStageMon_Info1[18*5+4] = 1;
		m_shStageMon_Info1[19*5+0] = 1;	m_shStageMon_Info1[19*5+1] = 20;	m_shStageMon_Info1[19*5+2] = 116;	m_shStageMon_Info1[19*5+3] = 15;	m_shStageMon_Info1[19*5+4] = 3;
		m_shStageMon_Info1[20*5+0] = 1;	m_shStageMon_Info1[20*5+1] = 16;	m_shStageMon_Info1[20*5+2] = 117;	m_shStageMon_Info1[20*5+3] = 15;	m_shStageMon_Info1[20*5+4] = 3;
		m_shStageMon_Info1[21*5+0] = 1;	m_shStageMon_Info1[21*5+1] = 10;	m_shStageMon_Info1[21*5+2] = 118;	m_shStageMon_Info1[21*5+3] = 15;	m_shStageMon_Info1[21*5+4] = 3;
		m_shStageMon_Info1[22*5+0] = 1;	m_shStageMon_Info1[22*5+1] = 6;	m_shStageMon_Info1[22*5+2] = 127;	m_shStageMon_Info1[22*5+3] = 15;	m_shStageMon_Info1[22*5+4] = 1;
		m_shStageMon_Info1[23*5+0] = 1;	m_shStageMon_Info1[23*5+1] = 10;	m_shStageMon_Info1[23*5+2] = 130;	m_shStageMon_Info1[23*5+3] = 15;	m_shStageMon_Info1[23*5+4] = 1;
		m_shStageMon_Info1[24*5+0] = 1;	m_shStageMon_Info1[24*5+1] = 2;	m_shStageMon_Info1[24*5+2] = 137;	m_shStageMon_Info1[24*5+3] = 15;	m_shStageMon_Info1[24*5+4] = 1;
		// From entry 24 to entry 25, slot 2 jumps from 137 to 240, and entries 25 to 27 hold 240,
		// 236 and 238. This 103-step is the largest change between neighbouring entries in the run
		// where slot 0 is 1.
		m_shStageMon_Info1[25*5+0] = 1;	m_shStageMon_Info1[25*5+1] = 15;	m_shStageMon_Info1[25*5+2] = 240;	m_shStageMon_Info1[25*5+3] = 15;	m_shStageMon_Info1[25*5+4] = 1;
		m_shStageMon_Info1[26*5+0] = 1;	m_shStageMon_Info1[26*5+1] = 19;	m_shStageMon_Info1[26*5+2] = 236;	m_shStageMon_Info1[26*5+3] = 15;	m_shStageMon_Info1[26*5+4] = 1;
		m_shStageMon_Info1[27*5+0] = 1;	m_shStageMon_Info1[27*5+1] = 17;	m_shStageMon_Info1[27*5+2] = 238;	m_shStageMon_Info1[27*5+3] = 15;	m_shStageMon_Info1[27*5+4] = 1;
		// Entries 28 to 44, seventeen in all, hold 7 in slot 4 and share a few slot-2 values: 249
		// for entries 28 to 31, 255 for 32 to 36, 261 for 37 to 41 and 286 for 42 to 44. Within
		// each value, slot 1 steps by 4 from 0; at 249 it runs 0, 4, 8, 12. Entry 28 leaves slot 1
		// unwritten, so index 141 stays 0, and the first value of that sequence comes from the
		// allocation rather than from a literal.
		m_shStageMon_Info1[28*5+0] = 1;	m_shStageMon_Info1[28*5+2] = 249;	m_shStageMon_Info1[28*5+3] = 15;	m_shStageMon_Info1[28*5+4] = 7;
		// Entry 29 is the only entry in the 249 group with 3 in slot 3 (index 148); its three
		// neighbours hold 15.
		m_shStageMon_Info1[29*5+0] = 1;	m_shStageMon_Info1[29*5+1] = 4;	m_shStageMon_Info1[29*5+2] = 249;	m_shStageMon_Info1[29*5+3] = 3;	m_shStageMon_Info1[29*5+4] = 7;
		m_shStageMon_Info1[30*5+0] = 1;	m_shStageMon_Info1[30*5+1] = 8;	m_shStageMon_Info1[30*5+2] = 249;	m_shStageMon_Info1[30*5+3] = 15;	m_shStageMon_Info1[30*5+4] = 7;
		m_shStageMon_Info1[31*5+0] = 1;	m_shStageMon_Info1[31*5+1] = 12;	m_shStageMon_Info1[31*5+2] = 249;	m_shStageMon_Info1[31*5+3] = 15;	m_shStageMon_Info1[31*5+4] = 7;
		// Entries 32 to 36 share 255 in slot 2, and slot 1 steps through 0, 4, 8, 12 and 16. Entry
		// 32 relies on the default zero for slot 1 at index 161.
		m_shStageMon_Info1[32*5+0] = 1;	m_shStageMon_Info1[32*5+2] = 255;	m_shStageMon_Info1[32*5+3] = 15;	m_shStageMon_Info1[32*5+4] = 7;
		m_shStageMon_Info1[33*5+0] = 1;	m_shStageMon_Info1[33*5+1] = 4;	m_shStageMon_Info1[33*5+2] = 255;	m_shStageMon_Info1[33*5+3] = 15;	m_shStageMon_Info1[33*5+4] = 7;
		m_shStageMon_Info1[34*5+0] = 1;	m_shStageMon_Info1[34*5+1] = 8;	m_shStageMon_Info1[34*5+2] = 255;	m_shStageMon_Info1[34*5+3] = 15;	m_shStageMon_Info1[34*5+4] = 7;
		m_shStageMon_Info1[35*5+0] = 1;	m_shStageMon_Info1[35*5+1] = 12;	m_shStageMon_Info1[35*5+2] = 255;	m_shStageMon_Info1[35*5+3] = 15;	m_shStageMon_Info1[35*5+4] = 7;
		m_shStageMon_Info1[36*5+0] = 1;	m_shStageMon_Info1[36*5+1] = 16;	m_shStageMon_Info1[36*5+2] = 255;	m_shStageMon_Info1[36*5+3] = 15;	m_shStageMon_Info1[36*5+4] = 7;
		// Entries 37 to 41 repeat the 0-to-16 pattern at 261. Again the first entry of the group,
		// entry 37, leaves slot 1 unwritten, so index 186 holds 0.
		m_shStageMon_Info1[37*5+0] = 1;	m_shStageMon_Info1[37*5+2] = 261;	m_shStageMon_Info1[37*5+3] = 15;	m_shStageMon_Info1[37*5+4] = 7;
		m_shStageMon_Info1[38*5+0] = 1;	m_shStageMon_Info1[38*5+1] = 4;	m_shStageMon_Info1[38*5+2] = 261;	m_shStageMon_Info1[38*5+3] = 15;	m_shStageMon_Info1[38*5+4] = 7;
		// Entry 39 holds 2 in slot 3 (index 198), the only value other than 15 in slot 3 within
		// the 261 group.
		m_shStageMon_Info1[39*5+0] = 1;	m_shStageMon_Info1[39*5+1] = 8;	m_shStageMon_Info1[39*5+2] = 261;	m_shStageMon_Info1[39*5+3] = 2;	m_shStageMon_Info1[39*5+4] = 7;
		m_shStageMon_Info1[40*5+0] = 1;	m_shStageMon_Info1[40*5+1] = 12;	m_shStageMon_Info1[40*5+2] = 261;	m_shStageMon_Info1[40*5+3] = 15;	m_shStageMon_Info1[40*5+4] = 7;
		m_shStageMon_Info1[41*5+0] = 1;	m_shStageMon_Info1[41*5+1] = 16;	m_shStageMon_Info1[41*5+2] = 261;	m_shStageMon_Info1[41*5+3] = 15;	m_shStageMon_Info1[41*5+4] = 7;
		// Entries 42 to 44 at 286 hold slot-1 values 4, 8 and 12 only. No entry at 286 has 0 or
		// 16, so this group is three wide where the earlier ones are four or five.
		m_shStageMon_Info1[42*5+0] = 1;	m_shStageMon_Info1[42*5+1] = 4;	m_shStageMon_Info1[42*5+2] = 286;	m_shStageMon_Info1[42*5+3] = 15;	m_shStageMon_Info1[42*5+4] = 7;
		m_shStageMon_Info1[43*5+0] = 1;	m_shStageMon_Info1[43*5+1] = 8;	m_shStageMon_Info1[43*5+2] = 286;	m_shStageMon_Info1[43*5+3] = 15;	m_shStageMon_Info1[43*5+4] = 7;
		m_shStageMon_Info1[44*5+0] = 1;	m_shStageMon_Info1[44*5+1] = 12;	m_shStageMon_Info1[44*5+2] = 286;	m_shStageMon_Info1[44*5+3] = 15;	m_shStageMon_Info1[44*5+4] = 7;
		// Entries 45 to 47 set slot 1 to 15 and leave slot 4 at zero. Their slot-2 values are 300,
		// 304 and 296, again not in rising order.
		m_shStageMon_Info1[45*5+0] = 1;	m_shStageMon_Info1[45*5+1] = 15;	m_shStageMon_Info1[45*5+2] = 300;	m_shStageMon_Info1[45*5+3] = 15;
		m_shStageMon_Info1[46*5+0] = 1;	m_shStageMon_Info1[46*5+1] = 15;	m_shStageMon_Info1[46*5+2] = 304;	m_shStageMon_Info1[46*5+3] = 15;
		m_shStageMon_Info1[47*5+0] = 1;	m_shStageMon_Info1[47*5+1] = 15;	m_shStageMon_Info1[47*5+2] = 296;	m_shStageMon_Info1[47*5+3] = 15;
		// Entries 48 and 49 are the only entries in this table with 6 in slot 4 (indices 244 and
		// 249). Entries 50 to 52 return to 1 in slot 4 and end the run where slot 0 is 1.
		m_shStageMon_Info1[48*5+0] = 1;	m_shStageMon_Info1[48*5+1] = 4;	m_shStageMon_Info1[48*5+2] = 310;	m_shStageMon_Info1[48*5+3] = 15;	m_shStageMon_Info1[48*5+4] = 6;
		m_shStageMon_Info1[49*5+0] = 1;	m_shStageMon_Info1[49*5+1] = 2;	m_shStageMon_Info1[49*5+2] = 306;	m_shStageMon_Info1[49*5+3] = 15;	m_shStageMon_Info1[49*5+4] = 6;
		m_shStageMon_Info1[50*5+0] = 1;	m_shStageMon_Info1[50*5+1] = 18;	m_shStageMon_Info1[50*5+2] = 309;	m_shStageMon_Info1[50*5+3] = 15;	m_shStageMon_Info1[50*5+4] = 1;
		m_shStageMon_Info1[51*5+0] = 1;	m_shStageMon_Info1[51*5+1] = 16;	m_shStageMon_Info1[51*5+2] = 307;	m_shStageMon_Info1[51*5+3] = 15;	m_shStageMon_Info1[51*5+4] = 1;
		m_shStageMon_Info1[52*5+0] = 1;	m_shStageMon_Info1[52*5+1] = 20;	m_shStageMon_Info1[52*5+2] = 307;	m_shStageMon_Info1[52*5+3] = 15;	m_shStageMon_Info1[52*5+4] = 1;
		// Entries 53 to 70 all hold 2 in slot 0 and 15 in slot 3, and none writes slot 4. From
		// entry 57 on they fall into rows of equal or near-equal slot-2 values: 345 to 347, 350 to
		// 351, 355 to 356 and 360 to 362. Across these rows slot 1 takes the values 2, 6, 10, 14,
		// 18, 22 and 26.
		m_shStageMon_Info1[53*5+0] = 2;	m_shStageMon_Info1[53*5+1] = 24;	m_shStageMon_Info1[53*5+2] = 132;	m_shStageMon_Info1[53*5+3] = 15;
		m_shStageMon_Info1[54*5+0] = 2;	m_shStageMon_Info1[54*5+1] = 1;	m_shStageMon_Info1[54*5+2] = 110;	m_shStageMon_Info1[54*5+3] = 15;
		m_shStageMon_Info1[55*5+0] = 2;	m_shStageMon_Info1[55*5+1] = 18;	m_shStageMon_Info1[55*5+2] = 124;	m_shStageMon_Info1[55*5+3] = 15;
		m_shStageMon_Info1[56*5+0] = 2;	m_shStageMon_Info1[56*5+1] = 18;	m_shStageMon_Info1[56*5+2] = 180;	m_shStageMon_Info1[56*5+3] = 15;
		m_shStageMon_Info1[57*5+0] = 2;	m_shStageMon_Info1[57*5+1] = 2;	m_shStageMon_Info1[57*5+2] = 345;	m_shStageMon_Info1[57*5+3] = 15;
		m_shStageMon_Info1[58*5+0] = 2;	m_shStageMon_Info1[58*5+1] = 10;	m_shStageMon_Info1[58*5+2] = 346;	m_shStageMon_Info1[58*5+3] = 15;
		m_shStageMon_Info1[59*5+0] = 2;	m_shStageMon_Info1[59*5+1] = 18;	m_shStageMon_Info1[59*5+2] = 347;	m_shStageMon_Info1[59*5+3] = 15;
		m_shStageMon_Info1[60*5+0] = 2;	m_shStageMon_Info1[60*5+1] = 26;	m_shStageMon_Info1[60*5+2] = 345;	m_shStageMon_Info1[60*5+3] = 15;
		m_shStageMon_Info1[61*5+0] = 2;	m_shStageMon_Info1[61*5+1] = 6;	m_shStageMon_Info1[61*5+2] = 350;	m_shStageMon_Info1[61*5+3] = 15;
		m_shStageMon_Info1[62*5+0] = 2;	m_shStageMon_Info1[62*5+1] = 14;	m_shStageMon_Info1[62*5+2] = 351;	m_shStageMon_Info1[62*5+3] = 15;
		m_shStageMon_Info1[63*5+0] = 2;	m_shStageMon_Info1[63*5+1] = 22;	m_shStageMon_Info1[63*5+2] = 350;	m_shStageMon_Info1[63*5+3] = 15;
		m_shStageMon_Info1[64*5+0] = 2;	m_shStageMon_Info1[64*5+1] = 2;	m_shStageMon_Info1[64*5+2] = 355;	m_shStageMon_Info1[64*5+3] = 15;
		m_shStageMon_Info1[65*5+0] = 2;	m_shStageMon_Info1[65*5+1] = 10;	m_shStageMon_Info1[65*5+2] = 356;	m_shStageMon_Info1[65*5+3] = 15;
		m_shStageMon_Info1[66*5+0] = 2;	m_shStageMon_Info1[66*5+1] = 18;	m_shStageMon_Info1[66*5+2] = 355;	m_shStageMon_Info1[66*5+3] = 15;
		m_shStageMon_Info1[67*5+0] = 2;	m_shStageMon_Info1[67*5+1] = 2;	m_shStageMon_Info1[67*5+2] = 360;	m_shStageMon_Info1[67*5+3] = 15;
		m_shStageMon_Info1[68*5+0] = 2;	m_shStageMon_Info1[68*5+1] = 10;	m_shStageMon_Info1[68*5+2] = 361;	m_shStageMon_Info1[68*5+3] = 15;
		m_shStageMon_Info1[69*5+0] = 2;	m_shStageMon_Info1[69*5+1] = 18;	m_shStageMon_Info1[69*5+2] = 362;	m_shStageMon_Info1[69*5+3] = 15;
		m_shStageMon_Info1[70*5+0] = 2;	m_shStageMon_Info1[70*5+1] = 26;	m_shStageMon_Info1[70*5+2] = 360;	m_shStageMon_Info1[70*5+3] = 15;
		// Entries 71 to 80 alternate 3 and 4 in slot 0. Every entry with 3 writes 1 to slot 3.
		// Every entry with 4 writes only slots 0 to 2, so its slots 3 and 4 stay zero. Each 3 is
		// followed by a 4 whose slot 2 is equal or larger: 114 then 120, 170 then 223, 263 then
		// 320, 355 then 485, and 515 then 515.
		m_shStageMon_Info1[71*5+0] = 3;	m_shStageMon_Info1[71*5+1] = 25;	m_shStageMon_Info1[71*5+2] = 114;	m_shStageMon_Info1[71*5+3] = 1;
		m_shStageMon_Info1[72*5+0] = 4;	m_shStageMon_Info1[72*5+1] = 25;	m_shStageMon_Info1[72*5+2] = 120;
		m_shStageMon_Info1[73*5+0] = 3;	m_shStageMon_Info1[73*5+1] = 2;	m_shStageMon_Info1[73*5+2] = 170;	m_shStageMon_Info1[73*5+3] = 1;
		m_shStageMon_Info1[74*5+0] = 4;	m_shStageMon_Info1[74*5+1] = 8;	m_shStageMon_Info1[74*5+2] = 223;
		// Entry 75 leaves slot 1 unwritten, so index 376 is 0. It is the only entry with 3 in slot
		// 0 in this alternation whose slot 1 is zero.
		m_shStageMon_Info1[75*5+0] = 3;	m_shStageMon_Info1[75*5+2] = 263;	m_shStageMon_Info1[75*5+3] = 1;
		m_shStageMon_Info1[76*5+0] = 4;	m_shStageMon_Info1[76*5+1] = 17;	m_shStageMon_Info1[76*5+2] = 320;
		m_shStageMon_Info1[77*5+0] = 3;	m_shStageMon_Info1[77*5+1] = 24;	m_shStageMon_Info1[77*5+2] = 355;	m_shStageMon_Info1[77*5+3] = 1;
		m_shStageMon_Info1[78*5+0] = 4;	m_shStageMon_Info1[78*5+1] = 2;	m_shStageMon_Info1[78*5+2] = 485;
		m_shStageMon_Info1[79*5+0] = 3;	m_shStageMon_Info1[79*5+1] = 24;	m_shStageMon_Info1[79*5+2] = 515;	m_shStageMon_Info1[79*5+3] = 1;
		m_shStageMon_Info1[80*5+0] = 4;	m_shStageMon_Info1[80*5+1] = 2;	m_shStageMon_Info1[80*5+2] = 515;
		// Entry 81 is the first entry with 5 in slot 0. Entries 82, 87, 92 and 97 also hold 5, but
		// unlike them entry 81 writes no slot 4, and it is followed directly by another 5 rather
		// than by entries with 1.
		m_shStageMon_Info1[81*5+0] = 5;	m_shStageMon_Info1[81*5+1] = 7;	m_shStageMon_Info1[81*5+2] = 175;	m_shStageMon_Info1[81*5+3] = 15;
		// Entries 82 to 101 form four groups of five. Each group has a leader with 5 in slot 0 and
		// 1 in slot 4, then four followers with 1 in slot 0 and nothing in slot 4. The followers
		// sit 5 and 10 below the leader in slot 2, two at each value. In this first group the
		// leader holds 425, so entries 83 to 86 hold 420, 420, 415 and 415, with slot 1
		// alternating 10 and 14.
		m_shStageMon_Info1[82*5+0] = 5;	m_shStageMon_Info1[82*5+1] = 20;	m_shStageMon_Info1[82*5+2] = 425;	m_shStageMon_Info1[82*5+3] = 15;	m_shStageMon_Info1[82*5+4] = 1;
		m_shStageMon_Info1[83*5+0] = 1;	m_shStageMon_Info1[83*5+1] = 10;	m_shStageMon_Info1[83*5+2] = 420;	m_shStageMon_Info1[83*5+3] = 15;
		m_shStageMon_Info1[84*5+0] = 1;	m_shStageMon_Info1[84*5+1] = 14;	m_shStageMon_Info1[84*5+2] = 420;	m_shStageMon_Info1[84*5+3] = 15;
		m_shStageMon_Info1[85*5+0] = 1;	m_shStageMon_Info1[85*5+1] = 10;	m_shStageMon_Info1[85*5+2] = 415;	m_shStageMon_Info1[85*5+3] = 15;
		// Entry 86, the last follower of the first group, holds 3 in slot 3 (index 433), where its
		// three siblings hold 15. The last followers of the next two groups, entries 91 and 96,
		// hold 3 and 2 in slot 3.
		m_shStageMon_Info1[86*5+0] = 1;	m_shStageMon_Info1[86*5+1] = 14;	m_shStageMon_Info1[86*5+2] = 415;	m_shStageMon_Info1[86*5+3] = 3;
		// Second group: the leader has 4 in slot 1 and 440 in slot 2. Its followers sit at 435,
		// 435, 430 and 430, with slot 1 alternating 15 and 20.
		m_shStageMon_Info1[87*5+0] = 5;	m_shStageMon_Info1[87*5+1] = 4;	m_shStageMon_Info1[87*5+2] = 440;	m_shStageMon_Info1[87*5+3] = 15;	m_shStageMon_Info1[87*5+4] = 1;
		m_shStageMon_Info1[88*5+0] = 1;	m_shStageMon_Info1[88*5+1] = 15;	m_shStageMon_Info1[88*5+2] = 435;	m_shStageMon_Info1[88*5+3] = 15;
		m_shStageMon_Info1[89*5+0] = 1;	m_shStageMon_Info1[89*5+1] = 20;	m_shStageMon_Info1[89*5+2] = 435;	m_shStageMon_Info1[89*5+3] = 15;
		m_shStageMon_Info1[90*5+0] = 1;	m_shStageMon_Info1[90*5+1] = 15;	m_shStageMon_Info1[90*5+2] = 430;	m_shStageMon_Info1[90*5+3] = 15;
		m_shStageMon_Info1[91*5+0] = 1;	m_shStageMon_Info1[91*5+1] = 20;	m_shStageMon_Info1[91*5+2] = 430;	m_shStageMon_Info1[91*5+3] = 3;
		// Third group: it repeats the first group's slot-1 pattern. The leader has 20 in slot 1 at
		// 455, and the followers hold 10, 14, 10 and 14 at 450, 450, 445 and 445.
		m_shStageMon_Info1[92*5+0] = 5;	m_shStageMon_Info1[92*5+1] = 20;	m_shStageMon_Info1[92*5+2] = 455;	m_shStageMon_Info1[92*5+3] = 15;	m_shStageMon_Info1[92*5+4] = 1;
		m_shStageMon_Info1[93*5+0] = 1;	m_shStageMon_Info1[93*5+1] = 10;	m_shStageMon_Info1[93*5+2] = 450;	m_shStageMon_Info1[93*5+3] = 15;
		m_shStageMon_Info1[94*5+0] = 1;	m_shStageMon_Info1[94*5+1] = 14;	m_shStageMon_Info1[94*5+2] = 450;	m_shStageMon_Info1[94*5+3] = 15;
		m_shStageMon_Info1[95*5+0] = 1;	m_shStageMon_Info1[95*5+1] = 10;	m_shStageMon_Info1[95*5+2] = 445;	m_shStageMon_Info1[95*5+3] = 15;
		m_shStageMon_Info1[96*5+0] = 1;	m_shStageMon_Info1[96*5+1] = 14;	m_shStageMon_Info1[96*5+2] = 445;	m_shStageMon_Info1[96*5+3] = 2;
		// Fourth group: it repeats the second group's slot-1 pattern at 470. Unlike the first
		// three groups, its last follower, entry 101, keeps 15 in slot 3.
		m_shStageMon_Info1[97*5+0] = 5;	m_shStageMon_Info1[97*5+1] = 4;	m_shStageMon_Info1[97*5+2] = 470;	m_shStageMon_Info1[97*5+3] = 15;	m_shStageMon_Info1[97*5+4] = 1;
		m_shStageMon_Info1[98*5+0] = 1;	m_shStageMon_Info1[98*5+1] = 15;	m_shStageMon_Info1[98*5+2] = 465;	m_shStageMon_Info1[98*5+3] = 15;
		m_shStageMon_Info1[99*5+0] = 1;	m_shStageMon_Info1[99*5+1] = 20;	m_shStageMon_Info1[99*5+2] = 465;	m_shStageMon_Info1[99*5+3] = 15;
		m_shStageMon_Info1[100*5+0] = 1;	m_shStageMon_Info1[100*5+1] = 15;	m_shStageMon_Info1[100*5+2] = 460;	m_shStageMon_Info1[100*5+3] = 15;
		m_shStageMon_Info1[101*5+0] = 1;	m_shStageMon_Info1[101*5+1] = 20;	m_shStageMon_Info1[101*5+2] = 460;	m_shStageMon_Info1[101*5+3] = 15;
		// Entries 102 and 103 are the only entries in this table with 6 and 7 in slot 0, and
		// neither writes slot 4.
		m_shStageMon_Info1[102*5+0] = 6;	m_shStageMon_Info1[102*5+1] = 1;	m_shStageMon_Info1[102*5+2] = 242;	m_shStageMon_Info1[102*5+3] = 15;
		m_shStageMon_Info1[103*5+0] = 7;	m_shStageMon_Info1[103*5+1] = 22;	m_shStageMon_Info1[103*5+2] = 281;	m_shStageMon_Info1[103*5+3] = 15;
		// Entries 104 to 107 share 8 in slot 0 and 388 in slot 2, and slot 1 steps down by 6: 0,
		// -6, -12, -18. Entry 104 gets its 0 from the default at index 521.
		m_shStageMon_Info1[104*5+0] = 8;	m_shStageMon_Info1[104*5+2] = 388;	m_shStageMon_Info1[104*5+3] = 15;
		m_shStageMon_Info1[105*5+0] = 8;	m_shStageMon_Info1[105*5+1] = -6;	m_shStageMon_Info1[105*5+2] = 388;	m_shStageMon_Info1[105*5+3] = 15;
		m_shStageMon_Info1[106*5+0] = 8;	m_shStageMon_Info1[106*5+1] = -12;	m_shStageMon_Info1[106*5+2] = 388;	m_shStageMon_Info1[106*5+3] = 15;
		m_shStageMon_Info1[107*5+0] = 8;	m_shStageMon_Info1[107*5+1] = -18;	m_shStageMon_Info1[107*5+2] = 388;	m_shStageMon_Info1[107*5+3] = 15;
		// Entries 108 to 111 also hold 8 in slot 0 but sit at 400 in slot 2. Slot 1 steps up by 6
		// from 30 to 48, and slot 4 is set to 1, where entries 104 to 107 leave slot 4 at zero.
		m_shStageMon_Info1[108*5+0] = 8;	m_shStageMon_Info1[108*5+1] = 30;	m_shStageMon_Info1[108*5+2] = 400;	m_shStageMon_Info1[108*5+3] = 15;	m_shStageMon_Info1[108*5+4] = 1;
		m_shStageMon_Info1[109*5+0] = 8;	m_shStageMon_Info1[109*5+1] = 36;	m_shStageMon_Info1[109*5+2] = 400;	m_shStageMon_Info1[109*5+3] = 15;	m_shStageMon_Info1[109*5+4] = 1;
		m_shStageMon_Info1[110*5+0] = 8;	m_shStageMon_Info1[110*5+1] = 42;	m_shStageMon_Info1[110*5+2] = 400;	m_shStageMon_Info1[110*5+3] = 15;	m_shStageMon_Info1[110*5+4] = 1;
		m_shStageMon_Info1[111*5+0] = 8;	m_shStageMon_Info1[111*5+1] = 48;	m_shStageMon_Info1[111*5+2] = 400;	m_shStageMon_Info1[111*5+3] = 15;	m_shStageMon_Info1[111*5+4] = 1;
		// Entries 112 and 113 share 9 in slot 0 and 496 in slot 2 and differ only in slot 1 (2 and
		// 22). Entry 114 is the only entry in this table with 10 in slot 0.
		m_shStageMon_Info1[112*5+0] = 9;	m_shStageMon_Info1[112*5+1] = 2;	m_shStageMon_Info1[112*5+2] = 496;	m_shStageMon_Info1[112*5+3] = 15;
		m_shStageMon_Info1[113*5+0] = 9;	m_shStageMon_Info1[113*5+1] = 22;	m_shStageMon_Info1[113*5+2] = 496;	m_shStageMon_Info1[113*5+3] = 15;
		m_shStageMon_Info1[114*5+0] = 10;	m_shStageMon_Info1[114*5+1] = 9;	m_shStageMon_Info1[114*5+2] = 504;	m_shStageMon_Info1[114*5+3] = 15;
		// Entries 115 to 118 end the table with 11 in slot 0 and slot-2 values within 2 of 555.
		// Entry 115 leaves slot 1 at its zero default.
		m_shStageMon_Info1[115*5+0] = 11;	m_shStageMon_Info1[115*5+2] = 555;	m_shStageMon_Info1[115*5+3] = 15;
		m_shStageMon_Info1[116*5+0] = 11;	m_shStageMon_Info1[116*5+1] = 8;	m_shStageMon_Info1[116*5+2] = 557;	m_shStageMon_Info1[116*5+3] = 15;
		m_shStageMon_Info1[117*5+0] = 11;	m_shStageMon_Info1[117*5+1] = 16;	m_shStageMon_Info1[117*5+2] = 553;	m_shStageMon_Info1[117*5+3] = 15;
		// Writes index 118*5+3 = 593, the last assignment to this table. Index 594, slot 4 of the
		// final entry, stays 0, as does slot 4 of entries 112 to 118.
		m_shStageMon_Info1[118*5+0] = 11;	m_shStageMon_Info1[118*5+1] = 23;	m_shStageMon_Info1[118*5+2] = 555;	m_shStageMon_Info1[118*5+3] = 15;
		
		// Allocated only after the first table is complete: 106 entries in 530 shorts. Entries 0
		// to 54, a run of 55, hold 1 in slot 0.
		m_shStageMon_Info2 = new short[106*5];
		// Entries 0 to 2 set slot 4 to 1 and entries 3 to 5 set it to 3. They form two groups of
		// three, with slot-2 values 40 to 42 and 45 to 47.
		m_shStageMon_Info2[0*5+0] = 1;	m_shStageMon_Info2[0*5+1] = 4;	m_shStageMon_Info2[0*5+2] = 42;	m_shStageMon_Info2[0*5+3] = 15;	m_shStageMon_Info2[0*5+4] = 1;
		m_shStageMon_Info2[1*5+0] = 1;	m_shStageMon_Info2[1*5+1] = 8;	m_shStageMon_Info2[1*5+2] = 40;	m_shStageMon_Info2[1*5+3] = 15;	m_shStageMon_Info2[1*5+4] = 1;
		m_shStageMon_Info2[2*5+0] = 1;	m_shStageMon_Info2[2*5+1] = 10;	m_shStageMon_Info2[2*5+2] = 42;	m_shStageMon_Info2[2*5+3] = 15;	m_shStageMon_Info2[2*5+4] = 1;
		m_shStageMon_Info2[3*5+0] = 1;	m_shStageMon_Info2[3*5+1] = 15;	m_shStageMon_Info2[3*5+2] = 47;	m_shStageMon_Info2[3*5+3] = 15;	m_shStageMon_Info2[3*5+4] = 3;
		m_shStageMon_Info2[4*5+0] = 1;	m_shStageMon_Info2[4*5+1] = 17;	m_shStageMon_Info2[4*5+2] = 45;	m_shStageMon_Info2[4*5+3] = 15;	m_shStageMon_Info2[4*5+4] = 3;
		m_shStageMon_Info2[5*5+0] = 1;	m_shStageMon_Info2[5*5+1] = 19;	m_shStageMon_Info2[5*5+2] = 47;	m_shStageMon_Info2[5*5+3] = 15;	m_shStageMon_Info2[5*5+4] = 3;
		m_shStageMon_Info2[6*5+0] = 1;	m_shStageMon_Info2[6*5+1] = 4;	m_shStageMon_Info2[6*5+2] = 64;	m_shStageMon_Info2[6*5+3] = 15;	m_shStageMon_Info2[6*5+4] = 1;
		m_shStageMon_Info2[7*5+0] = 1;	m_shStageMon_Info2[7*5+1] = 8;	m_shStageMon_Info2[7*5+2] = 66;	m_shStageMon_Info2[7*5+3] = 15;	m_shStageMon_Info2[7*5+4] = 1;
		m_shStageMon_Info2[8*5+0] = 1;	m_shStageMon_Info2[8*5+1] = 12;	m_shStageMon_Info2[8*5+2] = 64;	m_shStageMon_Info2[8*5+3] = 15;	m_shStageMon_Info2[8*5+4] = 1;
		m_shStageMon_Info2[9*5+0] = 1;	m_shStageMon_Info2[9*5+1] = 16;	m_shStageMon_Info2[9*5+2] = 65;	m_shStageMon_Info2[9*5+3] = 15;	m_shStageMon_Info2[9*5+4] = 1;
		// Entry 10 is the only entry in m_shStageMon_Info2 with 7 in slot 3 (index 53). Entries 10
		// to 13 form a group with 3 in slot 4.
		m_shStageMon_Info2[10*5+0] = 1;	m_shStageMon_Info2[10*5+1] = 16;	m_shStageMon_Info2[10*5+2] = 69;	m_shStageMon_Info2[10*5+3] = 7;	m_shStageMon_Info2[10*5+4] = 3;
		m_shStageMon_Info2[11*5+0] = 1;	m_shStageMon_Info2[11*5+1] = 18;	m_shStageMon_Info2[11*5+2] = 71;	m_shStageMon_Info2[11*5+3] = 15;	m_shStageMon_Info2[11*5+4] = 3;
		m_shStageMon_Info2[12*5+0] = 1;	m_shStageMon_Info2[12*5+1] = 20;	m_shStageMon_Info2[12*5+2] = 72;	m_shStageMon_Info2[12*5+3] = 15;	m_shStageMon_Info2[12*5+4] = 3;
		m_shStageMon_Info2[13*5+0] = 1;	m_shStageMon_Info2[13*5+1] = 22;	m_shStageMon_Info2[13*5+2] = 69;	m_shStageMon_Info2[13*5+3] = 15;	m_shStageMon_Info2[13*5+4] = 3;
		// Entries 14 to 18 hold 11, 12, 10, 9 and 10 in slot 4; values 9 to 12 appear nowhere else
		// in this table. Entries 14 and 15 leave slot 1 at 0, while entries 16 to 18 set it to 30.
		// Slot 2 moves among 84, 80 and 76.
		m_shStageMon_Info2[14*5+0] = 1;	m_shStageMon_Info2[14*5+2] = 84;	m_shStageMon_Info2[14*5+3] = 15;	m_shStageMon_Info2[14*5+4] = 11;
		m_shStageMon_Info2[15*5+0] = 1;	m_shStageMon_Info2[15*5+2] = 80;	m_shStageMon_Info2[15*5+3] = 15;	m_shStageMon_Info2[15*5+4] = 12;
		m_shStageMon_Info2[16*5+0] = 1;	m_shStageMon_Info2[16*5+1] = 30;	m_shStageMon_Info2[16*5+2] = 84;	m_shStageMon_Info2[16*5+3] = 15;	m_shStageMon_Info2[16*5+4] = 10;
		m_shStageMon_Info2[17*5+0] = 1;	m_shStageMon_Info2[17*5+1] = 30;	m_shStageMon_Info2[17*5+2] = 80;	m_shStageMon_Info2[17*5+3] = 15;	m_shStageMon_Info2[17*5+4] = 9;
		m_shStageMon_Info2[18*5+0] = 1;	m_shStageMon_Info2[18*5+1] = 30;	m_shStageMon_Info2[18*5+2] = 76;	m_shStageMon_Info2[18*5+3] = 15;	m_shStageMon_Info2[18*5+4] = 10;
		// Entries 19 to 21 hold 13, 13 and 14 in slot 4, with slot-2 values 150, 152 and 154.
		// Entry 19 relies on the zero default for slot 1.
		m_shStageMon_Info2[19*5+0] = 1;	m_shStageMon_Info2[19*5+2] = 150;	m_shStageMon_Info2[19*5+3] = 15;	m_shStageMon_Info2[19*5+4] = 13;
		m_shStageMon_Info2[20*5+0] = 1;	m_shStageMon_Info2[20*5+1] = 2;	m_shStageMon_Info2[20*5+2] = 152;	m_shStageMon_Info2[20*5+3] = 15;	m_shStageMon_Info2[20*5+4] = 13;
		m_shStageMon_Info2[21*5+0] = 1;	m_shStageMon_Info2[21*5+1] = 30;	m_shStageMon_Info2[21*5+2] = 154;	m_shStageMon_Info2[21*5+3] = 15;	m_shStageMon_Info2[21*5+4] = 14;
		// Entries 22 to 26 all set slot 4 to 15 and keep slot 2 between 233 and 240.
		m_shStageMon_Info2[22*5+0] = 1;	m_shStageMon_Info2[22*5+1] = 10;	m_shStageMon_Info2[22*5+2] = 240;	m_shStageMon_Info2[22*5+3] = 15;	m_shStageMon_Info2[22*5+4] = 15;
		m_shStageMon_Info2[23*5+0] = 1;	m_shStageMon_Info2[23*5+1] = 14;	m_shStageMon_Info2[23*5+2] = 238;	m_shStageMon_Info2[23*5+3] = 15;	m_shStageMon_Info2[23*5+4] = 15;
		m_shStageMon_Info2[24*5+0] = 1;	m_shStageMon_Info2[24*5+1] = 18;	m_shStageMon_Info2[24*5+2] = 236;	m_shStageMon_Info2[24*5+3] = 15;	m_shStageMon_Info2[24*5+4] = 15;
		m_shStageMon_Info2[25*5+0] = 1;	m_shStageMon_Info2[25*5+1] = 10;	m_shStageMon_Info2[25*5+2] = 236;	m_shStageMon_Info2[25*5+3] = 15;	m_shStageMon_Info2[25*5+4] = 15;
		m_shStageMon_Info2[26*5+0] = 1;	m_shStageMon_Info2[26*5+1] = 15;	m_shStageMon_Info2[26*5+2] = 233;	m_shStageMon_Info2[26*5+3] = 15;	m_shStageMon_Info2[26*5+4] = 15;
		// Entries 27 to 34 all hold 16 in slot 4 and form a grid. Slot 1 takes 1, 5, 21 and 25,
		// slot 2 takes 250 and 257, and each of the eight pairs appears once. For example, entry
		// 27 is (1, 250), entry 30 is (5, 257) and entry 33 is (21, 257).
		m_shStageMon_Info2[27*5+0] = 1;	m_shStageMon_Info2[27*5+1] = 1;	m_shStageMon_Info2[27*5+2] = 250;	m_shStageMon_Info2[27*5+3] = 15;	m_shStageMon_Info2[27*5+4] = 16;
		m_shStageMon_Info2[28*5+0] = 1;	m_shStageMon_Info2[28*5+1] = 5;	m_shStageMon_Info2[28*5+2] = 250;	m_shStageMon_Info2[28*5+3] = 15;	m_shStageMon_Info2[28*5+4] = 16;
		m_shStageMon_Info2[29*5+0] = 1;	m_shStageMon_Info2[29*5+1] = 1;	m_shStageMon_Info2[29*5+2] = 257;	m_shStageMon_Info2[29*5+3] = 15;	m_shStageMon_Info2[29*5+4] = 16;
		m_shStageMon_Info2[30*5+0] = 1;	m_shStageMon_Info2[30*5+1] = 5;	m_shStageMon_Info2[30*5+2] = 257;	m_shStageMon_Info2[30*5+3] = 15;	m_shStageMon_Info2[30*5+4] = 16;
		m_shStageMon_Info2[31*5+0] = 1;	m_shStageMon_Info2[31*5+1] = 21;	m_shStageMon_Info2[31*5+2] = 250;	m_shStageMon_Info2[31*5+3] = 15;	m_shStageMon_Info2[31*5+4] = 16;
		m_shStageMon_Info2[32*5+0] = 1;	m_shStageMon_Info2[32*5+1] = 25;	m_shStageMon_Info2[32*5+2] = 250;	m_shStageMon_Info2[32*5+3] = 15;	m_shStageMon_Info2[32*5+4] = 16;
		// Entry 33 is the only cell of that grid with 3 in slot 3 (index 168).
		m_shStageMon_Info2[33*5+0] = 1;	m_shStageMon_Info2[33*5+1] = 21;	m_shStageMon_Info2[33*5+2] = 257;	m_shStageMon_Info2[33*5+3] = 3;	m_shStageMon_Info2[33*5+4] = 16;
		m_shStageMon_Info2[34*5+0] = 1;	m_shStageMon_Info2[34*5+1] = 25;	m_shStageMon_Info2[34*5+2] = 257;	m_shStageMon_Info2[34*5+3] = 15;	m_shStageMon_Info2[34*5+4] = 16;
		// Entry 35 returns to 1 in slot 4, and entries 36 and 37 to 3; all three sit at 420 in
		// slot 2.
		m_shStageMon_Info2[35*5+0] = 1;	m_shStageMon_Info2[35*5+1] = 15;	m_shStageMon_Info2[35*5+2] = 420;	m_shStageMon_Info2[35*5+3] = 15;	m_shStageMon_Info2[35*5+4] = 1;
		m_shStageMon_Info2[36*5+0] = 1;	m_shStageMon_Info2[36*5+1] = 13;	m_shStageMon_Info2[36*5+2] = 420;	m_shStageMon_Info2[36*5+3] = 15;	m_shStageMon_Info2[36*5+4] = 3;
		m_shStageMon_Info2[37*5+0] = 1;	m_shStageMon_Info2[37*5+1] = 18;	m_shStageMon_Info2[37*5+2] = 420;	m_shStageMon_Info2[37*5+3] = 15;	m_shStageMon_Info2[37*5+4] = 3;
		// Entries 38 to 51 write no slot 4. Their slot-2 values cluster near 430, 440, 603, 642
		// and 670.
		m_shStageMon_Info2[38*5+0] = 1;	m_shStageMon_Info2[38*5+1] = 2;	m_shStageMon_Info2[38*5+2] = 430;	m_shStageMon_Info2[38*5+3] = 15;
		m_shStageMon_Info2[39*5+0] = 1;	m_shStageMon_Info2[39*5+1] = 15;	m_shStageMon_Info2[39*5+2] = 432;	m_shStageMon_Info2[39*5+3] = 15;
		m_shStageMon_Info2[40*5+0] = 1;	m_shStageMon_Info2[40*5+1] = 26;	m_shStageMon_Info2[40*5+2] = 430;	m_shStageMon_Info2[40*5+3] = 15;
		m_shStageMon_Info2[41*5+0] = 1;	m_shStageMon_Info2[41*5+1] = 2;	m_shStageMon_Info2[41*5+2] = 440;	m_shStageMon_Info2[41*5+3] = 15;
		m_shStageMon_Info2[42*5+0] = 1;	m_shStageMon_Info2[42*5+1] = 4;	m_shStageMon_Info2[42*5+2] = 438;	m_shStageMon_Info2[42*5+3] = 15;
		m_shStageMon_Info2[43*5+0] = 1;	m_shStageMon_Info2[43*5+1] = 15;	m_shStageMon_Info2[43*5+2] = 442;	m_shStageMon_Info2[43*5+3] = 15;
		m_shStageMon_Info2[44*5+0] = 1;	m_shStageMon_Info2[44*5+1] = 19;	m_shStageMon_Info2[44*5+2] = 440;	m_shStageMon_Info2[44*5+3] = 15;
		m_shStageMon_Info2[45*5+0] = 1;	m_shStageMon_Info2[45*5+1] = 26;	m_shStageMon_Info2[45*5+2] = 438;	m_shStageMon_Info2[45*5+3] = 15;
		m_shStageMon_Info2[46*5+0] = 1;	m_shStageMon_Info2[46*5+1] = 6;	m_shStageMon_Info2[46*5+2] = 604;	m_shStageMon_Info2[46*5+3] = 15;
		m_shStageMon_Info2[47*5+0] = 1;	m_shStageMon_Info2[47*5+1] = 18;	m_shStageMon_Info2[47*5+2] = 604;	m_shStageMon_Info2[47*5+3] = 15;
		m_shStageMon_Info2[48*5+0] = 1;	m_shStageMon_Info2[48*5+1] = 23;	m_shStageMon_Info2[48*5+2] = 602;	m_shStageMon_Info2[48*5+3] = 15;
		// Entry 49 is the only entry in that stretch with 3 in slot 3 (index 248); the rest hold
		// 15.
		m_shStageMon_Info2[49*5+0] = 1;	m_shStageMon_Info2[49*5+1] = 21;	m_shStageMon_Info2[49*5+2] = 641;	m_shStageMon_Info2[49*5+3] = 3;
		m_shStageMon_Info2[50*5+0] = 1;	m_shStageMon_Info2[50*5+1] = 1;	m_shStageMon_Info2[50*5+2] = 644;	m_shStageMon_Info2[50*5+3] = 15;
		m_shStageMon_Info2[51*5+0] = 1;	m_shStageMon_Info2[51*5+1] = 18;	m_shStageMon_Info2[51*5+2] = 670;	m_shStageMon_Info2[51*5+3] = 15;
		// Entries 52 and 53 set slot 4 to 1. Entry 54, at 696, is the last entry with 1 in slot 0
		// and writes only slots 0 to 3.
		m_shStageMon_Info2[52*5+0] = 1;	m_shStageMon_Info2[52*5+1] = 20;	m_shStageMon_Info2[52*5+2] = 660;	m_shStageMon_Info2[52*5+3] = 15;	m_shStageMon_Info2[52*5+4] = 1;
		m_shStageMon_Info2[53*5+0] = 1;	m_shStageMon_Info2[53*5+1] = 24;	m_shStageMon_Info2[53*5+2] = 659;	m_shStageMon_Info2[53*5+3] = 15;	m_shStageMon_Info2[53*5+4] = 1;
		m_shStageMon_Info2[54*5+0] = 1;	m_shStageMon_Info2[54*5+1] = 8;	m_shStageMon_Info2[54*5+2] = 696;	m_shStageMon_Info2[54*5+3] = 15;
		// Entries 55 to 59 hold 2 in slot 0 and 15 in slot 3, and none writes slot 4. Entries 58
		// and 59 share 189 in slot 2 and hold 1 and 25 in slot 1.
		m_shStageMon_Info2[55*5+0] = 2;	m_shStageMon_Info2[55*5+1] = 17;	m_shStageMon_Info2[55*5+2] = 122;	m_shStageMon_Info2[55*5+3] = 15;
		m_shStageMon_Info2[56*5+0] = 2;	m_shStageMon_Info2[56*5+1] = 22;	m_shStageMon_Info2[56*5+2] = 127;	m_shStageMon_Info2[56*5+3] = 15;
		m_shStageMon_Info2[57*5+0] = 2;	m_shStageMon_Info2[57*5+1] = 6;	m_shStageMon_Info2[57*5+2] = 157;	m_shStageMon_Info2[57*5+3] = 15;
		m_shStageMon_Info2[58*5+0] = 2;	m_shStageMon_Info2[58*5+1] = 1;	m_shStageMon_Info2[58*5+2] = 189;	m_shStageMon_Info2[58*5+3] = 15;
		m_shStageMon_Info2[59*5+0] = 2;	m_shStageMon_Info2[59*5+1] = 25;	m_shStageMon_Info2[59*5+2] = 189;	m_shStageMon_Info2[59*5+3] = 15;
		// Entries 60 to 76 mix 3 and 4 in slot 0 without strict alternation: entries 62 and 63
		// both hold 3, and entries 64 and 65 both hold 4. Each 3 writes 1 to slot 3 and each 4
		// leaves slot 3 at zero, the same split as in m_shStageMon_Info1.
		m_shStageMon_Info2[60*5+0] = 3;	m_shStageMon_Info2[60*5+1] = 2;	m_shStageMon_Info2[60*5+2] = 93;	m_shStageMon_Info2[60*5+3] = 1;
		m_shStageMon_Info2[61*5+0] = 4;	m_shStageMon_Info2[61*5+1] = 25;	m_shStageMon_Info2[61*5+2] = 119;
		m_shStageMon_Info2[62*5+0] = 3;	m_shStageMon_Info2[62*5+1] = 2;	m_shStageMon_Info2[62*5+2] = 170;	m_shStageMon_Info2[62*5+3] = 1;
		m_shStageMon_Info2[63*5+0] = 3;	m_shStageMon_Info2[63*5+1] = 4;	m_shStageMon_Info2[63*5+2] = 219;	m_shStageMon_Info2[63*5+3] = 1;
		m_shStageMon_Info2[64*5+0] = 4;	m_shStageMon_Info2[64*5+1] = 22;	m_shStageMon_Info2[64*5+2] = 219;
		m_shStageMon_Info2[65*5+0] = 4;	m_shStageMon_Info2[65*5+1] = 1;	m_shStageMon_Info2[65*5+2] = 284;
		m_shStageMon_Info2[66*5+0] = 3;	m_shStageMon_Info2[66*5+1] = 22;	m_shStageMon_Info2[66*5+2] = 381;	m_shStageMon_Info2[66*5+3] = 1;
		m_shStageMon_Info2[67*5+0] = 4;	m_shStageMon_Info2[67*5+1] = 22;	m_shStageMon_Info2[67*5+2] = 386;
		m_shStageMon_Info2[68*5+0] = 3;	m_shStageMon_Info2[68*5+1] = 22;	m_shStageMon_Info2[68*5+2] = 390;	m_shStageMon_Info2[68*5+3] = 1;
		m_shStageMon_Info2[69*5+0] = 4;	m_shStageMon_Info2[69*5+1] = 26;	m_shStageMon_Info2[69*5+2] = 390;
		m_shStageMon_Info2[70*5+0] = 3;	m_shStageMon_Info2[70*5+1] = 2;	m_shStageMon_Info2[70*5+2] = 500;	m_shStageMon_Info2[70*5+3] = 1;
		m_shStageMon_Info2[71*5+0] = 4;	m_shStageMon_Info2[71*5+1] = 25;	m_shStageMon_Info2[71*5+2] = 500;
		m_shStageMon_Info2[72*5+0] = 3;	m_shStageMon_Info2[72*5+1] = 2;	m_shStageMon_Info2[72*5+2] = 594;	m_shStageMon_Info2[72*5+3] = 1;
		m_shStageMon_Info2[73*5+0] = 4;	m_shStageMon_Info2[73*5+1] = 25;	m_shStageMon_Info2[73*5+2] = 590;
		// Entries 74, 75 and 76 leave slot 1 unwritten, so indices 371, 376 and 381 stay 0.
		m_shStageMon_Info2[74*5+0] = 3;	m_shStageMon_Info2[74*5+2] = 654;	m_shStageMon_Info2[74*5+3] = 1;
		m_shStageMon_Info2[75*5+0] = 4;	m_shStageMon_Info2[75*5+2] = 678;
		m_shStageMon_Info2[76*5+0] = 3;	m_shStageMon_Info2[76*5+2] = 704;	m_shStageMon_Info2[76*5+3] = 1;
		// Entries 77 to 82 hold 8 in slot 0, and slot 1 alternates between 30 and the zero
		// default. From entry 79 on they pair up on slot 2 (314, 314, then 340, 340). In each pair
		// the entry with 30 in slot 1 holds 5 in slot 4 and the entry with 0 holds 4.
		m_shStageMon_Info2[77*5+0] = 8;	m_shStageMon_Info2[77*5+1] = 30;	m_shStageMon_Info2[77*5+2] = 289;	m_shStageMon_Info2[77*5+3] = 15;	m_shStageMon_Info2[77*5+4] = 2;
		m_shStageMon_Info2[78*5+0] = 8;	m_shStageMon_Info2[78*5+2] = 297;	m_shStageMon_Info2[78*5+3] = 15;	m_shStageMon_Info2[78*5+4] = 3;
		m_shStageMon_Info2[79*5+0] = 8;	m_shStageMon_Info2[79*5+1] = 30;	m_shStageMon_Info2[79*5+2] = 314;	m_shStageMon_Info2[79*5+3] = 15;	m_shStageMon_Info2[79*5+4] = 5;
		m_shStageMon_Info2[80*5+0] = 8;	m_shStageMon_Info2[80*5+2] = 314;	m_shStageMon_Info2[80*5+3] = 15;	m_shStageMon_Info2[80*5+4] = 4;
		m_shStageMon_Info2[81*5+0] = 8;	m_shStageMon_Info2[81*5+1] = 30;	m_shStageMon_Info2[81*5+2] = 340;	m_shStageMon_Info2[81*5+3] = 15;	m_shStageMon_Info2[81*5+4] = 5;
		m_shStageMon_Info2[82*5+0] = 8;	m_shStageMon_Info2[82*5+2] = 340;	m_shStageMon_Info2[82*5+3] = 15;	m_shStageMon_Info2[82*5+4] = 4;
		// Entries 83 to 86 hold 9 in slot 0, with slot-2 values 170, 170, 285 and 642. Entries 87
		// and 88 are the only entries in this table with 10 and 13 in slot 0.
		m_shStageMon_Info2[83*5+0] = 9;	m_shStageMon_Info2[83*5+1] = 7;	m_shStageMon_Info2[83*5+2] = 170;	m_shStageMon_Info2[83*5+3] = 15;
		m_shStageMon_Info2[84*5+0] = 9;	m_shStageMon_Info2[84*5+1] = 20;	m_shStageMon_Info2[84*5+2] = 170;	m_shStageMon_Info2[84*5+3] = 15;
		m_shStageMon_Info2[85*5+0] = 9;	m_shStageMon_Info2[85*5+1] = 26;	m_shStageMon_Info2[85*5+2] = 285;	m_shStageMon_Info2[85*5+3] = 15;
		m_shStageMon_Info2[86*5+0] = 9;	m_shStageMon_Info2[86*5+1] = 16;	m_shStageMon_Info2[86*5+2] = 642;	m_shStageMon_Info2[86*5+3] = 15;
		m_shStageMon_Info2[87*5+0] = 10;	m_shStageMon_Info2[87*5+1] = 8;	m_shStageMon_Info2[87*5+2] = 180;	m_shStageMon_Info2[87*5+3] = 15;
		m_shStageMon_Info2[88*5+0] = 13;	m_shStageMon_Info2[88*5+1] = 20;	m_shStageMon_Info2[88*5+2] = 94;	m_shStageMon_Info2[88*5+3] = 15;
		// Entries 89 to 97 hold 14 in slot 0 and form two diagonal runs. In entries 89 to 93, slot
		// 1 drops by 6 from 26 to 0 while slot 2 rises by 3 from 108 to 120. In entries 94 to 97,
		// slot 1 drops by 6 from 24 to 6 while slot 2 goes 113, 116, 119, 121. Entry 91, for
		// example, holds 14 at 114, that is 26 - 2*6 and 108 + 2*3.
		m_shStageMon_Info2[89*5+0] = 14;	m_shStageMon_Info2[89*5+1] = 26;	m_shStageMon_Info2[89*5+2] = 108;	m_shStageMon_Info2[89*5+3] = 15;
		m_shStageMon_Info2[90*5+0] = 14;	m_shStageMon_Info2[90*5+1] = 20;	m_shStageMon_Info2[90*5+2] = 111;	m_shStageMon_Info2[90*5+3] = 15;
		m_shStageMon_Info2[91*5+0] = 14;	m_shStageMon_Info2[91*5+1] = 14;	m_shStageMon_Info2[91*5+2] = 114;	m_shStageMon_Info2[91*5+3] = 15;
		m_shStageMon_Info2[92*5+0] = 14;	m_shStageMon_Info2[92*5+1] = 8;	m_shStageMon_Info2[92*5+2] = 117;	m_shStageMon_Info2[92*5+3] = 15;
		m_shStageMon_Info2[93*5+0] = 14;	m_shStageMon_Info2[93*5+2] = 120;	m_shStageMon_Info2[93*5+3] = 15;
		m_shStageMon_Info2[94*5+0] = 14;	m_shStageMon_Info2[94*5+1] = 24;	m_shStageMon_Info2[94*5+2] = 113;	m_shStageMon_Info2[94*5+3] = 15;
		m_shStageMon_Info2[95*5+0] = 14;	m_shStageMon_Info2[95*5+1] = 18;	m_shStageMon_Info2[95*5+2] = 116;	m_shStageMon_Info2[95*5+3] = 15;
		m_shStageMon_Info2[96*5+0] = 14;	m_shStageMon_Info2[96*5+1] = 12;	m_shStageMon_Info2[96*5+2] = 119;	m_shStageMon_Info2[96*5+3] = 15;
		m_shStageMon_Info2[97*5+0] = 14;	m_shStageMon_Info2[97*5+1] = 6;	m_shStageMon_Info2[97*5+2] = 121;	m_shStageMon_Info2[97*5+3] = 15;
		// Entries 98 and 99 hold 16 in slot 0, and entries 100 to 105 hold 18. Of the 18 entries,
		// 101 to 103 set slot 4 to 1 and the rest leave it at zero.
		m_shStageMon_Info2[98*5+0] = 16;	m_shStageMon_Info2[98*5+1] = 10;	m_shStageMon_Info2[98*5+2] = 358;	m_shStageMon_Info2[98*5+3] = 15;
		m_shStageMon_Info2[99*5+0] = 16;	m_shStageMon_Info2[99*5+1] = 3;	m_shStageMon_Info2[99*5+2] = 375;	m_shStageMon_Info2[99*5+3] = 15;
		m_shStageMon_Info2[100*5+0] = 18;	m_shStageMon_Info2[100*5+1] = 14;	m_shStageMon_Info2[100*5+2] = 390;	m_shStageMon_Info2[100*5+3] = 15;
		m_shStageMon_Info2[101*5+0] = 18;	m_shStageMon_Info2[101*5+2] = 425;	m_shStageMon_Info2[101*5+3] = 15;	m_shStageMon_Info2[101*5+4] = 1;
		m_shStageMon_Info2[102*5+0] = 18;	m_shStageMon_Info2[102*5+1] = 12;	m_shStageMon_Info2[102*5+2] = 445;	m_shStageMon_Info2[102*5+3] = 15;	m_shStageMon_Info2[102*5+4] = 1;
		m_shStageMon_Info2[103*5+0] = 18;	m_shStageMon_Info2[103*5+1] = 10;	m_shStageMon_Info2[103*5+2] = 473;	m_shStageMon_Info2[103*5+3] = 15;	m_shStageMon_Info2[103*5+4] = 1;
		m_shStageMon_Info2[104*5+0] = 18;	m_shStageMon_Info2[104*5+2] = 472;	m_shStageMon_Info2[104*5+3] = 15;
		// Last entry of the second table; its slot 4, at index 529, is never written. Entries 104
		// and 105 share 472 in slot 2 and differ in slot 1, 0 against 22.
		m_shStageMon_Info2[105*5+0] = 18;	m_shStageMon_Info2[105*5+1] = 22;	m_shStageMon_Info2[105*5+2] = 472;	m_shStageMon_Info2[105*5+3] = 15;
		
		// Third table: 130 entries in 650 shorts. Unlike the first two, it starts with 20 and 21
		// in slot 0 rather than 1; the value 1 first appears at entry 116.
		m_shStageMon_Info3 = new short[130*5];
		// Entries 0 and 1 hold 20 and 21 in slot 0. Entry 1's slot 2 of 45 is lower than entry 0's
		// 50, another place where slot 2 does not follow entry order.
		m_shStageMon_Info3[0*5+0] = 20;	m_shStageMon_Info3[0*5+1] = 15;	m_shStageMon_Info3[0*5+2] = 50;	m_shStageMon_Info3[0*5+3] = 15;	m_shStageMon_Info3[0*5+4] = 1;
		m_shStageMon_Info3[1*5+0] = 21;	m_shStageMon_Info3[1*5+1] = 15;	m_shStageMon_Info3[1*5+2] = 45;	m_shStageMon_Info3[1*5+3] = 15;	m_shStageMon_Info3[1*5+4] = 1;
		// From entry 2 to entry 71, slot 0 stays at 20, and every entry in that run except entry 4
		// sets slot 4 to 1. Slot 3 is 15 throughout the run except at entries 16, 34, 44 and 71.
		m_shStageMon_Info3[2*5+0] = 20;	m_shStageMon_Info3[2*5+1] = 13;	m_shStageMon_Info3[2*5+2] = 64;	m_shStageMon_Info3[2*5+3] = 15;	m_shStageMon_Info3[2*5+4] = 1;
		m_shStageMon_Info3[3*5+0] = 20;	m_shStageMon_Info3[3*5+1] = 18;	m_shStageMon_Info3[3*5+2] = 72;	m_shStageMon_Info3[3*5+3] = 15;	m_shStageMon_Info3[3*5+4] = 1;
		// Entry 4 is the only entry in that run that writes no slot 4, so index 24 holds 0.
		m_shStageMon_Info3[4*5+0] = 20;	m_shStageMon_Info3[4*5+1] = 26;	m_shStageMon_Info3[4*5+2] = 66;	m_shStageMon_Info3[4*5+3] = 15;
		m_shStageMon_Info3[5*5+0] = 20;	m_shStageMon_Info3[5*5+1] = 8;	m_shStageMon_Info3[5*5+2] = 115;	m_shStageMon_Info3[5*5+3] = 15;	m_shStageMon_Info3[5*5+4] = 1;
		m_shStageMon_Info3[6*5+0] = 20;	m_shStageMon_Info3[6*5+1] = 13;	m_shStageMon_Info3[6*5+2] = 120;	m_shStageMon_Info3[6*5+3] = 15;	m_shStageMon_Info3[6*5+4] = 1;
		m_shStageMon_Info3[7*5+0] = 20;	m_shStageMon_Info3[7*5+1] = 18;	m_shStageMon_Info3[7*5+2] = 107;	m_shStageMon_Info3[7*5+3] = 15;	m_shStageMon_Info3[7*5+4] = 1;
		m_shStageMon_Info3[8*5+0] = 20;	m_shStageMon_Info3[8*5+1] = 25;	m_shStageMon_Info3[8*5+2] = 106;	m_shStageMon_Info3[8*5+3] = 15;	m_shStageMon_Info3[8*5+4] = 1;
		m_shStageMon_Info3[9*5+0] = 20;	m_shStageMon_Info3[9*5+1] = 22;	m_shStageMon_Info3[9*5+2] = 102;	m_shStageMon_Info3[9*5+3] = 15;	m_shStageMon_Info3[9*5+4] = 1;
		m_shStageMon_Info3[10*5+0] = 20;	m_shStageMon_Info3[10*5+1] = 25;	m_shStageMon_Info3[10*5+2] = 96;	m_shStageMon_Info3[10*5+3] = 15;	m_shStageMon_Info3[10*5+4] = 1;
		m_shStageMon_Info3[11*5+0] = 20;	m_shStageMon_Info3[11*5+1] = 18;	m_shStageMon_Info3[11*5+2] = 98;	m_shStageMon_Info3[11*5+3] = 15;	m_shStageMon_Info3[11*5+4] = 1;
		m_shStageMon_Info3[12*5+0] = 20;	m_shStageMon_Info3[12*5+1] = 21;	m_shStageMon_Info3[12*5+2] = 91;	m_shStageMon_Info3[12*5+3] = 15;	m_shStageMon_Info3[12*5+4] = 1;
		m_shStageMon_Info3[13*5+0] = 20;	m_shStageMon_Info3[13*5+1] = 25;	m_shStageMon_Info3[13*5+2] = 134;	m_shStageMon_Info3[13*5+3] = 15;	m_shStageMon_Info3[13*5+4] = 1;
		m_shStageMon_Info3[14*5+0] = 20;	m_shStageMon_Info3[14*5+1] = 22;	m_shStageMon_Info3[14*5+2] = 130;	m_shStageMon_Info3[14*5+3] = 15;	m_shStageMon_Info3[14*5+4] = 1;
		m_shStageMon_Info3[15*5+0] = 20;	m_shStageMon_Info3[15*5+1] = 21;	m_shStageMon_Info3[15*5+2] = 150;	m_shStageMon_Info3[15*5+3] = 15;	m_shStageMon_Info3[15*5+4] = 1;
		// Entry 16 holds 2 in slot 3 (index 83).
		m_shStageMon_Info3[16*5+0] = 20;	m_shStageMon_Info3[16*5+1] = 17;	m_shStageMon_Info3[16*5+2] = 154;	m_shStageMon_Info3[16*5+3] = 2;	m_shStageMon_Info3[16*5+4] = 1;
		m_shStageMon_Info3[17*5+0] = 20;	m_shStageMon_Info3[17*5+1] = 19;	m_shStageMon_Info3[17*5+2] = 158;	m_shStageMon_Info3[17*5+3] = 15;	m_shStageMon_Info3[17*5+4] = 1;
		m_shStageMon_Info3[18*5+0] = 20;	m_shStageMon_Info3[18*5+1] = 18;	m_shStageMon_Info3[18*5+2] = 162;	m_shStageMon_Info3[18*5+3] = 15;	m_shStageMon_Info3[18*5+4] = 1;
		m_shStageMon_Info3[19*5+0] = 20;	m_shStageMon_Info3[19*5+1] = 4;	m_shStageMon_Info3[19*5+2] = 192;	m_shStageMon_Info3[19*5+3] = 15;	m_shStageMon_Info3[19*5+4] = 1;
		m_shStageMon_Info3[20*5+0] = 20;	m_shStageMon_Info3[20*5+1] = 10;	m_shStageMon_Info3[20*5+2] = 198;	m_shStageMon_Info3[20*5+3] = 15;	m_shStageMon_Info3[20*5+4] = 1;
		m_shStageMon_Info3[21*5+0] = 20;	m_shStageMon_Info3[21*5+1] = 15;	m_shStageMon_Info3[21*5+2] = 200;	m_shStageMon_Info3[21*5+3] = 15;	m_shStageMon_Info3[21*5+4] = 1;
		m_shStageMon_Info3[22*5+0] = 20;	m_shStageMon_Info3[22*5+1] = 4;	m_shStageMon_Info3[22*5+2] = 186;	m_shStageMon_Info3[22*5+3] = 15;	m_shStageMon_Info3[22*5+4] = 1;
		m_shStageMon_Info3[23*5+0] = 20;	m_shStageMon_Info3[23*5+1] = 10;	m_shStageMon_Info3[23*5+2] = 191;	m_shStageMon_Info3[23*5+3] = 15;	m_shStageMon_Info3[23*5+4] = 1;
		m_shStageMon_Info3[24*5+0] = 20;	m_shStageMon_Info3[24*5+1] = 15;	m_shStageMon_Info3[24*5+2] = 182;	m_shStageMon_Info3[24*5+3] = 15;	m_shStageMon_Info3[24*5+4] = 1;
		// Entries 25 to 29 hold slot-1 values 8, 18, 8, 13 and 8, with slot-2 values from 235 to
		// 255. Entries 27 and 29 write the same five values: 20, 8, 255, 15 and 1.
		m_shStageMon_Info3[25*5+0] = 20;	m_shStageMon_Info3[25*5+1] = 8;	m_shStageMon_Info3[25*5+2] = 235;	m_shStageMon_Info3[25*5+3] = 15;	m_shStageMon_Info3[25*5+4] = 1;
		m_shStageMon_Info3[26*5+0] = 20;	m_shStageMon_Info3[26*5+1] = 18;	m_shStageMon_Info3[26*5+2] = 235;	m_shStageMon_Info3[26*5+3] = 15;	m_shStageMon_Info3[26*5+4] = 1;
		m_shStageMon_Info3[27*5+0] = 20;	m_shStageMon_Info3[27*5+1] = 8;	m_shStageMon_Info3[27*5+2] = 255;	m_shStageMon_Info3[27*5+3] = 15;	m_shStageMon_Info3[27*5+4] = 1;
		m_shStageMon_Info3[28*5+0] = 20;	m_shStageMon_Info3[28*5+1] = 13;	m_shStageMon_Info3[28*5+2] = 250;	m_shStageMon_Info3[28*5+3] = 15;	m_shStageMon_Info3[28*5+4] = 1;
		m_shStageMon_Info3[29*5+0] = 20;	m_shStageMon_Info3[29*5+1] = 8;	m_shStageMon_Info3[29*5+2] = 255;	m_shStageMon_Info3[29*5+3] = 15;	m_shStageMon_Info3[29*5+4] = 1;
		m_shStageMon_Info3[30*5+0] = 20;	m_shStageMon_Info3[30*5+1] = 15;	m_shStageMon_Info3[30*5+2] = 298;	m_shStageMon_Info3[30*5+3] = 15;	m_shStageMon_Info3[30*5+4] = 1;
		m_shStageMon_Info3[31*5+0] = 20;	m_shStageMon_Info3[31*5+1] = 21;	m_shStageMon_Info3[31*5+2] = 296;	m_shStageMon_Info3[31*5+3] = 15;	m_shStageMon_Info3[31*5+4] = 1;
		m_shStageMon_Info3[32*5+0] = 20;	m_shStageMon_Info3[32*5+1] = 8;	m_shStageMon_Info3[32*5+2] = 345;	m_shStageMon_Info3[32*5+3] = 15;	m_shStageMon_Info3[32*5+4] = 1;
		m_shStageMon_Info3[33*5+0] = 20;	m_shStageMon_Info3[33*5+1] = 11;	m_shStageMon_Info3[33*5+2] = 340;	m_shStageMon_Info3[33*5+3] = 15;	m_shStageMon_Info3[33*5+4] = 1;
		// Entry 34 leaves slot 1 unwritten, so index 171 stays 0, and holds 3 in slot 3 (index
		// 173).
		m_shStageMon_Info3[34*5+0] = 20;	m_shStageMon_Info3[34*5+2] = 352;	m_shStageMon_Info3[34*5+3] = 3;	m_shStageMon_Info3[34*5+4] = 1;
		m_shStageMon_Info3[35*5+0] = 20;	m_shStageMon_Info3[35*5+1] = 25;	m_shStageMon_Info3[35*5+2] = 358;	m_shStageMon_Info3[35*5+3] = 15;	m_shStageMon_Info3[35*5+4] = 1;
		m_shStageMon_Info3[36*5+0] = 20;	m_shStageMon_Info3[36*5+1] = 8;	m_shStageMon_Info3[36*5+2] = 336;	m_shStageMon_Info3[36*5+3] = 15;	m_shStageMon_Info3[36*5+4] = 1;
		m_shStageMon_Info3[37*5+0] = 20;	m_shStageMon_Info3[37*5+1] = 18;	m_shStageMon_Info3[37*5+2] = 336;	m_shStageMon_Info3[37*5+3] = 15;	m_shStageMon_Info3[37*5+4] = 1;
		m_shStageMon_Info3[38*5+0] = 20;	m_shStageMon_Info3[38*5+2] = 395;	m_shStageMon_Info3[38*5+3] = 15;	m_shStageMon_Info3[38*5+4] = 1;
		m_shStageMon_Info3[39*5+0] = 20;	m_shStageMon_Info3[39*5+1] = 25;	m_shStageMon_Info3[39*5+2] = 400;	m_shStageMon_Info3[39*5+3] = 15;	m_shStageMon_Info3[39*5+4] = 1;
		m_shStageMon_Info3[40*5+0] = 20;	m_shStageMon_Info3[40*5+1] = 4;	m_shStageMon_Info3[40*5+2] = 426;	m_shStageMon_Info3[40*5+3] = 15;	m_shStageMon_Info3[40*5+4] = 1;
		m_shStageMon_Info3[41*5+0] = 20;	m_shStageMon_Info3[41*5+1] = 8;	m_shStageMon_Info3[41*5+2] = 436;	m_shStageMon_Info3[41*5+3] = 15;	m_shStageMon_Info3[41*5+4] = 1;
		m_shStageMon_Info3[42*5+0] = 20;	m_shStageMon_Info3[42*5+1] = 12;	m_shStageMon_Info3[42*5+2] = 444;	m_shStageMon_Info3[42*5+3] = 15;	m_shStageMon_Info3[42*5+4] = 1;
		m_shStageMon_Info3[43*5+0] = 20;	m_shStageMon_Info3[43*5+1] = 24;	m_shStageMon_Info3[43*5+2] = 426;	m_shStageMon_Info3[43*5+3] = 15;	m_shStageMon_Info3[43*5+4] = 1;
		// Entry 44 holds 5 in slot 3 (index 223); the only other 5 in slot 3 in this table is at
		// entry 109 (index 548).
		m_shStageMon_Info3[44*5+0] = 20;	m_shStageMon_Info3[44*5+1] = 20;	m_shStageMon_Info3[44*5+2] = 436;	m_shStageMon_Info3[44*5+3] = 5;	m_shStageMon_Info3[44*5+4] = 1;
		m_shStageMon_Info3[45*5+0] = 20;	m_shStageMon_Info3[45*5+1] = 16;	m_shStageMon_Info3[45*5+2] = 444;	m_shStageMon_Info3[45*5+3] = 15;	m_shStageMon_Info3[45*5+4] = 1;
		// In entries 46 to 71, slot 1 takes values among 0, 4, 8, 14, 15, 16, 18, 20, 22 and 24,
		// and slot 2 ranges from 516 to 767. Entries 46, 50, 53, 56, 60 and 67 take their slot-1
		// zero from the allocation.
		m_shStageMon_Info3[46*5+0] = 20;	m_shStageMon_Info3[46*5+2] = 516;	m_shStageMon_Info3[46*5+3] = 15;	m_shStageMon_Info3[46*5+4] = 1;
		m_shStageMon_Info3[47*5+0] = 20;	m_shStageMon_Info3[47*5+1] = 24;	m_shStageMon_Info3[47*5+2] = 516;	m_shStageMon_Info3[47*5+3] = 15;	m_shStageMon_Info3[47*5+4] = 1;
		m_shStageMon_Info3[48*5+0] = 20;	m_shStageMon_Info3[48*5+1] = 18;	m_shStageMon_Info3[48*5+2] = 530;	m_shStageMon_Info3[48*5+3] = 15;	m_shStageMon_Info3[48*5+4] = 1;
		m_shStageMon_Info3[49*5+0] = 20;	m_shStageMon_Info3[49*5+1] = 24;	m_shStageMon_Info3[49*5+2] = 546;	m_shStageMon_Info3[49*5+3] = 15;	m_shStageMon_Info3[49*5+4] = 1;
		m_shStageMon_Info3[50*5+0] = 20;	m_shStageMon_Info3[50*5+2] = 554;	m_shStageMon_Info3[50*5+3] = 15;	m_shStageMon_Info3[50*5+4] = 1;
		m_shStageMon_Info3[51*5+0] = 20;	m_shStageMon_Info3[51*5+1] = 4;	m_shStageMon_Info3[51*5+2] = 574;	m_shStageMon_Info3[51*5+3] = 15;	m_shStageMon_Info3[51*5+4] = 1;
		m_shStageMon_Info3[52*5+0] = 20;	m_shStageMon_Info3[52*5+1] = 22;	m_shStageMon_Info3[52*5+2] = 576;	m_shStageMon_Info3[52*5+3] = 15;	m_shStageMon_Info3[52*5+4] = 1;
		m_shStageMon_Info3[53*5+0] = 20;	m_shStageMon_Info3[53*5+2] = 586;	m_shStageMon_Info3[53*5+3] = 15;	m_shStageMon_Info3[53*5+4] = 1;
		m_shStageMon_Info3[54*5+0] = 20;	m_shStageMon_Info3[54*5+1] = 24;	m_shStageMon_Info3[54*5+2] = 594;	m_shStageMon_Info3[54*5+3] = 15;	m_shStageMon_Info3[54*5+4] = 1;
		m_shStageMon_Info3[55*5+0] = 20;	m_shStageMon_Info3[55*5+1] = 8;	m_shStageMon_Info3[55*5+2] = 603;	m_shStageMon_Info3[55*5+3] = 15;	m_shStageMon_Info3[55*5+4] = 1;
		m_shStageMon_Info3[56*5+0] = 20;	m_shStageMon_Info3[56*5+2] = 608;	m_shStageMon_Info3[56*5+3] = 15;	m_shStageMon_Info3[56*5+4] = 1;
		m_shStageMon_Info3[57*5+0] = 20;	m_shStageMon_Info3[57*5+1] = 16;	m_shStageMon_Info3[57*5+2] = 610;	m_shStageMon_Info3[57*5+3] = 15;	m_shStageMon_Info3[57*5+4] = 1;
		m_shStageMon_Info3[58*5+0] = 20;	m_shStageMon_Info3[58*5+1] = 24;	m_shStageMon_Info3[58*5+2] = 616;	m_shStageMon_Info3[58*5+3] = 15;	m_shStageMon_Info3[58*5+4] = 1;
		m_shStageMon_Info3[59*5+0] = 20;	m_shStageMon_Info3[59*5+1] = 8;	m_shStageMon_Info3[59*5+2] = 616;	m_shStageMon_Info3[59*5+3] = 15;	m_shStageMon_Info3[59*5+4] = 1;
		m_shStageMon_Info3[60*5+0] = 20;	m_shStageMon_Info3[60*5+2] = 684;	m_shStageMon_Info3[60*5+3] = 15;	m_shStageMon_Info3[60*5+4] = 1;
		m_shStageMon_Info3[61*5+0] = 20;	m_shStageMon_Info3[61*5+1] = 8;	m_shStageMon_Info3[61*5+2] = 684;	m_shStageMon_Info3[61*5+3] = 15;	m_shStageMon_Info3[61*5+4] = 1;
		m_shStageMon_Info3[62*5+0] = 20;	m_shStageMon_Info3[62*5+1] = 15;	m_shStageMon_Info3[62*5+2] = 680;	m_shStageMon_Info3[62*5+3] = 15;	m_shStageMon_Info3[62*5+4] = 1;
		m_shStageMon_Info3[63*5+0] = 20;	m_shStageMon_Info3[63*5+1] = 8;	m_shStageMon_Info3[63*5+2] = 700;	m_shStageMon_Info3[63*5+3] = 15;	m_shStageMon_Info3[63*5+4] = 1;
		m_shStageMon_Info3[64*5+0] = 20;	m_shStageMon_Info3[64*5+1] = 24;	m_shStageMon_Info3[64*5+2] = 700;	m_shStageMon_Info3[64*5+3] = 15;	m_shStageMon_Info3[64*5+4] = 1;
		m_shStageMon_Info3[65*5+0] = 20;	m_shStageMon_Info3[65*5+1] = 14;	m_shStageMon_Info3[65*5+2] = 698;	m_shStageMon_Info3[65*5+3] = 15;	m_shStageMon_Info3[65*5+4] = 1;
		m_shStageMon_Info3[66*5+0] = 20;	m_shStageMon_Info3[66*5+1] = 14;	m_shStageMon_Info3[66*5+2] = 719;	m_shStageMon_Info3[66*5+3] = 15;	m_shStageMon_Info3[66*5+4] = 1;
		m_shStageMon_Info3[67*5+0] = 20;	m_shStageMon_Info3[67*5+2] = 750;	m_shStageMon_Info3[67*5+3] = 15;	m_shStageMon_Info3[67*5+4] = 1;
		m_shStageMon_Info3[68*5+0] = 20;	m_shStageMon_Info3[68*5+1] = 4;	m_shStageMon_Info3[68*5+2] = 766;	m_shStageMon_Info3[68*5+3] = 15;	m_shStageMon_Info3[68*5+4] = 1;
		m_shStageMon_Info3[69*5+0] = 20;	m_shStageMon_Info3[69*5+1] = 8;	m_shStageMon_Info3[69*5+2] = 762;	m_shStageMon_Info3[69*5+3] = 15;	m_shStageMon_Info3[69*5+4] = 1;
		m_shStageMon_Info3[70*5+0] = 20;	m_shStageMon_Info3[70*5+1] = 15;	m_shStageMon_Info3[70*5+2] = 757;	m_shStageMon_Info3[70*5+3] = 15;	m_shStageMon_Info3[70*5+4] = 1;
		// Entry 71 ends the run of 20 in slot 0. It holds 3 in slot 3 (index 358) and 767 in slot
		// 2, the largest slot-2 value in this table.
		m_shStageMon_Info3[71*5+0] = 20;	m_shStageMon_Info3[71*5+1] = 20;	m_shStageMon_Info3[71*5+2] = 767;	m_shStageMon_Info3[71*5+3] = 3;	m_shStageMon_Info3[71*5+4] = 1;
		// Entries 72 to 79 hold 21 in slot 0 and all set slot 4 to 1. Entries 76 and 77 share 198
		// in slot 2, and entries 78 and 79 share 304; both pairs start with 8 in slot 1.
		m_shStageMon_Info3[72*5+0] = 21;	m_shStageMon_Info3[72*5+1] = 8;	m_shStageMon_Info3[72*5+2] = 40;	m_shStageMon_Info3[72*5+3] = 15;	m_shStageMon_Info3[72*5+4] = 1;
		m_shStageMon_Info3[73*5+0] = 21;	m_shStageMon_Info3[73*5+1] = 13;	m_shStageMon_Info3[73*5+2] = 56;	m_shStageMon_Info3[73*5+3] = 15;	m_shStageMon_Info3[73*5+4] = 1;
		m_shStageMon_Info3[74*5+0] = 21;	m_shStageMon_Info3[74*5+1] = 24;	m_shStageMon_Info3[74*5+2] = 52;	m_shStageMon_Info3[74*5+3] = 15;	m_shStageMon_Info3[74*5+4] = 1;
		m_shStageMon_Info3[75*5+0] = 21;	m_shStageMon_Info3[75*5+1] = 22;	m_shStageMon_Info3[75*5+2] = 102;	m_shStageMon_Info3[75*5+3] = 15;	m_shStageMon_Info3[75*5+4] = 1;
		m_shStageMon_Info3[76*5+0] = 21;	m_shStageMon_Info3[76*5+1] = 8;	m_shStageMon_Info3[76*5+2] = 198;	m_shStageMon_Info3[76*5+3] = 15;	m_shStageMon_Info3[76*5+4] = 1;
		m_shStageMon_Info3[77*5+0] = 21;	m_shStageMon_Info3[77*5+1] = 20;	m_shStageMon_Info3[77*5+2] = 198;	m_shStageMon_Info3[77*5+3] = 15;	m_shStageMon_Info3[77*5+4] = 1;
		m_shStageMon_Info3[78*5+0] = 21;	m_shStageMon_Info3[78*5+1] = 8;	m_shStageMon_Info3[78*5+2] = 304;	m_shStageMon_Info3[78*5+3] = 15;	m_shStageMon_Info3[78*5+4] = 1;
		m_shStageMon_Info3[79*5+0] = 21;	m_shStageMon_Info3[79*5+1] = 24;	m_shStageMon_Info3[79*5+2] = 304;	m_shStageMon_Info3[79*5+3] = 15;	m_shStageMon_Info3[79*5+4] = 1;
		// Entries 80 to 91 alternate 22 and 23 in slot 0. Each 22 entry leaves slot 1 at 0 and
		// each 23 entry sets it to 28. Each pair shares slot 2, which falls by 8 per pair: 264,
		// 256, 248, 240, 232, 224. Counting pairs k from 0, pair k holds 264 - 8k, so entries 88
		// and 89 (k = 4) hold 232. None of the twelve writes slot 4.
		m_shStageMon_Info3[80*5+0] = 22;	m_shStageMon_Info3[80*5+2] = 264;	m_shStageMon_Info3[80*5+3] = 15;
		m_shStageMon_Info3[81*5+0] = 23;	m_shStageMon_Info3[81*5+1] = 28;	m_shStageMon_Info3[81*5+2] = 264;	m_shStageMon_Info3[81*5+3] = 15;
		m_shStageMon_Info3[82*5+0] = 22;	m_shStageMon_Info3[82*5+2] = 256;	m_shStageMon_Info3[82*5+3] = 15;
		m_shStageMon_Info3[83*5+0] = 23;	m_shStageMon_Info3[83*5+1] = 28;	m_shStageMon_Info3[83*5+2] = 256;	m_shStageMon_Info3[83*5+3] = 15;
		m_shStageMon_Info3[84*5+0] = 22;	m_shStageMon_Info3[84*5+2] = 248;	m_shStageMon_Info3[84*5+3] = 15;
		m_shStageMon_Info3[85*5+0] = 23;	m_shStageMon_Info3[85*5+1] = 28;	m_shStageMon_Info3[85*5+2] = 248;	m_shStageMon_Info3[85*5+3] = 15;
		m_shStageMon_Info3[86*5+0] = 22;	m_shStageMon_Info3[86*5+2] = 240;	m_shStageMon_Info3[86*5+3] = 15;
		m_shStageMon_Info3[87*5+0] = 23;	m_shStageMon_Info3[87*5+1] = 28;	m_shStageMon_Info3[87*5+2] = 240;	m_shStageMon_Info3[87*5+3] = 15;
		m_shStageMon_Info3[88*5+0] = 22;	m_shStageMon_Info3[88*5+2] = 232;	m_shStageMon_Info3[88*5+3] = 15;
		m_shStageMon_Info3[89*5+0] = 23;	m_shStageMon_Info3[89*5+1] = 28;	m_shStageMon_Info3[89*5+2] = 232;	m_shStageMon_Info3[89*5+3] = 15;
		m_shStageMon_Info3[90*5+0] = 22;	m_shStageMon_Info3[90*5+2] = 224;	m_shStageMon_Info3[90*5+3] = 15;
		m_shStageMon_Info3[91*5+0] = 23;	m_shStageMon_Info3[91*5+1] = 28;	m_shStageMon_Info3[91*5+2] = 224;	m_shStageMon_Info3[91*5+3] = 15;
		// Entries 92 to 107 again mix 3 and 4 in slot 0, but here fourteen of the sixteen also set
		// slot 4 to 1, which the first two tables' 3 and 4 entries never do. The 3 entries still
		// write 1 to slot 3, and the 4 entries leave it at zero.
		m_shStageMon_Info3[92*5+0] = 4;	m_shStageMon_Info3[92*5+1] = 2;	m_shStageMon_Info3[92*5+2] = 98;	m_shStageMon_Info3[92*5+4] = 1;
		m_shStageMon_Info3[93*5+0] = 3;	m_shStageMon_Info3[93*5+1] = 2;	m_shStageMon_Info3[93*5+2] = 128;	m_shStageMon_Info3[93*5+3] = 1;	m_shStageMon_Info3[93*5+4] = 1;
		m_shStageMon_Info3[94*5+0] = 3;	m_shStageMon_Info3[94*5+1] = 22;	m_shStageMon_Info3[94*5+2] = 176;	m_shStageMon_Info3[94*5+3] = 1;	m_shStageMon_Info3[94*5+4] = 1;
		m_shStageMon_Info3[95*5+0] = 4;	m_shStageMon_Info3[95*5+1] = 22;	m_shStageMon_Info3[95*5+2] = 182;	m_shStageMon_Info3[95*5+4] = 1;
		m_shStageMon_Info3[96*5+0] = 3;	m_shStageMon_Info3[96*5+1] = 12;	m_shStageMon_Info3[96*5+2] = 230;	m_shStageMon_Info3[96*5+3] = 1;	m_shStageMon_Info3[96*5+4] = 1;
		m_shStageMon_Info3[97*5+0] = 4;	m_shStageMon_Info3[97*5+1] = 17;	m_shStageMon_Info3[97*5+2] = 230;	m_shStageMon_Info3[97*5+4] = 1;
		m_shStageMon_Info3[98*5+0] = 3;	m_shStageMon_Info3[98*5+1] = 8;	m_shStageMon_Info3[98*5+2] = 256;	m_shStageMon_Info3[98*5+3] = 1;	m_shStageMon_Info3[98*5+4] = 1;
		m_shStageMon_Info3[99*5+0] = 4;	m_shStageMon_Info3[99*5+1] = 22;	m_shStageMon_Info3[99*5+2] = 256;	m_shStageMon_Info3[99*5+4] = 1;
		m_shStageMon_Info3[100*5+0] = 3;	m_shStageMon_Info3[100*5+1] = 22;	m_shStageMon_Info3[100*5+2] = 294;	m_shStageMon_Info3[100*5+3] = 1;	m_shStageMon_Info3[100*5+4] = 1;
		m_shStageMon_Info3[101*5+0] = 4;	m_shStageMon_Info3[101*5+1] = 22;	m_shStageMon_Info3[101*5+2] = 299;	m_shStageMon_Info3[101*5+4] = 1;
		m_shStageMon_Info3[102*5+0] = 4;	m_shStageMon_Info3[102*5+1] = 19;	m_shStageMon_Info3[102*5+2] = 338;	m_shStageMon_Info3[102*5+4] = 1;
		m_shStageMon_Info3[103*5+0] = 4;	m_shStageMon_Info3[103*5+1] = 24;	m_shStageMon_Info3[103*5+2] = 336;	m_shStageMon_Info3[103*5+4] = 1;
		// Entries 104 and 105 are the two exceptions. Both hold 4 in slot 0 and 451 in slot 2, and
		// both write nothing to slots 3 and 4.
		m_shStageMon_Info3[104*5+0] = 4;	m_shStageMon_Info3[104*5+1] = 4;	m_shStageMon_Info3[104*5+2] = 451;
		m_shStageMon_Info3[105*5+0] = 4;	m_shStageMon_Info3[105*5+1] = 24;	m_shStageMon_Info3[105*5+2] = 451;
		m_shStageMon_Info3[106*5+0] = 3;	m_shStageMon_Info3[106*5+1] = 2;	m_shStageMon_Info3[106*5+2] = 763;	m_shStageMon_Info3[106*5+3] = 1;	m_shStageMon_Info3[106*5+4] = 1;
		m_shStageMon_Info3[107*5+0] = 4;	m_shStageMon_Info3[107*5+1] = 25;	m_shStageMon_Info3[107*5+2] = 763;	m_shStageMon_Info3[107*5+4] = 1;
		// Entries 108 to 110 hold 24 in slot 0. Entries 108 and 110 leave slot 1 at 0 and write no
		// slot 4. Entry 109 sets slot 1 to 24, slot 3 to 5 and slot 4 to 1.
		m_shStageMon_Info3[108*5+0] = 24;	m_shStageMon_Info3[108*5+2] = 467;	m_shStageMon_Info3[108*5+3] = 15;
		m_shStageMon_Info3[109*5+0] = 24;	m_shStageMon_Info3[109*5+1] = 24;	m_shStageMon_Info3[109*5+2] = 458;	m_shStageMon_Info3[109*5+3] = 5;	m_shStageMon_Info3[109*5+4] = 1;
		m_shStageMon_Info3[110*5+0] = 24;	m_shStageMon_Info3[110*5+2] = 560;	m_shStageMon_Info3[110*5+3] = 15;
		// Entries 111 and 112 hold 25 and 26 in slot 0 at the same slot-2 value, 651, with 8 and
		// 15 in slot 1. The sixth table repeats this 25-then-26 pairing with the same slot-1
		// values.
		m_shStageMon_Info3[111*5+0] = 25;	m_shStageMon_Info3[111*5+1] = 8;	m_shStageMon_Info3[111*5+2] = 651;	m_shStageMon_Info3[111*5+3] = 15;
		m_shStageMon_Info3[112*5+0] = 26;	m_shStageMon_Info3[112*5+1] = 15;	m_shStageMon_Info3[112*5+2] = 651;	m_shStageMon_Info3[112*5+3] = 15;
		// Entries 113 to 115 hold 60 in slot 0, the largest slot-0 value in any of the seven
		// tables, and each sets slot 4 to 1.
		m_shStageMon_Info3[113*5+0] = 60;	m_shStageMon_Info3[113*5+1] = 20;	m_shStageMon_Info3[113*5+2] = 488;	m_shStageMon_Info3[113*5+3] = 15;	m_shStageMon_Info3[113*5+4] = 1;
		m_shStageMon_Info3[114*5+0] = 60;	m_shStageMon_Info3[114*5+1] = 12;	m_shStageMon_Info3[114*5+2] = 513;	m_shStageMon_Info3[114*5+3] = 15;	m_shStageMon_Info3[114*5+4] = 1;
		m_shStageMon_Info3[115*5+0] = 60;	m_shStageMon_Info3[115*5+1] = 12;	m_shStageMon_Info3[115*5+2] = 582;	m_shStageMon_Info3[115*5+3] = 15;	m_shStageMon_Info3[115*5+4] = 1;
		// Entries 116 to 129 return to 1 in slot 0, and their slot-4 values range only from 24 to
		// 27. Entries 116 to 119 share 497 in slot 2 and hold 24, 25, 26 and 27 in slot 4 in turn.
		// Entries 120 to 123 do the same at 517.
		m_shStageMon_Info3[116*5+0] = 1;	m_shStageMon_Info3[116*5+1] = 22;	m_shStageMon_Info3[116*5+2] = 497;	m_shStageMon_Info3[116*5+3] = 15;	m_shStageMon_Info3[116*5+4] = 24;
		m_shStageMon_Info3[117*5+0] = 1;	m_shStageMon_Info3[117*5+1] = 22;	m_shStageMon_Info3[117*5+2] = 497;	m_shStageMon_Info3[117*5+3] = 15;	m_shStageMon_Info3[117*5+4] = 25;
		m_shStageMon_Info3[118*5+0] = 1;	m_shStageMon_Info3[118*5+1] = 25;	m_shStageMon_Info3[118*5+2] = 497;	m_shStageMon_Info3[118*5+3] = 15;	m_shStageMon_Info3[118*5+4] = 26;
		m_shStageMon_Info3[119*5+0] = 1;	m_shStageMon_Info3[119*5+1] = 1;	m_shStageMon_Info3[119*5+2] = 497;	m_shStageMon_Info3[119*5+3] = 15;	m_shStageMon_Info3[119*5+4] = 27;
		m_shStageMon_Info3[120*5+0] = 1;	m_shStageMon_Info3[120*5+1] = 14;	m_shStageMon_Info3[120*5+2] = 517;	m_shStageMon_Info3[120*5+3] = 15;	m_shStageMon_Info3[120*5+4] = 24;
		m_shStageMon_Info3[121*5+0] = 1;	m_shStageMon_Info3[121*5+1] = 14;	m_shStageMon_Info3[121*5+2] = 517;	m_shStageMon_Info3[121*5+3] = 15;	m_shStageMon_Info3[121*5+4] = 25;
		m_shStageMon_Info3[122*5+0] = 1;	m_shStageMon_Info3[122*5+1] = 14;	m_shStageMon_Info3[122*5+2] = 517;	m_shStageMon_Info3[122*5+3] = 15;	m_shStageMon_Info3[122*5+4] = 26;
		// Entry 123 holds 8 in slot 3 (index 618), the only 8 in slot 3 in this table.
		m_shStageMon_Info3[123*5+0] = 1;	m_shStageMon_Info3[123*5+1] = 14;	m_shStageMon_Info3[123*5+2] = 517;	m_shStageMon_Info3[123*5+3] = 8;	m_shStageMon_Info3[123*5+4] = 27;
		m_shStageMon_Info3[124*5+0] = 1;	m_shStageMon_Info3[124*5+1] = 14;	m_shStageMon_Info3[124*5+2] = 585;	m_shStageMon_Info3[124*5+3] = 15;	m_shStageMon_Info3[124*5+4] = 27;
		m_shStageMon_Info3[125*5+0] = 1;	m_shStageMon_Info3[125*5+1] = 14;	m_shStageMon_Info3[125*5+2] = 588;	m_shStageMon_Info3[125*5+3] = 15;	m_shStageMon_Info3[125*5+4] = 24;
		m_shStageMon_Info3[126*5+0] = 1;	m_shStageMon_Info3[126*5+1] = 14;	m_shStageMon_Info3[126*5+2] = 588;	m_shStageMon_Info3[126*5+3] = 15;	m_shStageMon_Info3[126*5+4] = 25;
		// Entries 124 to 129 use the same four slot-4 values in a different order: 27, 24, 25, 26,
		// 27, 27.
		m_shStageMon_Info3[127*5+0] = 1;	m_shStageMon_Info3[127*5+1] = 28;	m_shStageMon_Info3[127*5+2] = 611;	m_shStageMon_Info3[127*5+3] = 15;	m_shStageMon_Info3[127*5+4] = 26;
		m_shStageMon_Info3[128*5+0] = 1;	m_shStageMon_Info3[128*5+1] = 6;	m_shStageMon_Info3[128*5+2] = 626;	m_shStageMon_Info3[128*5+3] = 15;	m_shStageMon_Info3[128*5+4] = 27;
		// Entries 128 and 129 share 626 in slot 2 and 27 in slot 4 and differ only in slot 1, 6
		// against 10. This assignment fills index 649, the array's last element.
		m_shStageMon_Info3[129*5+0] = 1;	m_shStageMon_Info3[129*5+1] = 10;	m_shStageMon_Info3[129*5+2] = 626;	m_shStageMon_Info3[129*5+3] = 15;	m_shStageMon_Info3[129*5+4] = 27;
		
		// Fourth table: 138 entries in 690 shorts. It opens with its 3 and 4 entries, and entries
		// with 1 in slot 0 appear only inside the block of 31 entries further down.
		m_shStageMon_Info4 = new short[138*5];
		// Entries 0 to 20 mix 3 and 4 in slot 0, and none writes slot 4. Unlike in the earlier
		// tables, slot 3 does not follow slot 0 here: a 3 entry may hold 1 or 2, and so may a 4
		// entry. For example, entry 1 is a 3 with 2 in slot 3, and entry 3 is a 4 with 1.
		m_shStageMon_Info4[0*5+0] = 3;	m_shStageMon_Info4[0*5+1] = 2;	m_shStageMon_Info4[0*5+2] = 47;	m_shStageMon_Info4[0*5+3] = 1;
		m_shStageMon_Info4[1*5+0] = 3;	m_shStageMon_Info4[1*5+1] = 13;	m_shStageMon_Info4[1*5+2] = 122;	m_shStageMon_Info4[1*5+3] = 2;
		m_shStageMon_Info4[2*5+0] = 3;	m_shStageMon_Info4[2*5+1] = 13;	m_shStageMon_Info4[2*5+2] = 104;	m_shStageMon_Info4[2*5+3] = 2;
		m_shStageMon_Info4[3*5+0] = 4;	m_shStageMon_Info4[3*5+1] = 1;	m_shStageMon_Info4[3*5+2] = 147;	m_shStageMon_Info4[3*5+3] = 1;
		// Entry 4 is a 4 entry that writes only slots 0 to 2, so slot 3 at index 23 keeps its
		// zero.
		m_shStageMon_Info4[4*5+0] = 4;	m_shStageMon_Info4[4*5+1] = 3;	m_shStageMon_Info4[4*5+2] = 177;
		m_shStageMon_Info4[5*5+0] = 3;	m_shStageMon_Info4[5*5+1] = 2;	m_shStageMon_Info4[5*5+2] = 224;	m_shStageMon_Info4[5*5+3] = 1;
		m_shStageMon_Info4[6*5+0] = 3;	m_shStageMon_Info4[6*5+1] = 22;	m_shStageMon_Info4[6*5+2] = 260;	m_shStageMon_Info4[6*5+3] = 2;
		m_shStageMon_Info4[7*5+0] = 3;	m_shStageMon_Info4[7*5+1] = 1;	m_shStageMon_Info4[7*5+2] = 308;	m_shStageMon_Info4[7*5+3] = 2;
		m_shStageMon_Info4[8*5+0] = 4;	m_shStageMon_Info4[8*5+1] = 5;	m_shStageMon_Info4[8*5+2] = 308;	m_shStageMon_Info4[8*5+3] = 1;
		m_shStageMon_Info4[9*5+0] = 4;	m_shStageMon_Info4[9*5+1] = 24;	m_shStageMon_Info4[9*5+2] = 370;	m_shStageMon_Info4[9*5+3] = 1;
		m_shStageMon_Info4[10*5+0] = 3;	m_shStageMon_Info4[10*5+1] = 2;	m_shStageMon_Info4[10*5+2] = 380;	m_shStageMon_Info4[10*5+3] = 2;
		// Entries 10 and 11 both hold 3 in slot 0, 2 in slot 1 and 2 in slot 3, and differ only in
		// slot 2, 380 against 468.
		m_shStageMon_Info4[11*5+0] = 3;	m_shStageMon_Info4[11*5+1] = 2;	m_shStageMon_Info4[11*5+2] = 468;	m_shStageMon_Info4[11*5+3] = 2;
		m_shStageMon_Info4[12*5+0] = 4;	m_shStageMon_Info4[12*5+1] = 2;	m_shStageMon_Info4[12*5+2] = 498;	m_shStageMon_Info4[12*5+3] = 1;
		m_shStageMon_Info4[13*5+0] = 3;	m_shStageMon_Info4[13*5+1] = 2;	m_shStageMon_Info4[13*5+2] = 720;	m_shStageMon_Info4[13*5+3] = 1;
		m_shStageMon_Info4[14*5+0] = 4;	m_shStageMon_Info4[14*5+1] = 24;	m_shStageMon_Info4[14*5+2] = 722;	m_shStageMon_Info4[14*5+3] = 2;
		m_shStageMon_Info4[15*5+0] = 3;	m_shStageMon_Info4[15*5+1] = 2;	m_shStageMon_Info4[15*5+2] = 770;	m_shStageMon_Info4[15*5+3] = 1;
		m_shStageMon_Info4[16*5+0] = 4;	m_shStageMon_Info4[16*5+1] = 15;	m_shStageMon_Info4[16*5+2] = 765;	m_shStageMon_Info4[16*5+3] = 2;
		m_shStageMon_Info4[17*5+0] = 4;	m_shStageMon_Info4[17*5+1] = 10;	m_shStageMon_Info4[17*5+2] = 812;	m_shStageMon_Info4[17*5+3] = 1;
		m_shStageMon_Info4[18*5+0] = 4;	m_shStageMon_Info4[18*5+1] = 2;	m_shStageMon_Info4[18*5+2] = 884;	m_shStageMon_Info4[18*5+3] = 1;
		m_shStageMon_Info4[19*5+0] = 3;	m_shStageMon_Info4[19*5+1] = 2;	m_shStageMon_Info4[19*5+2] = 889;	m_shStageMon_Info4[19*5+3] = 2;
		// Entry 20 is a 3 entry that leaves slot 3 at 0 (index 103), while entry 19 at the same
		// 889 sets it to 2.
		m_shStageMon_Info4[20*5+0] = 3;	m_shStageMon_Info4[20*5+1] = 23;	m_shStageMon_Info4[20*5+2] = 889;
		// Entries 21 to 72 hold 20 in slot 0. Entries 21 and 22 write no slot 4. From entry 23 on,
		// slot 4 holds 1, 2 or 10, in blocks of consecutive entries.
		m_shStageMon_Info4[21*5+0] = 20;	m_shStageMon_Info4[21*5+1] = 16;	m_shStageMon_Info4[21*5+2] = 42;	m_shStageMon_Info4[21*5+3] = 15;
		m_shStageMon_Info4[22*5+0] = 20;	m_shStageMon_Info4[22*5+1] = 22;	m_shStageMon_Info4[22*5+2] = 42;	m_shStageMon_Info4[22*5+3] = 15;
		m_shStageMon_Info4[23*5+0] = 20;	m_shStageMon_Info4[23*5+1] = 6;	m_shStageMon_Info4[23*5+2] = 64;	m_shStageMon_Info4[23*5+3] = 15;	m_shStageMon_Info4[23*5+4] = 1;
		m_shStageMon_Info4[24*5+0] = 20;	m_shStageMon_Info4[24*5+1] = 15;	m_shStageMon_Info4[24*5+2] = 65;	m_shStageMon_Info4[24*5+3] = 15;	m_shStageMon_Info4[24*5+4] = 1;
		m_shStageMon_Info4[25*5+0] = 20;	m_shStageMon_Info4[25*5+1] = 22;	m_shStageMon_Info4[25*5+2] = 63;	m_shStageMon_Info4[25*5+3] = 15;	m_shStageMon_Info4[25*5+4] = 1;
		// Entries 26 to 29 are the first in this table with a negative slot 1 (-4, -4, -4, -8),
		// and all set slot 4 to 2. Within entries 21 to 72, slot 4 is 2 exactly where slot 1 is
		// negative: here and at entries 69 to 72.
		m_shStageMon_Info4[26*5+0] = 20;	m_shStageMon_Info4[26*5+1] = -4;	m_shStageMon_Info4[26*5+2] = 82;	m_shStageMon_Info4[26*5+3] = 15;	m_shStageMon_Info4[26*5+4] = 2;
		m_shStageMon_Info4[27*5+0] = 20;	m_shStageMon_Info4[27*5+1] = -4;	m_shStageMon_Info4[27*5+2] = 76;	m_shStageMon_Info4[27*5+3] = 15;	m_shStageMon_Info4[27*5+4] = 2;
		m_shStageMon_Info4[28*5+0] = 20;	m_shStageMon_Info4[28*5+1] = -4;	m_shStageMon_Info4[28*5+2] = 143;	m_shStageMon_Info4[28*5+3] = 15;	m_shStageMon_Info4[28*5+4] = 2;
		m_shStageMon_Info4[29*5+0] = 20;	m_shStageMon_Info4[29*5+1] = -8;	m_shStageMon_Info4[29*5+2] = 143;	m_shStageMon_Info4[29*5+3] = 15;	m_shStageMon_Info4[29*5+4] = 2;
		// Entries 30 to 34 follow a five-entry shape that recurs three more times. Slot 1 runs 2,
		// 8, 12, 16, 8, while slot 2 drops from the first value by 0, 2, 4, 9 and 14. Starting at
		// 189, this gives 189, 187, 185, 180, 175. Entries 35 to 39 repeat the shape from 209,
		// entries 45 to 49 from 259, and entries 53 to 57 from 449.
		m_shStageMon_Info4[30*5+0] = 20;	m_shStageMon_Info4[30*5+1] = 2;	m_shStageMon_Info4[30*5+2] = 189;	m_shStageMon_Info4[30*5+3] = 15;	m_shStageMon_Info4[30*5+4] = 1;
		// Entry 31 holds 3 in slot 3 (index 158) and entry 34 holds 2 (index 173). The later
		// copies of the shape keep 15 in slot 3 except at entry 56.
		m_shStageMon_Info4[31*5+0] = 20;	m_shStageMon_Info4[31*5+1] = 8;	m_shStageMon_Info4[31*5+2] = 187;	m_shStageMon_Info4[31*5+3] = 3;	m_shStageMon_Info4[31*5+4] = 1;
		m_shStageMon_Info4[32*5+0] = 20;	m_shStageMon_Info4[32*5+1] = 12;	m_shStageMon_Info4[32*5+2] = 185;	m_shStageMon_Info4[32*5+3] = 15;	m_shStageMon_Info4[32*5+4] = 1;
		m_shStageMon_Info4[33*5+0] = 20;	m_shStageMon_Info4[33*5+1] = 16;	m_shStageMon_Info4[33*5+2] = 180;	m_shStageMon_Info4[33*5+3] = 15;	m_shStageMon_Info4[33*5+4] = 1;
		m_shStageMon_Info4[34*5+0] = 20;	m_shStageMon_Info4[34*5+1] = 8;	m_shStageMon_Info4[34*5+2] = 175;	m_shStageMon_Info4[34*5+3] = 2;	m_shStageMon_Info4[34*5+4] = 1;
		m_shStageMon_Info4[35*5+0] = 20;	m_shStageMon_Info4[35*5+1] = 2;	m_shStageMon_Info4[35*5+2] = 209;	m_shStageMon_Info4[35*5+3] = 15;	m_shStageMon_Info4[35*5+4] = 1;
		m_shStageMon_Info4[36*5+0] = 20;	m_shStageMon_Info4[36*5+1] = 8;	m_shStageMon_Info4[36*5+2] = 207;	m_shStageMon_Info4[36*5+3] = 15;	m_shStageMon_Info4[36*5+4] = 1;
		m_shStageMon_Info4[37*5+0] = 20;	m_shStageMon_Info4[37*5+1] = 12;	m_shStageMon_Info4[37*5+2] = 205;	m_shStageMon_Info4[37*5+3] = 15;	m_shStageMon_Info4[37*5+4] = 1;
		m_shStageMon_Info4[38*5+0] = 20;	m_shStageMon_Info4[38*5+1] = 16;	m_shStageMon_Info4[38*5+2] = 200;	m_shStageMon_Info4[38*5+3] = 15;	m_shStageMon_Info4[38*5+4] = 1;
		m_shStageMon_Info4[39*5+0] = 20;	m_shStageMon_Info4[39*5+1] = 8;	m_shStageMon_Info4[39*5+2] = 195;	m_shStageMon_Info4[39*5+3] = 15;	m_shStageMon_Info4[39*5+4] = 1;
		// Entries 40 and 50 each follow a copy of the shape. Each holds 22 in slot 1 and a slot-2
		// value 2 below its copy's first entry: 207 after 209, and 257 after 259.
		m_shStageMon_Info4[40*5+0] = 20;	m_shStageMon_Info4[40*5+1] = 22;	m_shStageMon_Info4[40*5+2] = 207;	m_shStageMon_Info4[40*5+3] = 15;	m_shStageMon_Info4[40*5+4] = 1;
		// Entries 41 to 44 set slot 4 to 10 and form a two-by-two grid of slot 1 (0 or 5) against
		// slot 2 (333 or 337). Entries 41 and 43 take their 0 from the allocation.
		m_shStageMon_Info4[41*5+0] = 20;	m_shStageMon_Info4[41*5+2] = 333;	m_shStageMon_Info4[41*5+3] = 15;	m_shStageMon_Info4[41*5+4] = 10;
		m_shStageMon_Info4[42*5+0] = 20;	m_shStageMon_Info4[42*5+1] = 5;	m_shStageMon_Info4[42*5+2] = 333;	m_shStageMon_Info4[42*5+3] = 15;	m_shStageMon_Info4[42*5+4] = 10;
		m_shStageMon_Info4[43*5+0] = 20;	m_shStageMon_Info4[43*5+2] = 337;	m_shStageMon_Info4[43*5+3] = 15;	m_shStageMon_Info4[43*5+4] = 10;
		m_shStageMon_Info4[44*5+0] = 20;	m_shStageMon_Info4[44*5+1] = 5;	m_shStageMon_Info4[44*5+2] = 337;	m_shStageMon_Info4[44*5+3] = 15;	m_shStageMon_Info4[44*5+4] = 10;
		m_shStageMon_Info4[45*5+0] = 20;	m_shStageMon_Info4[45*5+1] = 2;	m_shStageMon_Info4[45*5+2] = 259;	m_shStageMon_Info4[45*5+3] = 15;	m_shStageMon_Info4[45*5+4] = 1;
		m_shStageMon_Info4[46*5+0] = 20;	m_shStageMon_Info4[46*5+1] = 8;	m_shStageMon_Info4[46*5+2] = 257;	m_shStageMon_Info4[46*5+3] = 15;	m_shStageMon_Info4[46*5+4] = 1;
		m_shStageMon_Info4[47*5+0] = 20;	m_shStageMon_Info4[47*5+1] = 12;	m_shStageMon_Info4[47*5+2] = 255;	m_shStageMon_Info4[47*5+3] = 15;	m_shStageMon_Info4[47*5+4] = 1;
		m_shStageMon_Info4[48*5+0] = 20;	m_shStageMon_Info4[48*5+1] = 16;	m_shStageMon_Info4[48*5+2] = 250;	m_shStageMon_Info4[48*5+3] = 15;	m_shStageMon_Info4[48*5+4] = 1;
		m_shStageMon_Info4[49*5+0] = 20;	m_shStageMon_Info4[49*5+1] = 8;	m_shStageMon_Info4[49*5+2] = 245;	m_shStageMon_Info4[49*5+3] = 15;	m_shStageMon_Info4[49*5+4] = 1;
		m_shStageMon_Info4[50*5+0] = 20;	m_shStageMon_Info4[50*5+1] = 22;	m_shStageMon_Info4[50*5+2] = 257;	m_shStageMon_Info4[50*5+3] = 15;	m_shStageMon_Info4[50*5+4] = 1;
		// Entries 51 and 52 sit between two copies of the shape, with 5 and 15 in slot 1 at 420
		// and 415. Entry 51 holds 3 in slot 3 (index 258).
		m_shStageMon_Info4[51*5+0] = 20;	m_shStageMon_Info4[51*5+1] = 5;	m_shStageMon_Info4[51*5+2] = 420;	m_shStageMon_Info4[51*5+3] = 3;	m_shStageMon_Info4[51*5+4] = 1;
		m_shStageMon_Info4[52*5+0] = 20;	m_shStageMon_Info4[52*5+1] = 15;	m_shStageMon_Info4[52*5+2] = 415;	m_shStageMon_Info4[52*5+3] = 15;	m_shStageMon_Info4[52*5+4] = 1;
		m_shStageMon_Info4[53*5+0] = 20;	m_shStageMon_Info4[53*5+1] = 2;	m_shStageMon_Info4[53*5+2] = 449;	m_shStageMon_Info4[53*5+3] = 15;	m_shStageMon_Info4[53*5+4] = 1;
		m_shStageMon_Info4[54*5+0] = 20;	m_shStageMon_Info4[54*5+1] = 8;	m_shStageMon_Info4[54*5+2] = 447;	m_shStageMon_Info4[54*5+3] = 15;	m_shStageMon_Info4[54*5+4] = 1;
		m_shStageMon_Info4[55*5+0] = 20;	m_shStageMon_Info4[55*5+1] = 12;	m_shStageMon_Info4[55*5+2] = 445;	m_shStageMon_Info4[55*5+3] = 15;	m_shStageMon_Info4[55*5+4] = 1;
		// Entry 56 holds 5 in slot 3 (index 283), the only 5 in slot 3 in this table.
		m_shStageMon_Info4[56*5+0] = 20;	m_shStageMon_Info4[56*5+1] = 16;	m_shStageMon_Info4[56*5+2] = 440;	m_shStageMon_Info4[56*5+3] = 5;	m_shStageMon_Info4[56*5+4] = 1;
		m_shStageMon_Info4[57*5+0] = 20;	m_shStageMon_Info4[57*5+1] = 8;	m_shStageMon_Info4[57*5+2] = 435;	m_shStageMon_Info4[57*5+3] = 15;	m_shStageMon_Info4[57*5+4] = 1;
		// Entries 58 to 68 all hold 10 in slot 4. Entries 58 to 61 repeat the grid of entries 41
		// to 44 at 746 and 760, again with 0 or 5 in slot 1.
		m_shStageMon_Info4[58*5+0] = 20;	m_shStageMon_Info4[58*5+2] = 746;	m_shStageMon_Info4[58*5+3] = 15;	m_shStageMon_Info4[58*5+4] = 10;
		m_shStageMon_Info4[59*5+0] = 20;	m_shStageMon_Info4[59*5+1] = 5;	m_shStageMon_Info4[59*5+2] = 746;	m_shStageMon_Info4[59*5+3] = 15;	m_shStageMon_Info4[59*5+4] = 10;
		m_shStageMon_Info4[60*5+0] = 20;	m_shStageMon_Info4[60*5+2] = 760;	m_shStageMon_Info4[60*5+3] = 15;	m_shStageMon_Info4[60*5+4] = 10;
		m_shStageMon_Info4[61*5+0] = 20;	m_shStageMon_Info4[61*5+1] = 5;	m_shStageMon_Info4[61*5+2] = 760;	m_shStageMon_Info4[61*5+3] = 15;	m_shStageMon_Info4[61*5+4] = 10;
		// Entries 62 to 64 differ from that grid, with 12, 12 and 19 in slot 1 at 825 and 820.
		m_shStageMon_Info4[62*5+0] = 20;	m_shStageMon_Info4[62*5+1] = 12;	m_shStageMon_Info4[62*5+2] = 825;	m_shStageMon_Info4[62*5+3] = 15;	m_shStageMon_Info4[62*5+4] = 10;
		m_shStageMon_Info4[63*5+0] = 20;	m_shStageMon_Info4[63*5+1] = 12;	m_shStageMon_Info4[63*5+2] = 820;	m_shStageMon_Info4[63*5+3] = 15;	m_shStageMon_Info4[63*5+4] = 10;
		// Entry 64 holds 6 in slot 3 (index 323), the only 6 in slot 3 across all seven tables.
		m_shStageMon_Info4[64*5+0] = 20;	m_shStageMon_Info4[64*5+1] = 19;	m_shStageMon_Info4[64*5+2] = 820;	m_shStageMon_Info4[64*5+3] = 6;	m_shStageMon_Info4[64*5+4] = 10;
		// Entries 65 to 68 all sit at 840, and slot 1 steps through 0, 5, 9 and 15. Entry 67 holds
		// 2 in slot 3 (index 338).
		m_shStageMon_Info4[65*5+0] = 20;	m_shStageMon_Info4[65*5+2] = 840;	m_shStageMon_Info4[65*5+3] = 15;	m_shStageMon_Info4[65*5+4] = 10;
		m_shStageMon_Info4[66*5+0] = 20;	m_shStageMon_Info4[66*5+1] = 5;	m_shStageMon_Info4[66*5+2] = 840;	m_shStageMon_Info4[66*5+3] = 15;	m_shStageMon_Info4[66*5+4] = 10;
		m_shStageMon_Info4[67*5+0] = 20;	m_shStageMon_Info4[67*5+1] = 9;	m_shStageMon_Info4[67*5+2] = 840;	m_shStageMon_Info4[67*5+3] = 2;	m_shStageMon_Info4[67*5+4] = 10;
		m_shStageMon_Info4[68*5+0] = 20;	m_shStageMon_Info4[68*5+1] = 15;	m_shStageMon_Info4[68*5+2] = 840;	m_shStageMon_Info4[68*5+3] = 15;	m_shStageMon_Info4[68*5+4] = 10;
		// Entries 69 to 72 end the run of 20 entries at 862. Slot 1 falls by 5 each time (-4, -9,
		// -14, -19), and slot 4 holds 2.
		m_shStageMon_Info4[69*5+0] = 20;	m_shStageMon_Info4[69*5+1] = -4;	m_shStageMon_Info4[69*5+2] = 862;	m_shStageMon_Info4[69*5+3] = 15;	m_shStageMon_Info4[69*5+4] = 2;
		m_shStageMon_Info4[70*5+0] = 20;	m_shStageMon_Info4[70*5+1] = -9;	m_shStageMon_Info4[70*5+2] = 862;	m_shStageMon_Info4[70*5+3] = 15;	m_shStageMon_Info4[70*5+4] = 2;
		m_shStageMon_Info4[71*5+0] = 20;	m_shStageMon_Info4[71*5+1] = -14;	m_shStageMon_Info4[71*5+2] = 862;	m_shStageMon_Info4[71*5+3] = 15;	m_shStageMon_Info4[71*5+4] = 2;
		m_shStageMon_Info4[72*5+0] = 20;	m_shStageMon_Info4[72*5+1] = -19;	m_shStageMon_Info4[72*5+2] = 862;	m_shStageMon_Info4[72*5+3] = 15;	m_shStageMon_Info4[72*5+4] = 2;
		// Entry 73 is the only entry in this table with 29 in slot 0, and entries 74 to 85 hold
		// 30. None of these thirteen entries writes slot 4, and all hold 15 in slot 3.
		m_shStageMon_Info4[73*5+0] = 29;	m_shStageMon_Info4[73*5+1] = 6;	m_shStageMon_Info4[73*5+2] = 58;	m_shStageMon_Info4[73*5+3] = 15;
		m_shStageMon_Info4[74*5+0] = 30;	m_shStageMon_Info4[74*5+1] = 1;	m_shStageMon_Info4[74*5+2] = 94;	m_shStageMon_Info4[74*5+3] = 15;
		m_shStageMon_Info4[75*5+0] = 30;	m_shStageMon_Info4[75*5+1] = 9;	m_shStageMon_Info4[75*5+2] = 91;	m_shStageMon_Info4[75*5+3] = 15;
		m_shStageMon_Info4[76*5+0] = 30;	m_shStageMon_Info4[76*5+1] = 5;	m_shStageMon_Info4[76*5+2] = 128;	m_shStageMon_Info4[76*5+3] = 15;
		m_shStageMon_Info4[77*5+0] = 30;	m_shStageMon_Info4[77*5+1] = 15;	m_shStageMon_Info4[77*5+2] = 160;	m_shStageMon_Info4[77*5+3] = 15;
		m_shStageMon_Info4[78*5+0] = 30;	m_shStageMon_Info4[78*5+1] = 4;	m_shStageMon_Info4[78*5+2] = 302;	m_shStageMon_Info4[78*5+3] = 15;
		m_shStageMon_Info4[79*5+0] = 30;	m_shStageMon_Info4[79*5+1] = 22;	m_shStageMon_Info4[79*5+2] = 317;	m_shStageMon_Info4[79*5+3] = 15;
		m_shStageMon_Info4[80*5+0] = 30;	m_shStageMon_Info4[80*5+1] = 15;	m_shStageMon_Info4[80*5+2] = 370;	m_shStageMon_Info4[80*5+3] = 15;
		m_shStageMon_Info4[81*5+0] = 30;	m_shStageMon_Info4[81*5+1] = 23;	m_shStageMon_Info4[81*5+2] = 362;	m_shStageMon_Info4[81*5+3] = 15;
		m_shStageMon_Info4[82*5+0] = 30;	m_shStageMon_Info4[82*5+1] = 22;	m_shStageMon_Info4[82*5+2] = 453;	m_shStageMon_Info4[82*5+3] = 15;
		m_shStageMon_Info4[83*5+0] = 30;	m_shStageMon_Info4[83*5+1] = 1;	m_shStageMon_Info4[83*5+2] = 704;	m_shStageMon_Info4[83*5+3] = 15;
		m_shStageMon_Info4[84*5+0] = 30;	m_shStageMon_Info4[84*5+1] = 24;	m_shStageMon_Info4[84*5+2] = 696;	m_shStageMon_Info4[84*5+3] = 15;
		m_shStageMon_Info4[85*5+0] = 30;	m_shStageMon_Info4[85*5+1] = 24;	m_shStageMon_Info4[85*5+2] = 704;	m_shStageMon_Info4[85*5+3] = 15;
		// Entries 86 to 128 hold 31 in slot 0, with entries holding 1 interleaved from entry 98
		// on. Entries 86 and 87 leave slots 1 and 4 at zero, and entries 88 to 91 set slot 4 to 1.
		m_shStageMon_Info4[86*5+0] = 31;	m_shStageMon_Info4[86*5+2] = 219;	m_shStageMon_Info4[86*5+3] = 15;
		m_shStageMon_Info4[87*5+0] = 31;	m_shStageMon_Info4[87*5+2] = 197;	m_shStageMon_Info4[87*5+3] = 15;
		m_shStageMon_Info4[88*5+0] = 31;	m_shStageMon_Info4[88*5+1] = 15;	m_shStageMon_Info4[88*5+2] = 197;	m_shStageMon_Info4[88*5+3] = 15;	m_shStageMon_Info4[88*5+4] = 1;
		m_shStageMon_Info4[89*5+0] = 31;	m_shStageMon_Info4[89*5+1] = 5;	m_shStageMon_Info4[89*5+2] = 230;	m_shStageMon_Info4[89*5+3] = 15;	m_shStageMon_Info4[89*5+4] = 1;
		m_shStageMon_Info4[90*5+0] = 31;	m_shStageMon_Info4[90*5+1] = 15;	m_shStageMon_Info4[90*5+2] = 225;	m_shStageMon_Info4[90*5+3] = 15;	m_shStageMon_Info4[90*5+4] = 1;
		m_shStageMon_Info4[91*5+0] = 31;	m_shStageMon_Info4[91*5+1] = 22;	m_shStageMon_Info4[91*5+2] = 227;	m_shStageMon_Info4[91*5+3] = 15;	m_shStageMon_Info4[91*5+4] = 1;
		m_shStageMon_Info4[92*5+0] = 31;	m_shStageMon_Info4[92*5+2] = 236;	m_shStageMon_Info4[92*5+3] = 15;
		// Entry 93 holds -4 in slot 1 and writes no slot 4. The next two entries, 94 and 95, set
		// slot 1 to 30 and slot 4 to 2, at 254 and 262.
		m_shStageMon_Info4[93*5+0] = 31;	m_shStageMon_Info4[93*5+1] = -4;	m_shStageMon_Info4[93*5+2] = 244;	m_shStageMon_Info4[93*5+3] = 15;
		m_shStageMon_Info4[94*5+0] = 31;	m_shStageMon_Info4[94*5+1] = 30;	m_shStageMon_Info4[94*5+2] = 254;	m_shStageMon_Info4[94*5+3] = 15;	m_shStageMon_Info4[94*5+4] = 2;
		m_shStageMon_Info4[95*5+0] = 31;	m_shStageMon_Info4[95*5+1] = 30;	m_shStageMon_Info4[95*5+2] = 262;	m_shStageMon_Info4[95*5+3] = 15;	m_shStageMon_Info4[95*5+4] = 2;
		m_shStageMon_Info4[96*5+0] = 31;	m_shStageMon_Info4[96*5+1] = 15;	m_shStageMon_Info4[96*5+2] = 261;	m_shStageMon_Info4[96*5+3] = 15;	m_shStageMon_Info4[96*5+4] = 1;
		// From entry 97 on, each 31 entry holds 8 in slot 1 and 1 in slot 4. The pair of 1 entries
		// after a group of one or two 31 entries holds 15 and 11 in slot 1 and 15 in slot 4. Their
		// slot-2 values sit 3 and 5 below the first 31 entry of that group. Here, entry 97 at 540
		// is followed by entries 98 and 99 at 537 and 535.
		m_shStageMon_Info4[97*5+0] = 31;	m_shStageMon_Info4[97*5+1] = 8;	m_shStageMon_Info4[97*5+2] = 540;	m_shStageMon_Info4[97*5+3] = 15;	m_shStageMon_Info4[97*5+4] = 1;
		m_shStageMon_Info4[98*5+0] = 1;	m_shStageMon_Info4[98*5+1] = 15;	m_shStageMon_Info4[98*5+2] = 537;	m_shStageMon_Info4[98*5+3] = 15;	m_shStageMon_Info4[98*5+4] = 15;
		m_shStageMon_Info4[99*5+0] = 1;	m_shStageMon_Info4[99*5+1] = 11;	m_shStageMon_Info4[99*5+2] = 535;	m_shStageMon_Info4[99*5+3] = 15;	m_shStageMon_Info4[99*5+4] = 15;
		// Entries 100 and 101 are two 31 entries, at 560 and 565. The pair after them, entries 102
		// and 103, sits at 557 and 555; the offsets are measured from the first of the two, 560.
		m_shStageMon_Info4[100*5+0] = 31;	m_shStageMon_Info4[100*5+1] = 8;	m_shStageMon_Info4[100*5+2] = 560;	m_shStageMon_Info4[100*5+3] = 15;	m_shStageMon_Info4[100*5+4] = 1;
		m_shStageMon_Info4[101*5+0] = 31;	m_shStageMon_Info4[101*5+1] = 8;	m_shStageMon_Info4[101*5+2] = 565;	m_shStageMon_Info4[101*5+3] = 15;	m_shStageMon_Info4[101*5+4] = 1;
		m_shStageMon_Info4[102*5+0] = 1;	m_shStageMon_Info4[102*5+1] = 15;	m_shStageMon_Info4[102*5+2] = 557;	m_shStageMon_Info4[102*5+3] = 15;	m_shStageMon_Info4[102*5+4] = 15;
		m_shStageMon_Info4[103*5+0] = 1;	m_shStageMon_Info4[103*5+1] = 11;	m_shStageMon_Info4[103*5+2] = 555;	m_shStageMon_Info4[103*5+3] = 15;	m_shStageMon_Info4[103*5+4] = 15;
		m_shStageMon_Info4[104*5+0] = 31;	m_shStageMon_Info4[104*5+1] = 8;	m_shStageMon_Info4[104*5+2] = 580;	m_shStageMon_Info4[104*5+3] = 15;	m_shStageMon_Info4[104*5+4] = 1;
		m_shStageMon_Info4[105*5+0] = 1;	m_shStageMon_Info4[105*5+1] = 15;	m_shStageMon_Info4[105*5+2] = 577;	m_shStageMon_Info4[105*5+3] = 15;	m_shStageMon_Info4[105*5+4] = 15;
		m_shStageMon_Info4[106*5+0] = 1;	m_shStageMon_Info4[106*5+1] = 11;	m_shStageMon_Info4[106*5+2] = 575;	m_shStageMon_Info4[106*5+3] = 15;	m_shStageMon_Info4[106*5+4] = 15;
		// Entries 107 and 108 are a pair of 1 entries with no 31 entry just before them. They hold
		// 10 and 11 in slot 1 at 590 and 585, so the 3-and-5 offset pattern does not apply to
		// them.
		m_shStageMon_Info4[107*5+0] = 1;	m_shStageMon_Info4[107*5+1] = 10;	m_shStageMon_Info4[107*5+2] = 590;	m_shStageMon_Info4[107*5+3] = 15;	m_shStageMon_Info4[107*5+4] = 15;
		m_shStageMon_Info4[108*5+0] = 1;	m_shStageMon_Info4[108*5+1] = 11;	m_shStageMon_Info4[108*5+2] = 585;	m_shStageMon_Info4[108*5+3] = 15;	m_shStageMon_Info4[108*5+4] = 15;
		m_shStageMon_Info4[109*5+0] = 31;	m_shStageMon_Info4[109*5+1] = 8;	m_shStageMon_Info4[109*5+2] = 600;	m_shStageMon_Info4[109*5+3] = 15;	m_shStageMon_Info4[109*5+4] = 1;
		m_shStageMon_Info4[110*5+0] = 1;	m_shStageMon_Info4[110*5+1] = 15;	m_shStageMon_Info4[110*5+2] = 597;	m_shStageMon_Info4[110*5+3] = 15;	m_shStageMon_Info4[110*5+4] = 15;
		m_shStageMon_Info4[111*5+0] = 1;	m_shStageMon_Info4[111*5+1] = 11;	m_shStageMon_Info4[111*5+2] = 595;	m_shStageMon_Info4[111*5+3] = 15;	m_shStageMon_Info4[111*5+4] = 15;
		// Entries 112 and 113 repeat the two-leader form at 620 and 625, followed by 617 and 615.
		// Entries 119 and 120 do the same at 660 and 665.
		m_shStageMon_Info4[112*5+0] = 31;	m_shStageMon_Info4[112*5+1] = 8;	m_shStageMon_Info4[112*5+2] = 620;	m_shStageMon_Info4[112*5+3] = 15;	m_shStageMon_Info4[112*5+4] = 1;
		m_shStageMon_Info4[113*5+0] = 31;	m_shStageMon_Info4[113*5+1] = 8;	m_shStageMon_Info4[113*5+2] = 625;	m_shStageMon_Info4[113*5+3] = 15;	m_shStageMon_Info4[113*5+4] = 1;
		m_shStageMon_Info4[114*5+0] = 1;	m_shStageMon_Info4[114*5+1] = 15;	m_shStageMon_Info4[114*5+2] = 617;	m_shStageMon_Info4[114*5+3] = 15;	m_shStageMon_Info4[114*5+4] = 15;
		m_shStageMon_Info4[115*5+0] = 1;	m_shStageMon_Info4[115*5+1] = 11;	m_shStageMon_Info4[115*5+2] = 615;	m_shStageMon_Info4[115*5+3] = 15;	m_shStageMon_Info4[115*5+4] = 15;
		m_shStageMon_Info4[116*5+0] = 31;	m_shStageMon_Info4[116*5+1] = 8;	m_shStageMon_Info4[116*5+2] = 640;	m_shStageMon_Info4[116*5+3] = 15;	m_shStageMon_Info4[116*5+4] = 1;
		m_shStageMon_Info4[117*5+0] = 1;	m_shStageMon_Info4[117*5+1] = 15;	m_shStageMon_Info4[117*5+2] = 637;	m_shStageMon_Info4[117*5+3] = 15;	m_shStageMon_Info4[117*5+4] = 15;
		m_shStageMon_Info4[118*5+0] = 1;	m_shStageMon_Info4[118*5+1] = 11;	m_shStageMon_Info4[118*5+2] = 635;	m_shStageMon_Info4[118*5+3] = 15;	m_shStageMon_Info4[118*5+4] = 15;
		m_shStageMon_Info4[119*5+0] = 31;	m_shStageMon_Info4[119*5+1] = 8;	m_shStageMon_Info4[119*5+2] = 660;	m_shStageMon_Info4[119*5+3] = 15;	m_shStageMon_Info4[119*5+4] = 1;
		m_shStageMon_Info4[120*5+0] = 31;	m_shStageMon_Info4[120*5+1] = 8;	m_shStageMon_Info4[120*5+2] = 665;	m_shStageMon_Info4[120*5+3] = 15;	m_shStageMon_Info4[120*5+4] = 1;
		m_shStageMon_Info4[121*5+0] = 1;	m_shStageMon_Info4[121*5+1] = 15;	m_shStageMon_Info4[121*5+2] = 657;	m_shStageMon_Info4[121*5+3] = 15;	m_shStageMon_Info4[121*5+4] = 15;
		// Entry 122 holds 8 in slot 3 (index 613), the only slot-3 value other than 15 among
		// entries 86 to 128.
		m_shStageMon_Info4[122*5+0] = 1;	m_shStageMon_Info4[122*5+1] = 11;	m_shStageMon_Info4[122*5+2] = 655;	m_shStageMon_Info4[122*5+3] = 8;	m_shStageMon_Info4[122*5+4] = 15;
		m_shStageMon_Info4[123*5+0] = 31;	m_shStageMon_Info4[123*5+1] = 8;	m_shStageMon_Info4[123*5+2] = 680;	m_shStageMon_Info4[123*5+3] = 15;	m_shStageMon_Info4[123*5+4] = 1;
		m_shStageMon_Info4[124*5+0] = 1;	m_shStageMon_Info4[124*5+1] = 15;	m_shStageMon_Info4[124*5+2] = 677;	m_shStageMon_Info4[124*5+3] = 15;	m_shStageMon_Info4[124*5+4] = 15;
		m_shStageMon_Info4[125*5+0] = 1;	m_shStageMon_Info4[125*5+1] = 11;	m_shStageMon_Info4[125*5+2] = 675;	m_shStageMon_Info4[125*5+3] = 15;	m_shStageMon_Info4[125*5+4] = 15;
		// Entries 126 and 127 are 31 entries with 20 in slot 1, at 744 and 750. Entry 128, at 760,
		// leaves slots 1 and 4 at zero, and no 1 entries follow these three.
		m_shStageMon_Info4[126*5+0] = 31;	m_shStageMon_Info4[126*5+1] = 20;	m_shStageMon_Info4[126*5+2] = 744;	m_shStageMon_Info4[126*5+3] = 15;	m_shStageMon_Info4[126*5+4] = 1;
		m_shStageMon_Info4[127*5+0] = 31;	m_shStageMon_Info4[127*5+1] = 20;	m_shStageMon_Info4[127*5+2] = 750;	m_shStageMon_Info4[127*5+3] = 15;	m_shStageMon_Info4[127*5+4] = 1;
		m_shStageMon_Info4[128*5+0] = 31;	m_shStageMon_Info4[128*5+2] = 760;	m_shStageMon_Info4[128*5+3] = 15;
		// Entries 129 to 133 hold 32 in slot 0, with slot 1 either -7 or 23. Slot 4 takes 0, 1, 3,
		// 4 and 2 in entry order, so each of those values appears once.
		m_shStageMon_Info4[129*5+0] = 32;	m_shStageMon_Info4[129*5+1] = -7;	m_shStageMon_Info4[129*5+2] = 317;	m_shStageMon_Info4[129*5+3] = 15;
		m_shStageMon_Info4[130*5+0] = 32;	m_shStageMon_Info4[130*5+1] = 23;	m_shStageMon_Info4[130*5+2] = 330;	m_shStageMon_Info4[130*5+3] = 15;	m_shStageMon_Info4[130*5+4] = 1;
		m_shStageMon_Info4[131*5+0] = 32;	m_shStageMon_Info4[131*5+1] = -7;	m_shStageMon_Info4[131*5+2] = 347;	m_shStageMon_Info4[131*5+3] = 15;	m_shStageMon_Info4[131*5+4] = 3;
		m_shStageMon_Info4[132*5+0] = 32;	m_shStageMon_Info4[132*5+1] = -7;	m_shStageMon_Info4[132*5+2] = 355;	m_shStageMon_Info4[132*5+3] = 15;	m_shStageMon_Info4[132*5+4] = 4;
		m_shStageMon_Info4[133*5+0] = 32;	m_shStageMon_Info4[133*5+1] = 23;	m_shStageMon_Info4[133*5+2] = 338;	m_shStageMon_Info4[133*5+3] = 15;	m_shStageMon_Info4[133*5+4] = 2;
		// Entries 134 to 137 hold 49 in slot 0 and -10 in slot 1, with slot 2 at 406, 433, 489 and
		// 802; none writes slot 4.
		m_shStageMon_Info4[134*5+0] = 49;	m_shStageMon_Info4[134*5+1] = -10;	m_shStageMon_Info4[134*5+2] = 406;	m_shStageMon_Info4[134*5+3] = 15;
		m_shStageMon_Info4[135*5+0] = 49;	m_shStageMon_Info4[135*5+1] = -10;	m_shStageMon_Info4[135*5+2] = 433;	m_shStageMon_Info4[135*5+3] = 15;
		m_shStageMon_Info4[136*5+0] = 49;	m_shStageMon_Info4[136*5+1] = -10;	m_shStageMon_Info4[136*5+2] = 489;	m_shStageMon_Info4[136*5+3] = 15;
		// Final entry of the fourth table; slot 4, at index 689, is never written.
		m_shStageMon_Info4[137*5+0] = 49;	m_shStageMon_Info4[137*5+1] = -10;	m_shStageMon_Info4[137*5+2] = 802;	m_shStageMon_Info4[137*5+3] = 15;
		
		// Fifth table: 83 entries in 415 shorts. Its first twenty-one entries hold 33 to 36 in
		// slot 0. A run of 1 follows from entry 21 to 74, then 3 and 4 entries at the end.
		m_shStageMon_Info5 = new short[83*5];
		// Entry 0 is the only entry in this table with 36 in slot 0. It sits at 669, above every
		// slot-2 value that follows, and writes no slot 4.
		m_shStageMon_Info5[0*5+0] = 36;	m_shStageMon_Info5[0*5+1] = 8;	m_shStageMon_Info5[0*5+2] = 669;	m_shStageMon_Info5[0*5+3] = 15;
		// Entries 1 to 5 hold 33 in slot 0. Only entries 3 and 5 set slot 4 to 1, and entries 1
		// and 2 leave slot 1 at zero.
		m_shStageMon_Info5[1*5+0] = 33;	m_shStageMon_Info5[1*5+2] = 341;	m_shStageMon_Info5[1*5+3] = 15;
		m_shStageMon_Info5[2*5+0] = 33;	m_shStageMon_Info5[2*5+2] = 357;	m_shStageMon_Info5[2*5+3] = 15;
		m_shStageMon_Info5[3*5+0] = 33;	m_shStageMon_Info5[3*5+1] = 12;	m_shStageMon_Info5[3*5+2] = 382;	m_shStageMon_Info5[3*5+3] = 15;	m_shStageMon_Info5[3*5+4] = 1;
		m_shStageMon_Info5[4*5+0] = 33;	m_shStageMon_Info5[4*5+1] = 8;	m_shStageMon_Info5[4*5+2] = 401;	m_shStageMon_Info5[4*5+3] = 15;
		m_shStageMon_Info5[5*5+0] = 33;	m_shStageMon_Info5[5*5+1] = 8;	m_shStageMon_Info5[5*5+2] = 433;	m_shStageMon_Info5[5*5+3] = 15;	m_shStageMon_Info5[5*5+4] = 1;
		// Entries 6 to 13 hold 34 in slot 0, and every one sets slot 4 to 1. Slot 1 is one of 0,
		// 4, 12, 20 and 24, and entry 9 takes its 0 from the allocation.
		m_shStageMon_Info5[6*5+0] = 34;	m_shStageMon_Info5[6*5+1] = 12;	m_shStageMon_Info5[6*5+2] = 481;	m_shStageMon_Info5[6*5+3] = 15;	m_shStageMon_Info5[6*5+4] = 1;
		m_shStageMon_Info5[7*5+0] = 34;	m_shStageMon_Info5[7*5+1] = 12;	m_shStageMon_Info5[7*5+2] = 497;	m_shStageMon_Info5[7*5+3] = 15;	m_shStageMon_Info5[7*5+4] = 1;
		m_shStageMon_Info5[8*5+0] = 34;	m_shStageMon_Info5[8*5+1] = 24;	m_shStageMon_Info5[8*5+2] = 497;	m_shStageMon_Info5[8*5+3] = 15;	m_shStageMon_Info5[8*5+4] = 1;
		m_shStageMon_Info5[9*5+0] = 34;	m_shStageMon_Info5[9*5+2] = 505;	m_shStageMon_Info5[9*5+3] = 15;	m_shStageMon_Info5[9*5+4] = 1;
		m_shStageMon_Info5[10*5+0] = 34;	m_shStageMon_Info5[10*5+1] = 12;	m_shStageMon_Info5[10*5+2] = 529;	m_shStageMon_Info5[10*5+3] = 15;	m_shStageMon_Info5[10*5+4] = 1;
		m_shStageMon_Info5[11*5+0] = 34;	m_shStageMon_Info5[11*5+1] = 4;	m_shStageMon_Info5[11*5+2] = 565;	m_shStageMon_Info5[11*5+3] = 15;	m_shStageMon_Info5[11*5+4] = 1;
		m_shStageMon_Info5[12*5+0] = 34;	m_shStageMon_Info5[12*5+1] = 20;	m_shStageMon_Info5[12*5+2] = 565;	m_shStageMon_Info5[12*5+3] = 15;	m_shStageMon_Info5[12*5+4] = 1;
		m_shStageMon_Info5[13*5+0] = 34;	m_shStageMon_Info5[13*5+1] = 12;	m_shStageMon_Info5[13*5+2] = 633;	m_shStageMon_Info5[13*5+3] = 15;	m_shStageMon_Info5[13*5+4] = 1;
		// Entries 14 to 20 hold 35 in slot 0 and 15 in slot 3, and write no slot 4. Four of the
		// seven (14, 15, 17 and 20) leave slot 1 at zero.
		m_shStageMon_Info5[14*5+0] = 35;	m_shStageMon_Info5[14*5+2] = 469;	m_shStageMon_Info5[14*5+3] = 15;
		m_shStageMon_Info5[15*5+0] = 35;	m_shStageMon_Info5[15*5+2] = 537;	m_shStageMon_Info5[15*5+3] = 15;
		m_shStageMon_Info5[16*5+0] = 35;	m_shStageMon_Info5[16*5+1] = 12;	m_shStageMon_Info5[16*5+2] = 549;	m_shStageMon_Info5[16*5+3] = 15;
		m_shStageMon_Info5[17*5+0] = 35;	m_shStageMon_Info5[17*5+2] = 597;	m_shStageMon_Info5[17*5+3] = 15;
		m_shStageMon_Info5[18*5+0] = 35;	m_shStageMon_Info5[18*5+1] = 16;	m_shStageMon_Info5[18*5+2] = 597;	m_shStageMon_Info5[18*5+3] = 15;
		m_shStageMon_Info5[19*5+0] = 35;	m_shStageMon_Info5[19*5+1] = 8;	m_shStageMon_Info5[19*5+2] = 609;	m_shStageMon_Info5[19*5+3] = 15;
		m_shStageMon_Info5[20*5+0] = 35;	m_shStageMon_Info5[20*5+2] = 621;	m_shStageMon_Info5[20*5+3] = 15;
		// Entries 21 to 23 set slot 4 to 3 and entries 24 to 26 set it to 1; both groups have
		// slot-2 values between 40 and 45.
		m_shStageMon_Info5[21*5+0] = 1;	m_shStageMon_Info5[21*5+1] = 4;	m_shStageMon_Info5[21*5+2] = 43;	m_shStageMon_Info5[21*5+3] = 15;	m_shStageMon_Info5[21*5+4] = 3;
		m_shStageMon_Info5[22*5+0] = 1;	m_shStageMon_Info5[22*5+1] = 8;	m_shStageMon_Info5[22*5+2] = 40;	m_shStageMon_Info5[22*5+3] = 15;	m_shStageMon_Info5[22*5+4] = 3;
		m_shStageMon_Info5[23*5+0] = 1;	m_shStageMon_Info5[23*5+1] = 12;	m_shStageMon_Info5[23*5+2] = 43;	m_shStageMon_Info5[23*5+3] = 15;	m_shStageMon_Info5[23*5+4] = 3;
		m_shStageMon_Info5[24*5+0] = 1;	m_shStageMon_Info5[24*5+1] = 15;	m_shStageMon_Info5[24*5+2] = 45;	m_shStageMon_Info5[24*5+3] = 15;	m_shStageMon_Info5[24*5+4] = 1;
		m_shStageMon_Info5[25*5+0] = 1;	m_shStageMon_Info5[25*5+1] = 17;	m_shStageMon_Info5[25*5+2] = 43;	m_shStageMon_Info5[25*5+3] = 15;	m_shStageMon_Info5[25*5+4] = 1;
		m_shStageMon_Info5[26*5+0] = 1;	m_shStageMon_Info5[26*5+1] = 21;	m_shStageMon_Info5[26*5+2] = 45;	m_shStageMon_Info5[26*5+3] = 15;	m_shStageMon_Info5[26*5+4] = 1;
		// Entries 27 to 35 all hold 13 in slot 4 and form a three-by-three grid. At each of three
		// slot-2 values, taken in the order 90, 130, 112, slot 1 steps -4, -9, -14. Entry 31, for
		// example, is the second cell at 130, so its slot 1 is -9.
		m_shStageMon_Info5[27*5+0] = 1;	m_shStageMon_Info5[27*5+1] = -4;	m_shStageMon_Info5[27*5+2] = 90;	m_shStageMon_Info5[27*5+3] = 15;	m_shStageMon_Info5[27*5+4] = 13;
		m_shStageMon_Info5[28*5+0] = 1;	m_shStageMon_Info5[28*5+1] = -9;	m_shStageMon_Info5[28*5+2] = 90;	m_shStageMon_Info5[28*5+3] = 15;	m_shStageMon_Info5[28*5+4] = 13;
		m_shStageMon_Info5[29*5+0] = 1;	m_shStageMon_Info5[29*5+1] = -14;	m_shStageMon_Info5[29*5+2] = 90;	m_shStageMon_Info5[29*5+3] = 15;	m_shStageMon_Info5[29*5+4] = 13;
		m_shStageMon_Info5[30*5+0] = 1;	m_shStageMon_Info5[30*5+1] = -4;	m_shStageMon_Info5[30*5+2] = 130;	m_shStageMon_Info5[30*5+3] = 15;	m_shStageMon_Info5[30*5+4] = 13;
		m_shStageMon_Info5[31*5+0] = 1;	m_shStageMon_Info5[31*5+1] = -9;	m_shStageMon_Info5[31*5+2] = 130;	m_shStageMon_Info5[31*5+3] = 15;	m_shStageMon_Info5[31*5+4] = 13;
		m_shStageMon_Info5[32*5+0] = 1;	m_shStageMon_Info5[32*5+1] = -14;	m_shStageMon_Info5[32*5+2] = 130;	m_shStageMon_Info5[32*5+3] = 15;	m_shStageMon_Info5[32*5+4] = 13;
		m_shStageMon_Info5[33*5+0] = 1;	m_shStageMon_Info5[33*5+1] = -4;	m_shStageMon_Info5[33*5+2] = 112;	m_shStageMon_Info5[33*5+3] = 15;	m_shStageMon_Info5[33*5+4] = 13;
		m_shStageMon_Info5[34*5+0] = 1;	m_shStageMon_Info5[34*5+1] = -9;	m_shStageMon_Info5[34*5+2] = 112;	m_shStageMon_Info5[34*5+3] = 15;	m_shStageMon_Info5[34*5+4] = 13;
		m_shStageMon_Info5[35*5+0] = 1;	m_shStageMon_Info5[35*5+1] = -14;	m_shStageMon_Info5[35*5+2] = 112;	m_shStageMon_Info5[35*5+3] = 15;	m_shStageMon_Info5[35*5+4] = 13;
		// Entries 36 to 43 set slot 4 to 2 and form a grid of slot 1 (0, 4, 20, 25) against slot 2
		// (215, then 210). Entries 36 and 40 take slot 1 from the default.
		m_shStageMon_Info5[36*5+0] = 1;	m_shStageMon_Info5[36*5+2] = 215;	m_shStageMon_Info5[36*5+3] = 15;	m_shStageMon_Info5[36*5+4] = 2;
		m_shStageMon_Info5[37*5+0] = 1;	m_shStageMon_Info5[37*5+1] = 4;	m_shStageMon_Info5[37*5+2] = 215;	m_shStageMon_Info5[37*5+3] = 15;	m_shStageMon_Info5[37*5+4] = 2;
		m_shStageMon_Info5[38*5+0] = 1;	m_shStageMon_Info5[38*5+1] = 20;	m_shStageMon_Info5[38*5+2] = 215;	m_shStageMon_Info5[38*5+3] = 15;	m_shStageMon_Info5[38*5+4] = 2;
		m_shStageMon_Info5[39*5+0] = 1;	m_shStageMon_Info5[39*5+1] = 25;	m_shStageMon_Info5[39*5+2] = 215;	m_shStageMon_Info5[39*5+3] = 15;	m_shStageMon_Info5[39*5+4] = 2;
		m_shStageMon_Info5[40*5+0] = 1;	m_shStageMon_Info5[40*5+2] = 210;	m_shStageMon_Info5[40*5+3] = 15;	m_shStageMon_Info5[40*5+4] = 2;
		m_shStageMon_Info5[41*5+0] = 1;	m_shStageMon_Info5[41*5+1] = 4;	m_shStageMon_Info5[41*5+2] = 210;	m_shStageMon_Info5[41*5+3] = 15;	m_shStageMon_Info5[41*5+4] = 2;
		m_shStageMon_Info5[42*5+0] = 1;	m_shStageMon_Info5[42*5+1] = 20;	m_shStageMon_Info5[42*5+2] = 210;	m_shStageMon_Info5[42*5+3] = 15;	m_shStageMon_Info5[42*5+4] = 2;
		m_shStageMon_Info5[43*5+0] = 1;	m_shStageMon_Info5[43*5+1] = 25;	m_shStageMon_Info5[43*5+2] = 210;	m_shStageMon_Info5[43*5+3] = 15;	m_shStageMon_Info5[43*5+4] = 2;
		// Entries 44 to 49 write no slot 4. They pair slot-1 values 18 and 24 at 246, 242 and 238,
		// so slot 2 steps down by 4.
		m_shStageMon_Info5[44*5+0] = 1;	m_shStageMon_Info5[44*5+1] = 18;	m_shStageMon_Info5[44*5+2] = 246;	m_shStageMon_Info5[44*5+3] = 15;
		m_shStageMon_Info5[45*5+0] = 1;	m_shStageMon_Info5[45*5+1] = 24;	m_shStageMon_Info5[45*5+2] = 246;	m_shStageMon_Info5[45*5+3] = 15;
		m_shStageMon_Info5[46*5+0] = 1;	m_shStageMon_Info5[46*5+1] = 18;	m_shStageMon_Info5[46*5+2] = 242;	m_shStageMon_Info5[46*5+3] = 15;
		m_shStageMon_Info5[47*5+0] = 1;	m_shStageMon_Info5[47*5+1] = 24;	m_shStageMon_Info5[47*5+2] = 242;	m_shStageMon_Info5[47*5+3] = 15;
		m_shStageMon_Info5[48*5+0] = 1;	m_shStageMon_Info5[48*5+1] = 18;	m_shStageMon_Info5[48*5+2] = 238;	m_shStageMon_Info5[48*5+3] = 15;
		m_shStageMon_Info5[49*5+0] = 1;	m_shStageMon_Info5[49*5+1] = 24;	m_shStageMon_Info5[49*5+2] = 238;	m_shStageMon_Info5[49*5+3] = 15;
		// Entries 50 to 55 set slot 4 to 2. Entries 50 to 53 share 348 in slot 2, with 14, 18, 22
		// and 26 in slot 1; entries 54 and 55 sit at 370 and 362.
		m_shStageMon_Info5[50*5+0] = 1;	m_shStageMon_Info5[50*5+1] = 14;	m_shStageMon_Info5[50*5+2] = 348;	m_shStageMon_Info5[50*5+3] = 15;	m_shStageMon_Info5[50*5+4] = 2;
		m_shStageMon_Info5[51*5+0] = 1;	m_shStageMon_Info5[51*5+1] = 18;	m_shStageMon_Info5[51*5+2] = 348;	m_shStageMon_Info5[51*5+3] = 15;	m_shStageMon_Info5[51*5+4] = 2;
		m_shStageMon_Info5[52*5+0] = 1;	m_shStageMon_Info5[52*5+1] = 22;	m_shStageMon_Info5[52*5+2] = 348;	m_shStageMon_Info5[52*5+3] = 15;	m_shStageMon_Info5[52*5+4] = 2;
		m_shStageMon_Info5[53*5+0] = 1;	m_shStageMon_Info5[53*5+1] = 26;	m_shStageMon_Info5[53*5+2] = 348;	m_shStageMon_Info5[53*5+3] = 15;	m_shStageMon_Info5[53*5+4] = 2;
		m_shStageMon_Info5[54*5+0] = 1;	m_shStageMon_Info5[54*5+2] = 370;	m_shStageMon_Info5[54*5+3] = 15;	m_shStageMon_Info5[54*5+4] = 2;
		m_shStageMon_Info5[55*5+0] = 1;	m_shStageMon_Info5[55*5+1] = 4;	m_shStageMon_Info5[55*5+2] = 362;	m_shStageMon_Info5[55*5+3] = 15;	m_shStageMon_Info5[55*5+4] = 2;
		// Entries 56 to 74 all hold 18 in slot 4, and none holds 15 in slot 3: each holds 2 or 3
		// there. Entries 56, 65 and 70 hold 2, and the other sixteen hold 3.
		m_shStageMon_Info5[56*5+0] = 1;	m_shStageMon_Info5[56*5+1] = 20;	m_shStageMon_Info5[56*5+2] = 385;	m_shStageMon_Info5[56*5+3] = 2;	m_shStageMon_Info5[56*5+4] = 18;
		m_shStageMon_Info5[57*5+0] = 1;	m_shStageMon_Info5[57*5+1] = 24;	m_shStageMon_Info5[57*5+2] = 384;	m_shStageMon_Info5[57*5+3] = 3;	m_shStageMon_Info5[57*5+4] = 18;
		m_shStageMon_Info5[58*5+0] = 1;	m_shStageMon_Info5[58*5+2] = 415;	m_shStageMon_Info5[58*5+3] = 3;	m_shStageMon_Info5[58*5+4] = 18;
		m_shStageMon_Info5[59*5+0] = 1;	m_shStageMon_Info5[59*5+1] = 4;	m_shStageMon_Info5[59*5+2] = 412;	m_shStageMon_Info5[59*5+3] = 3;	m_shStageMon_Info5[59*5+4] = 18;
		m_shStageMon_Info5[60*5+0] = 1;	m_shStageMon_Info5[60*5+1] = 24;	m_shStageMon_Info5[60*5+2] = 417;	m_shStageMon_Info5[60*5+3] = 3;	m_shStageMon_Info5[60*5+4] = 18;
		m_shStageMon_Info5[61*5+0] = 1;	m_shStageMon_Info5[61*5+2] = 448;	m_shStageMon_Info5[61*5+3] = 3;	m_shStageMon_Info5[61*5+4] = 18;
		m_shStageMon_Info5[62*5+0] = 1;	m_shStageMon_Info5[62*5+1] = 20;	m_shStageMon_Info5[62*5+2] = 436;	m_shStageMon_Info5[62*5+3] = 3;	m_shStageMon_Info5[62*5+4] = 18;
		m_shStageMon_Info5[63*5+0] = 1;	m_shStageMon_Info5[63*5+1] = 24;	m_shStageMon_Info5[63*5+2] = 436;	m_shStageMon_Info5[63*5+3] = 3;	m_shStageMon_Info5[63*5+4] = 18;
		m_shStageMon_Info5[64*5+0] = 1;	m_shStageMon_Info5[64*5+2] = 482;	m_shStageMon_Info5[64*5+3] = 3;	m_shStageMon_Info5[64*5+4] = 18;
		m_shStageMon_Info5[65*5+0] = 1;	m_shStageMon_Info5[65*5+1] = 24;	m_shStageMon_Info5[65*5+2] = 482;	m_shStageMon_Info5[65*5+3] = 2;	m_shStageMon_Info5[65*5+4] = 18;
		m_shStageMon_Info5[66*5+0] = 1;	m_shStageMon_Info5[66*5+1] = 8;	m_shStageMon_Info5[66*5+2] = 489;	m_shStageMon_Info5[66*5+3] = 3;	m_shStageMon_Info5[66*5+4] = 18;
		// In entries 56 to 74, slot 1 stays within 0, 4, 8, 12, 16, 20 and 24. Six of the nineteen
		// entries (58, 61, 64, 68, 71 and 72) take their 0 from the allocation.
		m_shStageMon_Info5[67*5+0] = 1;	m_shStageMon_Info5[67*5+1] = 20;	m_shStageMon_Info5[67*5+2] = 506;	m_shStageMon_Info5[67*5+3] = 3;	m_shStageMon_Info5[67*5+4] = 18;
		m_shStageMon_Info5[68*5+0] = 1;	m_shStageMon_Info5[68*5+2] = 525;	m_shStageMon_Info5[68*5+3] = 3;	m_shStageMon_Info5[68*5+4] = 18;
		m_shStageMon_Info5[69*5+0] = 1;	m_shStageMon_Info5[69*5+1] = 24;	m_shStageMon_Info5[69*5+2] = 521;	m_shStageMon_Info5[69*5+3] = 3;	m_shStageMon_Info5[69*5+4] = 18;
		m_shStageMon_Info5[70*5+0] = 1;	m_shStageMon_Info5[70*5+1] = 24;	m_shStageMon_Info5[70*5+2] = 537;	m_shStageMon_Info5[70*5+3] = 2;	m_shStageMon_Info5[70*5+4] = 18;
		m_shStageMon_Info5[71*5+0] = 1;	m_shStageMon_Info5[71*5+2] = 540;	m_shStageMon_Info5[71*5+3] = 3;	m_shStageMon_Info5[71*5+4] = 18;
		m_shStageMon_Info5[72*5+0] = 1;	m_shStageMon_Info5[72*5+2] = 577;	m_shStageMon_Info5[72*5+3] = 3;	m_shStageMon_Info5[72*5+4] = 18;
		m_shStageMon_Info5[73*5+0] = 1;	m_shStageMon_Info5[73*5+1] = 12;	m_shStageMon_Info5[73*5+2] = 577;	m_shStageMon_Info5[73*5+3] = 3;	m_shStageMon_Info5[73*5+4] = 18;
		m_shStageMon_Info5[74*5+0] = 1;	m_shStageMon_Info5[74*5+1] = 16;	m_shStageMon_Info5[74*5+2] = 577;	m_shStageMon_Info5[74*5+3] = 3;	m_shStageMon_Info5[74*5+4] = 18;
		// Entries 75 to 82 hold 3 or 4 in slot 0, and in this table slot 3 follows slot 0: every 3
		// entry writes 1 and every 4 entry writes 2. Entries 75 to 80 pair a 3 with a 4 at the
		// same slot-2 value (100, 158, 221). Entries 81 and 82 are unpaired 4 entries.
		m_shStageMon_Info5[75*5+0] = 3;	m_shStageMon_Info5[75*5+1] = 2;	m_shStageMon_Info5[75*5+2] = 100;	m_shStageMon_Info5[75*5+3] = 1;
		m_shStageMon_Info5[76*5+0] = 4;	m_shStageMon_Info5[76*5+1] = 24;	m_shStageMon_Info5[76*5+2] = 100;	m_shStageMon_Info5[76*5+3] = 2;
		m_shStageMon_Info5[77*5+0] = 3;	m_shStageMon_Info5[77*5+1] = 2;	m_shStageMon_Info5[77*5+2] = 158;	m_shStageMon_Info5[77*5+3] = 1;
		m_shStageMon_Info5[78*5+0] = 4;	m_shStageMon_Info5[78*5+1] = 24;	m_shStageMon_Info5[78*5+2] = 158;	m_shStageMon_Info5[78*5+3] = 2;
		m_shStageMon_Info5[79*5+0] = 3;	m_shStageMon_Info5[79*5+1] = 12;	m_shStageMon_Info5[79*5+2] = 221;	m_shStageMon_Info5[79*5+3] = 1;
		m_shStageMon_Info5[80*5+0] = 4;	m_shStageMon_Info5[80*5+1] = 16;	m_shStageMon_Info5[80*5+2] = 221;	m_shStageMon_Info5[80*5+3] = 2;
		m_shStageMon_Info5[81*5+0] = 4;	m_shStageMon_Info5[81*5+1] = 8;	m_shStageMon_Info5[81*5+2] = 254;	m_shStageMon_Info5[81*5+3] = 2;
		// Last entry of the fifth table. Slot 4 at index 414, the array's final element, stays 0,
		// as slot 4 does for all of entries 75 to 82.
		m_shStageMon_Info5[82*5+0] = 4;	m_shStageMon_Info5[82*5+1] = 22;	m_shStageMon_Info5[82*5+2] = 325;	m_shStageMon_Info5[82*5+3] = 2;
		
		// Sixth table: 166 entries in 830 shorts. It begins with entries holding 57 and 51 in slot
		// 0, then a long run of 20 from entry 11 to 103.
		m_shStageMon_Info6 = new short[166*5];
		// Entries 0 to 4 hold 57 in slot 0 and write no slot 4. Their slot-2 values, 868 to 951,
		// are higher than most of what follows in the table.
		m_shStageMon_Info6[0*5+0] = 57;	m_shStageMon_Info6[0*5+1] = 17;	m_shStageMon_Info6[0*5+2] = 868;	m_shStageMon_Info6[0*5+3] = 15;
		m_shStageMon_Info6[1*5+0] = 57;	m_shStageMon_Info6[1*5+2] = 873;	m_shStageMon_Info6[1*5+3] = 15;
		m_shStageMon_Info6[2*5+0] = 57;	m_shStageMon_Info6[2*5+1] = 22;	m_shStageMon_Info6[2*5+2] = 909;	m_shStageMon_Info6[2*5+3] = 15;
		m_shStageMon_Info6[3*5+0] = 57;	m_shStageMon_Info6[3*5+1] = 2;	m_shStageMon_Info6[3*5+2] = 924;	m_shStageMon_Info6[3*5+3] = 15;
		m_shStageMon_Info6[4*5+0] = 57;	m_shStageMon_Info6[4*5+1] = 17;	m_shStageMon_Info6[4*5+2] = 951;	m_shStageMon_Info6[4*5+3] = 15;
		// Entries 5 to 10 hold 51 in slot 0. Entries 6, 7 and 10 set slot 4 to 2, 3 and 1, and the
		// others leave it at zero.
		m_shStageMon_Info6[5*5+0] = 51;	m_shStageMon_Info6[5*5+1] = 18;	m_shStageMon_Info6[5*5+2] = 844;	m_shStageMon_Info6[5*5+3] = 15;
		m_shStageMon_Info6[6*5+0] = 51;	m_shStageMon_Info6[6*5+1] = 14;	m_shStageMon_Info6[6*5+2] = 860;	m_shStageMon_Info6[6*5+3] = 15;	m_shStageMon_Info6[6*5+4] = 2;
		m_shStageMon_Info6[7*5+0] = 51;	m_shStageMon_Info6[7*5+1] = 4;	m_shStageMon_Info6[7*5+2] = 868;	m_shStageMon_Info6[7*5+3] = 15;	m_shStageMon_Info6[7*5+4] = 3;
		m_shStageMon_Info6[8*5+0] = 51;	m_shStageMon_Info6[8*5+1] = 14;	m_shStageMon_Info6[8*5+2] = 888;	m_shStageMon_Info6[8*5+3] = 15;
		m_shStageMon_Info6[9*5+0] = 51;	m_shStageMon_Info6[9*5+1] = 18;	m_shStageMon_Info6[9*5+2] = 926;	m_shStageMon_Info6[9*5+3] = 15;
		m_shStageMon_Info6[10*5+0] = 51;	m_shStageMon_Info6[10*5+1] = 8;	m_shStageMon_Info6[10*5+2] = 970;	m_shStageMon_Info6[10*5+3] = 15;	m_shStageMon_Info6[10*5+4] = 1;
		// Entry 11 starts the run of 20 entries, and its first eighteen entries (11 to 28) write
		// no slot 4. In entries 11 to 15, slot 1 steps 0, 4, 8, 12, 16, while slot 2 goes 41, 43,
		// 45, 43, 45.
		m_shStageMon_Info6[11*5+0] = 20;	m_shStageMon_Info6[11*5+2] = 41;	m_shStageMon_Info6[11*5+3] = 15;
		m_shStageMon_Info6[12*5+0] = 20;	m_shStageMon_Info6[12*5+1] = 4;	m_shStageMon_Info6[12*5+2] = 43;	m_shStageMon_Info6[12*5+3] = 15;
		m_shStageMon_Info6[13*5+0] = 20;	m_shStageMon_Info6[13*5+1] = 8;	m_shStageMon_Info6[13*5+2] = 45;	m_shStageMon_Info6[13*5+3] = 15;
		m_shStageMon_Info6[14*5+0] = 20;	m_shStageMon_Info6[14*5+1] = 12;	m_shStageMon_Info6[14*5+2] = 43;	m_shStageMon_Info6[14*5+3] = 15;
		// Entry 15 holds 3 in slot 3 (index 78).
		m_shStageMon_Info6[15*5+0] = 20;	m_shStageMon_Info6[15*5+1] = 16;	m_shStageMon_Info6[15*5+2] = 45;	m_shStageMon_Info6[15*5+3] = 3;
		m_shStageMon_Info6[16*5+0] = 20;	m_shStageMon_Info6[16*5+1] = 26;	m_shStageMon_Info6[16*5+2] = 48;	m_shStageMon_Info6[16*5+3] = 15;
		m_shStageMon_Info6[17*5+0] = 20;	m_shStageMon_Info6[17*5+1] = 22;	m_shStageMon_Info6[17*5+2] = 50;	m_shStageMon_Info6[17*5+3] = 15;
		// Entries 18 to 28 come in groups of two or three, with slot 1 stepping by 4 and slot 2 by
		// 2 or 4. For example, entries 21 to 23 hold 24, 20, 16 in slot 1 against 60, 64, 68 in
		// slot 2.
		m_shStageMon_Info6[18*5+0] = 20;	m_shStageMon_Info6[18*5+1] = 4;	m_shStageMon_Info6[18*5+2] = 58;	m_shStageMon_Info6[18*5+3] = 15;
		m_shStageMon_Info6[19*5+0] = 20;	m_shStageMon_Info6[19*5+1] = 8;	m_shStageMon_Info6[19*5+2] = 56;	m_shStageMon_Info6[19*5+3] = 15;
		m_shStageMon_Info6[20*5+0] = 20;	m_shStageMon_Info6[20*5+1] = 12;	m_shStageMon_Info6[20*5+2] = 54;	m_shStageMon_Info6[20*5+3] = 15;
		m_shStageMon_Info6[21*5+0] = 20;	m_shStageMon_Info6[21*5+1] = 24;	m_shStageMon_Info6[21*5+2] = 60;	m_shStageMon_Info6[21*5+3] = 15;
		m_shStageMon_Info6[22*5+0] = 20;	m_shStageMon_Info6[22*5+1] = 20;	m_shStageMon_Info6[22*5+2] = 64;	m_shStageMon_Info6[22*5+3] = 15;
		m_shStageMon_Info6[23*5+0] = 20;	m_shStageMon_Info6[23*5+1] = 16;	m_shStageMon_Info6[23*5+2] = 68;	m_shStageMon_Info6[23*5+3] = 15;
		m_shStageMon_Info6[24*5+0] = 20;	m_shStageMon_Info6[24*5+1] = 4;	m_shStageMon_Info6[24*5+2] = 68;	m_shStageMon_Info6[24*5+3] = 15;
		m_shStageMon_Info6[25*5+0] = 20;	m_shStageMon_Info6[25*5+1] = 8;	m_shStageMon_Info6[25*5+2] = 72;	m_shStageMon_Info6[25*5+3] = 15;
		m_shStageMon_Info6[26*5+0] = 20;	m_shStageMon_Info6[26*5+1] = 12;	m_shStageMon_Info6[26*5+2] = 76;	m_shStageMon_Info6[26*5+3] = 15;
		m_shStageMon_Info6[27*5+0] = 20;	m_shStageMon_Info6[27*5+1] = 20;	m_shStageMon_Info6[27*5+2] = 72;	m_shStageMon_Info6[27*5+3] = 15;
		m_shStageMon_Info6[28*5+0] = 20;	m_shStageMon_Info6[28*5+1] = 24;	m_shStageMon_Info6[28*5+2] = 76;	m_shStageMon_Info6[28*5+3] = 15;
		// Entries 29 to 47 all set slot 4 to 4, with slot 2 from 88 to 280. Slot 2 is not in
		// rising order: entries 40 to 42 hold 184, 180, 176, and entries 43 and 44 hold 257 then
		// 205.
		m_shStageMon_Info6[29*5+0] = 20;	m_shStageMon_Info6[29*5+1] = 4;	m_shStageMon_Info6[29*5+2] = 88;	m_shStageMon_Info6[29*5+3] = 15;	m_shStageMon_Info6[29*5+4] = 4;
		m_shStageMon_Info6[30*5+0] = 20;	m_shStageMon_Info6[30*5+1] = 23;	m_shStageMon_Info6[30*5+2] = 88;	m_shStageMon_Info6[30*5+3] = 15;	m_shStageMon_Info6[30*5+4] = 4;
		m_shStageMon_Info6[31*5+0] = 20;	m_shStageMon_Info6[31*5+1] = 4;	m_shStageMon_Info6[31*5+2] = 100;	m_shStageMon_Info6[31*5+3] = 15;	m_shStageMon_Info6[31*5+4] = 4;
		m_shStageMon_Info6[32*5+0] = 20;	m_shStageMon_Info6[32*5+1] = 23;	m_shStageMon_Info6[32*5+2] = 100;	m_shStageMon_Info6[32*5+3] = 15;	m_shStageMon_Info6[32*5+4] = 4;
		m_shStageMon_Info6[33*5+0] = 20;	m_shStageMon_Info6[33*5+1] = 16;	m_shStageMon_Info6[33*5+2] = 117;	m_shStageMon_Info6[33*5+3] = 15;	m_shStageMon_Info6[33*5+4] = 4;
		m_shStageMon_Info6[34*5+0] = 20;	m_shStageMon_Info6[34*5+1] = 4;	m_shStageMon_Info6[34*5+2] = 125;	m_shStageMon_Info6[34*5+3] = 15;	m_shStageMon_Info6[34*5+4] = 4;
		m_shStageMon_Info6[35*5+0] = 20;	m_shStageMon_Info6[35*5+1] = 22;	m_shStageMon_Info6[35*5+2] = 125;	m_shStageMon_Info6[35*5+3] = 15;	m_shStageMon_Info6[35*5+4] = 4;
		m_shStageMon_Info6[36*5+0] = 20;	m_shStageMon_Info6[36*5+1] = 4;	m_shStageMon_Info6[36*5+2] = 137;	m_shStageMon_Info6[36*5+3] = 15;	m_shStageMon_Info6[36*5+4] = 4;
		m_shStageMon_Info6[37*5+0] = 20;	m_shStageMon_Info6[37*5+1] = 20;	m_shStageMon_Info6[37*5+2] = 145;	m_shStageMon_Info6[37*5+3] = 15;	m_shStageMon_Info6[37*5+4] = 4;
		m_shStageMon_Info6[38*5+0] = 20;	m_shStageMon_Info6[38*5+1] = 5;	m_shStageMon_Info6[38*5+2] = 157;	m_shStageMon_Info6[38*5+3] = 15;	m_shStageMon_Info6[38*5+4] = 4;
		m_shStageMon_Info6[39*5+0] = 20;	m_shStageMon_Info6[39*5+1] = 5;	m_shStageMon_Info6[39*5+2] = 170;	m_shStageMon_Info6[39*5+3] = 15;	m_shStageMon_Info6[39*5+4] = 4;
		m_shStageMon_Info6[40*5+0] = 20;	m_shStageMon_Info6[40*5+1] = 24;	m_shStageMon_Info6[40*5+2] = 184;	m_shStageMon_Info6[40*5+3] = 15;	m_shStageMon_Info6[40*5+4] = 4;
		m_shStageMon_Info6[41*5+0] = 20;	m_shStageMon_Info6[41*5+1] = 24;	m_shStageMon_Info6[41*5+2] = 180;	m_shStageMon_Info6[41*5+3] = 15;	m_shStageMon_Info6[41*5+4] = 4;
		m_shStageMon_Info6[42*5+0] = 20;	m_shStageMon_Info6[42*5+1] = 24;	m_shStageMon_Info6[42*5+2] = 176;	m_shStageMon_Info6[42*5+3] = 15;	m_shStageMon_Info6[42*5+4] = 4;
		m_shStageMon_Info6[43*5+0] = 20;	m_shStageMon_Info6[43*5+2] = 257;	m_shStageMon_Info6[43*5+3] = 15;	m_shStageMon_Info6[43*5+4] = 4;
		m_shStageMon_Info6[44*5+0] = 20;	m_shStageMon_Info6[44*5+1] = 26;	m_shStageMon_Info6[44*5+2] = 205;	m_shStageMon_Info6[44*5+3] = 15;	m_shStageMon_Info6[44*5+4] = 4;
		// Entries 45 to 47 share 280 in slot 2, with 12, 16 and 20 in slot 1. Entry 45 holds 3 in
		// slot 3 (index 228).
		m_shStageMon_Info6[45*5+0] = 20;	m_shStageMon_Info6[45*5+1] = 12;	m_shStageMon_Info6[45*5+2] = 280;	m_shStageMon_Info6[45*5+3] = 3;	m_shStageMon_Info6[45*5+4] = 4;
		m_shStageMon_Info6[46*5+0] = 20;	m_shStageMon_Info6[46*5+1] = 16;	m_shStageMon_Info6[46*5+2] = 280;	m_shStageMon_Info6[46*5+3] = 15;	m_shStageMon_Info6[46*5+4] = 4;
		m_shStageMon_Info6[47*5+0] = 20;	m_shStageMon_Info6[47*5+1] = 20;	m_shStageMon_Info6[47*5+2] = 280;	m_shStageMon_Info6[47*5+3] = 15;	m_shStageMon_Info6[47*5+4] = 4;
		// Entries 48 and 49 set slot 4 to 1, and entries 50 to 52 write none. All five have slot-2
		// values between 294 and 315.
		m_shStageMon_Info6[48*5+0] = 20;	m_shStageMon_Info6[48*5+2] = 296;	m_shStageMon_Info6[48*5+3] = 15;	m_shStageMon_Info6[48*5+4] = 1;
		m_shStageMon_Info6[49*5+0] = 20;	m_shStageMon_Info6[49*5+1] = 20;	m_shStageMon_Info6[49*5+2] = 294;	m_shStageMon_Info6[49*5+3] = 15;	m_shStageMon_Info6[49*5+4] = 1;
		m_shStageMon_Info6[50*5+0] = 20;	m_shStageMon_Info6[50*5+1] = 12;	m_shStageMon_Info6[50*5+2] = 315;	m_shStageMon_Info6[50*5+3] = 15;
		m_shStageMon_Info6[51*5+0] = 20;	m_shStageMon_Info6[51*5+1] = 12;	m_shStageMon_Info6[51*5+2] = 310;	m_shStageMon_Info6[51*5+3] = 15;
		m_shStageMon_Info6[52*5+0] = 20;	m_shStageMon_Info6[52*5+1] = 14;	m_shStageMon_Info6[52*5+2] = 297;	m_shStageMon_Info6[52*5+3] = 15;
		// Entries 53 to 55 set slot 4 to 2. Entry 55, at 320, holds -4 in slot 1, beside entry
		// 54's 0 at the same slot-2 value.
		m_shStageMon_Info6[53*5+0] = 20;	m_shStageMon_Info6[53*5+2] = 304;	m_shStageMon_Info6[53*5+3] = 15;	m_shStageMon_Info6[53*5+4] = 2;
		m_shStageMon_Info6[54*5+0] = 20;	m_shStageMon_Info6[54*5+2] = 320;	m_shStageMon_Info6[54*5+3] = 15;	m_shStageMon_Info6[54*5+4] = 2;
		m_shStageMon_Info6[55*5+0] = 20;	m_shStageMon_Info6[55*5+1] = -4;	m_shStageMon_Info6[55*5+2] = 320;	m_shStageMon_Info6[55*5+3] = 15;	m_shStageMon_Info6[55*5+4] = 2;
		m_shStageMon_Info6[56*5+0] = 20;	m_shStageMon_Info6[56*5+1] = 8;	m_shStageMon_Info6[56*5+2] = 335;	m_shStageMon_Info6[56*5+3] = 15;
		m_shStageMon_Info6[57*5+0] = 20;	m_shStageMon_Info6[57*5+1] = 8;	m_shStageMon_Info6[57*5+2] = 340;	m_shStageMon_Info6[57*5+3] = 15;
		// Entry 58 is the first of three entries in the run of 20 with 5 in slot 4; the others are
		// entries 91 and 95. None of the three holds 30 in slot 1.
		m_shStageMon_Info6[58*5+0] = 20;	m_shStageMon_Info6[58*5+2] = 340;	m_shStageMon_Info6[58*5+3] = 15;	m_shStageMon_Info6[58*5+4] = 5;
		// Entry 59 is the first of six entries in this run with 6 in slot 4: entries 59, 64, 86,
		// 88, 102 and 103. Each of them holds 30 in slot 1, and no other entry inside the run of
		// 20 holds 30 there.
		m_shStageMon_Info6[59*5+0] = 20;	m_shStageMon_Info6[59*5+1] = 30;	m_shStageMon_Info6[59*5+2] = 324;	m_shStageMon_Info6[59*5+3] = 15;	m_shStageMon_Info6[59*5+4] = 6;
		m_shStageMon_Info6[60*5+0] = 20;	m_shStageMon_Info6[60*5+1] = 22;	m_shStageMon_Info6[60*5+2] = 349;	m_shStageMon_Info6[60*5+3] = 15;	m_shStageMon_Info6[60*5+4] = 4;
		m_shStageMon_Info6[61*5+0] = 20;	m_shStageMon_Info6[61*5+1] = 12;	m_shStageMon_Info6[61*5+2] = 374;	m_shStageMon_Info6[61*5+3] = 15;
		m_shStageMon_Info6[62*5+0] = 20;	m_shStageMon_Info6[62*5+1] = 12;	m_shStageMon_Info6[62*5+2] = 364;	m_shStageMon_Info6[62*5+3] = 15;
		m_shStageMon_Info6[63*5+0] = 20;	m_shStageMon_Info6[63*5+2] = 357;	m_shStageMon_Info6[63*5+3] = 15;	m_shStageMon_Info6[63*5+4] = 2;
		m_shStageMon_Info6[64*5+0] = 20;	m_shStageMon_Info6[64*5+1] = 30;	m_shStageMon_Info6[64*5+2] = 364;	m_shStageMon_Info6[64*5+3] = 15;	m_shStageMon_Info6[64*5+4] = 6;
		// Entries 65 to 85 write no slot 4. In entries 65 to 71, slot 1 repeats the sequence 0, 4,
		// 8, 12, 16, 26, 22 of entries 11 to 17. Entries 75 to 81 repeat entries 65 to 71 with
		// slot 2 exactly 100 higher. For example, entry 68 sits at 572 and entry 78 at 672.
		m_shStageMon_Info6[65*5+0] = 20;	m_shStageMon_Info6[65*5+2] = 570;	m_shStageMon_Info6[65*5+3] = 15;
		m_shStageMon_Info6[66*5+0] = 20;	m_shStageMon_Info6[66*5+1] = 4;	m_shStageMon_Info6[66*5+2] = 572;	m_shStageMon_Info6[66*5+3] = 15;
		m_shStageMon_Info6[67*5+0] = 20;	m_shStageMon_Info6[67*5+1] = 8;	m_shStageMon_Info6[67*5+2] = 574;	m_shStageMon_Info6[67*5+3] = 15;
		// Entry 68 holds 2 in slot 3 (index 343), where its counterpart, entry 78, holds 15.
		m_shStageMon_Info6[68*5+0] = 20;	m_shStageMon_Info6[68*5+1] = 12;	m_shStageMon_Info6[68*5+2] = 572;	m_shStageMon_Info6[68*5+3] = 2;
		m_shStageMon_Info6[69*5+0] = 20;	m_shStageMon_Info6[69*5+1] = 16;	m_shStageMon_Info6[69*5+2] = 574;	m_shStageMon_Info6[69*5+3] = 15;
		m_shStageMon_Info6[70*5+0] = 20;	m_shStageMon_Info6[70*5+1] = 26;	m_shStageMon_Info6[70*5+2] = 576;	m_shStageMon_Info6[70*5+3] = 15;
		m_shStageMon_Info6[71*5+0] = 20;	m_shStageMon_Info6[71*5+1] = 22;	m_shStageMon_Info6[71*5+2] = 578;	m_shStageMon_Info6[71*5+3] = 15;
		m_shStageMon_Info6[72*5+0] = 20;	m_shStageMon_Info6[72*5+1] = 20;	m_shStageMon_Info6[72*5+2] = 580;	m_shStageMon_Info6[72*5+3] = 15;
		m_shStageMon_Info6[73*5+0] = 20;	m_shStageMon_Info6[73*5+1] = 4;	m_shStageMon_Info6[73*5+2] = 584;	m_shStageMon_Info6[73*5+3] = 15;
		m_shStageMon_Info6[74*5+0] = 20;	m_shStageMon_Info6[74*5+1] = 8;	m_shStageMon_Info6[74*5+2] = 586;	m_shStageMon_Info6[74*5+3] = 15;
		m_shStageMon_Info6[75*5+0] = 20;	m_shStageMon_Info6[75*5+2] = 670;	m_shStageMon_Info6[75*5+3] = 15;
		m_shStageMon_Info6[76*5+0] = 20;	m_shStageMon_Info6[76*5+1] = 4;	m_shStageMon_Info6[76*5+2] = 672;	m_shStageMon_Info6[76*5+3] = 15;
		m_shStageMon_Info6[77*5+0] = 20;	m_shStageMon_Info6[77*5+1] = 8;	m_shStageMon_Info6[77*5+2] = 674;	m_shStageMon_Info6[77*5+3] = 15;
		m_shStageMon_Info6[78*5+0] = 20;	m_shStageMon_Info6[78*5+1] = 12;	m_shStageMon_Info6[78*5+2] = 672;	m_shStageMon_Info6[78*5+3] = 15;
		m_shStageMon_Info6[79*5+0] = 20;	m_shStageMon_Info6[79*5+1] = 16;	m_shStageMon_Info6[79*5+2] = 674;	m_shStageMon_Info6[79*5+3] = 15;
		m_shStageMon_Info6[80*5+0] = 20;	m_shStageMon_Info6[80*5+1] = 26;	m_shStageMon_Info6[80*5+2] = 676;	m_shStageMon_Info6[80*5+3] = 15;
		m_shStageMon_Info6[81*5+0] = 20;	m_shStageMon_Info6[81*5+1] = 22;	m_shStageMon_Info6[81*5+2] = 678;	m_shStageMon_Info6[81*5+3] = 15;
		m_shStageMon_Info6[82*5+0] = 20;	m_shStageMon_Info6[82*5+1] = 8;	m_shStageMon_Info6[82*5+2] = 686;	m_shStageMon_Info6[82*5+3] = 15;
		// Entries 83 to 86 share 717 in slot 2, with 0, 12, 26 and 30 in slot 1; only entry 86
		// sets slot 4.
		m_shStageMon_Info6[83*5+0] = 20;	m_shStageMon_Info6[83*5+2] = 717;	m_shStageMon_Info6[83*5+3] = 15;
		m_shStageMon_Info6[84*5+0] = 20;	m_shStageMon_Info6[84*5+1] = 12;	m_shStageMon_Info6[84*5+2] = 717;	m_shStageMon_Info6[84*5+3] = 15;
		m_shStageMon_Info6[85*5+0] = 20;	m_shStageMon_Info6[85*5+1] = 26;	m_shStageMon_Info6[85*5+2] = 717;	m_shStageMon_Info6[85*5+3] = 15;
		m_shStageMon_Info6[86*5+0] = 20;	m_shStageMon_Info6[86*5+1] = 30;	m_shStageMon_Info6[86*5+2] = 717;	m_shStageMon_Info6[86*5+3] = 15;	m_shStageMon_Info6[86*5+4] = 6;
		m_shStageMon_Info6[87*5+0] = 20;	m_shStageMon_Info6[87*5+1] = 8;	m_shStageMon_Info6[87*5+2] = 745;	m_shStageMon_Info6[87*5+3] = 15;
		m_shStageMon_Info6[88*5+0] = 20;	m_shStageMon_Info6[88*5+1] = 30;	m_shStageMon_Info6[88*5+2] = 746;	m_shStageMon_Info6[88*5+3] = 15;	m_shStageMon_Info6[88*5+4] = 6;
		// Entries 89 to 101 mix slot-4 values. Slot 4 is 4 at entries 89, 92, 93, 99, 100 and 101,
		// 5 at entries 91 and 95, and 1 at entry 96. It stays zero at entries 90, 94, 97 and 98.
		m_shStageMon_Info6[89*5+0] = 20;	m_shStageMon_Info6[89*5+2] = 750;	m_shStageMon_Info6[89*5+3] = 15;	m_shStageMon_Info6[89*5+4] = 4;
		m_shStageMon_Info6[90*5+0] = 20;	m_shStageMon_Info6[90*5+1] = 26;	m_shStageMon_Info6[90*5+2] = 762;	m_shStageMon_Info6[90*5+3] = 15;
		m_shStageMon_Info6[91*5+0] = 20;	m_shStageMon_Info6[91*5+2] = 768;	m_shStageMon_Info6[91*5+3] = 15;	m_shStageMon_Info6[91*5+4] = 5;
		m_shStageMon_Info6[92*5+0] = 20;	m_shStageMon_Info6[92*5+2] = 780;	m_shStageMon_Info6[92*5+3] = 15;	m_shStageMon_Info6[92*5+4] = 4;
		m_shStageMon_Info6[93*5+0] = 20;	m_shStageMon_Info6[93*5+1] = 16;	m_shStageMon_Info6[93*5+2] = 793;	m_shStageMon_Info6[93*5+3] = 15;	m_shStageMon_Info6[93*5+4] = 4;
		m_shStageMon_Info6[94*5+0] = 20;	m_shStageMon_Info6[94*5+1] = 24;	m_shStageMon_Info6[94*5+2] = 792;	m_shStageMon_Info6[94*5+3] = 15;
		m_shStageMon_Info6[95*5+0] = 20;	m_shStageMon_Info6[95*5+1] = 8;	m_shStageMon_Info6[95*5+2] = 798;	m_shStageMon_Info6[95*5+3] = 15;	m_shStageMon_Info6[95*5+4] = 5;
		m_shStageMon_Info6[96*5+0] = 20;	m_shStageMon_Info6[96*5+1] = 22;	m_shStageMon_Info6[96*5+2] = 810;	m_shStageMon_Info6[96*5+3] = 15;	m_shStageMon_Info6[96*5+4] = 1;
		m_shStageMon_Info6[97*5+0] = 20;	m_shStageMon_Info6[97*5+1] = 26;	m_shStageMon_Info6[97*5+2] = 830;	m_shStageMon_Info6[97*5+3] = 15;
		m_shStageMon_Info6[98*5+0] = 20;	m_shStageMon_Info6[98*5+1] = 4;	m_shStageMon_Info6[98*5+2] = 830;	m_shStageMon_Info6[98*5+3] = 15;
		m_shStageMon_Info6[99*5+0] = 20;	m_shStageMon_Info6[99*5+2] = 855;	m_shStageMon_Info6[99*5+3] = 15;	m_shStageMon_Info6[99*5+4] = 4;
		m_shStageMon_Info6[100*5+0] = 20;	m_shStageMon_Info6[100*5+1] = 22;	m_shStageMon_Info6[100*5+2] = 867;	m_shStageMon_Info6[100*5+3] = 15;	m_shStageMon_Info6[100*5+4] = 4;
		// Entry 101 holds 3 in slot 3 (index 508) and leaves slot 1 at zero.
		m_shStageMon_Info6[101*5+0] = 20;	m_shStageMon_Info6[101*5+2] = 875;	m_shStageMon_Info6[101*5+3] = 3;	m_shStageMon_Info6[101*5+4] = 4;
		// Entries 102 and 103 end the run of 20 entries, both with 30 in slot 1 and 6 in slot 4.
		// Their slot-2 values, 907 then 902, fall in entry order.
		m_shStageMon_Info6[102*5+0] = 20;	m_shStageMon_Info6[102*5+1] = 30;	m_shStageMon_Info6[102*5+2] = 907;	m_shStageMon_Info6[102*5+3] = 15;	m_shStageMon_Info6[102*5+4] = 6;
		m_shStageMon_Info6[103*5+0] = 20;	m_shStageMon_Info6[103*5+1] = 30;	m_shStageMon_Info6[103*5+2] = 902;	m_shStageMon_Info6[103*5+3] = 15;	m_shStageMon_Info6[103*5+4] = 6;
		// Entries 104 to 106 are the only 3 and 4 entries in this table. Slot 3 holds 2, 1 and 0,
		// so here slot 0 value 4 appears with both 1 and 0 in slot 3.
		m_shStageMon_Info6[104*5+0] = 3;	m_shStageMon_Info6[104*5+1] = 22;	m_shStageMon_Info6[104*5+2] = 74;	m_shStageMon_Info6[104*5+3] = 2;
		m_shStageMon_Info6[105*5+0] = 4;	m_shStageMon_Info6[105*5+1] = 24;	m_shStageMon_Info6[105*5+2] = 112;	m_shStageMon_Info6[105*5+3] = 1;
		m_shStageMon_Info6[106*5+0] = 4;	m_shStageMon_Info6[106*5+1] = 16;	m_shStageMon_Info6[106*5+2] = 160;
		// Entries 107 to 110 pair 25 (with 8 in slot 1) and 26 (with 15 in slot 1), at 82 and
		// again at 94. This is the same pairing as entries 111 and 112 of the third table.
		m_shStageMon_Info6[107*5+0] = 25;	m_shStageMon_Info6[107*5+1] = 8;	m_shStageMon_Info6[107*5+2] = 82;	m_shStageMon_Info6[107*5+3] = 15;
		m_shStageMon_Info6[108*5+0] = 26;	m_shStageMon_Info6[108*5+1] = 15;	m_shStageMon_Info6[108*5+2] = 82;	m_shStageMon_Info6[108*5+3] = 15;
		m_shStageMon_Info6[109*5+0] = 25;	m_shStageMon_Info6[109*5+1] = 8;	m_shStageMon_Info6[109*5+2] = 94;	m_shStageMon_Info6[109*5+3] = 15;
		m_shStageMon_Info6[110*5+0] = 26;	m_shStageMon_Info6[110*5+1] = 15;	m_shStageMon_Info6[110*5+2] = 94;	m_shStageMon_Info6[110*5+3] = 15;
		// Entries 111 to 115 hold 37 in slot 0, with 16, 0, 16, 0 and 8 in slot 1 and slot 2 from
		// 169 to 234; none writes slot 4.
		m_shStageMon_Info6[111*5+0] = 37;	m_shStageMon_Info6[111*5+1] = 16;	m_shStageMon_Info6[111*5+2] = 169;	m_shStageMon_Info6[111*5+3] = 15;
		m_shStageMon_Info6[112*5+0] = 37;	m_shStageMon_Info6[112*5+2] = 194;	m_shStageMon_Info6[112*5+3] = 15;
		m_shStageMon_Info6[113*5+0] = 37;	m_shStageMon_Info6[113*5+1] = 16;	m_shStageMon_Info6[113*5+2] = 204;	m_shStageMon_Info6[113*5+3] = 15;
		m_shStageMon_Info6[114*5+0] = 37;	m_shStageMon_Info6[114*5+2] = 216;	m_shStageMon_Info6[114*5+3] = 15;
		m_shStageMon_Info6[115*5+0] = 37;	m_shStageMon_Info6[115*5+1] = 8;	m_shStageMon_Info6[115*5+2] = 234;	m_shStageMon_Info6[115*5+3] = 15;
		// Entries 116 to 121 hold 38 in slot 0 and form a grid: 4 or 22 in slot 1 at slot-2 values
		// 384, 394 and 404, a step of 10.
		m_shStageMon_Info6[116*5+0] = 38;	m_shStageMon_Info6[116*5+1] = 4;	m_shStageMon_Info6[116*5+2] = 384;	m_shStageMon_Info6[116*5+3] = 15;
		m_shStageMon_Info6[117*5+0] = 38;	m_shStageMon_Info6[117*5+1] = 22;	m_shStageMon_Info6[117*5+2] = 384;	m_shStageMon_Info6[117*5+3] = 15;
		m_shStageMon_Info6[118*5+0] = 38;	m_shStageMon_Info6[118*5+1] = 4;	m_shStageMon_Info6[118*5+2] = 394;	m_shStageMon_Info6[118*5+3] = 15;
		m_shStageMon_Info6[119*5+0] = 38;	m_shStageMon_Info6[119*5+1] = 22;	m_shStageMon_Info6[119*5+2] = 394;	m_shStageMon_Info6[119*5+3] = 15;
		m_shStageMon_Info6[120*5+0] = 38;	m_shStageMon_Info6[120*5+1] = 4;	m_shStageMon_Info6[120*5+2] = 404;	m_shStageMon_Info6[120*5+3] = 15;
		m_shStageMon_Info6[121*5+0] = 38;	m_shStageMon_Info6[121*5+1] = 22;	m_shStageMon_Info6[121*5+2] = 404;	m_shStageMon_Info6[121*5+3] = 15;
		// Entries 122 to 131 hold 39 in slot 0. The first five hold -16 in slot 1 and no slot 4;
		// the last five hold 30 in slot 1 and 1 in slot 4. Each of those last five has a slot-2
		// value between two of the -16 entries' values, except entry 131, whose 538 lies above the
		// last one. For example, 434 lies between 418 and 450.
		m_shStageMon_Info6[122*5+0] = 39;	m_shStageMon_Info6[122*5+1] = -16;	m_shStageMon_Info6[122*5+2] = 418;	m_shStageMon_Info6[122*5+3] = 15;
		m_shStageMon_Info6[123*5+0] = 39;	m_shStageMon_Info6[123*5+1] = -16;	m_shStageMon_Info6[123*5+2] = 450;	m_shStageMon_Info6[123*5+3] = 15;
		m_shStageMon_Info6[124*5+0] = 39;	m_shStageMon_Info6[124*5+1] = -16;	m_shStageMon_Info6[124*5+2] = 478;	m_shStageMon_Info6[124*5+3] = 15;
		m_shStageMon_Info6[125*5+0] = 39;	m_shStageMon_Info6[125*5+1] = -16;	m_shStageMon_Info6[125*5+2] = 498;	m_shStageMon_Info6[125*5+3] = 15;
		m_shStageMon_Info6[126*5+0] = 39;	m_shStageMon_Info6[126*5+1] = -16;	m_shStageMon_Info6[126*5+2] = 522;	m_shStageMon_Info6[126*5+3] = 15;
		m_shStageMon_Info6[127*5+0] = 39;	m_shStageMon_Info6[127*5+1] = 30;	m_shStageMon_Info6[127*5+2] = 434;	m_shStageMon_Info6[127*5+3] = 15;	m_shStageMon_Info6[127*5+4] = 1;
		m_shStageMon_Info6[128*5+0] = 39;	m_shStageMon_Info6[128*5+1] = 30;	m_shStageMon_Info6[128*5+2] = 466;	m_shStageMon_Info6[128*5+3] = 15;	m_shStageMon_Info6[128*5+4] = 1;
		m_shStageMon_Info6[129*5+0] = 39;	m_shStageMon_Info6[129*5+1] = 30;	m_shStageMon_Info6[129*5+2] = 490;	m_shStageMon_Info6[129*5+3] = 15;	m_shStageMon_Info6[129*5+4] = 1;
		m_shStageMon_Info6[130*5+0] = 39;	m_shStageMon_Info6[130*5+1] = 30;	m_shStageMon_Info6[130*5+2] = 510;	m_shStageMon_Info6[130*5+3] = 15;	m_shStageMon_Info6[130*5+4] = 1;
		m_shStageMon_Info6[131*5+0] = 39;	m_shStageMon_Info6[131*5+1] = 30;	m_shStageMon_Info6[131*5+2] = 538;	m_shStageMon_Info6[131*5+3] = 15;	m_shStageMon_Info6[131*5+4] = 1;
		// Entries 132 to 138 hold 40 in slot 0, with slot 2 from 593 to 669. Entries with 30 in
		// slot 1 set slot 4 to 1 or 3; entries with 0 in slot 1 set it to 0 or 2.
		m_shStageMon_Info6[132*5+0] = 40;	m_shStageMon_Info6[132*5+2] = 604;	m_shStageMon_Info6[132*5+3] = 15;
		m_shStageMon_Info6[133*5+0] = 40;	m_shStageMon_Info6[133*5+2] = 630;	m_shStageMon_Info6[133*5+3] = 15;
		m_shStageMon_Info6[134*5+0] = 40;	m_shStageMon_Info6[134*5+1] = 30;	m_shStageMon_Info6[134*5+2] = 593;	m_shStageMon_Info6[134*5+3] = 15;	m_shStageMon_Info6[134*5+4] = 1;
		m_shStageMon_Info6[135*5+0] = 40;	m_shStageMon_Info6[135*5+1] = 30;	m_shStageMon_Info6[135*5+2] = 620;	m_shStageMon_Info6[135*5+3] = 15;	m_shStageMon_Info6[135*5+4] = 1;
		m_shStageMon_Info6[136*5+0] = 40;	m_shStageMon_Info6[136*5+1] = 30;	m_shStageMon_Info6[136*5+2] = 645;	m_shStageMon_Info6[136*5+3] = 15;	m_shStageMon_Info6[136*5+4] = 1;
		m_shStageMon_Info6[137*5+0] = 40;	m_shStageMon_Info6[137*5+2] = 660;	m_shStageMon_Info6[137*5+3] = 15;	m_shStageMon_Info6[137*5+4] = 2;
		m_shStageMon_Info6[138*5+0] = 40;	m_shStageMon_Info6[138*5+1] = 30;	m_shStageMon_Info6[138*5+2] = 669;	m_shStageMon_Info6[138*5+3] = 15;	m_shStageMon_Info6[138*5+4] = 3;
		// Entries 139 to 146 hold 41 in slot 0, write no slot 4, and never hold 15 in slot 3: each
		// holds 2 or 3 there, except entry 142.
		m_shStageMon_Info6[139*5+0] = 41;	m_shStageMon_Info6[139*5+1] = 4;	m_shStageMon_Info6[139*5+2] = 850;	m_shStageMon_Info6[139*5+3] = 2;
		m_shStageMon_Info6[140*5+0] = 41;	m_shStageMon_Info6[140*5+1] = 8;	m_shStageMon_Info6[140*5+2] = 850;	m_shStageMon_Info6[140*5+3] = 3;
		m_shStageMon_Info6[141*5+0] = 41;	m_shStageMon_Info6[141*5+1] = 8;	m_shStageMon_Info6[141*5+2] = 878;	m_shStageMon_Info6[141*5+3] = 3;
		// Entry 142 writes only slots 0 and 2, so indices 711, 713 and 714 all stay 0.
		m_shStageMon_Info6[142*5+0] = 41;	m_shStageMon_Info6[142*5+2] = 916;
		m_shStageMon_Info6[143*5+0] = 41;	m_shStageMon_Info6[143*5+1] = 8;	m_shStageMon_Info6[143*5+2] = 916;	m_shStageMon_Info6[143*5+3] = 3;
		m_shStageMon_Info6[144*5+0] = 41;	m_shStageMon_Info6[144*5+1] = 22;	m_shStageMon_Info6[144*5+2] = 965;	m_shStageMon_Info6[144*5+3] = 2;
		m_shStageMon_Info6[145*5+0] = 41;	m_shStageMon_Info6[145*5+1] = 26;	m_shStageMon_Info6[145*5+2] = 951;	m_shStageMon_Info6[145*5+3] = 3;
		m_shStageMon_Info6[146*5+0] = 41;	m_shStageMon_Info6[146*5+1] = 24;	m_shStageMon_Info6[146*5+2] = 919;	m_shStageMon_Info6[146*5+3] = 3;
		// Entries 147 to 165 hold 59 in slot 0, 15 in slot 3, and a slot-4 value from 1 to 4. Slot
		// 2 never decreases across them: it runs from 712 to 832, then jumps to 954 at entry 165.
		m_shStageMon_Info6[147*5+0] = 59;	m_shStageMon_Info6[147*5+1] = 4;	m_shStageMon_Info6[147*5+2] = 712;	m_shStageMon_Info6[147*5+3] = 15;	m_shStageMon_Info6[147*5+4] = 3;
		m_shStageMon_Info6[148*5+0] = 59;	m_shStageMon_Info6[148*5+1] = 10;	m_shStageMon_Info6[148*5+2] = 712;	m_shStageMon_Info6[148*5+3] = 15;	m_shStageMon_Info6[148*5+4] = 4;
		m_shStageMon_Info6[149*5+0] = 59;	m_shStageMon_Info6[149*5+1] = 17;	m_shStageMon_Info6[149*5+2] = 722;	m_shStageMon_Info6[149*5+3] = 15;	m_shStageMon_Info6[149*5+4] = 1;
		m_shStageMon_Info6[150*5+0] = 59;	m_shStageMon_Info6[150*5+1] = 6;	m_shStageMon_Info6[150*5+2] = 733;	m_shStageMon_Info6[150*5+3] = 15;	m_shStageMon_Info6[150*5+4] = 4;
		m_shStageMon_Info6[151*5+0] = 59;	m_shStageMon_Info6[151*5+1] = 12;	m_shStageMon_Info6[151*5+2] = 737;	m_shStageMon_Info6[151*5+3] = 15;	m_shStageMon_Info6[151*5+4] = 3;
		m_shStageMon_Info6[152*5+0] = 59;	m_shStageMon_Info6[152*5+1] = 18;	m_shStageMon_Info6[152*5+2] = 741;	m_shStageMon_Info6[152*5+3] = 15;	m_shStageMon_Info6[152*5+4] = 2;
		m_shStageMon_Info6[153*5+0] = 59;	m_shStageMon_Info6[153*5+1] = 9;	m_shStageMon_Info6[153*5+2] = 751;	m_shStageMon_Info6[153*5+3] = 15;	m_shStageMon_Info6[153*5+4] = 1;
		m_shStageMon_Info6[154*5+0] = 59;	m_shStageMon_Info6[154*5+1] = 4;	m_shStageMon_Info6[154*5+2] = 758;	m_shStageMon_Info6[154*5+3] = 15;	m_shStageMon_Info6[154*5+4] = 3;
		m_shStageMon_Info6[155*5+0] = 59;	m_shStageMon_Info6[155*5+1] = 10;	m_shStageMon_Info6[155*5+2] = 762;	m_shStageMon_Info6[155*5+3] = 15;	m_shStageMon_Info6[155*5+4] = 2;
		m_shStageMon_Info6[156*5+0] = 59;	m_shStageMon_Info6[156*5+1] = 6;	m_shStageMon_Info6[156*5+2] = 776;	m_shStageMon_Info6[156*5+3] = 15;	m_shStageMon_Info6[156*5+4] = 4;
		m_shStageMon_Info6[157*5+0] = 59;	m_shStageMon_Info6[157*5+1] = 13;	m_shStageMon_Info6[157*5+2] = 780;	m_shStageMon_Info6[157*5+3] = 15;	m_shStageMon_Info6[157*5+4] = 1;
		m_shStageMon_Info6[158*5+0] = 59;	m_shStageMon_Info6[158*5+1] = 14;	m_shStageMon_Info6[158*5+2] = 787;	m_shStageMon_Info6[158*5+3] = 15;	m_shStageMon_Info6[158*5+4] = 2;
		// Entries 159 and 161 hold -3 and -2 in slot 1, the only negative values among the 59
		// entries.
		m_shStageMon_Info6[159*5+0] = 59;	m_shStageMon_Info6[159*5+1] = -3;	m_shStageMon_Info6[159*5+2] = 788;	m_shStageMon_Info6[159*5+3] = 15;	m_shStageMon_Info6[159*5+4] = 1;
		m_shStageMon_Info6[160*5+0] = 59;	m_shStageMon_Info6[160*5+1] = 6;	m_shStageMon_Info6[160*5+2] = 795;	m_shStageMon_Info6[160*5+3] = 15;	m_shStageMon_Info6[160*5+4] = 4;
		m_shStageMon_Info6[161*5+0] = 59;	m_shStageMon_Info6[161*5+1] = -2;	m_shStageMon_Info6[161*5+2] = 803;	m_shStageMon_Info6[161*5+3] = 15;	m_shStageMon_Info6[161*5+4] = 2;
		m_shStageMon_Info6[162*5+0] = 59;	m_shStageMon_Info6[162*5+1] = 16;	m_shStageMon_Info6[162*5+2] = 821;	m_shStageMon_Info6[162*5+3] = 15;	m_shStageMon_Info6[162*5+4] = 1;
		m_shStageMon_Info6[163*5+0] = 59;	m_shStageMon_Info6[163*5+1] = 11;	m_shStageMon_Info6[163*5+2] = 828;	m_shStageMon_Info6[163*5+3] = 15;	m_shStageMon_Info6[163*5+4] = 3;
		m_shStageMon_Info6[164*5+0] = 59;	m_shStageMon_Info6[164*5+1] = 17;	m_shStageMon_Info6[164*5+2] = 832;	m_shStageMon_Info6[164*5+3] = 15;	m_shStageMon_Info6[164*5+4] = 2;
		// Final entry of the sixth table. Its slot 4 holds 4, so index 829, the last element, is
		// written here.
		m_shStageMon_Info6[165*5+0] = 59;	m_shStageMon_Info6[165*5+1] = 2;	m_shStageMon_Info6[165*5+2] = 954;	m_shStageMon_Info6[165*5+3] = 15;	m_shStageMon_Info6[165*5+4] = 4;
		
		// Seventh table: 193 entries in 965 shorts. It opens with entries holding 53 to 56 in slot
		// 0. The run of 20 sits in the middle, from entry 40 to 120, with 52 entries mixed in.
		m_shStageMon_Info7 = new short[193*5];
		// Entries 0 to 14 hold 55 in slot 0 and write no slot 4. Slot 2 never decreases across
		// them, from 515 to 695, and entries 12 to 14 share 695 with 24, 16 and 4 in slot 1.
		m_shStageMon_Info7[0*5+0] = 55;	m_shStageMon_Info7[0*5+1] = 20;	m_shStageMon_Info7[0*5+2] = 515;	m_shStageMon_Info7[0*5+3] = 15;
		m_shStageMon_Info7[1*5+0] = 55;	m_shStageMon_Info7[1*5+1] = 12;	m_shStageMon_Info7[1*5+2] = 535;	m_shStageMon_Info7[1*5+3] = 15;
		m_shStageMon_Info7[2*5+0] = 55;	m_shStageMon_Info7[2*5+2] = 559;	m_shStageMon_Info7[2*5+3] = 15;
		m_shStageMon_Info7[3*5+0] = 55;	m_shStageMon_Info7[3*5+1] = 12;	m_shStageMon_Info7[3*5+2] = 575;	m_shStageMon_Info7[3*5+3] = 15;
		m_shStageMon_Info7[4*5+0] = 55;	m_shStageMon_Info7[4*5+1] = 20;	m_shStageMon_Info7[4*5+2] = 595;	m_shStageMon_Info7[4*5+3] = 15;
		m_shStageMon_Info7[5*5+0] = 55;	m_shStageMon_Info7[5*5+1] = 4;	m_shStageMon_Info7[5*5+2] = 611;	m_shStageMon_Info7[5*5+3] = 15;
		m_shStageMon_Info7[6*5+0] = 55;	m_shStageMon_Info7[6*5+2] = 627;	m_shStageMon_Info7[6*5+3] = 15;
		m_shStageMon_Info7[7*5+0] = 55;	m_shStageMon_Info7[7*5+1] = 20;	m_shStageMon_Info7[7*5+2] = 639;	m_shStageMon_Info7[7*5+3] = 15;
		m_shStageMon_Info7[8*5+0] = 55;	m_shStageMon_Info7[8*5+1] = 16;	m_shStageMon_Info7[8*5+2] = 651;	m_shStageMon_Info7[8*5+3] = 15;
		m_shStageMon_Info7[9*5+0] = 55;	m_shStageMon_Info7[9*5+1] = 8;	m_shStageMon_Info7[9*5+2] = 667;	m_shStageMon_Info7[9*5+3] = 15;
		m_shStageMon_Info7[10*5+0] = 55;	m_shStageMon_Info7[10*5+1] = 24;	m_shStageMon_Info7[10*5+2] = 679;	m_shStageMon_Info7[10*5+3] = 15;
		m_shStageMon_Info7[11*5+0] = 55;	m_shStageMon_Info7[11*5+1] = 12;	m_shStageMon_Info7[11*5+2] = 682;	m_shStageMon_Info7[11*5+3] = 15;
		m_shStageMon_Info7[12*5+0] = 55;	m_shStageMon_Info7[12*5+1] = 24;	m_shStageMon_Info7[12*5+2] = 695;	m_shStageMon_Info7[12*5+3] = 15;
		m_shStageMon_Info7[13*5+0] = 55;	m_shStageMon_Info7[13*5+1] = 16;	m_shStageMon_Info7[13*5+2] = 695;	m_shStageMon_Info7[13*5+3] = 15;
		m_shStageMon_Info7[14*5+0] = 55;	m_shStageMon_Info7[14*5+1] = 4;	m_shStageMon_Info7[14*5+2] = 695;	m_shStageMon_Info7[14*5+3] = 15;
		// Entries 15 to 18 hold 54 in slot 0 and 13 in slot 1, at 330, 340, 355 and 365.
		m_shStageMon_Info7[15*5+0] = 54;	m_shStageMon_Info7[15*5+1] = 13;	m_shStageMon_Info7[15*5+2] = 330;	m_shStageMon_Info7[15*5+3] = 15;
		m_shStageMon_Info7[16*5+0] = 54;	m_shStageMon_Info7[16*5+1] = 13;	m_shStageMon_Info7[16*5+2] = 340;	m_shStageMon_Info7[16*5+3] = 15;
		m_shStageMon_Info7[17*5+0] = 54;	m_shStageMon_Info7[17*5+1] = 13;	m_shStageMon_Info7[17*5+2] = 355;	m_shStageMon_Info7[17*5+3] = 15;
		m_shStageMon_Info7[18*5+0] = 54;	m_shStageMon_Info7[18*5+1] = 13;	m_shStageMon_Info7[18*5+2] = 365;	m_shStageMon_Info7[18*5+3] = 15;
		// Entries 19 to 26 hold 53 in slot 0, in two runs of four that step slot 2 by 8. The first
		// run has 3 in slot 1 at 102 to 126; the second has 22 at 167 to 191. Entry 24, the second
		// of the second run, holds 167 + 8 = 175.
		m_shStageMon_Info7[19*5+0] = 53;	m_shStageMon_Info7[19*5+1] = 3;	m_shStageMon_Info7[19*5+2] = 102;	m_shStageMon_Info7[19*5+3] = 15;
		m_shStageMon_Info7[20*5+0] = 53;	m_shStageMon_Info7[20*5+1] = 3;	m_shStageMon_Info7[20*5+2] = 110;	m_shStageMon_Info7[20*5+3] = 15;
		m_shStageMon_Info7[21*5+0] = 53;	m_shStageMon_Info7[21*5+1] = 3;	m_shStageMon_Info7[21*5+2] = 118;	m_shStageMon_Info7[21*5+3] = 15;
		m_shStageMon_Info7[22*5+0] = 53;	m_shStageMon_Info7[22*5+1] = 3;	m_shStageMon_Info7[22*5+2] = 126;	m_shStageMon_Info7[22*5+3] = 15;
		m_shStageMon_Info7[23*5+0] = 53;	m_shStageMon_Info7[23*5+1] = 22;	m_shStageMon_Info7[23*5+2] = 167;	m_shStageMon_Info7[23*5+3] = 15;
		m_shStageMon_Info7[24*5+0] = 53;	m_shStageMon_Info7[24*5+1] = 22;	m_shStageMon_Info7[24*5+2] = 175;	m_shStageMon_Info7[24*5+3] = 15;
		m_shStageMon_Info7[25*5+0] = 53;	m_shStageMon_Info7[25*5+1] = 22;	m_shStageMon_Info7[25*5+2] = 183;	m_shStageMon_Info7[25*5+3] = 15;
		m_shStageMon_Info7[26*5+0] = 53;	m_shStageMon_Info7[26*5+1] = 22;	m_shStageMon_Info7[26*5+2] = 191;	m_shStageMon_Info7[26*5+3] = 15;
		// Entry 27 is the only entry in this table with 56 in slot 0.
		m_shStageMon_Info7[27*5+0] = 56;	m_shStageMon_Info7[27*5+1] = 8;	m_shStageMon_Info7[27*5+2] = 382;	m_shStageMon_Info7[27*5+3] = 15;
		// Entries 28 to 39 hold 1 in slot 0 and 23 in slot 4. They pair 15 and 12 in slot 1 at
		// each of six slot-2 values spaced 6 apart: 394, 400, 406, 412, 418, 424.
		m_shStageMon_Info7[28*5+0] = 1;	m_shStageMon_Info7[28*5+1] = 15;	m_shStageMon_Info7[28*5+2] = 394;	m_shStageMon_Info7[28*5+3] = 15;	m_shStageMon_Info7[28*5+4] = 23;
		m_shStageMon_Info7[29*5+0] = 1;	m_shStageMon_Info7[29*5+1] = 12;	m_shStageMon_Info7[29*5+2] = 394;	m_shStageMon_Info7[29*5+3] = 15;	m_shStageMon_Info7[29*5+4] = 23;
		m_shStageMon_Info7[30*5+0] = 1;	m_shStageMon_Info7[30*5+1] = 15;	m_shStageMon_Info7[30*5+2] = 400;	m_shStageMon_Info7[30*5+3] = 15;	m_shStageMon_Info7[30*5+4] = 23;
		m_shStageMon_Info7[31*5+0] = 1;	m_shStageMon_Info7[31*5+1] = 12;	m_shStageMon_Info7[31*5+2] = 400;	m_shStageMon_Info7[31*5+3] = 15;	m_shStageMon_Info7[31*5+4] = 23;
		m_shStageMon_Info7[32*5+0] = 1;	m_shStageMon_Info7[32*5+1] = 15;	m_shStageMon_Info7[32*5+2] = 406;	m_shStageMon_Info7[32*5+3] = 15;	m_shStageMon_Info7[32*5+4] = 23;
		m_shStageMon_Info7[33*5+0] = 1;	m_shStageMon_Info7[33*5+1] = 12;	m_shStageMon_Info7[33*5+2] = 406;	m_shStageMon_Info7[33*5+3] = 15;	m_shStageMon_Info7[33*5+4] = 23;
		m_shStageMon_Info7[34*5+0] = 1;	m_shStageMon_Info7[34*5+1] = 15;	m_shStageMon_Info7[34*5+2] = 412;	m_shStageMon_Info7[34*5+3] = 15;	m_shStageMon_Info7[34*5+4] = 23;
		m_shStageMon_Info7[35*5+0] = 1;	m_shStageMon_Info7[35*5+1] = 12;	m_shStageMon_Info7[35*5+2] = 412;	m_shStageMon_Info7[35*5+3] = 15;	m_shStageMon_Info7[35*5+4] = 23;
		m_shStageMon_Info7[36*5+0] = 1;	m_shStageMon_Info7[36*5+1] = 15;	m_shStageMon_Info7[36*5+2] = 418;	m_shStageMon_Info7[36*5+3] = 15;	m_shStageMon_Info7[36*5+4] = 23;
		m_shStageMon_Info7[37*5+0] = 1;	m_shStageMon_Info7[37*5+1] = 12;	m_shStageMon_Info7[37*5+2] = 418;	m_shStageMon_Info7[37*5+3] = 15;	m_shStageMon_Info7[37*5+4] = 23;
		m_shStageMon_Info7[38*5+0] = 1;	m_shStageMon_Info7[38*5+1] = 15;	m_shStageMon_Info7[38*5+2] = 424;	m_shStageMon_Info7[38*5+3] = 15;	m_shStageMon_Info7[38*5+4] = 23;
		m_shStageMon_Info7[39*5+0] = 1;	m_shStageMon_Info7[39*5+1] = 12;	m_shStageMon_Info7[39*5+2] = 424;	m_shStageMon_Info7[39*5+3] = 15;	m_shStageMon_Info7[39*5+4] = 23;
		// Entries 40 to 49 rise and fall. Slot 1 takes 2, 4, 6, 8, 10, then 16, 18, 20, 22, 24,
		// while slot 2 goes from 42 up to 58 and back to 42 in steps of 4.
		m_shStageMon_Info7[40*5+0] = 20;	m_shStageMon_Info7[40*5+1] = 2;	m_shStageMon_Info7[40*5+2] = 42;	m_shStageMon_Info7[40*5+3] = 15;
		m_shStageMon_Info7[41*5+0] = 20;	m_shStageMon_Info7[41*5+1] = 4;	m_shStageMon_Info7[41*5+2] = 46;	m_shStageMon_Info7[41*5+3] = 15;
		m_shStageMon_Info7[42*5+0] = 20;	m_shStageMon_Info7[42*5+1] = 6;	m_shStageMon_Info7[42*5+2] = 50;	m_shStageMon_Info7[42*5+3] = 15;
		m_shStageMon_Info7[43*5+0] = 20;	m_shStageMon_Info7[43*5+1] = 8;	m_shStageMon_Info7[43*5+2] = 54;	m_shStageMon_Info7[43*5+3] = 15;
		m_shStageMon_Info7[44*5+0] = 20;	m_shStageMon_Info7[44*5+1] = 10;	m_shStageMon_Info7[44*5+2] = 58;	m_shStageMon_Info7[44*5+3] = 15;
		m_shStageMon_Info7[45*5+0] = 20;	m_shStageMon_Info7[45*5+1] = 16;	m_shStageMon_Info7[45*5+2] = 58;	m_shStageMon_Info7[45*5+3] = 15;
		m_shStageMon_Info7[46*5+0] = 20;	m_shStageMon_Info7[46*5+1] = 18;	m_shStageMon_Info7[46*5+2] = 54;	m_shStageMon_Info7[46*5+3] = 15;
		m_shStageMon_Info7[47*5+0] = 20;	m_shStageMon_Info7[47*5+1] = 20;	m_shStageMon_Info7[47*5+2] = 50;	m_shStageMon_Info7[47*5+3] = 15;
		m_shStageMon_Info7[48*5+0] = 20;	m_shStageMon_Info7[48*5+1] = 22;	m_shStageMon_Info7[48*5+2] = 46;	m_shStageMon_Info7[48*5+3] = 15;
		m_shStageMon_Info7[49*5+0] = 20;	m_shStageMon_Info7[49*5+1] = 24;	m_shStageMon_Info7[49*5+2] = 42;	m_shStageMon_Info7[49*5+3] = 15;
		// Entries 50 to 59 pair 20 and 26 in slot 1 at slot-2 values from 96 to 128, stepping by
		// 8.
		m_shStageMon_Info7[50*5+0] = 20;	m_shStageMon_Info7[50*5+1] = 20;	m_shStageMon_Info7[50*5+2] = 96;	m_shStageMon_Info7[50*5+3] = 15;
		m_shStageMon_Info7[51*5+0] = 20;	m_shStageMon_Info7[51*5+1] = 26;	m_shStageMon_Info7[51*5+2] = 96;	m_shStageMon_Info7[51*5+3] = 15;
		m_shStageMon_Info7[52*5+0] = 20;	m_shStageMon_Info7[52*5+1] = 20;	m_shStageMon_Info7[52*5+2] = 104;	m_shStageMon_Info7[52*5+3] = 15;
		m_shStageMon_Info7[53*5+0] = 20;	m_shStageMon_Info7[53*5+1] = 26;	m_shStageMon_Info7[53*5+2] = 104;	m_shStageMon_Info7[53*5+3] = 15;
		// Entry 54 holds 3 in slot 3 (index 273), the only value other than 15 in slot 3 within
		// entries 40 to 59.
		m_shStageMon_Info7[54*5+0] = 20;	m_shStageMon_Info7[54*5+1] = 20;	m_shStageMon_Info7[54*5+2] = 112;	m_shStageMon_Info7[54*5+3] = 3;
		m_shStageMon_Info7[55*5+0] = 20;	m_shStageMon_Info7[55*5+1] = 26;	m_shStageMon_Info7[55*5+2] = 112;	m_shStageMon_Info7[55*5+3] = 15;
		m_shStageMon_Info7[56*5+0] = 20;	m_shStageMon_Info7[56*5+1] = 20;	m_shStageMon_Info7[56*5+2] = 120;	m_shStageMon_Info7[56*5+3] = 15;
		m_shStageMon_Info7[57*5+0] = 20;	m_shStageMon_Info7[57*5+1] = 26;	m_shStageMon_Info7[57*5+2] = 120;	m_shStageMon_Info7[57*5+3] = 15;
		m_shStageMon_Info7[58*5+0] = 20;	m_shStageMon_Info7[58*5+1] = 20;	m_shStageMon_Info7[58*5+2] = 128;	m_shStageMon_Info7[58*5+3] = 15;
		m_shStageMon_Info7[59*5+0] = 20;	m_shStageMon_Info7[59*5+1] = 26;	m_shStageMon_Info7[59*5+2] = 128;	m_shStageMon_Info7[59*5+3] = 15;
		// Entries 60 to 62 share 149 in slot 2 and 5 in slot 4, with 4, 0 and -4 in slot 1.
		m_shStageMon_Info7[60*5+0] = 20;	m_shStageMon_Info7[60*5+1] = 4;	m_shStageMon_Info7[60*5+2] = 149;	m_shStageMon_Info7[60*5+3] = 15;	m_shStageMon_Info7[60*5+4] = 5;
		m_shStageMon_Info7[61*5+0] = 20;	m_shStageMon_Info7[61*5+2] = 149;	m_shStageMon_Info7[61*5+3] = 15;	m_shStageMon_Info7[61*5+4] = 5;
		m_shStageMon_Info7[62*5+0] = 20;	m_shStageMon_Info7[62*5+1] = -4;	m_shStageMon_Info7[62*5+2] = 149;	m_shStageMon_Info7[62*5+3] = 15;	m_shStageMon_Info7[62*5+4] = 5;
		// Entries 63 to 72 pair 0 and 6 in slot 1 at 170, 178, 186, 194 and 200. The step is 8,
		// except the last, which is 6. Entry 66 holds 2 in slot 3 (index 333).
		m_shStageMon_Info7[63*5+0] = 20;	m_shStageMon_Info7[63*5+2] = 170;	m_shStageMon_Info7[63*5+3] = 15;
		m_shStageMon_Info7[64*5+0] = 20;	m_shStageMon_Info7[64*5+1] = 6;	m_shStageMon_Info7[64*5+2] = 170;	m_shStageMon_Info7[64*5+3] = 15;
		m_shStageMon_Info7[65*5+0] = 20;	m_shStageMon_Info7[65*5+2] = 178;	m_shStageMon_Info7[65*5+3] = 15;
		m_shStageMon_Info7[66*5+0] = 20;	m_shStageMon_Info7[66*5+1] = 6;	m_shStageMon_Info7[66*5+2] = 178;	m_shStageMon_Info7[66*5+3] = 2;
		m_shStageMon_Info7[67*5+0] = 20;	m_shStageMon_Info7[67*5+2] = 186;	m_shStageMon_Info7[67*5+3] = 15;
		m_shStageMon_Info7[68*5+0] = 20;	m_shStageMon_Info7[68*5+1] = 6;	m_shStageMon_Info7[68*5+2] = 186;	m_shStageMon_Info7[68*5+3] = 15;
		m_shStageMon_Info7[69*5+0] = 20;	m_shStageMon_Info7[69*5+2] = 194;	m_shStageMon_Info7[69*5+3] = 15;
		m_shStageMon_Info7[70*5+0] = 20;	m_shStageMon_Info7[70*5+1] = 6;	m_shStageMon_Info7[70*5+2] = 194;	m_shStageMon_Info7[70*5+3] = 15;
		m_shStageMon_Info7[71*5+0] = 20;	m_shStageMon_Info7[71*5+2] = 200;	m_shStageMon_Info7[71*5+3] = 15;
		m_shStageMon_Info7[72*5+0] = 20;	m_shStageMon_Info7[72*5+1] = 6;	m_shStageMon_Info7[72*5+2] = 200;	m_shStageMon_Info7[72*5+3] = 15;
		// Entries 73 to 96 alternate 52 and 20 in slot 0. Each 52 entry writes no slot 4 and holds
		// 2 or 26 in slot 1. Each 20 entry after it repeats its slot-2 value and sets slot 4 to 8.
		// In the first eleven pairs, the 20 entry's slot 1 is one more than the 52 entry's: 3
		// after 2, and 27 after 26. Slot 2 steps by 16 from 300 to 380, except that entries 91 and
		// 92 sit at 362 where entries 89 and 90 sit at 364.
		m_shStageMon_Info7[73*5+0] = 52;	m_shStageMon_Info7[73*5+1] = 2;	m_shStageMon_Info7[73*5+2] = 300;	m_shStageMon_Info7[73*5+3] = 15;
		m_shStageMon_Info7[74*5+0] = 20;	m_shStageMon_Info7[74*5+1] = 3;	m_shStageMon_Info7[74*5+2] = 300;	m_shStageMon_Info7[74*5+3] = 15;	m_shStageMon_Info7[74*5+4] = 8;
		m_shStageMon_Info7[75*5+0] = 52;	m_shStageMon_Info7[75*5+1] = 26;	m_shStageMon_Info7[75*5+2] = 300;	m_shStageMon_Info7[75*5+3] = 15;
		m_shStageMon_Info7[76*5+0] = 20;	m_shStageMon_Info7[76*5+1] = 27;	m_shStageMon_Info7[76*5+2] = 300;	m_shStageMon_Info7[76*5+3] = 15;	m_shStageMon_Info7[76*5+4] = 8;
		m_shStageMon_Info7[77*5+0] = 52;	m_shStageMon_Info7[77*5+1] = 2;	m_shStageMon_Info7[77*5+2] = 316;	m_shStageMon_Info7[77*5+3] = 15;
		m_shStageMon_Info7[78*5+0] = 20;	m_shStageMon_Info7[78*5+1] = 3;	m_shStageMon_Info7[78*5+2] = 316;	m_shStageMon_Info7[78*5+3] = 15;	m_shStageMon_Info7[78*5+4] = 8;
		m_shStageMon_Info7[79*5+0] = 52;	m_shStageMon_Info7[79*5+1] = 26;	m_shStageMon_Info7[79*5+2] = 316;	m_shStageMon_Info7[79*5+3] = 15;
		m_shStageMon_Info7[80*5+0] = 20;	m_shStageMon_Info7[80*5+1] = 27;	m_shStageMon_Info7[80*5+2] = 316;	m_shStageMon_Info7[80*5+3] = 15;	m_shStageMon_Info7[80*5+4] = 8;
		m_shStageMon_Info7[81*5+0] = 52;	m_shStageMon_Info7[81*5+1] = 2;	m_shStageMon_Info7[81*5+2] = 332;	m_shStageMon_Info7[81*5+3] = 15;
		m_shStageMon_Info7[82*5+0] = 20;	m_shStageMon_Info7[82*5+1] = 3;	m_shStageMon_Info7[82*5+2] = 332;	m_shStageMon_Info7[82*5+3] = 15;	m_shStageMon_Info7[82*5+4] = 8;
		m_shStageMon_Info7[83*5+0] = 52;	m_shStageMon_Info7[83*5+1] = 26;	m_shStageMon_Info7[83*5+2] = 332;	m_shStageMon_Info7[83*5+3] = 15;
		m_shStageMon_Info7[84*5+0] = 20;	m_shStageMon_Info7[84*5+1] = 27;	m_shStageMon_Info7[84*5+2] = 332;	m_shStageMon_Info7[84*5+3] = 15;	m_shStageMon_Info7[84*5+4] = 8;
		m_shStageMon_Info7[85*5+0] = 52;	m_shStageMon_Info7[85*5+1] = 2;	m_shStageMon_Info7[85*5+2] = 348;	m_shStageMon_Info7[85*5+3] = 15;
		m_shStageMon_Info7[86*5+0] = 20;	m_shStageMon_Info7[86*5+1] = 3;	m_shStageMon_Info7[86*5+2] = 348;	m_shStageMon_Info7[86*5+3] = 15;	m_shStageMon_Info7[86*5+4] = 8;
		m_shStageMon_Info7[87*5+0] = 52;	m_shStageMon_Info7[87*5+1] = 26;	m_shStageMon_Info7[87*5+2] = 348;	m_shStageMon_Info7[87*5+3] = 15;
		m_shStageMon_Info7[88*5+0] = 20;	m_shStageMon_Info7[88*5+1] = 27;	m_shStageMon_Info7[88*5+2] = 348;	m_shStageMon_Info7[88*5+3] = 15;	m_shStageMon_Info7[88*5+4] = 8;
		m_shStageMon_Info7[89*5+0] = 52;	m_shStageMon_Info7[89*5+1] = 2;	m_shStageMon_Info7[89*5+2] = 364;	m_shStageMon_Info7[89*5+3] = 15;
		m_shStageMon_Info7[90*5+0] = 20;	m_shStageMon_Info7[90*5+1] = 3;	m_shStageMon_Info7[90*5+2] = 364;	m_shStageMon_Info7[90*5+3] = 15;	m_shStageMon_Info7[90*5+4] = 8;
		m_shStageMon_Info7[91*5+0] = 52;	m_shStageMon_Info7[91*5+1] = 26;	m_shStageMon_Info7[91*5+2] = 362;	m_shStageMon_Info7[91*5+3] = 15;
		m_shStageMon_Info7[92*5+0] = 20;	m_shStageMon_Info7[92*5+1] = 27;	m_shStageMon_Info7[92*5+2] = 362;	m_shStageMon_Info7[92*5+3] = 15;	m_shStageMon_Info7[92*5+4] = 8;
		m_shStageMon_Info7[93*5+0] = 52;	m_shStageMon_Info7[93*5+1] = 2;	m_shStageMon_Info7[93*5+2] = 380;	m_shStageMon_Info7[93*5+3] = 15;
		// Entry 94 holds 8 in slot 3 (index 473), the only 20 entry in this alternation whose slot
		// 3 is not 15.
		m_shStageMon_Info7[94*5+0] = 20;	m_shStageMon_Info7[94*5+1] = 3;	m_shStageMon_Info7[94*5+2] = 380;	m_shStageMon_Info7[94*5+3] = 8;	m_shStageMon_Info7[94*5+4] = 8;
		m_shStageMon_Info7[95*5+0] = 52;	m_shStageMon_Info7[95*5+1] = 26;	m_shStageMon_Info7[95*5+2] = 380;	m_shStageMon_Info7[95*5+3] = 15;
		// Entry 96 ends the alternation; its slot 1 is 26, equal to entry 95's.
		m_shStageMon_Info7[96*5+0] = 20;	m_shStageMon_Info7[96*5+1] = 26;	m_shStageMon_Info7[96*5+2] = 380;	m_shStageMon_Info7[96*5+3] = 15;	m_shStageMon_Info7[96*5+4] = 8;
		// Entries 97 to 104 pair 20 and 26 in slot 1 at 400, 408, 416 and 424. This is the layout
		// of entries 50 to 57 with slot 2 moved up by 304.
		m_shStageMon_Info7[97*5+0] = 20;	m_shStageMon_Info7[97*5+1] = 20;	m_shStageMon_Info7[97*5+2] = 400;	m_shStageMon_Info7[97*5+3] = 15;
		m_shStageMon_Info7[98*5+0] = 20;	m_shStageMon_Info7[98*5+1] = 26;	m_shStageMon_Info7[98*5+2] = 400;	m_shStageMon_Info7[98*5+3] = 15;
		m_shStageMon_Info7[99*5+0] = 20;	m_shStageMon_Info7[99*5+1] = 20;	m_shStageMon_Info7[99*5+2] = 408;	m_shStageMon_Info7[99*5+3] = 15;
		m_shStageMon_Info7[100*5+0] = 20;	m_shStageMon_Info7[100*5+1] = 26;	m_shStageMon_Info7[100*5+2] = 408;	m_shStageMon_Info7[100*5+3] = 15;
		m_shStageMon_Info7[101*5+0] = 20;	m_shStageMon_Info7[101*5+1] = 20;	m_shStageMon_Info7[101*5+2] = 416;	m_shStageMon_Info7[101*5+3] = 15;
		m_shStageMon_Info7[102*5+0] = 20;	m_shStageMon_Info7[102*5+1] = 26;	m_shStageMon_Info7[102*5+2] = 416;	m_shStageMon_Info7[102*5+3] = 15;
		m_shStageMon_Info7[103*5+0] = 20;	m_shStageMon_Info7[103*5+1] = 20;	m_shStageMon_Info7[103*5+2] = 424;	m_shStageMon_Info7[103*5+3] = 15;
		m_shStageMon_Info7[104*5+0] = 20;	m_shStageMon_Info7[104*5+1] = 26;	m_shStageMon_Info7[104*5+2] = 424;	m_shStageMon_Info7[104*5+3] = 15;
		// Entries 105 to 112 use the same four slot-2 values, with 0 and 6 in slot 1, the layout
		// of entries 63 to 70.
		m_shStageMon_Info7[105*5+0] = 20;	m_shStageMon_Info7[105*5+2] = 400;	m_shStageMon_Info7[105*5+3] = 15;
		m_shStageMon_Info7[106*5+0] = 20;	m_shStageMon_Info7[106*5+1] = 6;	m_shStageMon_Info7[106*5+2] = 400;	m_shStageMon_Info7[106*5+3] = 15;
		// Entry 107 holds 7 in slot 3 (index 538).
		m_shStageMon_Info7[107*5+0] = 20;	m_shStageMon_Info7[107*5+2] = 408;	m_shStageMon_Info7[107*5+3] = 7;
		m_shStageMon_Info7[108*5+0] = 20;	m_shStageMon_Info7[108*5+1] = 6;	m_shStageMon_Info7[108*5+2] = 408;	m_shStageMon_Info7[108*5+3] = 15;
		m_shStageMon_Info7[109*5+0] = 20;	m_shStageMon_Info7[109*5+2] = 416;	m_shStageMon_Info7[109*5+3] = 15;
		m_shStageMon_Info7[110*5+0] = 20;	m_shStageMon_Info7[110*5+1] = 6;	m_shStageMon_Info7[110*5+2] = 416;	m_shStageMon_Info7[110*5+3] = 15;
		m_shStageMon_Info7[111*5+0] = 20;	m_shStageMon_Info7[111*5+2] = 424;	m_shStageMon_Info7[111*5+3] = 15;
		m_shStageMon_Info7[112*5+0] = 20;	m_shStageMon_Info7[112*5+1] = 6;	m_shStageMon_Info7[112*5+2] = 424;	m_shStageMon_Info7[112*5+3] = 15;
		// Entries 113 to 120 set slot 4 to 7 and fall into three rows by slot 2: two entries at
		// 442, three at 454 and three at 470.
		m_shStageMon_Info7[113*5+0] = 20;	m_shStageMon_Info7[113*5+1] = 14;	m_shStageMon_Info7[113*5+2] = 442;	m_shStageMon_Info7[113*5+3] = 15;	m_shStageMon_Info7[113*5+4] = 7;
		m_shStageMon_Info7[114*5+0] = 20;	m_shStageMon_Info7[114*5+1] = 22;	m_shStageMon_Info7[114*5+2] = 442;	m_shStageMon_Info7[114*5+3] = 15;	m_shStageMon_Info7[114*5+4] = 7;
		m_shStageMon_Info7[115*5+0] = 20;	m_shStageMon_Info7[115*5+1] = 1;	m_shStageMon_Info7[115*5+2] = 454;	m_shStageMon_Info7[115*5+3] = 15;	m_shStageMon_Info7[115*5+4] = 7;
		m_shStageMon_Info7[116*5+0] = 20;	m_shStageMon_Info7[116*5+1] = 12;	m_shStageMon_Info7[116*5+2] = 454;	m_shStageMon_Info7[116*5+3] = 15;	m_shStageMon_Info7[116*5+4] = 7;
		m_shStageMon_Info7[117*5+0] = 20;	m_shStageMon_Info7[117*5+1] = 17;	m_shStageMon_Info7[117*5+2] = 454;	m_shStageMon_Info7[117*5+3] = 15;	m_shStageMon_Info7[117*5+4] = 7;
		m_shStageMon_Info7[118*5+0] = 20;	m_shStageMon_Info7[118*5+1] = 5;	m_shStageMon_Info7[118*5+2] = 470;	m_shStageMon_Info7[118*5+3] = 15;	m_shStageMon_Info7[118*5+4] = 7;
		m_shStageMon_Info7[119*5+0] = 20;	m_shStageMon_Info7[119*5+1] = 13;	m_shStageMon_Info7[119*5+2] = 470;	m_shStageMon_Info7[119*5+3] = 15;	m_shStageMon_Info7[119*5+4] = 7;
		m_shStageMon_Info7[120*5+0] = 20;	m_shStageMon_Info7[120*5+1] = 21;	m_shStageMon_Info7[120*5+2] = 470;	m_shStageMon_Info7[120*5+3] = 15;	m_shStageMon_Info7[120*5+4] = 7;
		// Entries 121 to 123 hold 24 in slot 0, with 2, 3 and 3 in slot 3. The third table's 24
		// entries hold 15 or 5 there instead.
		m_shStageMon_Info7[121*5+0] = 24;	m_shStageMon_Info7[121*5+2] = 240;	m_shStageMon_Info7[121*5+3] = 2;
		m_shStageMon_Info7[122*5+0] = 24;	m_shStageMon_Info7[122*5+1] = 30;	m_shStageMon_Info7[122*5+2] = 247;	m_shStageMon_Info7[122*5+3] = 3;
		m_shStageMon_Info7[123*5+0] = 24;	m_shStageMon_Info7[123*5+2] = 255;	m_shStageMon_Info7[123*5+3] = 3;
		// Entries 124 to 130 hold 3 or 4 in slot 0 and write no slot 4. Every entry that writes
		// slot 3 writes 2, and entries 126, 127 and 129 leave it at zero.
		m_shStageMon_Info7[124*5+0] = 3;	m_shStageMon_Info7[124*5+1] = 4;	m_shStageMon_Info7[124*5+2] = 50;	m_shStageMon_Info7[124*5+3] = 2;
		m_shStageMon_Info7[125*5+0] = 3;	m_shStageMon_Info7[125*5+1] = 4;	m_shStageMon_Info7[125*5+2] = 84;	m_shStageMon_Info7[125*5+3] = 2;
		m_shStageMon_Info7[126*5+0] = 3;	m_shStageMon_Info7[126*5+1] = 2;	m_shStageMon_Info7[126*5+2] = 270;
		m_shStageMon_Info7[127*5+0] = 4;	m_shStageMon_Info7[127*5+1] = 24;	m_shStageMon_Info7[127*5+2] = 270;
		m_shStageMon_Info7[128*5+0] = 3;	m_shStageMon_Info7[128*5+1] = 22;	m_shStageMon_Info7[128*5+2] = 435;	m_shStageMon_Info7[128*5+3] = 2;
		m_shStageMon_Info7[129*5+0] = 4;	m_shStageMon_Info7[129*5+1] = 24;	m_shStageMon_Info7[129*5+2] = 484;
		m_shStageMon_Info7[130*5+0] = 3;	m_shStageMon_Info7[130*5+1] = 2;	m_shStageMon_Info7[130*5+2] = 495;	m_shStageMon_Info7[130*5+3] = 2;
		// Entry 131 is the only entry in this table with 29 in slot 0.
		m_shStageMon_Info7[131*5+0] = 29;	m_shStageMon_Info7[131*5+1] = 7;	m_shStageMon_Info7[131*5+2] = 282;	m_shStageMon_Info7[131*5+3] = 15;
		// Entries 132 to 151 hold 43 in slot 0, and all set slot 4 to 1. Most come in threes: two
		// entries at one slot-2 value and a third 14 higher, for example 540, 540, then 554. In
		// the group at 690 the third entry sits at 700, only 10 higher. Entries 150 and 151, at
		// 716 and 720, stand alone.
		m_shStageMon_Info7[132*5+0] = 43;	m_shStageMon_Info7[132*5+1] = 4;	m_shStageMon_Info7[132*5+2] = 510;	m_shStageMon_Info7[132*5+3] = 15;	m_shStageMon_Info7[132*5+4] = 1;
		m_shStageMon_Info7[133*5+0] = 43;	m_shStageMon_Info7[133*5+1] = 18;	m_shStageMon_Info7[133*5+2] = 510;	m_shStageMon_Info7[133*5+3] = 15;	m_shStageMon_Info7[133*5+4] = 1;
		m_shStageMon_Info7[134*5+0] = 43;	m_shStageMon_Info7[134*5+1] = 12;	m_shStageMon_Info7[134*5+2] = 524;	m_shStageMon_Info7[134*5+3] = 15;	m_shStageMon_Info7[134*5+4] = 1;
		m_shStageMon_Info7[135*5+0] = 43;	m_shStageMon_Info7[135*5+2] = 540;	m_shStageMon_Info7[135*5+3] = 15;	m_shStageMon_Info7[135*5+4] = 1;
		m_shStageMon_Info7[136*5+0] = 43;	m_shStageMon_Info7[136*5+1] = 20;	m_shStageMon_Info7[136*5+2] = 540;	m_shStageMon_Info7[136*5+3] = 15;	m_shStageMon_Info7[136*5+4] = 1;
		m_shStageMon_Info7[137*5+0] = 43;	m_shStageMon_Info7[137*5+1] = 10;	m_shStageMon_Info7[137*5+2] = 554;	m_shStageMon_Info7[137*5+3] = 15;	m_shStageMon_Info7[137*5+4] = 1;
		m_shStageMon_Info7[138*5+0] = 43;	m_shStageMon_Info7[138*5+2] = 580;	m_shStageMon_Info7[138*5+3] = 15;	m_shStageMon_Info7[138*5+4] = 1;
		m_shStageMon_Info7[139*5+0] = 43;	m_shStageMon_Info7[139*5+1] = 20;	m_shStageMon_Info7[139*5+2] = 580;	m_shStageMon_Info7[139*5+3] = 15;	m_shStageMon_Info7[139*5+4] = 1;
		m_shStageMon_Info7[140*5+0] = 43;	m_shStageMon_Info7[140*5+1] = 10;	m_shStageMon_Info7[140*5+2] = 594;	m_shStageMon_Info7[140*5+3] = 15;	m_shStageMon_Info7[140*5+4] = 1;
		m_shStageMon_Info7[141*5+0] = 43;	m_shStageMon_Info7[141*5+2] = 610;	m_shStageMon_Info7[141*5+3] = 15;	m_shStageMon_Info7[141*5+4] = 1;
		m_shStageMon_Info7[142*5+0] = 43;	m_shStageMon_Info7[142*5+1] = 20;	m_shStageMon_Info7[142*5+2] = 610;	m_shStageMon_Info7[142*5+3] = 15;	m_shStageMon_Info7[142*5+4] = 1;
		m_shStageMon_Info7[143*5+0] = 43;	m_shStageMon_Info7[143*5+1] = 10;	m_shStageMon_Info7[143*5+2] = 624;	m_shStageMon_Info7[143*5+3] = 15;	m_shStageMon_Info7[143*5+4] = 1;
		m_shStageMon_Info7[144*5+0] = 43;	m_shStageMon_Info7[144*5+2] = 660;	m_shStageMon_Info7[144*5+3] = 15;	m_shStageMon_Info7[144*5+4] = 1;
		m_shStageMon_Info7[145*5+0] = 43;	m_shStageMon_Info7[145*5+1] = 20;	m_shStageMon_Info7[145*5+2] = 660;	m_shStageMon_Info7[145*5+3] = 15;	m_shStageMon_Info7[145*5+4] = 1;
		m_shStageMon_Info7[146*5+0] = 43;	m_shStageMon_Info7[146*5+1] = 10;	m_shStageMon_Info7[146*5+2] = 674;	m_shStageMon_Info7[146*5+3] = 15;	m_shStageMon_Info7[146*5+4] = 1;
		m_shStageMon_Info7[147*5+0] = 43;	m_shStageMon_Info7[147*5+2] = 690;	m_shStageMon_Info7[147*5+3] = 15;	m_shStageMon_Info7[147*5+4] = 1;
		m_shStageMon_Info7[148*5+0] = 43;	m_shStageMon_Info7[148*5+1] = 20;	m_shStageMon_Info7[148*5+2] = 690;	m_shStageMon_Info7[148*5+3] = 15;	m_shStageMon_Info7[148*5+4] = 1;
		m_shStageMon_Info7[149*5+0] = 43;	m_shStageMon_Info7[149*5+1] = 10;	m_shStageMon_Info7[149*5+2] = 700;	m_shStageMon_Info7[149*5+3] = 15;	m_shStageMon_Info7[149*5+4] = 1;
		m_shStageMon_Info7[150*5+0] = 43;	m_shStageMon_Info7[150*5+1] = 4;	m_shStageMon_Info7[150*5+2] = 716;	m_shStageMon_Info7[150*5+3] = 15;	m_shStageMon_Info7[150*5+4] = 1;
		m_shStageMon_Info7[151*5+0] = 43;	m_shStageMon_Info7[151*5+1] = 14;	m_shStageMon_Info7[151*5+2] = 720;	m_shStageMon_Info7[151*5+3] = 15;	m_shStageMon_Info7[151*5+4] = 1;
		// Entries 152 to 157 hold 44 in slot 0 and write no slot 4, with 4, 8 or 16 in slot 1.
		m_shStageMon_Info7[152*5+0] = 44;	m_shStageMon_Info7[152*5+1] = 4;	m_shStageMon_Info7[152*5+2] = 744;	m_shStageMon_Info7[152*5+3] = 15;
		m_shStageMon_Info7[153*5+0] = 44;	m_shStageMon_Info7[153*5+1] = 16;	m_shStageMon_Info7[153*5+2] = 765;	m_shStageMon_Info7[153*5+3] = 15;
		m_shStageMon_Info7[154*5+0] = 44;	m_shStageMon_Info7[154*5+1] = 8;	m_shStageMon_Info7[154*5+2] = 786;	m_shStageMon_Info7[154*5+3] = 15;
		m_shStageMon_Info7[155*5+0] = 44;	m_shStageMon_Info7[155*5+1] = 8;	m_shStageMon_Info7[155*5+2] = 807;	m_shStageMon_Info7[155*5+3] = 15;
		m_shStageMon_Info7[156*5+0] = 44;	m_shStageMon_Info7[156*5+1] = 4;	m_shStageMon_Info7[156*5+2] = 845;	m_shStageMon_Info7[156*5+3] = 15;
		m_shStageMon_Info7[157*5+0] = 44;	m_shStageMon_Info7[157*5+1] = 16;	m_shStageMon_Info7[157*5+2] = 836;	m_shStageMon_Info7[157*5+3] = 15;
		// Entries 158 to 165 hold 45 in slot 0 and form a grid: 0, 8, 16 and 24 in slot 1, at 902
		// and again at 951.
		m_shStageMon_Info7[158*5+0] = 45;	m_shStageMon_Info7[158*5+2] = 902;	m_shStageMon_Info7[158*5+3] = 15;
		m_shStageMon_Info7[159*5+0] = 45;	m_shStageMon_Info7[159*5+1] = 8;	m_shStageMon_Info7[159*5+2] = 902;	m_shStageMon_Info7[159*5+3] = 15;
		m_shStageMon_Info7[160*5+0] = 45;	m_shStageMon_Info7[160*5+1] = 16;	m_shStageMon_Info7[160*5+2] = 902;	m_shStageMon_Info7[160*5+3] = 15;
		m_shStageMon_Info7[161*5+0] = 45;	m_shStageMon_Info7[161*5+1] = 24;	m_shStageMon_Info7[161*5+2] = 902;	m_shStageMon_Info7[161*5+3] = 15;
		m_shStageMon_Info7[162*5+0] = 45;	m_shStageMon_Info7[162*5+2] = 951;	m_shStageMon_Info7[162*5+3] = 15;
		m_shStageMon_Info7[163*5+0] = 45;	m_shStageMon_Info7[163*5+1] = 8;	m_shStageMon_Info7[163*5+2] = 951;	m_shStageMon_Info7[163*5+3] = 15;
		m_shStageMon_Info7[164*5+0] = 45;	m_shStageMon_Info7[164*5+1] = 16;	m_shStageMon_Info7[164*5+2] = 951;	m_shStageMon_Info7[164*5+3] = 15;
		m_shStageMon_Info7[165*5+0] = 45;	m_shStageMon_Info7[165*5+1] = 24;	m_shStageMon_Info7[165*5+2] = 951;	m_shStageMon_Info7[165*5+3] = 15;
		// Entries 166 and 167 hold 46 in slot 0 at 990, the largest slot-2 value in this table;
		// only entry 167 sets slot 4.
		m_shStageMon_Info7[166*5+0] = 46;	m_shStageMon_Info7[166*5+1] = 6;	m_shStageMon_Info7[166*5+2] = 990;	m_shStageMon_Info7[166*5+3] = 15;
		m_shStageMon_Info7[167*5+0] = 46;	m_shStageMon_Info7[167*5+1] = 20;	m_shStageMon_Info7[167*5+2] = 990;	m_shStageMon_Info7[167*5+3] = 15;	m_shStageMon_Info7[167*5+4] = 1;
		// Entries 168 to 192 end the table with 1 in slot 0 and write no slot 4. The earlier run
		// of 1 entries, 28 to 39, holds 23 in slot 4 instead.
		m_shStageMon_Info7[168*5+0] = 1;	m_shStageMon_Info7[168*5+1] = 12;	m_shStageMon_Info7[168*5+2] = 745;	m_shStageMon_Info7[168*5+3] = 15;
		m_shStageMon_Info7[169*5+0] = 1;	m_shStageMon_Info7[169*5+1] = 14;	m_shStageMon_Info7[169*5+2] = 740;	m_shStageMon_Info7[169*5+3] = 15;
		m_shStageMon_Info7[170*5+0] = 1;	m_shStageMon_Info7[170*5+1] = 12;	m_shStageMon_Info7[170*5+2] = 730;	m_shStageMon_Info7[170*5+3] = 15;
		m_shStageMon_Info7[171*5+0] = 1;	m_shStageMon_Info7[171*5+1] = 16;	m_shStageMon_Info7[171*5+2] = 728;	m_shStageMon_Info7[171*5+3] = 15;
		m_shStageMon_Info7[172*5+0] = 1;	m_shStageMon_Info7[172*5+1] = 8;	m_shStageMon_Info7[172*5+2] = 844;	m_shStageMon_Info7[172*5+3] = 15;
		m_shStageMon_Info7[173*5+0] = 1;	m_shStageMon_Info7[173*5+1] = 12;	m_shStageMon_Info7[173*5+2] = 840;	m_shStageMon_Info7[173*5+3] = 15;
		// Entries 174 to 183 repeat the shape of entries 40 to 49. Slot 1 has the same sequence, 2
		// to 10 then 16 to 24, and every slot-2 value is exactly 828 higher. For example, entry 40
		// holds 42 and entry 174 holds 870; entry 44 holds 58 and entry 178 holds 886.
		m_shStageMon_Info7[174*5+0] = 1;	m_shStageMon_Info7[174*5+1] = 2;	m_shStageMon_Info7[174*5+2] = 870;	m_shStageMon_Info7[174*5+3] = 15;
		m_shStageMon_Info7[175*5+0] = 1;	m_shStageMon_Info7[175*5+1] = 4;	m_shStageMon_Info7[175*5+2] = 874;	m_shStageMon_Info7[175*5+3] = 15;
		m_shStageMon_Info7[176*5+0] = 1;	m_shStageMon_Info7[176*5+1] = 6;	m_shStageMon_Info7[176*5+2] = 878;	m_shStageMon_Info7[176*5+3] = 15;
		m_shStageMon_Info7[177*5+0] = 1;	m_shStageMon_Info7[177*5+1] = 8;	m_shStageMon_Info7[177*5+2] = 882;	m_shStageMon_Info7[177*5+3] = 15;
		m_shStageMon_Info7[178*5+0] = 1;	m_shStageMon_Info7[178*5+1] = 10;	m_shStageMon_Info7[178*5+2] = 886;	m_shStageMon_Info7[178*5+3] = 15;
		m_shStageMon_Info7[179*5+0] = 1;	m_shStageMon_Info7[179*5+1] = 16;	m_shStageMon_Info7[179*5+2] = 886;	m_shStageMon_Info7[179*5+3] = 15;
		m_shStageMon_Info7[180*5+0] = 1;	m_shStageMon_Info7[180*5+1] = 18;	m_shStageMon_Info7[180*5+2] = 882;	m_shStageMon_Info7[180*5+3] = 15;
		m_shStageMon_Info7[181*5+0] = 1;	m_shStageMon_Info7[181*5+1] = 20;	m_shStageMon_Info7[181*5+2] = 878;	m_shStageMon_Info7[181*5+3] = 15;
		// Entry 182 holds 2 in slot 3 (index 913).
		m_shStageMon_Info7[182*5+0] = 1;	m_shStageMon_Info7[182*5+1] = 22;	m_shStageMon_Info7[182*5+2] = 874;	m_shStageMon_Info7[182*5+3] = 2;
		m_shStageMon_Info7[183*5+0] = 1;	m_shStageMon_Info7[183*5+1] = 24;	m_shStageMon_Info7[183*5+2] = 870;	m_shStageMon_Info7[183*5+3] = 15;
		// Entries 184 to 189 form a grid of 6, 14 and 22 in slot 1 at 920 and 924.
		m_shStageMon_Info7[184*5+0] = 1;	m_shStageMon_Info7[184*5+1] = 6;	m_shStageMon_Info7[184*5+2] = 920;	m_shStageMon_Info7[184*5+3] = 15;
		m_shStageMon_Info7[185*5+0] = 1;	m_shStageMon_Info7[185*5+1] = 14;	m_shStageMon_Info7[185*5+2] = 920;	m_shStageMon_Info7[185*5+3] = 15;
		m_shStageMon_Info7[186*5+0] = 1;	m_shStageMon_Info7[186*5+1] = 22;	m_shStageMon_Info7[186*5+2] = 920;	m_shStageMon_Info7[186*5+3] = 15;
		m_shStageMon_Info7[187*5+0] = 1;	m_shStageMon_Info7[187*5+1] = 6;	m_shStageMon_Info7[187*5+2] = 924;	m_shStageMon_Info7[187*5+3] = 15;
		m_shStageMon_Info7[188*5+0] = 1;	m_shStageMon_Info7[188*5+1] = 14;	m_shStageMon_Info7[188*5+2] = 924;	m_shStageMon_Info7[188*5+3] = 15;
		m_shStageMon_Info7[189*5+0] = 1;	m_shStageMon_Info7[189*5+1] = 22;	m_shStageMon_Info7[189*5+2] = 924;	m_shStageMon_Info7[189*5+3] = 15;
		// Entries 190 to 192 share 958 in slot 2, with 4, 12 and 20 in slot 1. Entry 190 holds 3
		// in slot 3.
		m_shStageMon_Info7[190*5+0] = 1;	m_shStageMon_Info7[190*5+1] = 4;	m_shStageMon_Info7[190*5+2] = 958;	m_shStageMon_Info7[190*5+3] = 3;
		m_shStageMon_Info7[191*5+0] = 1;	m_shStageMon_Info7[191*5+1] = 12;	m_shStageMon_Info7[191*5+2] = 958;	m_shStageMon_Info7[191*5+3] = 15;
		// Last assignment in the constructor, to index 192*5+3 = 963. Slot 4, at index 964, the
		// array's final element, stays 0. Once this line runs, all seven fields refer to filled
		// arrays.
		m_shStageMon_Info7[192*5+0] = 1;	m_shStageMon_Info7[192*5+1] = 20;	m_shStageMon_Info7[192*5+2] = 958;	m_shStageMon_Info7[192*5+3] = 15;
		
	}
}
