/*
 * Stand-in for an internal state holder of the Getui SDK (com.igexin.push.core.f), which is not
 * served here: the static fields the vendor files in com.igexin.push.core.c read.
 */
package com.igexin.push.core;

public class f {

    public static String y;
    public static long q;
    public static String r;
}
