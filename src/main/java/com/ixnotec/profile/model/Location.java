package com.ixnotec.profile.model;

/**
 * The location of the visit. Part of the Profile; it carries no fields yet.
 */
public class Location {
}
