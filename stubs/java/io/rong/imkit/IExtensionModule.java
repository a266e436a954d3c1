// Stand-in for RongCloud IMKit (not served): a module that supplies the input plugins of a conversation type.
package io.rong.imkit;

import io.rong.imkit.plugin.IPluginModule;
import io.rong.imlib.model.Conversation;

import java.util.List;

public interface IExtensionModule {
    /**
     * Keeps only getPluginModules of the library's interface.
     */
    List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType);
}
