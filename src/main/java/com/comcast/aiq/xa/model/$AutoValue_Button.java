/*
 * Holds five strings, title, type, image, target and visible, set once in the constructor and read
 * back through accessors. Equality, hashing and the text form all walk those five fields in
 * constructor order, with null treated as a value of its own.
 */
package com.comcast.aiq.xa.model;

abstract class $AutoValue_Button extends Button {

  private final String title;
  private final String type;
  private final String image;
  private final String target;
  private final String visible;

  $AutoValue_Button(
      String title,
      String type,
      String image,
      String target,
      String visible) {
    // Stores each argument as given with no null check, so any field may be null; equals, hashCode
    // and toString all handle that case.
    this.title = title;
    this.type = type;
    this.image = image;
    this.target = target;
    this.visible = visible;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof Button) {
      Button that = (Button) o;
      // Compares field by field and stops at the first mismatch; since it reads the other object
      // through accessors, it accepts any Button, not only this class.
      return ((this.title == null) ? (that.title() == null) : this.title.equals(that.title()))
           && ((this.type == null) ? (that.type() == null) : this.type.equals(that.type()))
           && ((this.image == null) ? (that.image() == null) : this.image.equals(that.image()))
           && ((this.target == null) ? (that.target() == null) : this.target.equals(that.target()))
           && ((this.visible == null) ? (that.visible() == null) : this.visible.equals(that.visible()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    // Order matters: swapping the title and type values gives a different h, because each field's
    // hash is multiplied by 1000003 a different number of times.
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (type == null) ? 0 : this.type.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : this.image.hashCode();
    h *= 1000003;
    h ^= (target == null) ? 0 : this.target.hashCode();
    h *= 1000003;
    h ^= (visible == null) ? 0 : this.visible.hashCode();
    return h;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public String target() {
    return target;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    return "Button{"
        + "title=" + title + ", "
        + "type=" + type + ", "
        + "image=" + image + ", "
        + "target=" + target + ", "
        + "visible=" + visible
        + "}";
  }

  @Override
  public String type() {
    return type;
  }

  @Override
  public String visible() {
    return visible;
  }

}
