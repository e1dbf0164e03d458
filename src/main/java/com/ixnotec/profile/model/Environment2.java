package com.ixnotec.profile.model;

/**
 * The device environment of the visit. Part of the Profile; it carries no fields yet.
 */
public class Environment2 {
}
