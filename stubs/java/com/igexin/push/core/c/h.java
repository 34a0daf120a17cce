/*
 * Stand-in for an internal handler of the Getui SDK (com.igexin.push.core.c.h), which is not
 * served here: the members the vendor files in this package call. It does no real work: values
 * pass through unchanged and nothing is stored.
 */
package com.igexin.push.core.c;

public class h {

    private static final h INSTANCE = new h();

    public static h a() {
        return INSTANCE;
    }

    static void a(h handler, Object handle, int key, String value) {
    }

    static String a(h handler, String value) {
        return value;
    }

    void f() {
    }
}
