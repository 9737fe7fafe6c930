/*
 * Holds an immutable set of message properties: body, subject, type and category ids, price, dates
 * and times, images, reached ids, embeddables, visibility and topic. Callers fill the nested
 * Builder through chained setters and then call build, which checks the three required properties
 * and passes every value in declaration order to the AutoValue_HoodMessageInput constructor. Each
 * getter carries a Gson SerializedName key. Only body, hoodMessageTypeId and subject are
 * null-checked; every other property may stay null. equals and hashCode cover every property,
 * treat two nulls as equal and hash a null as 0, so equal instances always hash alike.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.Date;
import java.util.List;

/**
 * Abstract base that stores the values and supplies the value semantics; Builder.build returns a
 * new AutoValue_HoodMessageInput made from the collected values.
 */
abstract class $AutoValue_HoodMessageInput extends HoodMessageInput {

  /**
   * Required property: the constructor throws on null, so equals and hashCode call its methods
   * without a null guard.
   */
  private final String body;
  /**
   * Optional, like every field here that the constructor does not check; null means the property
   * was not set.
   */
  private final Integer exchangeType;
  private final Integer categoryId;
  private final String hoodGroupId;
  /**
   * Read through a getter whose JSON key is price, not priceInCents.
   */
  private final Integer priceInCents;
  private final Integer hoodMessageCategoryId;
  private final Integer hoodMessageTypeId;
  private final String locationText;
  /**
   * The Date fields keep the references passed in, and equals compares them with Date.equals,
   * which matches on the same millisecond instant.
   */
  private final Date startDate;
  private final Date startTime;
  private final Date stopDate;
  private final Date stopTime;
  private final String subject;
  /**
   * The list fields hold the list references as passed, and equality uses List.equals, so element
   * order matters.
   */
  private final List<HoodMessageInputTimeOptions> timeOptions;
  private final List<Id> images;
  private final Boolean houseGroup;
  private final List<String> reachedHoodIds;
  private final List<Embeddable> embedabbles;
  private final Integer mainCategoryId;
  private final Integer subCategoryId;
  /**
   * Boolean rather than boolean, so it has three states: null when unset, true or false.
   */
  private final Boolean isPublic;
  private final String topic;

  /**
   * Package-private, and it takes values in the same order that build passes them. Required
   * arguments are checked one at a time in parameter order, so with body and subject both null the
   * exception names body only, whereas build reports every missing one.
   */
  $AutoValue_HoodMessageInput(
      String body,
      Integer exchangeType,
      Integer categoryId,
      String hoodGroupId,
      Integer priceInCents,
      Integer hoodMessageCategoryId,
      Integer hoodMessageTypeId,
      String locationText,
      Date startDate,
      Date startTime,
      Date stopDate,
      Date stopTime,
      String subject,
      List<HoodMessageInputTimeOptions> timeOptions,
      List<Id> images,
      Boolean houseGroup,
      List<String> reachedHoodIds,
      List<Embeddable> embedabbles,
      Integer mainCategoryId,
      Integer subCategoryId,
      Boolean isPublic,
      String topic) {
    if (body == null) {
      throw new NullPointerException("Null body");
    }
    this.body = body;
    this.exchangeType = exchangeType;
    this.categoryId = categoryId;
    this.hoodGroupId = hoodGroupId;
    this.priceInCents = priceInCents;
    this.hoodMessageCategoryId = hoodMessageCategoryId;
    // A null here throws after the earlier fields are assigned, but no partly built object
    // escapes, because the constructor never completes.
    if (hoodMessageTypeId == null) {
      throw new NullPointerException("Null hoodMessageTypeId");
    }
    this.hoodMessageTypeId = hoodMessageTypeId;
    this.locationText = locationText;
    this.startDate = startDate;
    this.startTime = startTime;
    this.stopDate = stopDate;
    this.stopTime = stopTime;
    if (subject == null) {
      throw new NullPointerException("Null subject");
    }
    this.subject = subject;
    this.timeOptions = timeOptions;
    this.images = images;
    this.houseGroup = houseGroup;
    this.reachedHoodIds = reachedHoodIds;
    this.embedabbles = embedabbles;
    this.mainCategoryId = mainCategoryId;
    this.subCategoryId = subCategoryId;
    this.isPublic = isPublic;
    this.topic = topic;
  }

  /**
   * The annotation names the JSON key; most keys are snake_case forms of the property, with
   * exceptions such as cat_id and price.
   */
  @SerializedName("body")
  @Override
  public String getBody() {
    return body;
  }

