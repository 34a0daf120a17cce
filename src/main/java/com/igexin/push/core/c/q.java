/*
 * Stores a handler and a payload; a() passes h.a(b, a), with code 31, to a static h.a.
 */
package com.igexin.push.core.c;

import com.igexin.push.b.d;

class q extends d {

    final h b;
    final String a;

    q(h handler, String payload) {
        this.b = handler;
        this.a = payload;
    }

    @Override
    public void a() {
        h.a(h.a(), d, 31, h.a(b, a));
    }
}
