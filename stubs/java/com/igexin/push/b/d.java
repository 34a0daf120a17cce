/*
 * Stand-in for an internal task base of the Getui SDK (com.igexin.push.b.d), which is not served
 * here; the vendor files in com.igexin.push.core.c extend it. Only what they use: a() is the
 * task's body, d the handle they pass on. It does no work of its own.
 */
package com.igexin.push.b;

public class d {

    protected Object d;

    public void a() {
    }
}
