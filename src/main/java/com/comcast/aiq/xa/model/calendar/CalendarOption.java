package com.comcast.aiq.xa.model.calendar;

/**
 * One choice of a calendar element (a time slot): its label and the target sent when it is picked.
 * Moshi reads it by reflection.
 */
public class CalendarOption {
    public String label;
    public String target;
    public boolean disabled;
}
