/*
 * Holds a call to action with four required properties (subject, subjectTemplate, buttonText,
 * actionType) and two optional ones (description, actionTarget). Required properties are checked
 * three times: the builder's setters reject null, build() reports every one that was never set,
 * and the constructor throws again if it is reached some other way. equals and hashCode compare
 * the required properties directly and the optional ones null-safely.
 */
package de.jalvarel.app.api.model.businessprofile;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_CallToAction extends CallToAction {

  private final String subject;

  private final Boolean subjectTemplate;

  private final String description;

  private final String buttonText;

  private final String actionType;

  private final String actionTarget;

  /**
   * Checks and stores each property in parameter order, so the first null required argument
   * decides which NullPointerException message is thrown.
   */
  $AutoValue_CallToAction(
      String subject,
      Boolean subjectTemplate,
      String description,
      String buttonText,
      String actionType,
      String actionTarget) {
    if (subject == null) {
      throw new NullPointerException("Null subject");
    }
    this.subject = subject;
    if (subjectTemplate == null) {
      throw new NullPointerException("Null subjectTemplate");
    }
    this.subjectTemplate = subjectTemplate;
    // description and actionTarget may be null, which is why equals and hashCode guard only these
    // two.
    this.description = description;
    if (buttonText == null) {
      throw new NullPointerException("Null buttonText");
    }
    this.buttonText = buttonText;
    if (actionType == null) {
      throw new NullPointerException("Null actionType");
    }
    this.actionType = actionType;
    this.actionTarget = actionTarget;
  }

  @Override
  public String toString() {
    return "CallToAction{"
         + "subject=" + subject + ", "
         + "subjectTemplate=" + subjectTemplate + ", "
         + "description=" + description + ", "
         + "buttonText=" + buttonText + ", "
         + "actionType=" + actionType + ", "
         + "actionTarget=" + actionTarget
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CallToAction) {
      CallToAction that = (CallToAction) o;
      // Goes through the other object's getters, so any CallToAction with the same values is
      // equal. subjectTemplate is compared with Boolean.equals, so TRUE matches TRUE.
      return this.subject.equals(that.getSubject())
           && this.subjectTemplate.equals(that.getSubjectTemplate())
           && (this.description == null ? that.getDescription() == null : this.description.equals(that.getDescription()))
           && this.buttonText.equals(that.getButtonText())
           && this.actionType.equals(that.getActionType())
           && (this.actionTarget == null ? that.getActionTarget() == null : this.actionTarget.equals(that.getActionTarget()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Same multiply-by-1000003-then-XOR chain over the six properties, using 0 in place of a null
    // optional property.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= subject.hashCode();
    h$ *= 1000003;
    h$ ^= subjectTemplate.hashCode();
    h$ *= 1000003;
    h$ ^= (description == null) ? 0 : description.hashCode();
    h$ *= 1000003;
    h$ ^= buttonText.hashCode();
    h$ *= 1000003;
    h$ ^= actionType.hashCode();
    h$ *= 1000003;
    h$ ^= (actionTarget == null) ? 0 : actionTarget.hashCode();
    return h$;
  }

  @Override
  @SerializedName("action_target")
  public String getActionTarget() {
    return actionTarget;
  }

  @Override
  @SerializedName("action_type")
  public String getActionType() {
    return actionType;
  }

  @Override
  @SerializedName("button_text")
  public String getButtonText() {
    return buttonText;
  }

  @Override
  @SerializedName("description")
  public String getDescription() {
    return description;
  }

  @Override
  @SerializedName("subject")
  public String getSubject() {
    return subject;
  }

  @Override
  @SerializedName("subject_template")
  public Boolean getSubjectTemplate() {
    return subjectTemplate;
  }

  /**
   * Holds values until build(). Required properties stay null until their setter is called,
   * because each of those setters refuses null.
   */
  static class Builder extends CallToAction.Builder {
    private String subject;
    private Boolean subjectTemplate;
    private String description;
    private String buttonText;
    private String actionType;
    private String actionTarget;
    Builder() {
    }
    @Override
    public CallToAction build() {
      // Collects the name of every unset required property, each with a leading space. If only
      // subject and actionType were set, the message reads "Missing required properties:
      // subjectTemplate buttonText".
      String missing = "";
      if (subject == null) {
        missing += " subject";
      }
      if (subjectTemplate == null) {
        missing += " subjectTemplate";
      }
      if (buttonText == null) {
        missing += " buttonText";
      }
      if (actionType == null) {
        missing += " actionType";
      }
      // Throwing here, before the constructor runs, reports all gaps at once instead of only the
      // first one the constructor would hit.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new AutoValue_CallToAction(
          this.subject,
          this.subjectTemplate,
          this.description,
          this.buttonText,
          this.actionType,
          this.actionTarget);
    }
    /**
     * Optional property, so null is accepted and clears any earlier value.
     */
    @Override
    public CallToAction.Builder setActionTarget(String actionTarget) {
      this.actionTarget = actionTarget;
      return this;
    }
    /**
     * Required setters fail at once on null, so build() can only report properties that were never
     * set, never ones set to null.
     */
    @Override
    public CallToAction.Builder setActionType(String actionType) {
      if (actionType == null) {
        throw new NullPointerException("Null actionType");
      }
      this.actionType = actionType;
      return this;
    }
    @Override
    public CallToAction.Builder setButtonText(String buttonText) {
      if (buttonText == null) {
        throw new NullPointerException("Null buttonText");
      }
      this.buttonText = buttonText;
      return this;
    }
    @Override
    public CallToAction.Builder setDescription(String description) {
      this.description = description;
      return this;
    }
    @Override
    public CallToAction.Builder setSubject(String subject) {
      if (subject == null) {
        throw new NullPointerException("Null subject");
      }
      this.subject = subject;
      return this;
    }
    @Override
    public CallToAction.Builder setSubjectTemplate(Boolean subjectTemplate) {
      if (subjectTemplate == null) {
        throw new NullPointerException("Null subjectTemplate");
      }
      this.subjectTemplate = subjectTemplate;
      return this;
    }
  }

}
