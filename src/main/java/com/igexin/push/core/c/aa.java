package com.igexin.push.core.c;

import com.igexin.push.b.d;
import com.igexin.push.core.f;

class aa extends d {

    final h a;

    aa(h handler) {
        this.a = handler;
    }

    @Override
    public void a() {
        h currention = h.a();
        h.a(currention, d, 2, f.y);
        h.a(currention, d, 1, h.a(a, String.valueOf(f.q)));
        h.a(currention, d, 20, h.a(a, f.r));
        // Called last, after the calls with 2, 1 and 20 complete.
        a.f();
    }
}
