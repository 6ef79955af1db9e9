// Stand-in for Firebase's ExecutorsRegistrar (declaration only): the lazily made background (a),
// lite (b) and blocking (c) executors.
package com.google.firebase.concurrent;

import java.util.concurrent.Executors;

import o3.m_2;

public final class ExecutorsRegistrar {
    public static final m_2 a = new m_2(() -> Executors.newScheduledThreadPool(4));
    public static final m_2 b = new m_2(() -> Executors.newScheduledThreadPool(1));
    public static final m_2 c = new m_2(() -> Executors.newScheduledThreadPool(2));

    private ExecutorsRegistrar() {
    }
}
