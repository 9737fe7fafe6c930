/*
 * Carries an enable string, a disable string, a reason type id and a comment as an immutable
 * value; all four are optional. The Builder stores whatever its setters receive, and build hands
 * the four values to AutoValue_FeatureSettingsInput without checks, so unset properties remain
 * null. equals and hashCode cover the same four properties in the same order, so equal objects get
 * equal hashes.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FeatureSettingsInput extends FeatureSettingsInput {

    private final String disable;
    private final String enable;
    /**
     * Boxed Integer rather than int, so the id can be absent (null) instead of defaulting to 0.
     */
    private final Integer reasonTypeId;
    private final String comment;

    $AutoValue_FeatureSettingsInput(
            String disable,
            String enable,
            Integer reasonTypeId,
            String comment) {
        this.disable = disable;
        this.enable = enable;
        this.reasonTypeId = reasonTypeId;
        this.comment = comment;
    }

    @Override
    public String toString() {
        return "FeatureSettingsInput{"
                + "disable=" + disable + ", "
                + "enable=" + enable + ", "
                + "reasonTypeId=" + reasonTypeId + ", "
                + "comment=" + comment
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeatureSettingsInput) {
            FeatureSettingsInput that = (FeatureSettingsInput) o;
            // Compares each property null-safely. reasonTypeId uses Integer.equals, so two
            // separate Integer objects holding the same number still match.
            return ((this.disable == null) ? (that.getDisable() == null) : this.disable.equals(that.getDisable()))
                    && ((this.enable == null) ? (that.getEnable() == null) : this.enable.equals(that.getEnable()))
                    && ((this.reasonTypeId == null) ? (that.getReasonTypeId() == null) : this.reasonTypeId.equals(that.getReasonTypeId()))
                    && ((this.comment == null) ? (that.getComment() == null) : this.comment.equals(that.getComment()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= (disable == null) ? 0 : this.disable.hashCode();
        h *= 1000003;
        h ^= (enable == null) ? 0 : this.enable.hashCode();
        h *= 1000003;
        // Integer.hashCode returns the int value itself, so a reasonTypeId of 5 XORs in 5 at this
        // step. A null id XORs in 0, the same as an id of 0, but equals still tells the two apart.
        h ^= (reasonTypeId == null) ? 0 : this.reasonTypeId.hashCode();
        h *= 1000003;
        h ^= (comment == null) ? 0 : this.comment.hashCode();
        return h;
    }

    @SerializedName("comment")
    @Override
    public String getComment() {
        return comment;
    }

    @SerializedName("disable")
    @Override
    public String getDisable() {
        return disable;
    }

    @SerializedName("enable")
    @Override
    public String getEnable() {
        return enable;
    }

    /**
     * The declared JSON name is reason_type_id; the other three getters keep their property names.
     */
    @SerializedName("reason_type_id")
    @Override
    public Integer getReasonTypeId() {
        return reasonTypeId;
    }

    static class Builder extends FeatureSettingsInput.Builder {
        private String disable;
        private String enable;
        private Integer reasonTypeId;
        private String comment;
        @Override
        public FeatureSettingsInput build() {
            // Passes disable before enable to match the constructor's parameter order. Both are
            // Strings, so swapping them would compile and silently exchange the values.
            return new AutoValue_FeatureSettingsInput(
                    this.disable,
                    this.enable,
                    this.reasonTypeId,
                    this.comment);
        }
        @Override
        public FeatureSettingsInput.Builder setComment(String comment) {
            this.comment = comment;
            return this;
        }
        @Override
        public FeatureSettingsInput.Builder setDisable(String disable) {
            this.disable = disable;
            return this;
        }
        @Override
        public FeatureSettingsInput.Builder setEnable(String enable) {
            this.enable = enable;
            return this;
        }
        @Override
        public FeatureSettingsInput.Builder setReasonTypeId(Integer reasonTypeId) {
            this.reasonTypeId = reasonTypeId;
            return this;
        }
    }

}
