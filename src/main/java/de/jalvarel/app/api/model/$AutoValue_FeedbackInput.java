/*
 * Represents a feedback submission with a body, a sender e-mail and name, a subject and device
 * information; all six are required. Non-null values are enforced twice. Each Builder setter
 * throws NullPointerException on null at once, and build lists every property that was never set
 * and throws IllegalStateException before it calls AutoValue_FeedbackInput. The constructor here
 * then checks again. Because no field can be null, equals and hashCode call the fields' methods
 * directly, without null guards.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_FeedbackInput extends FeedbackInput {

    private final String body;
    private final String email;
    private final String firstname;
    private final String lastname;
    private final String subject;
    private final DeviceInfo deviceInfo;

    $AutoValue_FeedbackInput(
            String body,
            String email,
            String firstname,
            String lastname,
            String subject,
            DeviceInfo deviceInfo) {
        // Checks run in parameter order, so when several arguments are null the exception names
        // only the first. For example, a null email and a null subject give the message Null
        // email.
        if (body == null) {
            throw new NullPointerException("Null body");
        }
        this.body = body;
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        if (firstname == null) {
            throw new NullPointerException("Null firstname");
        }
        this.firstname = firstname;
        if (lastname == null) {
            throw new NullPointerException("Null lastname");
        }
        this.lastname = lastname;
        if (subject == null) {
            throw new NullPointerException("Null subject");
        }
        this.subject = subject;
        if (deviceInfo == null) {
            throw new NullPointerException("Null deviceInfo");
        }
        this.deviceInfo = deviceInfo;
    }

    @Override
    public String toString() {
        return "FeedbackInput{"
                + "body=" + body + ", "
                + "email=" + email + ", "
                + "firstname=" + firstname + ", "
                + "lastname=" + lastname + ", "
                + "subject=" + subject + ", "
                + "deviceInfo=" + deviceInfo
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof FeedbackInput) {
            FeedbackInput that = (FeedbackInput) o;
            // Calls equals on this object's fields without null checks, which the constructor
            // makes valid. If the other object's getter returns null, the comparison simply gives
            // false.
            return (this.body.equals(that.getBody()))
                    && (this.email.equals(that.getEmail()))
                    && (this.firstname.equals(that.getFirstname()))
                    && (this.lastname.equals(that.getLastname()))
                    && (this.subject.equals(that.getSubject()))
                    && (this.deviceInfo.equals(that.getDeviceInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses the same multiply-by-1000003-then-XOR scheme as the other model classes, but with
        // no null branches, because no field can be null.
        int h = 1;
        h *= 1000003;
        h ^= this.body.hashCode();
        h *= 1000003;
        h ^= this.email.hashCode();
        h *= 1000003;
        h ^= this.firstname.hashCode();
        h *= 1000003;
        h ^= this.lastname.hashCode();
        h *= 1000003;
        h ^= this.subject.hashCode();
        h *= 1000003;
        h ^= this.deviceInfo.hashCode();
        return h;
    }

    @SerializedName("body")
    @Override
    public String getBody() {
        return body;
    }

    /**
     * The JSON name device_info differs from the Java property name deviceInfo; the other five
     * names are unchanged.
     */
    @SerializedName("device_info")
    @Override
    public DeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    @SerializedName("email")
    @Override
    public String getEmail() {
        return email;
    }

    @SerializedName("firstname")
    @Override
    public String getFirstname() {
        return firstname;
    }

    @SerializedName("lastname")
    @Override
    public String getLastname() {
        return lastname;
    }

    @SerializedName("subject")
    @Override
    public String getSubject() {
        return subject;
    }

    /**
     * The fields start as null and become non-null only through the setters. That is how build
     * tells an unset property from a set one.
     */
    static class Builder extends FeedbackInput.Builder {
        private String body;
        private String email;
        private String firstname;
        private String lastname;
        private String subject;
        private DeviceInfo deviceInfo;
        /**
         * Rejects null right away, so the caller learns of the bad value at the setter rather than
         * later at build.
         */
        @Override
        public FeedbackInput.Builder setBody(String body) {
            if (body == null) {
                throw new NullPointerException("Null body");
            }
            this.body = body;
            return this;
        }
        @Override
        public FeedbackInput.Builder setEmail(String email) {
            if (email == null) {
                throw new NullPointerException("Null email");
            }
            this.email = email;
            return this;
        }
        @Override
        public FeedbackInput.Builder setFirstname(String firstname) {
            if (firstname == null) {
                throw new NullPointerException("Null firstname");
            }
            this.firstname = firstname;
            return this;
        }
        @Override
        public FeedbackInput.Builder setLastname(String lastname) {
            if (lastname == null) {
                throw new NullPointerException("Null lastname");
            }
            this.lastname = lastname;
            return this;
        }
        @Override
        public FeedbackInput.Builder setSubject(String subject) {
            if (subject == null) {
                throw new NullPointerException("Null subject");
            }
            this.subject = subject;
            return this;
        }
        @Override
        public FeedbackInput.Builder setDeviceInfo(DeviceInfo deviceInfo) {
            if (deviceInfo == null) {
                throw new NullPointerException("Null deviceInfo");
            }
            this.deviceInfo = deviceInfo;
            return this;
        }
        @Override
        public FeedbackInput build() {
            // Collects the name of each unset property, each with a leading space. For example, if
            // only body and email were set, the message reads Missing required properties:
            // firstname lastname subject deviceInfo.
            String missing = "";
            if (this.body == null) {
                missing += " body";
            }
            if (this.email == null) {
                missing += " email";
            }
            if (this.firstname == null) {
                missing += " firstname";
            }
            if (this.lastname == null) {
                missing += " lastname";
            }
            if (this.subject == null) {
                missing += " subject";
            }
            if (this.deviceInfo == null) {
                missing += " deviceInfo";
            }
            // Reports all missing properties together instead of stopping at the first one.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // Reached only when every field is set, so the constructor's own null checks cannot
            // fail here.
            return new AutoValue_FeedbackInput(
                    this.body,
                    this.email,
                    this.firstname,
                    this.lastname,
                    this.subject,
                    this.deviceInfo);
        }
    }

}