  @SerializedName("exchange_type")
  @Override
  public Integer getExchangeType() {
    return exchangeType;
  }

  /**
   * The key is cat_id; hood_message_category_id, main_category_id and sub_category_id are separate
   * properties with their own keys.
   */
  @SerializedName("cat_id")
  @Override
  public Integer getCategoryId() {
    return categoryId;
  }

  @SerializedName("hood_group_id")
  @Override
  public String getHoodGroupId() {
    return hoodGroupId;
  }

  @SerializedName("price")
  @Override
  public Integer getPriceInCents() {
    return priceInCents;
  }

  @SerializedName("hood_message_category_id")
  @Override
  public Integer getHoodMessageCategoryId() {
    return hoodMessageCategoryId;
  }

  @SerializedName("hood_message_type_id")
  @Override
  public Integer getHoodMessageTypeId() {
    return hoodMessageTypeId;
  }

  @SerializedName("location_text")
  @Override
  public String getLocationText() {
    return locationText;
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

  @SerializedName("time_options")
  @Override
  public List<HoodMessageInputTimeOptions> getTimeOptions() {
    return timeOptions;
  }

  @SerializedName("images")
  @Override
  public List<Id> getImages() {
    return images;
  }

  @SerializedName("house_group")
  @Override
  public Boolean getHouseGroup() {
    return houseGroup;
  }

  @SerializedName("reached_hood_ids")
  @Override
  public List<String> getReachedHoodIds() {
    return reachedHoodIds;
  }

  /**
   * The key is embeddables, while the Java property keeps the spelling embedabbles.
   */
  @SerializedName("embeddables")
  @Override
  public List<Embeddable> getEmbedabbles() {
    return embedabbles;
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

  @Override
  public String toString() {
    // Lists every property by its Java name in declaration order and prints null for unset ones,
    // for example HoodMessageInput{body=Hi, exchangeType=null, ...}; Dates and lists print through
    // their own toString.
    return "HoodMessageInput{"
        + "body=" + body + ", "
        + "exchangeType=" + exchangeType + ", "
        + "categoryId=" + categoryId + ", "
        + "hoodGroupId=" + hoodGroupId + ", "
        + "priceInCents=" + priceInCents + ", "
        + "hoodMessageCategoryId=" + hoodMessageCategoryId + ", "
        + "hoodMessageTypeId=" + hoodMessageTypeId + ", "
        + "locationText=" + locationText + ", "
        + "startDate=" + startDate + ", "
        + "startTime=" + startTime + ", "
        + "stopDate=" + stopDate + ", "
        + "stopTime=" + stopTime + ", "
        + "subject=" + subject + ", "
        + "timeOptions=" + timeOptions + ", "
        + "images=" + images + ", "
        + "houseGroup=" + houseGroup + ", "
        + "reachedHoodIds=" + reachedHoodIds + ", "
        + "embedabbles=" + embedabbles + ", "
        + "mainCategoryId=" + mainCategoryId + ", "
        + "subCategoryId=" + subCategoryId + ", "
        + "isPublic=" + isPublic + ", "
        + "topic=" + topic
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any HoodMessageInput, not only this class, and reads the other side through its
    // getters, so another implementation holding the same values compares equal.
    if (o instanceof HoodMessageInput) {
      HoodMessageInput that = (HoodMessageInput) o;
      // Required properties are compared directly because the constructor rules out null. Each
      // optional one uses the null-safe pattern, so null equals only null. The && chain stops at
      // the first difference it finds.
      return this.body.equals(that.getBody())
          && (this.exchangeType == null ? that.getExchangeType() == null : this.exchangeType.equals(that.getExchangeType()))
          && (this.categoryId == null ? that.getCategoryId() == null : this.categoryId.equals(that.getCategoryId()))
          && (this.hoodGroupId == null ? that.getHoodGroupId() == null : this.hoodGroupId.equals(that.getHoodGroupId()))
          && (this.priceInCents == null ? that.getPriceInCents() == null : this.priceInCents.equals(that.getPriceInCents()))
          && (this.hoodMessageCategoryId == null ? that.getHoodMessageCategoryId() == null : this.hoodMessageCategoryId.equals(that.getHoodMessageCategoryId()))
          && (this.hoodMessageTypeId.equals(that.getHoodMessageTypeId()))
          && (this.locationText == null ? that.getLocationText() == null : this.locationText.equals(that.getLocationText()))
          && (this.startDate == null ? that.getStartDate() == null : this.startDate.equals(that.getStartDate()))
          && (this.startTime == null ? that.getStartTime() == null : this.startTime.equals(that.getStartTime()))
          && (this.stopDate == null ? that.getStopDate() == null : this.stopDate.equals(that.getStopDate()))
          && (this.stopTime == null ? that.getStopTime() == null : this.stopTime.equals(that.getStopTime()))
          && (this.subject.equals(that.getSubject()))
          && (this.timeOptions == null ? that.getTimeOptions() == null : this.timeOptions.equals(that.getTimeOptions()))
          && (this.images == null ? that.getImages() == null : this.images.equals(that.getImages()))
          && (this.houseGroup == null ? that.getHouseGroup() == null : this.houseGroup.equals(that.getHouseGroup()))
          && (this.reachedHoodIds == null ? that.getReachedHoodIds() == null : this.reachedHoodIds.equals(that.getReachedHoodIds()))
          && (this.embedabbles == null ? that.getEmbedabbles() == null : this.embedabbles.equals(that.getEmbedabbles()))
          && (this.mainCategoryId == null ? that.getMainCategoryId() == null : this.mainCategoryId.equals(that.getMainCategoryId()))
          && (this.subCategoryId == null ? that.getSubCategoryId() == null : this.subCategoryId.equals(that.getSubCategoryId()))
          && (this.isPublic == null ? that.getIsPublic() == null : this.isPublic.equals(that.getIsPublic()))
          && (this.topic == null ? that.getTopic() == null : this.topic.equals(that.getTopic()));
    }
    // Reached for null and for objects of other types, since instanceof is false for null.
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1 and, for each property in the same order as equals, multiplies by 1000003 and
    // then XORs in that property's hash, using 0 for null. The first step gives 1 * 1000003 =
    // 1000003, which is then XORed with body.hashCode(). The multiply also runs for null fields,
    // so the same value in a different property changes the hash. Overflow wraps, as all Java int
    // arithmetic does.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.body.hashCode();
    h$ *= 1000003;
    h$ ^= (exchangeType == null) ? 0 : this.exchangeType.hashCode();
    h$ *= 1000003;
    h$ ^= (categoryId == null) ? 0 : this.categoryId.hashCode();
    h$ *= 1000003;
    h$ ^= (hoodGroupId == null) ? 0 : this.hoodGroupId.hashCode();
    h$ *= 1000003;
    h$ ^= (priceInCents == null) ? 0 : this.priceInCents.hashCode();
    h$ *= 1000003;
    h$ ^= (hoodMessageCategoryId == null) ? 0 : this.hoodMessageCategoryId.hashCode();
    h$ *= 1000003;
    // No null guard is needed, because the constructor guarantees a value.
    h$ ^= this.hoodMessageTypeId.hashCode();
    h$ *= 1000003;
    h$ ^= (locationText == null) ? 0 : this.locationText.hashCode();
    h$ *= 1000003;
    h$ ^= (startDate == null) ? 0 : this.startDate.hashCode();
    h$ *= 1000003;
    h$ ^= (startTime == null) ? 0 : this.startTime.hashCode();
    h$ *= 1000003;
    h$ ^= (stopDate == null) ? 0 : this.stopDate.hashCode();
    h$ *= 1000003;
    h$ ^= (stopTime == null) ? 0 : this.stopTime.hashCode();
    h$ *= 1000003;
    h$ ^= this.subject.hashCode();
    h$ *= 1000003;
    h$ ^= (timeOptions == null) ? 0 : this.timeOptions.hashCode();
    h$ *= 1000003;
    h$ ^= (images == null) ? 0 : this.images.hashCode();
    h$ *= 1000003;
    h$ ^= (houseGroup == null) ? 0 : this.houseGroup.hashCode();
    h$ *= 1000003;
    h$ ^= (reachedHoodIds == null) ? 0 : this.reachedHoodIds.hashCode();
    h$ *= 1000003;
    h$ ^= (embedabbles == null) ? 0 : this.embedabbles.hashCode();
    h$ *= 1000003;
    h$ ^= (mainCategoryId == null) ? 0 : this.mainCategoryId.hashCode();
    h$ *= 1000003;
    h$ ^= (subCategoryId == null) ? 0 : this.subCategoryId.hashCode();
    h$ *= 1000003;
    h$ ^= (isPublic == null) ? 0 : this.isPublic.hashCode();
    h$ *= 1000003;
    h$ ^= (topic == null) ? 0 : this.topic.hashCode();
    return h$;
  }

  /**
   * Mutable collector of property values. Setters return this so calls can be chained, and values
   * can be set in any order and overwritten before build.
   */
  static class Builder extends HoodMessageInput.Builder {
    /**
     * All fields start null, and the three required ones must be set before build succeeds.
     */
    private String body;
    private Integer exchangeType;
    private Integer categoryId;
    private String hoodGroupId;
    private Integer priceInCents;
    private Integer hoodMessageCategoryId;
    private Integer hoodMessageTypeId;
    private String locationText;
    private Date startDate;
    private Date startTime;
    private Date stopDate;
    private Date stopTime;
    private String subject;
    private List<HoodMessageInputTimeOptions> timeOptions;
    private List<Id> images;
    private Boolean houseGroup;
    private List<String> reachedHoodIds;
    private List<Embeddable> embedabbles;
    private Integer mainCategoryId;
    private Integer subCategoryId;
    private Boolean isPublic;
    private String topic;
    Builder() {
    }
    /**
     * Rejects null at once, so a required property can never be cleared back to null through its
     * setter.
     */
    @Override
    public HoodMessageInput.Builder setBody(String body) {
      if (body == null) {
        throw new NullPointerException("Null body");
      }
      this.body = body;
      return this;
    }
    /**
     * Optional setters accept null, which clears a value set earlier.
     */
    @Override
    public HoodMessageInput.Builder setExchangeType(Integer exchangeType) {
      this.exchangeType = exchangeType;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setCategoryId(Integer categoryId) {
      this.categoryId = categoryId;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setHoodGroupId(String hoodGroupId) {
      this.hoodGroupId = hoodGroupId;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setPriceInCents(Integer priceInCents) {
      this.priceInCents = priceInCents;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setHoodMessageCategoryId(Integer hoodMessageCategoryId) {
      this.hoodMessageCategoryId = hoodMessageCategoryId;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setHoodMessageTypeId(Integer hoodMessageTypeId) {
      if (hoodMessageTypeId == null) {
        throw new NullPointerException("Null hoodMessageTypeId");
      }
      this.hoodMessageTypeId = hoodMessageTypeId;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setLocationText(String locationText) {
      this.locationText = locationText;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setStartDate(Date startDate) {
      this.startDate = startDate;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setStartTime(Date startTime) {
      this.startTime = startTime;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setStopDate(Date stopDate) {
      this.stopDate = stopDate;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setStopTime(Date stopTime) {
      this.stopTime = stopTime;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setSubject(String subject) {
      if (subject == null) {
        throw new NullPointerException("Null subject");
      }
      this.subject = subject;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setTimeOptions(List<HoodMessageInputTimeOptions> timeOptions) {
      this.timeOptions = timeOptions;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setImages(List<Id> images) {
      this.images = images;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setHouseGroup(Boolean houseGroup) {
      this.houseGroup = houseGroup;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setReachedHoodIds(List<String> reachedHoodIds) {
      this.reachedHoodIds = reachedHoodIds;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setEmbedabbles(List<Embeddable> embedabbles) {
      this.embedabbles = embedabbles;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setMainCategoryId(Integer mainCategoryId) {
      this.mainCategoryId = mainCategoryId;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setSubCategoryId(Integer subCategoryId) {
      this.subCategoryId = subCategoryId;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setIsPublic(Boolean isPublic) {
      this.isPublic = isPublic;
      return this;
    }
    @Override
    public HoodMessageInput.Builder setTopic(String topic) {
      this.topic = topic;
      return this;
    }
    @Override
    public HoodMessageInput build() {
      String missing = "";
      if (this.body == null) {
        missing += " body";
      }
      if (this.hoodMessageTypeId == null) {
        missing += " hoodMessageTypeId";
      }
      if (this.subject == null) {
        missing += " subject";
      }
      // An empty string means nothing was appended, so all three required properties are present.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The arguments must follow the constructor's parameter order. Many neighbouring parameters
      // share a type, such as Integer or Date, so swapping two of them would still compile and
      // silently mix up the values.
      return new AutoValue_HoodMessageInput(
          this.body,
          this.exchangeType,
          this.categoryId,
          this.hoodGroupId,
          this.priceInCents,
          this.hoodMessageCategoryId,
          this.hoodMessageTypeId,
          this.locationText,
          this.startDate,
          this.startTime,
          this.stopDate,
          this.stopTime,
          this.subject,
          this.timeOptions,
          this.images,
          this.houseGroup,
          this.reachedHoodIds,
          this.embedabbles,
          this.mainCategoryId,
          this.subCategoryId,
          this.isPublic,
          this.topic);
    }
  }

}
