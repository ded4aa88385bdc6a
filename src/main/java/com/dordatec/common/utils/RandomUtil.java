/*
 * Draws pseudo-random ints from one shared Random and builds strings of random digits.
 */
package com.dordatec.common.utils;

import java.util.Random;

public class RandomUtil {

    private static Random sRandom = new Random();

    public static int nextInt(int maxNum){
        return sRandom.nextInt(maxNum);
    }

    public static String getCard(int cardNum){
        String card = "";
        // Each digit is 0 to 9 and leading zeros are kept; for example, 4 may give "0387". A count
        // of 0 or less returns "".
        for (int i = 0; i < cardNum; i++) {
            card += nextInt(10);
        }
        return card;
    }
}
