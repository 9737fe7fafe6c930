/*
 * Immutable record of a base string, a version name, an int version number and a version flavor.
 * The constructor and the builder's setters reject null strings. The builder collects values and
 * build() refuses to create the object until all four are set, naming every missing one in a
 * single exception. equals compares field by field against any DeviceInfo through its getters, and
 * hashCode mixes the same four fields in the same order.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_DeviceInfo extends DeviceInfo {

  private final String base;
  private final String versionName;
  private final int versionNumber;
  private final String versionFlavor;

  $AutoValue_DeviceInfo(
      String base,
      String versionName,
      int versionNumber,
      String versionFlavor) {
    // Checks run in field order, so the message names only the first null argument found.
    if (base == null) {
      throw new NullPointerException("Null base");
    }
    this.base = base;
    if (versionName == null) {
      throw new NullPointerException("Null versionName");
    }
    this.versionName = versionName;
    this.versionNumber = versionNumber;
    if (versionFlavor == null) {
      throw new NullPointerException("Null versionFlavor");
    }
    this.versionFlavor = versionFlavor;
  }

  @Override
  public String toString() {
    return "DeviceInfo{"
        + "base=" + base + ", "
        + "versionName=" + versionName + ", "
        + "versionNumber=" + versionNumber + ", "
        + "versionFlavor=" + versionFlavor
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof DeviceInfo) {
      DeviceInfo that = (DeviceInfo) o;
      // Plain equals calls are enough because the constructor never stores a null string.
      return (this.base.equals(that.getBase()))
           && (this.versionName.equals(that.getVersionName()))
           && (this.versionNumber == that.getVersionNumber())
           && (this.versionFlavor.equals(that.getVersionFlavor()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= base.hashCode();
    h$ *= 1000003;
    h$ ^= versionName.hashCode();
    h$ *= 1000003;
    // The int is mixed in directly. Its own value serves as its hash.
    h$ ^= versionNumber;
    h$ *= 1000003;
    h$ ^= versionFlavor.hashCode();
    return h$;
  }

  @SerializedName(value = "base")
  @Override
  public String getBase() {
    return base;
  }

  @SerializedName(value = "version_flavor")
  @Override
  public String getVersionFlavor() {
    return versionFlavor;
  }

  @SerializedName(value = "version_name")
  @Override
  public String getVersionName() {
    return versionName;
  }

  @SerializedName(value = "version_number")
  @Override
  public int getVersionNumber() {
    return versionNumber;
  }

  static class Builder extends DeviceInfo.Builder {
    private String base;
    private String versionName;
    /**
     * Boxed so that null means never set. An explicit setVersionNumber(0) counts as set.
     */
    private Integer versionNumber;
    private String versionFlavor;
    @Override
    public DeviceInfo.Builder setBase(String base) {
      if (base == null) {
        throw new NullPointerException("Null base");
      }
      this.base = base;
      return this;
    }
    @Override
    public DeviceInfo.Builder setVersionName(String versionName) {
      if (versionName == null) {
        throw new NullPointerException("Null versionName");
      }
      this.versionName = versionName;
      return this;
    }
    @Override
    public DeviceInfo.Builder setVersionNumber(int versionNumber) {
      this.versionNumber = versionNumber;
      return this;
    }
    @Override
    public DeviceInfo.Builder setVersionFlavor(String versionFlavor) {
      if (versionFlavor == null) {
        throw new NullPointerException("Null versionFlavor");
      }
      this.versionFlavor = versionFlavor;
      return this;
    }
    @Override
    public DeviceInfo build() {
      // Each missing name is added with a leading space, so the message stays readable. For
      // example, calling only setBase gives "Missing required properties: versionName
      // versionNumber versionFlavor".
      String missing = "";
      if (this.base == null) {
        missing += " base";
      }
      if (this.versionName == null) {
        missing += " versionName";
      }
      if (this.versionNumber == null) {
        missing += " versionNumber";
      }
      if (this.versionFlavor == null) {
        missing += " versionFlavor";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // versionNumber is unboxed to int here. The null check above is what stops this from
      // throwing.
      return new AutoValue_DeviceInfo(
          this.base,
          this.versionName,
          this.versionNumber,
          this.versionFlavor);
    }
  }

}
