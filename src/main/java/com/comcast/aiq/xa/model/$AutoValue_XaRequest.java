/*
 * Holds the six values of a request as an immutable object in which no field may be null. The
 * constructor checks each argument in parameter order and throws NullPointerException naming the
 * first missing one, so equals and hashCode can call methods on every field without null guards.
 * equals accepts any XaRequest and compares through its accessors.
 */
package com.comcast.aiq.xa.model;

abstract class $AutoValue_XaRequest extends XaRequest {

  private final Action action;
  private final String cacheRefresh;
  private final String affiliate;
  private final String language;
  private final Boolean forceRefresh;
  private final String sessionId;

  $AutoValue_XaRequest(
      Action action,
      String cacheRefresh,
      String affiliate,
      String language,
      Boolean forceRefresh,
      String sessionId) {
    // With both action and sessionId null, the message is "Null action", because the checks run in
    // parameter order and stop at the first failure.
    if (action == null) {
      throw new NullPointerException("Null action");
    }
    this.action = action;
    if (cacheRefresh == null) {
      throw new NullPointerException("Null cacheRefresh");
    }
    this.cacheRefresh = cacheRefresh;
    if (affiliate == null) {
      throw new NullPointerException("Null affiliate");
    }
    this.affiliate = affiliate;
    if (language == null) {
      throw new NullPointerException("Null language");
    }
    this.language = language;
    if (forceRefresh == null) {
      throw new NullPointerException("Null forceRefresh");
    }
    this.forceRefresh = forceRefresh;
    if (sessionId == null) {
      throw new NullPointerException("Null sessionId");
    }
    this.sessionId = sessionId;
  }

  @Override
  public Action action() {
    return action;
  }

  @Override
  public String affiliate() {
    return affiliate;
  }

  @Override
  public String cacheRefresh() {
    return cacheRefresh;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof XaRequest) {
      XaRequest that = (XaRequest) o;
      // forceRefresh is a boxed Boolean and is compared by value with equals, so the result does
      // not depend on whether the two Boolean objects are the same instance.
      return (this.action.equals(that.action()))
           && (this.cacheRefresh.equals(that.cacheRefresh()))
           && (this.affiliate.equals(that.affiliate()))
           && (this.language.equals(that.language()))
           && (this.forceRefresh.equals(that.forceRefresh()))
           && (this.sessionId.equals(that.sessionId()));
    }
    return false;
  }

  @Override
  public Boolean forceRefresh() {
    return forceRefresh;
  }

  @Override
  public int hashCode() {
    // Same fold as the other value types: multiply by 1000003, then XOR in each field's hash in
    // declared order. No zero branch is needed because the constructor rejects nulls.
    int h = 1;
    h *= 1000003;
    h ^= this.action.hashCode();
    h *= 1000003;
    h ^= this.cacheRefresh.hashCode();
    h *= 1000003;
    h ^= this.affiliate.hashCode();
    h *= 1000003;
    h ^= this.language.hashCode();
    h *= 1000003;
    h ^= this.forceRefresh.hashCode();
    h *= 1000003;
    h ^= this.sessionId.hashCode();
    return h;
  }

  @Override
  public String language() {
    return language;
  }

  @Override
  public String sessionId() {
    return sessionId;
  }

  @Override
  public String toString() {
    return "XaRequest{"
         + "action=" + action + ", "
         + "cacheRefresh=" + cacheRefresh + ", "
         + "affiliate=" + affiliate + ", "
         + "language=" + language + ", "
         + "forceRefresh=" + forceRefresh + ", "
         + "sessionId=" + sessionId
        + "}";
  }

}
