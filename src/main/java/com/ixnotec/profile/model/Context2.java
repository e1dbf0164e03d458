package com.ixnotec.profile.model;

/**
 * The context (page, application) of the visit. Part of the Profile; it carries no fields yet.
 */
public class Context2 {
}
