package com.igexin.push.core.c;

import com.igexin.push.b.d;

class r extends d {

    final h b;
    final String a;

    r(h handler, String payload) {
        this.b = handler;
        this.a = payload;
    }

    @Override
    public void a() {
        h.a(h.a(), d, 30, h.a(b, a));
    }
}
