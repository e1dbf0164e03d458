package com.ixnotec.profile.model;

import java.util.HashMap;

/**
 * The agent attributes (name to value) an engagement asked for.
 */
public class AgentAttributes extends HashMap<String, String> {
}
