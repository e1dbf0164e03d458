package com.ixnotec.profile.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The visitor of the profile, with the engagements (chats) of the session.
 */
public class Visitor {
    private final List<Engagement> engagements = new ArrayList<>();

    public List<Engagement> getEngagements() {
        return engagements;
    }
}
