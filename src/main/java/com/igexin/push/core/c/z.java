/*
 * Task whose a() converts its stored string via h.a(c, b) and passes it on under a code chosen by
 * its flag.
 */
package com.igexin.push.core.c;

import com.igexin.push.b.d;

class z extends d {

    final h c;
    final boolean a;
    final String b;

    z(h handler, boolean enabled, String payload) {
        this.c = handler;
        this.a = enabled;
        this.b = payload;
    }

    @Override
    public void a() {
        // A true flag selects code 50, false selects 49.
        h.a(h.a(), d, a ? 50 : 49, h.a(c, b));
    }
}
