/*
 * Holds one push-notification group: its name, whether it is disabled, and a map of translations
 * keyed by string. All three properties are required and are checked for null in the constructor
 * and in each Builder setter, and build() reports any property never set. The getter annotations
 * tie the properties to JSON keys, two of which differ from the property names.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

abstract class $AutoValue_PushNotificationsGroup extends PushNotificationsGroup {

  private final Boolean isDisabled;
  private final String name;
  private final Map<String, PushNotificationTranslation> translation;

  $AutoValue_PushNotificationsGroup(
      String name,
      Boolean isDisabled,
      Map<String, PushNotificationTranslation> translation) {
    if (name == null) {
      throw new NullPointerException("Null name");
    }
    this.name = name;
    // isDisabled is a boxed Boolean and null is rejected, so a built group always holds true or
    // false here.
    if (isDisabled == null) {
      throw new NullPointerException("Null isDisabled");
    }
    this.isDisabled = isDisabled;
    if (translation == null) {
      throw new NullPointerException("Null translation");
    }
    this.translation = translation;
  }

  @Override
  public String toString() {
    return "PushNotificationsGroup{"
        + "name=" + name + ", "
        + "isDisabled=" + isDisabled + ", "
        + "translation=" + translation
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof PushNotificationsGroup) {
      PushNotificationsGroup that = (PushNotificationsGroup) o;
      // Boolean.equals and Map.equals compare by value, so two translation maps match when they
      // hold the same key-value pairs in any iteration order.
      return (this.name.equals(that.getName()))
           && (this.isDisabled.equals(that.getIsDisabled()))
           && (this.translation.equals(that.getTranslation()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Applies the same 1000003 multiply-then-XOR fold over name, isDisabled and translation.
    // Boolean.TRUE hashes to 1231 and FALSE to 1237, so flipping the flag alone changes the
    // result.
    int h = 1;
    h *= 1000003;
    h ^= this.name.hashCode();
    h *= 1000003;
    h ^= this.isDisabled.hashCode();
    h *= 1000003;
    h ^= this.translation.hashCode();
    return h;
  }

  /**
   * The flag is read and written under "is_blacklisted", not under a key named after the property.
   */
  @SerializedName("is_blacklisted")
  @Override
  public Boolean getIsDisabled() {
    return isDisabled;
  }

  @SerializedName("name")
  @Override
  public String getName() {
    return name;
  }

  /**
   * The translation map uses the JSON key "translate".
   */
  @SerializedName("translate")
  @Override
  public Map<String, PushNotificationTranslation> getTranslation() {
    return translation;
  }

  static class Builder extends PushNotificationsGroup.Builder {
    private Boolean isDisabled;
    private String name;
    private Map<String, PushNotificationTranslation> translation;
    Builder() {
    }
    @Override
    public PushNotificationsGroup.Builder setName(String name) {
      if (name == null) {
        throw new NullPointerException("Null name");
      }
      this.name = name;
      return this;
    }
    @Override
    public PushNotificationsGroup.Builder setIsDisabled(Boolean isDisabled) {
      if (isDisabled == null) {
        throw new NullPointerException("Null isDisabled");
      }
      this.isDisabled = isDisabled;
      return this;
    }
    @Override
    public PushNotificationsGroup.Builder setTranslation(Map<String, PushNotificationTranslation> translation) {
      if (translation == null) {
        throw new NullPointerException("Null translation");
      }
      this.translation = translation;
      return this;
    }
    @Override
    public PushNotificationsGroup build() {
      // Names each unset property with a leading space. A builder with nothing set fails with
      // "Missing required properties: name isDisabled translation".
      String missing = "";
      if (this.name == null) {
        missing += " name";
      }
      if (this.isDisabled == null) {
        missing += " isDisabled";
      }
      if (this.translation == null) {
        missing += " translation";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_PushNotificationsGroup(
          this.name,
          this.isDisabled,
          this.translation);
    }
  }

}
