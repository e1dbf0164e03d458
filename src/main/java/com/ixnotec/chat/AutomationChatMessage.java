/*
 * Builds the request parameters for an automation chat line from an action payload. The
 * constructor stores the payload and sets the inherited customerId field to the automation message
 * type. When the inherited request code calls fillParams, the parent's parameters are filled
 * first, and then putVtzParams adds the payload's vtz attributes, a receipt flag and the message
 * text on top of them.
 */
package com.ixnotec.chat;

import com.ixnotec.chat.action.ActionPayload;
import com.ixnotec.chat.constants.MessageTypes;

import java.util.Map;

public class AutomationChatMessage extends ChatLineMessage {
    private ActionPayload message;

    public AutomationChatMessage(ActionPayload message) {
        this.message = message;
        this.customerId = MessageTypes.TYPE_AUTOMATION_CHAT.getType();
    }

    private void putVtzParams(ActionPayload data, Map<String, String> params) {
        String jumpId = data.getAttribute("data-vtz-jump");
        if (jumpId == null) {
            jumpId = data.getAttribute("data-vtz-jumpto");
        }
        String linkType = data.getAttribute("data-vtz-link-type");
        String browse = data.getAttribute("data-vtz-browse");
        String showText = data.getAttribute("data-vtz-show-text");

        String engagementId = null;
        boolean sendReceipt = false;

        // A Web link turns the browse value into "##Url#" plus that value, cut to its first 100
        // characters (a 120-character result keeps 100), and requests return.receipt 0.
        if (linkType != null && linkType.equalsIgnoreCase("Web") && browse != null) {
            engagementId = "##Url#" + browse;
            if (engagementId.length() > 100) {
                engagementId = engagementId.substring(0, 100);
            }
            sendReceipt = true;
        }
        else if ((linkType != null) && linkType.equalsIgnoreCase("Dialog")) {
            if (jumpId != null) {
                engagementId = data.getText();
            }
        }

        if (showText != null && showText.contains("##EmptyAnswer")) {
            sendReceipt = true;
        }

        if (jumpId != null) {
            params.put("vtz-jump", jumpId);
        }

        if (linkType != null) {
            params.put("vtz-link-type", linkType);
        }

        if (browse != null) {
            params.put("vtz-browse", browse);
        }

        if (sendReceipt) {
            params.put("return.receipt", "0");
        }

        // Every attribute starting with data-vtz is copied with the data- prefix removed, so
        // data-vtz-jump becomes vtz-jump, overwriting any equal key put above.
        Map<String, String> dataMap = data.getAttributes();
        for (Map.Entry<String, String> item : dataMap.entrySet()) {
            if (item.getKey().startsWith("data-vtz")) {
                params.put(item.getKey().replace("data-", ""), item.getValue());
            }
        }

        // messageText is put even when engagementId is null, as for any link type other than Web
        // or Dialog.
        this.engagementId = engagementId;
        params.put("messageText", engagementId);
    }

    @Override
    protected void fillParams(Map<String, String> params) {
        // Parent parameters go in first so the entries added below replace any keys with the same
        // names.
        super.fillParams(params);
        putVtzParams(this.message, params);
    }
}
