package com.ralravio.recuva.recovery.software.adsgoogle;

import b.p.d_2;
import b.p.g_2;
import b.p.k;
import b.p.p;

public class AppOpenManager_LifecycleAdapter implements d_2 {

    public final AppOpenManager appOpenManager;

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager) {
        this.appOpenManager = appOpenManager;
    }

    /**
     * Only ON_START reaches onStart, and onAny events are ignored. With a logger, bit 1 of the
     * "onStart" entry records the call, so a repeat delivery with the same logger is skipped.
     */
    @Override
    public void a(k source, g_2.a_2 event, boolean onAny, p logger) {
        boolean hasLogger = logger != null;
        if (onAny) {
            return;
        }
        if (event == g_2.a_2.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if it was already made
                Integer calls = logger.a.get("onStart");
                int mask = calls != null ? calls : 0;
                boolean wasCalled = (mask & 1) != 0;
                logger.a.put("onStart", mask | 1);
                if (wasCalled) {
                    return;
                }
            }
            appOpenManager.onStart();
        }
    }
}
