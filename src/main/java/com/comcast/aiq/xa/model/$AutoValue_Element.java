/*
 * Holds the thirteen values of an Element card as an immutable object and gives it value
 * semantics. The constructor stores every argument as passed, with no null checks, so any field
 * may be null. equals, hashCode and toString all walk the fields in the same declared order. The
 * nested Builder is the mutable way in: callers set any subset of fields through chained setters,
 * then build() hands all thirteen, unset ones as null, to the AutoValue_Element constructor.
 * Several accessors carry Moshi @Json names that give that field's key in JSON.
 */
package com.comcast.aiq.xa.model;

import com.comcast.aiq.xa.model.bo.Expando;
import com.comcast.aiq.xa.model.calendar.CalendarOption;
import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_Element extends Element {

  private final String title;
  private final String cardId;
  private final String message;
  private final String group;
  private final String style;
  private final String image;
  private final String visible;
  private final List<Button> buttons;
  private final String startDate;
  private final List<CalendarOption> options;
  private final String altText;
  private final String expanded;
  private final List<Expando> expando;

  /**
   * Arguments are positional and ten of them are plain Strings. A call that swaps two of them
   * still compiles but stores each value in the other's field, so build() below must keep exactly
   * this order. List arguments are kept as the given reference, so later changes the caller makes
   * to that list show through this object.
   */
  $AutoValue_Element(
      String title,
      String cardId,
      String message,
      String group,
      String style,
      String image,
      String visible,
      List<Button> buttons,
      String startDate,
      List<CalendarOption> options,
      String altText,
      String expanded,
      List<Expando> expando) {
    this.title = title;
    this.cardId = cardId;
    this.message = message;
    this.group = group;
    this.style = style;
    this.image = image;
    this.visible = visible;
    this.buttons = buttons;
    this.startDate = startDate;
    this.options = options;
    this.altText = altText;
    this.expanded = expanded;
    this.expando = expando;
  }

  @Json(name = "altText")
  @Override
  public String altText() {
    return altText;
  }

  @Json(name = "buttons")
  @Override
  public List<Button> buttons() {
    return buttons;
  }

  /**
   * The JSON key is card_id, not cardId, so payloads use the snake-case name for this field while
   * the other annotated accessors keep their camel-case names.
   */
  @Json(name = "card_id")
  @Override
  public String cardId() {
    return cardId;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any Element, not only this class, and reads the other side through its accessors, so
    // a different Element implementation with the same values compares equal. Each field counts as
    // equal when both are null or when equals holds on this side. Lists compare element by element
    // in order, so the same buttons in another order make the objects unequal.
    if (o instanceof Element) {
      Element that = (Element) o;
      return ((this.title == null) ? (that.title() == null) :  this.title.equals(that.title()))
           && ((this.cardId == null) ? (that.cardId() == null) :  this.cardId.equals(that.cardId()))
           && ((this.message == null) ? (that.message() == null) :  this.message.equals(that.message()))
           && ((this.group == null) ? (that.group() == null) :  this.group.equals(that.group()))
           && ((this.style == null) ? (that.style() == null) :  this.style.equals(that.style()))
           && ((this.image == null) ? (that.image() == null) :  this.image.equals(that.image()))
           && ((this.visible == null) ? (that.visible() == null) :  this.visible.equals(that.visible()))
           && ((this.buttons == null) ? (that.buttons() == null) :  this.buttons.equals(that.buttons()))
           && ((this.startDate == null) ? (that.startDate() == null) :  this.startDate.equals(that.startDate()))
           && ((this.options == null) ? (that.options() == null) :  this.options.equals(that.options()))
           && ((this.altText == null) ? (that.altText() == null) :  this.altText.equals(that.altText()))
           && ((this.expanded == null) ? (that.expanded() == null) :  this.expanded.equals(that.expanded()))
           && ((this.expando == null) ? (that.expando() == null) :  this.expando.equals(that.expando()));
    }
    return false;
  }

  @Json(name = "expanded")
  @Override
  public String expanded() {
    return expanded;
  }

  @Json(name = "expando")
  @Override
  public List<Expando> expando() {
    return expando;
  }

  @Override
  public String group() {
    return group;
  }

  @Override
  public int hashCode() {
    // Folds the fields in declared order: multiply the running value by 1000003, then XOR in the
    // field's hash, with null giving 0; int overflow simply wraps. Because order matters, two
    // Elements whose title and message values are swapped usually hash differently, while equal
    // Elements hash alike since equals checks the same fields.
    int h = 1;
    h *= 1000003;
    h ^= (title == null) ? 0 : this.title.hashCode();
    h *= 1000003;
    h ^= (cardId == null) ? 0 : this.cardId.hashCode();
    h *= 1000003;
    h ^= (message == null) ? 0 : this.message.hashCode();
    h *= 1000003;
    h ^= (group == null) ? 0 : this.group.hashCode();
    h *= 1000003;
    h ^= (style == null) ? 0 : this.style.hashCode();
    h *= 1000003;
    h ^= (image == null) ? 0 : this.image.hashCode();
    h *= 1000003;
    h ^= (visible == null) ? 0 : this.visible.hashCode();
    h *= 1000003;
    h ^= (buttons == null) ? 0 : this.buttons.hashCode();
    h *= 1000003;
    h ^= (startDate == null) ? 0 : this.startDate.hashCode();
    h *= 1000003;
    h ^= (options == null) ? 0 : this.options.hashCode();
    h *= 1000003;
    h ^= (altText == null) ? 0 : this.altText.hashCode();
    h *= 1000003;
    h ^= (expanded == null) ? 0 : this.expanded.hashCode();
    h *= 1000003;
    h ^= (expando == null) ? 0 : this.expando.hashCode();
    return h;
  }

  @Override
  public String image() {
    return image;
  }

  @Override
  public String message() {
    return message;
  }

  @Json(name = "options")
  @Override
  public List<CalendarOption> options() {
    return options;
  }

  @Json(name = "startDate")
  @Override
  public String startDate() {
    return startDate;
  }

  @Override
  public String style() {
    return style;
  }

  @Override
  public String title() {
    return title;
  }

  @Override
  public String toString() {
    // Prints every field, null included, as name=value in declared order; lists print through
    // their own toString.
    return "Element{"
         + "title=" + title + ", "
         + "cardId=" + cardId + ", "
         + "message=" + message + ", "
         + "group=" + group + ", "
         + "style=" + style + ", "
         + "image=" + image + ", "
         + "visible=" + visible + ", "
         + "buttons=" + buttons + ", "
         + "startDate=" + startDate + ", "
         + "options=" + options + ", "
         + "altText=" + altText + ", "
         + "expanded=" + expanded + ", "
         + "expando=" + expando
        + "}";
  }

  @Override
  public String visible() {
    return visible;
  }

  /**
   * Setters only store the value and return this builder, so calls chain in any order and a later
   * call for the same field overwrites the earlier one. No field is required: build() on a fresh
   * builder yields an Element whose fields are all null, and each build() call makes a new Element
   * from the values held at that moment.
   */
  static final class Builder extends Element.Builder {
    private String title;
    private String cardId;
    private String message;
    private String group;
    private String style;
    private String image;
    private String visible;
    private List<Button> buttons;
    private String startDate;
    private List<CalendarOption> options;
    private String altText;
    private String expanded;
    private List<Expando> expando;
    Builder() {
    }
    @Override
    public Element.Builder altText(String altText) {
      this.altText = altText;
      return this;
    }
    @Override
    public Element build() {
      return new AutoValue_Element(
          this.title,
          this.cardId,
          this.message,
          this.group,
          this.style,
          this.image,
          this.visible,
          this.buttons,
          this.startDate,
          this.options,
          this.altText,
          this.expanded,
          this.expando);
    }
    @Override
    public Element.Builder buttons(List<Button> buttons) {
      this.buttons = buttons;
      return this;
    }
    @Override
    public Element.Builder cardId(String cardId) {
      this.cardId = cardId;
      return this;
    }
    @Override
    public Element.Builder expanded(String expanded) {
      this.expanded = expanded;
      return this;
    }
    @Override
    public Element.Builder expando(List<Expando> expando) {
      this.expando = expando;
      return this;
    }
    @Override
    public Element.Builder group(String group) {
      this.group = group;
      return this;
    }
    @Override
    public Element.Builder image(String image) {
      this.image = image;
      return this;
    }
    @Override
    public Element.Builder message(String message) {
      this.message = message;
      return this;
    }
    @Override
    public Element.Builder options(List<CalendarOption> options) {
      this.options = options;
      return this;
    }
    @Override
    public Element.Builder startDate(String startDate) {
      this.startDate = startDate;
      return this;
    }
    @Override
    public Element.Builder style(String style) {
      this.style = style;
      return this;
    }
    @Override
    public Element.Builder title(String title) {
      this.title = title;
      return this;
    }
    @Override
    public Element.Builder visible(String visible) {
      this.visible = visible;
      return this;
    }
  }

}
