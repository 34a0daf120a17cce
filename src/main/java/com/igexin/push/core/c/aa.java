/*
 * Task whose a() passes three values to h.a, under codes 2, 1 and 20, then calls the handler's
 * f().
 */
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
        h instance = h.a();
        // f.y goes in as is, while codes 1 and 20 first convert their value through h.a(a, ...).
        h.a(instance, d, 2, f.y);
        h.a(instance, d, 1, h.a(a, String.valueOf(f.q)));
        h.a(instance, d, 20, h.a(a, f.r));
        a.f();
    }
}
