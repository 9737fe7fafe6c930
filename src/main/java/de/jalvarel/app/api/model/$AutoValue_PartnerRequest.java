/*
 * Holds an id together with a NeighbourResult user; both are required and checked for null in the
 * constructor. equals, hashCode and toString use just these two values, and the getters carry the
 * keys id and user.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_PartnerRequest extends PartnerRequest {

    $AutoValue_PartnerRequest(
        String id,
        NeighbourResult user) {

        if (id == null) {
            throw new NullPointerException("Null id");
        }
        this.id = id;
        if (user == null) {
            throw new NullPointerException("Null user");
        }
        this.user = user;
    }

    private final String id;

    private final NeighbourResult user;

    @Override
    public String toString() {
        return "PartnerRequest{"
            + "id=" + id + ", "
            + "user=" + user
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof PartnerRequest) {
            PartnerRequest that = (PartnerRequest) o;
            return (this.id.equals(that.getId()))
                && (this.user.equals(that.getUser()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // With an id of "a" (hash 97), h becomes 1000003 ^ 97 = 999970. That value is then
        // multiplied by 1000003 with int wrap-around before the user hash is XORed in.
        int h = 1;
        h *= 1000003;
        h ^= this.id.hashCode();
        h *= 1000003;
        h ^= this.user.hashCode();
        return h;
    }

    @SerializedName(value = "id")
    @Override
    public String getId() {
        return id;
    }

    @SerializedName(value = "user")
    @Override
    public NeighbourResult getUser() {
        return user;
    }

}
