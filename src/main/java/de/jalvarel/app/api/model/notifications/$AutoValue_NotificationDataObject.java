/*
 * Describes one entry of a notification payload as four optional strings (id, name, type and
 * value) and gives it value semantics. The constructor stores all four unchecked. equals and
 * hashCode treat null as its own value that matches only null.
 */
package de.jalvarel.app.api.model.notifications;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_NotificationDataObject extends NotificationDataObject {

  private final String id;
  private final String name;
  private final String type;
  private final String value;

  $AutoValue_NotificationDataObject(
      String id,
      String name,
      String type,
      String value) {
    this.id = id;
    this.name = name;
    this.type = type;
    this.value = value;
  }

  @Override
  public String toString() {
    return "NotificationDataObject{"
        + "id=" + id + ", "
        + "name=" + name + ", "
        + "type=" + type + ", "
        + "value=" + value
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Compares against any NotificationDataObject through its getters, field by field in the order
    // id, name, type, value, and stops at the first mismatch.
    if (o instanceof NotificationDataObject) {
      NotificationDataObject that = (NotificationDataObject) o;
      return (this.id == null ? that.getId() == null : this.id.equals(that.getId()))
          && (this.name == null ? that.getName() == null : this.name.equals(that.getName()))
          && (this.type == null ? that.getType() == null : this.type.equals(that.getType()))
          && (this.value == null ? that.getValue() == null : this.value.equals(that.getValue()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Each step multiplies by 1000003 and XORs in the next field's hash, with null counting as 0.
    // An object with all four fields null therefore hashes to 1000003 to the fourth power, wrapped
    // to int.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (name == null) ? 0 : name.hashCode();
    h$ *= 1000003;
    h$ ^= (type == null) ? 0 : type.hashCode();
    h$ *= 1000003;
    h$ ^= (value == null) ? 0 : value.hashCode();
    return h$;
  }

  @Override
  @SerializedName("id")
  public String getId() {
    return id;
  }

  @Override
  @SerializedName("name")
  public String getName() {
    return name;
  }

  @Override
  @SerializedName("type")
  public String getType() {
    return type;
  }

  @Override
  @SerializedName("value")
  public String getValue() {
    return value;
  }

}
