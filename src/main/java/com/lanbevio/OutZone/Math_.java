/*
 * Converts an integer angle in degrees, a radius and a center coordinate into one coordinate of
 * the point on the circle, using integer arithmetic only. Two lookup tables hold values for
 * degrees 1 to 89, where 100000 stands for 1. The getters fold the other angles onto that range by
 * reflection and sign, and treat multiples of 90 as exact cases.
 */
package com.lanbevio.OutZone;

public class Math_
{

    /**
     * Entry i holds the value for degree i + 1, scaled by 100000; there are 89 entries, so valid
     * indexes are 0 to 88.
     */
    public int sin_Data[] = { 
            1745,
            3489,
            5233,
            6975,
            8715,
            10452,
            12186,
            13917,
            15643,
            17364,
            19080,
            20791,
            22495,
            24192,
            25881,
            27563,
            29237,
            30901,
            32556,
            34202,
            35836,
            37460,
            39073,
            40673,
            42261,
            43837,
            45399,
            46947,
            48480,
            49999,
            51503,
            52991,
            54463,
            55919,
            57357,
            58778,
            60181,
            61566,
            62932,
            64278,
            65605,
            66913,
            68199,
            69465,
            70710,
            71933,
            73135,
            74314,
            75470,
            76604,
            77714,
            78801,
            79863,
            80901,
            81915,
            82903,
            83867,
            84804,
            85716,
            86602,
            87461,
            88294,
            89100,
            89879,
            90630,
            91354,
            92050,
            92718,
            93358,
            93969,
            94551,
            95105,
            95630,
            96126,
            96592,
            97029,
            97437,
            97814,
            98162,
            98480,
            98768,
            99026,
            99254,
            99452,
            99619,
            99756,
            99862,
            99939,
            99984 };
    /**
     * Same scale and indexing as sin_Data, running in the opposite direction.
     */
    public int cos_Data[] = { 
        99984,
        99939,
        99862,
        99756,
        99619,
        99452,
        99254,
        99026,
        98768,
        98480,
        98162,
        97814,
        97437,
        97029,
        96592,
        96126,
        95630,
        95105,
        94551,
        93969,
        93358,
        92718,
        92050,
        91354,
        90630,
        89879,
        89100,
        88294,
        87461,
        86602,
        85716,
        84804,
        83867,
        82903,
        81915,
        80901,
        79863,
        78801,
        77714,
        76604,
        75470,
        74314,
        73135,
        71933,
        70710,
        69465,
        68199,
        66913,
        65605,
        64278,
        62932,
        61566,
        60181,
        58778,
        57357,
        55919,
        54463,
        52991,
        51503,
        50000,
        48480,
        46947,
        45399,
        43837,
        42261,
        40673,
        39073,
        37460,
        35836,
        34202,
        32556,
        30901,
        29237,
        27563,
        25881,
        24192,
        22495,
        20791,
        19080,
        17364,
        15643,
        13917,
        12186,
        10452,
        8715,
        6975,
        5233,
        3489,
        1745 };
    
	public int getHypotenuseX(int angle, int radius, int circleCenterX) {
		int x;
		// There is a single 360 adjustment each way, so only inputs from -360 to 720 land in 0 to
		// 360.
		if (angle < 0)
			angle += 360;

		if (angle > 360)
			angle -= 360;

		// Each branch mirrors the angle into 1..89 and sets the sign: for 150, x is -cos_Data[29],
		// and with radius 10 and center 0 the result is -86602*10/100000, which Java truncates to
		// -8.
		if (angle >= 91 && angle <= 179)
			x = -cos_Data[180-angle-1];
		else if (angle >= 181 && angle <= 269)
			x = -cos_Data[angle-180-1];
		else if (angle >= 271 && angle <= 359)
			x = cos_Data[360-angle-1];
		else if (angle == 90 || angle == 270)
			x = 0;
		else if (angle == 180)
			x = -100000;
		else if (angle == 360 || angle == 0)
			x = 100000;
		else
			x = cos_Data[angle-1];

		// Integer division truncates toward zero; x*radius fits in an int only while radius stays
		// at or below 21474.
		return x*radius/100000+circleCenterX;
	}
	public int getHypotenuseY(int angle, int radius, int circleCenterY) {
		int y;
		if (angle < 0)
			angle += 360;

		if (angle > 360)
			angle -= 360;

		// Positive for angles 1 to 179 and negative for 181 to 359; for 150 it reads sin_Data[29],
		// which is 49999, so radius 10 around center 0 gives 4.
		if (angle >= 91 && angle <= 179) 
			y = sin_Data[180-angle-1];
		else if (angle >= 181 && angle <= 269)
			y = -sin_Data[angle-180-1];
		else if (angle >= 271 && angle <= 359)
			y = -sin_Data[360-angle-1];
		else if (angle == 0 || angle == 360 || angle == 180)
			y = 0;
		else if (angle  == 90)
			y = 100000;
		else if (angle == 270)
			y = -100000;
		else
			y = sin_Data[angle-1];
		
		return y*radius/100000+circleCenterY;
	}
}
