package com.comcast.aiq.xa.model.bo;

/**
 * One expandable section of an element: a title and the text shown when it is opened. Moshi reads
 * it by reflection.
 */
public class Expando {
    public String title;
    public String message;
}
