package com.cyrovex.quavevel;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;

import java.util.Map;

public class AppOpenManager_LifecycleAdapter implements GeneratedAdapter {
    public final AppOpenManager appOpenManager;
    @Override
    public void a(Lifecycle.Event event, boolean wasCalled, MethodCallsLogger source) {
        boolean flag1 = source != null;
        if (wasCalled) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (flag1) {
                Map calls = (Map) source.u;
                // A missing entry counts as 0, so the first ON_START stores 1 and proceeds; a
                // later one finds 1 and returns.
                int flag2 = calls.get("onStart") == null ? 0 : ((Integer) calls.get("onStart")).intValue();
                int newOnStart = flag2 & 1;
                calls.put("onStart", Integer.valueOf(flag2 | 1));
                // Skip when onStart was already dispatched
                if (newOnStart != 0)
                    return;

            }

            appOpenManager.onStart();
        }
    }

    public AppOpenManager_LifecycleAdapter(AppOpenManager appOpenManager)
    {
        this.appOpenManager = appOpenManager;
    }
}
