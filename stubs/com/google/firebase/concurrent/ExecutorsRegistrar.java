package com.google.firebase.concurrent;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

/**
 * Stand-in for Firebase's shared executors. The served firebase-common keeps its fields
 * package-private under other names, so the form the app calls can't come from it. Each field
 * hands out one lazily made scheduled executor, the same one on every get().
 */
public final class ExecutorsRegistrar {
    public static final Shared a_5 = new Shared();
    public static final Shared b = new Shared();
    public static final Shared c = new Shared();

    private ExecutorsRegistrar() {
    }

    public static final class Shared {
        private ScheduledExecutorService executor;

        public synchronized ScheduledExecutorService get() {
            if (executor == null) {
                executor = Executors.newSingleThreadScheduledExecutor();
            }
            return executor;
        }
    }
}
