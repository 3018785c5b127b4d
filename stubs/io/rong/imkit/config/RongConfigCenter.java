// Stand-in for RongCloud IMKit (not served): plain screens and helpers over the IM stand-in
// (io.rong.imlib). Only the members the app calls.
package io.rong.imkit.config;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.BaseMessageItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

public class RongConfigCenter {
    private static final ConversationConfig CONVERSATION = new ConversationConfig();
    private static final ConversationListConfig CONVERSATION_LIST = new ConversationListConfig();

    public static ConversationConfig conversationConfig() {
        return CONVERSATION;
    }

    public static ConversationListConfig conversationListConfig() {
        return CONVERSATION_LIST;
    }

    public static class ConversationConfig {
        /**
         * The list starts empty in this stub, unlike IMKit, whose conversation config already
         * holds built-in providers for its own message types, so findProvider searches only what
         * the app adds.
         */
        private final List<BaseMessageItemProvider<?>> providers = new ArrayList<>();

        public void addMessageProvider(BaseMessageItemProvider<?> provider) {
            providers.add(provider);
        }

        public List<BaseMessageItemProvider<?>> getMessageProviders() {
            return providers;
        }

        /** The provider that shows this content, or null for the plain text row. */
        public BaseMessageItemProvider<?> findProvider(MessageContent content) {
            for (BaseMessageItemProvider<?> provider : providers) {
                if (content != null && provider.isMessageViewType(content)) {
                    return provider;
                }
            }
            return null;
        }
    }

    public static class ConversationListConfig {
        private DataProcessor<Conversation> dataProcessor;

        public void setDataProcessor(DataProcessor<Conversation> processor) {
            this.dataProcessor = processor;
        }

        public DataProcessor<Conversation> getDataProcessor() {
            return dataProcessor;
        }
    }
}
