/*
 * Outgoing message envelope that pairs a PrivateConversationMessageInput under
 * private_conversation_message with a user_agent string, producing
 * {"private_conversation_message": {...}, "user_agent": agent}.
 */
package de.jalvarel.app.api.model;

import com.google.auto.value.AutoValue;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.SerializedName;

@AutoValue
public abstract class PrivateConversationMessage {

    @SerializedName("private_conversation_message")
    public abstract PrivateConversationMessageInput getPrivateConversationMessage();

    @SerializedName("user_agent")
    public abstract String getUserAgent();

    public static PrivateConversationMessage create(PrivateConversationMessageInput convMessageInput,
                                                    String agent) {
        return new AutoValue_PrivateConversationMessage(convMessageInput, agent);
    }

    public static TypeAdapter<PrivateConversationMessage> typeAdapter(Gson gson) {
        return new AutoValue_PrivateConversationMessage.GsonTypeAdapter(gson);
    }
}
