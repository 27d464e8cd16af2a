package com.lanbevio.OutZone;

/**
 * Demo recordings for stages 1 to 4, read by ZonePlay.Demon as pairs: a frame count, then the
 * key held for it (GameUI_E's direction codes 0 up, 1 right, 2 down, 3 left, 8 none; 90 bomb).
 */
public class ActionArray {
	/**
	 * Each array must keep an even length, as it is read two values at a time: count, then key.
	 */
	public static final int[] demoAct_1 = {
		20,0, 10,1, 25,0, 0,90, 10,3, 30,0, 8,2, 20,0, 12,3,
		25,0, 10,8, 12,1, 30,0, 10,3, 20,0 };
	public static final int[] demoAct_2 = {
		25,0, 12,1, 20,0, 15,3, 0,90, 30,0, 10,2, 10,1, 25,0,
		10,8, 15,3, 20,0, 12,1, 30,0 };
	public static final int[] demoAct_3 = {
		15,0, 12,3, 25,0, 15,1, 30,0, 0,90, 10,2, 20,0, 10,8,
		12,1, 25,0, 12,3, 30,0 };
	public static final int[] demoAct_4 = {
		30,0, 12,1, 20,0, 10,8, 0,90, 25,0, 15,3, 30,0, 10,2,
		12,1, 20,0, 12,3, 25,0 };
}
