/*
 * Stand-in for Hyphenate Kefu's UIProvider (com.hyphenate.helpdesk.easeui), which is not served
 * here. The stand-in's chat screen (ChatFragment) needs no global set-up, so init has nothing
 * to do.
 */
package com.hyphenate.helpdesk.easeui;

import android.content.Context;

public class UIProvider {

    private static final UIProvider INSTANCE = new UIProvider();

    public static UIProvider getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
    }
}
