/*
 * Builds six resource helpers from one Context and hands them out through getters, so presenters
 * can depend on a single object instead of on a Context. Each helper is created once in the
 * constructor, and the same instance comes back on every call, so several getters are aliases for
 * one object.
 */
package com.alnerel.myaccount;

import android.content.Context;

public class AppResourceProviders {

  private Context context;

  private final ResourceIdProvider resourceIdProvider;

  private final IntegerResourceProvider integerResourceProvider;

  private final DrawableResources drawableResources;

  private final ColorResources colorProvider;

  private final DimenResources dimenResources;

  private final StringProvider stringProvider;

  /**
   * Every helper is built from the same Context, and this object keeps that Context in a field as
   * well, so whichever Context is passed here stays reachable for as long as this object does.
   */
  public AppResourceProviders(Context context) {
    this.context = context;
    this.resourceIdProvider = new ResourceIdProvider(context);
    this.integerResourceProvider = new IntegerResourceProvider(context);
    this.drawableResources = new DrawableResources(context);
    this.colorProvider = new ColorResources(context);
    this.dimenResources = new DimenResources(context);
    this.stringProvider = new StringProvider(context);
  }

  public ColorResources getColorResources() {
    return colorProvider;
  }

  public DimenResources getDimenResources() {
    return dimenResources;
  }

  public DrawableResources getDrawableResources() {
    return drawableResources;
  }

  public ResourceIdProvider getResourceIdProvider() {
    return resourceIdProvider;
  }

  public IntegerResourceProvider getIntegerResourceProvider() {
    return integerResourceProvider;
  }

  public StringProvider getStringProvider() {
    return stringProvider;
  }

  /**
   * The short names that presenters read (resourceProvider.strings, .colors, ...), one per helper.
   */
  public StringProvider getStrings() {
    return stringProvider;
  }

  public ColorResources getColors() {
    return colorProvider;
  }

  /**
   * Returns the same ColorResources instance as getColors, just as getDimensionProvider and
   * getDimens share one DimenResources; changing a field changes what both of its aliases return.
   */
  public ColorResources getColorProvider() {
    return colorProvider;
  }

  public DrawableResources getDrawables() {
    return drawableResources;
  }

  public DimenResources getDimens() {
    return dimenResources;
  }

  public DimenResources getDimensionProvider() {
    return dimenResources;
  }

  public ResourceIdProvider getIds() {
    return resourceIdProvider;
  }

  public IntegerResourceProvider getIntegers() {
    return integerResourceProvider;
  }
}
