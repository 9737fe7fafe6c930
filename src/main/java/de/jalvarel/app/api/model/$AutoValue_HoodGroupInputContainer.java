/*
 * Wraps a single required HoodGroupInput as an immutable value whose JSON name is hood_group. The
 * constructor rejects null, so equals and hashCode call the wrapped object's methods directly and
 * delegate entirely to it.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

abstract class $AutoValue_HoodGroupInputContainer extends HoodGroupInputContainer {

    private final HoodGroupInput hoodGroupInput;

    $AutoValue_HoodGroupInputContainer(
            HoodGroupInput hoodGroupInput) {
        if (hoodGroupInput == null) {
            throw new NullPointerException("Null hoodGroupInput");
        }
        this.hoodGroupInput = hoodGroupInput;
    }

    @Override
    public String toString() {
        return "HoodGroupInputContainer{"
                + "hoodGroupInput=" + hoodGroupInput
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof HoodGroupInputContainer) {
            HoodGroupInputContainer that = (HoodGroupInputContainer) o;
            // Uses instanceof, so any HoodGroupInputContainer whose getter returns an equal
            // HoodGroupInput compares equal.
            return (this.hoodGroupInput.equals(that.getHoodGroupInput()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The result is 1000003 XOR the wrapped object's hash; for example, a wrapped hash of 0
        // gives 1000003.
        h ^= this.hoodGroupInput.hashCode();
        return h;
    }

    @SerializedName("hood_group")
    @Override
    public HoodGroupInput getHoodGroupInput() {
        return hoodGroupInput;
    }

}
