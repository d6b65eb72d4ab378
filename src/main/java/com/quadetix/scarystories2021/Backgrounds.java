/*
 * Holds eight int constants, bg1 to bg8, whose values rise by one each from 0x7f120000 to
 * 0x7f120007.
 */
package com.quadetix.scarystories2021;

public final class Backgrounds {
    /**
     * The private constructor keeps callers from creating instances, so the constants are only
     * read statically.
     */
    private Backgrounds() {}
    public static final int bg1 = 0x7f120000;
    public static final int bg2 = 0x7f120001;
    public static final int bg3 = 0x7f120002;
    public static final int bg4 = 0x7f120003;
    public static final int bg5 = 0x7f120004;
    public static final int bg6 = 0x7f120005;
    public static final int bg7 = 0x7f120006;
    public static final int bg8 = 0x7f120007;
}
