/*
 * A SelectElement that inherits all of its index and option behaviour unchanged.
 */
package com.ixnotec.guide.store.element.property;

public class DefaultSelectElement extends SelectElement {
}
