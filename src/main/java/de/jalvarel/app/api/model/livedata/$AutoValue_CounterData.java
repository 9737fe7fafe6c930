/*
 * Stores the five String-keyed counter maps of CounterData and gives them value semantics: equals
 * and hashCode compare and combine every map, and toString prints them all. The getters carry the
 * JSON key names. The nested Builder collects the maps one by one and passes them to the
 * AutoValue_CounterData constructor in build.
 */
package de.jalvarel.app.api.model.livedata;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class $AutoValue_CounterData extends CounterData {

  private final Map<String, ProfileMessageCounter> counterForUnclaimedProfileMessage;
  private final Map<String, ProfileMessageCounter> counterForBusinessProfileMessage;
  private final Map<String, PoiCounterData> organizationCounterData;
  private final Map<String, PoiCounterData> businessCounterData;
  private final Map<String, ReactionsDto> hoodMessageCounterData;

  /**
   * Keeps the given map references as they are, with no null check or copy, so a caller's later
   * changes to a map show through the getters and change equals and hashCode results.
   */
  $AutoValue_CounterData(
      Map<String, ProfileMessageCounter> counterForUnclaimedProfileMessage,
      Map<String, ProfileMessageCounter> counterForBusinessProfileMessage,
      Map<String, PoiCounterData> organizationCounterData,
      Map<String, PoiCounterData> businessCounterData,
      Map<String, ReactionsDto> hoodMessageCounterData) {
    this.counterForUnclaimedProfileMessage = counterForUnclaimedProfileMessage;
    this.counterForBusinessProfileMessage = counterForBusinessProfileMessage;
    this.organizationCounterData = organizationCounterData;
    this.businessCounterData = businessCounterData;
    this.hoodMessageCounterData = hoodMessageCounterData;
  }

  @Override
  public String toString() {
    // Lists the fields in constructor order, not getter order; a null map prints as null.
    return "CounterData{"
        + "counterForUnclaimedProfileMessage=" + counterForUnclaimedProfileMessage + ", "
        + "counterForBusinessProfileMessage=" + counterForBusinessProfileMessage + ", "
        + "organizationCounterData=" + organizationCounterData + ", "
        + "businessCounterData=" + businessCounterData + ", "
        + "hoodMessageCounterData=" + hoodMessageCounterData
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any CounterData, not only this class, and reads the other side through its getters;
    // a null map matches only a null map, and otherwise Map.equals decides by entries.
    if (o instanceof CounterData) {
      CounterData that = (CounterData) o;
      return (this.counterForUnclaimedProfileMessage == null ? that.getCounterForUnclaimedProfileMessage() == null : this.counterForUnclaimedProfileMessage.equals(that.getCounterForUnclaimedProfileMessage()))
          && (this.counterForBusinessProfileMessage == null ? that.getCounterForBusinessProfileMessage() == null : this.counterForBusinessProfileMessage.equals(that.getCounterForBusinessProfileMessage()))
          && (this.organizationCounterData == null ? that.getOrganizationCounterData() == null : this.organizationCounterData.equals(that.getOrganizationCounterData()))
          && (this.businessCounterData == null ? that.getBusinessCounterData() == null : this.businessCounterData.equals(that.getBusinessCounterData()))
          && (this.hoodMessageCounterData == null ? that.getHoodMessageCounterData() == null : this.hoodMessageCounterData.equals(that.getHoodMessageCounterData()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each map in constructor order multiplies by 1000003 and XORs in the
    // map's hash, with null counting as 0 and int overflow wrapping; reordering these steps
    // changes every hash.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (counterForUnclaimedProfileMessage == null) ? 0 : this.counterForUnclaimedProfileMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (counterForBusinessProfileMessage == null) ? 0 : this.counterForBusinessProfileMessage.hashCode();
    h$ *= 1000003;
    h$ ^= (organizationCounterData == null) ? 0 : this.organizationCounterData.hashCode();
    h$ *= 1000003;
    h$ ^= (businessCounterData == null) ? 0 : this.businessCounterData.hashCode();
    h$ *= 1000003;
    h$ ^= (hoodMessageCounterData == null) ? 0 : this.hoodMessageCounterData.hashCode();
    return h$;
  }

  /**
   * Maps the business_profile JSON key; each getter returns the stored reference itself.
   */
  @SerializedName("business_profile")
  @Override
  public Map<String, PoiCounterData> getBusinessCounterData() {
    return businessCounterData;
  }

  /**
   * Maps business_profile_message, a separate key from business_profile above.
   */
  @SerializedName("business_profile_message")
  @Override
  public Map<String, ProfileMessageCounter> getCounterForBusinessProfileMessage() {
    return counterForBusinessProfileMessage;
  }

  @SerializedName("unclaimed_profile_message")
  @Override
  public Map<String, ProfileMessageCounter> getCounterForUnclaimedProfileMessage() {
    return counterForUnclaimedProfileMessage;
  }

  /**
   * The hood_message key holds ReactionsDto values, unlike the other counters.
   */
  @SerializedName("hood_message")
  @Override
  public Map<String, ReactionsDto> getHoodMessageCounterData() {
    return hoodMessageCounterData;
  }

  @SerializedName("organization_profile")
  @Override
  public Map<String, PoiCounterData> getOrganizationCounterData() {
    return organizationCounterData;
  }

  /**
   * Mutable collector: every setter stores its argument and returns this for chaining, a second
   * call replaces the first value, and maps never set stay null.
   */
  static class Builder extends CounterData.Builder {
    private Map<String, ProfileMessageCounter> counterForUnclaimedProfileMessage;
    private Map<String, ProfileMessageCounter> counterForBusinessProfileMessage;
    private Map<String, PoiCounterData> organizationCounterData;
    private Map<String, PoiCounterData> businessCounterData;
    private Map<String, ReactionsDto> hoodMessageCounterData;
    @Override
    public CounterData.Builder setBusinessCounterData(Map<String, PoiCounterData> businessCounterData) {
      this.businessCounterData = businessCounterData;
      return this;
    }
    @Override
    public CounterData.Builder setCounterForBusinessProfileMessage(Map<String, ProfileMessageCounter> counterForBusinessProfileMessage) {
      this.counterForBusinessProfileMessage = counterForBusinessProfileMessage;
      return this;
    }
    @Override
    public CounterData.Builder setCounterForUnclaimedProfileMessage(Map<String, ProfileMessageCounter> counterForUnclaimedProfileMessage) {
      this.counterForUnclaimedProfileMessage = counterForUnclaimedProfileMessage;
      return this;
    }
    @Override
    public CounterData.Builder setHoodMessageCounterData(Map<String, ReactionsDto> hoodMessageCounterData) {
      this.hoodMessageCounterData = hoodMessageCounterData;
      return this;
    }
    @Override
    public CounterData.Builder setOrganizationCounterData(Map<String, PoiCounterData> organizationCounterData) {
      this.organizationCounterData = organizationCounterData;
      return this;
    }
    @Override
    public CounterData build() {
      return new AutoValue_CounterData(
          this.counterForUnclaimedProfileMessage,
          this.counterForBusinessProfileMessage,
          this.organizationCounterData,
          this.businessCounterData,
          this.hoodMessageCounterData);
    }
  }

}
