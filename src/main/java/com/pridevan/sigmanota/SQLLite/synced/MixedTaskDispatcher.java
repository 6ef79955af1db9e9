package com.pridevan.sigmanota.SQLLite.synced;

/**
 * R8-merged lambda holder whose caseIndex app.push.DispatchTask (kind 4, the platform-info
 * reporter) reads to pick the value it reports: 10 target SDK, 11 min SDK, 12 device form factor,
 * any other the installer.
 */
public final class MixedTaskDispatcher {
    public final int caseIndex;

    public MixedTaskDispatcher(int caseIndex) {
        this.caseIndex = caseIndex;
    }
}
