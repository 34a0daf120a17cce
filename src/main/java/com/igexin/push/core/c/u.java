/*
 * Task whose a() converts its stored string via h.a(b, a) and passes it on under code 22.
 */
package com.igexin.push.core.c;

import com.igexin.push.b.d;

class u extends d {

    final h b;
    final String a;

    u(h handler, String payload) {
        this.b = handler;
        this.a = payload;
    }

    @Override
    public void a() {
        h.a(h.a(), d, 22, h.a(b, a));
    }
}
