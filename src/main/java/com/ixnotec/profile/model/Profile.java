package com.ixnotec.profile.model;

/**
 * The visitor profile kept by ProfileManager: the visitor and the environment, context and location
 * of the visit.
 */
public class Profile {
    private Visitor visitor;
    private Environment2 environment;
    private Context2 context;
    private Location location;

    public Visitor getVisitor() { return visitor; }
    public void setVisitor(Visitor visitor) { this.visitor = visitor; }
    public void setEnvironment(Environment2 environment) { this.environment = environment; }
    public void setContext(Context2 context) { this.context = context; }
    public void setLocation(Location location) { this.location = location; }
}
