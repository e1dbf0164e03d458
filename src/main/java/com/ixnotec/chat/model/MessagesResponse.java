/*
 * Holds a list of fetched messages and a followup flag that starts as false.
 */
package com.ixnotec.chat.model;

import java.util.ArrayList;

public class MessagesResponse extends BaseResponse {

    private ArrayList<GetMessageResponse> items;
    private Boolean followup = false;

    public Boolean getFollowup() {
        return this.followup;
    }

    public ArrayList<GetMessageResponse> getItems() {
        return items;
    }

    /**
     * Only the statuses active and followup set the flag. Other values leave it unchanged and
     * never reset it to false, and a null status throws NullPointerException.
     */
    public void updateStatus(String status) {
        if (status.equals("active") || status.equals("followup")) {
            this.followup = true;
        }
    }

    public void setItems(ArrayList<GetMessageResponse> items) {
        this.items = items;
    }
}
