/*
 * Holds an id, a customer guid and a list of email addresses, each bound by @Json to a JSON key of
 * the same name. equals, hashCode and toString are built from those three fields in that order.
 */
package com.comcast.aiq.xa.model;

import com.squareup.moshi.Json;

import java.util.List;

abstract class $AutoValue_ContextData extends ContextData {

  private final String id;
  private final String custGuid;
  private final List<String> emailAddresses;

  $AutoValue_ContextData(
      String id,
      String custGuid,
      List<String> emailAddresses) {
    this.id = id;
    this.custGuid = custGuid;
    // The email list is kept as the very reference passed in, so equality and hash follow whatever
    // that list holds when they are called.
    this.emailAddresses = emailAddresses;
  }

  @Json(name = "custGuid")
  @Override
  public String custGuid() {
    return custGuid;
  }

  @Json(name = "emailAddresses")
  @Override
  public List<String> emailAddresses() {
    return emailAddresses;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ContextData) {
      ContextData that = (ContextData) o;
      // Per field, null equals only null; the list side uses List.equals, so the same addresses in
      // another order make two objects unequal.
      return ((this.id == null) ? (that.id() == null) : this.id.equals(that.id()))
           && ((this.custGuid == null) ? (that.custGuid() == null) : this.custGuid.equals(that.custGuid()))
           && ((this.emailAddresses == null) ? (that.emailAddresses() == null) : this.emailAddresses.equals(that.emailAddresses()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (id == null) ? 0 : this.id.hashCode();
    h *= 1000003;
    h ^= (custGuid == null) ? 0 : this.custGuid.hashCode();
    h *= 1000003;
    h ^= (emailAddresses == null) ? 0 : this.emailAddresses.hashCode();
    return h;
  }

  @Json(name = "id")
  @Override
  public String id() {
    return id;
  }

  @Override
  public String toString() {
    return "ContextData{"
        + "id=" + id + ", "
        + "custGuid=" + custGuid + ", "
        + "emailAddresses=" + emailAddresses
        + "}";
  }

}
