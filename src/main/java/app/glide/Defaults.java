/*
 * Holds one shared integer default, zero, as a compile-time constant.
 */
package app.glide;

public class Defaults {
    public static final int DEFAULT_INT = 0;
}
