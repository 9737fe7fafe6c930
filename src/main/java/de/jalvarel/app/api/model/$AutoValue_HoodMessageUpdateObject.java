/*
 * Holds the contents of an update to a hood message as an immutable value. Its twenty-one nullable
 * properties are fixed at construction, and equality, hashing and the readable string all cover
 * every one of them. Callers fill the nested Builder through chained setters, then call build(),
 * which passes the collected values in constructor order to AutoValue_HoodMessageUpdateObject.
 * Each getter carries a @SerializedName naming its JSON key, and in several cases that key differs
 * from the Java name. No property is checked for null anywhere here, so an update may leave any of
 * them unset.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

abstract class $AutoValue_HoodMessageUpdateObject extends HoodMessageUpdateObject {
  /**
   * Each field is final and set once by the constructor, and the value itself has no setters, so a
   * changed update needs a new pass through the Builder.
   */
  private final String body;

  /**
   * The boxed Integer lets an unset price (null) stay distinct from an explicit 0.
   */
  private final Integer priceInCents;

  private final Integer exchangeType;

  private final Integer categoryId;

  private final Integer hoodMessageCategoryId;

  private final Integer mainCategoryId;

  private final Integer subCategoryId;

  private final Integer typeId;

  private final Integer timeOptionId;

  private final String locationText;

  private final Integer outcome;

  private final Date startDate;

  private final Date startTime;

  /**
   * Start and stop are each held as two separate Date values, one under a *_date key and one under
   * a *_time key; nothing here relates the pairs or orders start before stop.
   */
  private final Date stopDate;

  private final Date stopTime;

  private final String subject;

  private final List<Id> images;

  private final List<HoodMessageInputTimeOptions> timeOptions;

  private final List<Embeddable> embeddables;

  private final Boolean isPublic;

  private final String topic;

  /**
   * Assigns every argument unchanged and without null checks. The parameter order must match the
   * argument order used by Builder.build(). Several neighbouring parameters share the type Integer
   * or Date, so a swapped pair would still compile.
   */
  $AutoValue_HoodMessageUpdateObject(
      String body,
      Integer priceInCents,
      Integer exchangeType,
      Integer categoryId,
      Integer hoodMessageCategoryId,
      Integer mainCategoryId,
      Integer subCategoryId,
      Integer typeId,
      Integer timeOptionId,
      String locationText,
      Integer outcome,
      Date startDate,
      Date startTime,
      Date stopDate,
      Date stopTime,
      String subject,
      List<Id> images,
      List<HoodMessageInputTimeOptions> timeOptions,
      List<Embeddable> embeddables,
      Boolean isPublic,
      String topic) {
    this.body = body;
    this.priceInCents = priceInCents;
    this.exchangeType = exchangeType;
    this.categoryId = categoryId;
    this.hoodMessageCategoryId = hoodMessageCategoryId;
    this.mainCategoryId = mainCategoryId;
    this.subCategoryId = subCategoryId;
    this.typeId = typeId;
    this.timeOptionId = timeOptionId;
    this.locationText = locationText;
    this.outcome = outcome;
    this.startDate = startDate;
    this.startTime = startTime;
    this.stopDate = stopDate;
    this.stopTime = stopTime;
    this.subject = subject;
    this.images = images;
    this.timeOptions = timeOptions;
    this.embeddables = embeddables;
    this.isPublic = isPublic;
    this.topic = topic;
  }

  @Override
  public String toString() {
    // Lists all properties in declaration order, printing "null" for unset ones and each list
    // through its own toString. For example, an update with only subject "Hi" set starts
    // "HoodMessageUpdateObject{body=null, priceInCents=null," and contains "subject=Hi".
    return "HoodMessageUpdateObject{"
        + "body=" + body + ", "
        + "priceInCents=" + priceInCents + ", "
        + "exchangeType=" + exchangeType + ", "
        + "categoryId=" + categoryId + ", "
        + "hoodMessageCategoryId=" + hoodMessageCategoryId + ", "
        + "mainCategoryId=" + mainCategoryId + ", "
        + "subCategoryId=" + subCategoryId + ", "
        + "typeId=" + typeId + ", "
        + "timeOptionId=" + timeOptionId + ", "
        + "locationText=" + locationText + ", "
        + "outcome=" + outcome + ", "
        + "startDate=" + startDate + ", "
        + "startTime=" + startTime + ", "
        + "stopDate=" + stopDate + ", "
        + "stopTime=" + stopTime + ", "
        + "subject=" + subject + ", "
        + "images=" + images + ", "
        + "timeOptions=" + timeOptions + ", "
        + "embeddables=" + embeddables + ", "
        + "isPublic=" + isPublic + ", "
        + "topic=" + topic
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    // The identity shortcut returns true before any property is read.
    if (o == this) {
      return true;
    }
    // Accepts any HoodMessageUpdateObject, not only this class, and reads the other side through
    // its getters. Two nulls count as equal, while a null on one side only makes the result false.
    if (o instanceof HoodMessageUpdateObject) {
      HoodMessageUpdateObject that = (HoodMessageUpdateObject) o;
      // The && chain stops at the first differing property, so the comparison order affects only
      // speed, not the result.
      return (this.body == null ? that.getBody() == null : this.body.equals(that.getBody()))
          && (this.priceInCents == null ? that.getPriceInCents() == null : this.priceInCents.equals(that.getPriceInCents()))
          && (this.exchangeType == null ? that.getExchangeType() == null : this.exchangeType.equals(that.getExchangeType()))
          && (this.categoryId == null ? that.getCategoryId() == null : this.categoryId.equals(that.getCategoryId()))
          && (this.hoodMessageCategoryId == null ? that.getHoodMessageCategoryId() == null : this.hoodMessageCategoryId.equals(that.getHoodMessageCategoryId()))
          && (this.mainCategoryId == null ? that.getMainCategoryId() == null : this.mainCategoryId.equals(that.getMainCategoryId()))
          && (this.subCategoryId == null ? that.getSubCategoryId() == null : this.subCategoryId.equals(that.getSubCategoryId()))
          && (this.typeId == null ? that.getTypeId() == null : this.typeId.equals(that.getTypeId()))
          && (this.timeOptionId == null ? that.getTimeOptionId() == null : this.timeOptionId.equals(that.getTimeOptionId()))
          && (this.locationText == null ? that.getLocationText() == null : this.locationText.equals(that.getLocationText()))
          && (this.outcome == null ? that.getOutcome() == null : this.outcome.equals(that.getOutcome()))
          && (this.startDate == null ? that.getStartDate() == null : this.startDate.equals(that.getStartDate()))
          && (this.startTime == null ? that.getStartTime() == null : this.startTime.equals(that.getStartTime()))
          && (this.stopDate == null ? that.getStopDate() == null : this.stopDate.equals(that.getStopDate()))
          && (this.stopTime == null ? that.getStopTime() == null : this.stopTime.equals(that.getStopTime()))
          && (this.subject == null ? that.getSubject() == null : this.subject.equals(that.getSubject()))
          && (this.images == null ? that.getImages() == null : this.images.equals(that.getImages()))
          && (this.timeOptions == null ? that.getTimeOptions() == null : this.timeOptions.equals(that.getTimeOptions()))
          && (this.embeddables == null ? that.getEmbeddables() == null : this.embeddables.equals(that.getEmbeddables()))
          && (this.isPublic == null ? that.getIsPublic() == null : this.isPublic.equals(that.getIsPublic()))
          && (this.topic == null ? that.getTopic() == null : this.topic.equals(that.getTopic()));
    }
    // Reached for null and for objects of any other type.
    return false;
  }

  @Override
  public int hashCode() {
    // Folds the properties in declaration order: multiply by 1000003, then XOR in the property's
    // hash, using 0 for null. The int arithmetic wraps silently. For example, with body and
    // priceInCents both null the value is 1000003 after the first step, and 1000003 * 1000003
    // wraps to -721379959 after the second. Because equals compares the same properties, two equal
    // instances of this class give equal hashes.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (body == null) ? 0 : body.hashCode();
    h$ *= 1000003;
    h$ ^= (priceInCents == null) ? 0 : priceInCents.hashCode();
    h$ *= 1000003;
    h$ ^= (exchangeType == null) ? 0 : exchangeType.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryId == null) ? 0 : categoryId.hashCode();
    h$ *= 1000003;
    h$ ^= (hoodMessageCategoryId == null) ? 0 : hoodMessageCategoryId.hashCode();
    h$ *= 1000003;
    h$ ^= (mainCategoryId == null) ? 0 : mainCategoryId.hashCode();
    h$ *= 1000003;
    h$ ^= (subCategoryId == null) ? 0 : subCategoryId.hashCode();
    h$ *= 1000003;
    h$ ^= (typeId == null) ? 0 : typeId.hashCode();
    h$ *= 1000003;
    h$ ^= (timeOptionId == null) ? 0 : timeOptionId.hashCode();
    h$ *= 1000003;
    h$ ^= (locationText == null) ? 0 : locationText.hashCode();
    h$ *= 1000003;
    h$ ^= (outcome == null) ? 0 : outcome.hashCode();
    h$ *= 1000003;
    h$ ^= (startDate == null) ? 0 : startDate.hashCode();
    h$ *= 1000003;
    h$ ^= (startTime == null) ? 0 : startTime.hashCode();
    h$ *= 1000003;
    h$ ^= (stopDate == null) ? 0 : stopDate.hashCode();
    h$ *= 1000003;
    h$ ^= (stopTime == null) ? 0 : stopTime.hashCode();
    h$ *= 1000003;
    h$ ^= (subject == null) ? 0 : subject.hashCode();
    h$ *= 1000003;
    // List hashes depend on element order and contents, so two updates with the same images in a
    // different order differ in both hashCode and equals.
    h$ ^= (images == null) ? 0 : images.hashCode();
    h$ *= 1000003;
    h$ ^= (timeOptions == null) ? 0 : timeOptions.hashCode();
    h$ *= 1000003;
    h$ ^= (embeddables == null) ? 0 : embeddables.hashCode();
    h$ *= 1000003;
    h$ ^= (isPublic == null) ? 0 : isPublic.hashCode();
    h$ *= 1000003;
    h$ ^= (topic == null) ? 0 : topic.hashCode();
    return h$;
  }

  @SerializedName("body")
  @Override
  public String getBody() {
    return body;
  }

  /**
   * The JSON key here is "price" while the property is named priceInCents; renaming either side
   * does not change the other.
   */
  @SerializedName("price")
  @Override
  public Integer getPriceInCents() {
    return priceInCents;
  }

  @SerializedName("exchange_type")
  @Override
  public Integer getExchangeType() {
    return exchangeType;
  }

  /**
   * The key "cat_id" is abbreviated, unlike the spelled-out hood_message_category_id,
   * main_category_id and sub_category_id keys below.
   */
  @SerializedName("cat_id")
  @Override
  public Integer getCategoryId() {
    return categoryId;
  }

  @SerializedName("hood_message_category_id")
  @Override
  public Integer getHoodMessageCategoryId() {
    return hoodMessageCategoryId;
  }

  @SerializedName("main_category_id")
  @Override
  public Integer getMainCategoryId() {
    return mainCategoryId;
  }

  @SerializedName("sub_category_id")
  @Override
  public Integer getSubCategoryId() {
    return subCategoryId;
  }

  /**
   * typeId maps to the key "hood_message_type_id", so a search for the JSON name will not find the
   * Java name.
   */
  @SerializedName("hood_message_type_id")
  @Override
  public Integer getTypeId() {
    return typeId;
  }

  @SerializedName("time_option_id")
  @Override
  public Integer getTimeOptionId() {
    return timeOptionId;
  }

  @SerializedName("location_text")
  @Override
  public String getLocationText() {
    return locationText;
  }

  @SerializedName("outcome")
  @Override
  public Integer getOutcome() {
    return outcome;
  }

  @SerializedName("start_date")
  @Override
  public Date getStartDate() {
    return startDate;
  }

  @SerializedName("start_time")
  @Override
  public Date getStartTime() {
    return startTime;
  }

  @SerializedName("stop_date")
  @Override
  public Date getStopDate() {
    return stopDate;
  }

  @SerializedName("stop_time")
  @Override
  public Date getStopTime() {
    return stopTime;
  }

  @SerializedName("subject")
  @Override
  public String getSubject() {
    return subject;
  }

  @SerializedName("images")
  @Override
  public List<Id> getImages() {
    return images;
  }

  @SerializedName("time_options")
  @Override
  public List<HoodMessageInputTimeOptions> getTimeOptions() {
    return timeOptions;
  }

  @SerializedName("embeddables")
  @Override
  public List<Embeddable> getEmbeddables() {
    return embeddables;
  }

  /**
   * The getter is named getIsPublic rather than isPublic, and the boxed Boolean allows a third,
   * null state besides true and false.
   */
  @SerializedName("is_public")
  @Override
  public Boolean getIsPublic() {
    return isPublic;
  }

  @SerializedName("topic")
  @Override
  public String getTopic() {
    return topic;
  }

  /**
   * Mutable collector for the value's properties; every field starts null and stays null unless
   * its setter is called. Each setter only stores its argument and returns this for chaining, and
   * calling a setter twice keeps the last value.
   */
  static class Builder extends HoodMessageUpdateObject.Builder {
    private String body;
    private Integer priceInCents;
    private Integer exchangeType;
    private Integer categoryId;
    private Integer hoodMessageCategoryId;
    private Integer mainCategoryId;
    private Integer subCategoryId;
    private Integer typeId;
    private Integer timeOptionId;
    private String locationText;
    private Integer outcome;
    private Date startDate;
    private Date startTime;
    private Date stopDate;
    private Date stopTime;
    private String subject;
    private List<Id> images;
    private List<HoodMessageInputTimeOptions> timeOptions;
    private List<Embeddable> embeddables;
    private Boolean isPublic;
    private String topic;
    @Override
    public HoodMessageUpdateObject.Builder setBody(String body) {
      this.body = body;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setPriceInCents(Integer priceInCents) {
      this.priceInCents = priceInCents;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setExchangeType(Integer exchangeType) {
      this.exchangeType = exchangeType;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setCategoryId(Integer categoryId) {
      this.categoryId = categoryId;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setHoodMessageCategoryId(Integer hoodMessageCategoryId) {
      this.hoodMessageCategoryId = hoodMessageCategoryId;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setMainCategoryId(Integer mainCategoryId) {
      this.mainCategoryId = mainCategoryId;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setSubCategoryId(Integer subCategoryId) {
      this.subCategoryId = subCategoryId;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setTypeId(Integer typeId) {
      this.typeId = typeId;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setTimeOptionId(Integer timeOptionId) {
      this.timeOptionId = timeOptionId;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setLocationText(String locationText) {
      this.locationText = locationText;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setOutcome(Integer outcome) {
      this.outcome = outcome;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setStartDate(Date startDate) {
      this.startDate = startDate;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setStartTime(Date startTime) {
      this.startTime = startTime;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setStopDate(Date stopDate) {
      this.stopDate = stopDate;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setStopTime(Date stopTime) {
      this.stopTime = stopTime;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setSubject(String subject) {
      this.subject = subject;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setImages(List<Id> images) {
      this.images = images;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setTimeOptions(List<HoodMessageInputTimeOptions> timeOptions) {
      this.timeOptions = timeOptions;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setEmbeddables(List<Embeddable> embeddables) {
      this.embeddables = embeddables;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setIsPublic(Boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }
    @Override
    public HoodMessageUpdateObject.Builder setTopic(String topic) {
      this.topic = topic;
      return this;
    }
    /**
     * Makes no checks, so build() on a fresh Builder yields a value with every property null. It
     * passes the current field references to a new value. The same Builder can therefore be
     * changed and built again, and reassigning its fields afterwards does not alter values built
     * earlier.
     */
    @Override
    public HoodMessageUpdateObject build() {
      return new AutoValue_HoodMessageUpdateObject(
          this.body,
          this.priceInCents,
          this.exchangeType,
          this.categoryId,
          this.hoodMessageCategoryId,
          this.mainCategoryId,
          this.subCategoryId,
          this.typeId,
          this.timeOptionId,
          this.locationText,
          this.outcome,
          this.startDate,
          this.startTime,
          this.stopDate,
          this.stopTime,
          this.subject,
          this.images,
          this.timeOptions,
          this.embeddables,
          this.isPublic,
          this.topic);
    }
  }

}
