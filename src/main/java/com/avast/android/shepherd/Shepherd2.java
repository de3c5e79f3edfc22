package com.avast.android.shepherd;

/**
 * The same remote configuration flags as {@link Shepherd}, under the name the licence check uses.
 */
public class Shepherd2 {

    public static Shepherd getInstance() {
        return Shepherd.getInstance();
    }
}
