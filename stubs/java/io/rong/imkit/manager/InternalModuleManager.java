// Stand-in for RongCloud IMKit (not served): the SDK's internal module loader; the stand-in has no internal modules to load.
package io.rong.imkit.manager;

public class InternalModuleManager {
    private static final InternalModuleManager INSTANCE = new InternalModuleManager();

    public static InternalModuleManager getInstance() {
        return INSTANCE;
    }

    public void onLoaded() {
    }
}
