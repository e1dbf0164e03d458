/*
 * Maps the type strings carried by chat messages to enum constants. A reverse lookup from string
 * to constant is built once, when the enum class loads.
 */
package com.ixnotec.chat.constants;

import java.util.HashMap;
import java.util.Map;

public enum MessageTypes {
    TYPE_CHATLINE("chatLine"),
    TYPE_STATECHANGE("stateChange"),
    TYPE_CHATAUTHORIZED("chat.authorized"),
    TYPE_AUTOMATION_REQUEST("chat.automaton_request"),
    TYPE_MEMBER_CONNECTED("chatroom.member_connected"),
    TYPE_COMMAND("command"),
    TYPE_AUTOMATION_CHAT("chat.communication"),
    TYPE_MEMBER_LOST("chatroom.member_lost"),
    TYPE_FILE_UPLOAD("chat.fileUpload"),
    TYPE_CHAT_WEBCALL("chat.webCall"),
    TYPE_CHAT_COMMUNICATION_SYSTEM("chat.communication_system"),
    TYPE_CHAT_COMMUNICATION_QUEUE("chat.communication.queue"),
    TYPE_CHAT_COMMUNICATION_SURVEY("chat.communication.survey"),
    TYPE_NINA_COUCH_TAKEOVER("nina.coach.chat.take.over");

    /**
     * Filled by the static block below from every constant's type string. All the strings are
     * distinct, so each key resolves to exactly one constant.
     */
    private static Map map = new HashMap<>();
    static {
        for (MessageTypes messageTypes : MessageTypes.values()) {
            map.put(messageTypes.type, messageTypes);
        }
    }

    public String type;

    MessageTypes(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /**
     * Looks up by exact, case-sensitive match on the type string; any value no constant carries,
     * null included, yields null.
     */
    public static MessageTypes getValueOf(String pageType) {
        return (MessageTypes) map.get(pageType);
    }

}
