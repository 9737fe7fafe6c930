/*
 * Holds an email and a password as two required, non-null strings. The constructor rejects null,
 * the getters carry JSON keys, and equals and hashCode combine both values.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_User extends User {
    private final String email;
    private final String password;

    $AutoValue_User(String email, String password) {
        if (email == null) {
            throw new NullPointerException("Null email");
        }
        this.email = email;
        if (password == null) {
            throw new NullPointerException("Null password");
        }
        this.password = password;
    }

    @Override
    public String toString() {
        // the password is masked so it never ends up in logs
        return "User{email=" + email + ", password=***}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof User) {
            User that = (User) o;
            // The password takes part in equality, so two users with the same email but different
            // passwords are not equal.
            return email.equals(that.getEmail()) && password.equals(that.getPassword());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Both values feed the hash, so the password also affects it, even though toString hides
        // it.
        int h = 1;
        h *= 1000003;
        h ^= email.hashCode();
        h *= 1000003;
        h ^= password.hashCode();
        return h;
    }

    @Override
    @SerializedName("email")
    public String getEmail() {
        return email;
    }

    @Override
    @SerializedName("password")
    public String getPassword() {
        return password;
    }
}
