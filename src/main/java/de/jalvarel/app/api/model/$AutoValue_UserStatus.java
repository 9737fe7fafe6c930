/*
 * Holds one account's state as 21 final properties and pairs each getter with a JSON key through
 * Gson's @SerializedName. equals, hashCode and toString all work over every property in
 * declaration order. Instances come through the package-private constructor or through the nested
 * Builder, whose build() checks the required properties and passes all values in constructor order
 * to AutoValue_UserStatus. The four list properties are refused when null in both the setters and
 * the constructor, so later methods use them without null checks. The String, ProfileDto, Boolean
 * and VerificationMethods properties may stay null.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

abstract class $AutoValue_UserStatus extends UserStatus {

  private final String id;

  private final String authenticationToken;

  private final ProfileDto profileDto;

  private final boolean isAddressVerified;

  private final boolean isVerificationPending;

  private final boolean isEmailVerified;

  private final String detailsChanged;

  private final boolean isBanned;

  private final boolean isHoodOpen;

  /**
   * Stored as given and not copied, so whoever holds the list passed in shares it with this
   * object.
   */
  private final List<String> mutedUserIds;

  private final List<String> mutedHoodMessageIds;

  private final List<String> strangeFields;

  private final List<String> groupsWithPendingRequest;

  private final boolean isPostcardVerificationPending;

  private final boolean isPostcardVerificationAllowed;

  private final String blockReason;

  private final String blockedUntil;

  private final String hashId;

  /**
   * Boxed, unlike the primitive flags, so it can be null; equals and hashCode treat null as a
   * distinct value, and the builder never requires it.
   */
  private final Boolean hasOrganization;

  private final Boolean hasBusiness;

  private final VerificationMethods verificationMethods;

  $AutoValue_UserStatus(
      String id,
      String authenticationToken,
      ProfileDto profileDto,
      boolean isAddressVerified,
      boolean isVerificationPending,
      boolean isEmailVerified,
      String detailsChanged,
      boolean isBanned,
      boolean isHoodOpen,
      List<String> mutedUserIds,
      List<String> mutedHoodMessageIds,
      List<String> strangeFields,
      List<String> groupsWithPendingRequest,
      boolean isPostcardVerificationPending,
      boolean isPostcardVerificationAllowed,
      String blockReason,
      String blockedUntil,
      String hashId,
      Boolean hasOrganization,
      Boolean hasBusiness,
      VerificationMethods verificationMethods) {
    this.id = id;
    this.authenticationToken = authenticationToken;
    this.profileDto = profileDto;
    this.isAddressVerified = isAddressVerified;
    this.isVerificationPending = isVerificationPending;
    this.isEmailVerified = isEmailVerified;
    this.detailsChanged = detailsChanged;
    this.isBanned = isBanned;
    this.isHoodOpen = isHoodOpen;
    // The null checks run before assignment so construction fails at once; equals and hashCode
    // later call methods on these four lists directly and rely on them being non-null.
    if (mutedUserIds == null) {
      throw new NullPointerException("Null mutedUserIds");
    }
    this.mutedUserIds = mutedUserIds;
    if (mutedHoodMessageIds == null) {
      throw new NullPointerException("Null mutedHoodMessageIds");
    }
    this.mutedHoodMessageIds = mutedHoodMessageIds;
    if (strangeFields == null) {
      throw new NullPointerException("Null strangeFields");
    }
    this.strangeFields = strangeFields;
    if (groupsWithPendingRequest == null) {
      throw new NullPointerException("Null groupsWithPendingRequest");
    }
    this.groupsWithPendingRequest = groupsWithPendingRequest;
    this.isPostcardVerificationPending = isPostcardVerificationPending;
    this.isPostcardVerificationAllowed = isPostcardVerificationAllowed;
    this.blockReason = blockReason;
    this.blockedUntil = blockedUntil;
    this.hashId = hashId;
    this.hasOrganization = hasOrganization;
    this.hasBusiness = hasBusiness;
    this.verificationMethods = verificationMethods;
  }

  @Override
  public String toString() {
    // Prints every property as name=value, separated by ", "; null references print as "null", and
    // lists use their own toString, for example mutedUserIds=[a, b].
    return "UserStatus{"
        + "id=" + id + ", "
        + "authenticationToken=" + authenticationToken + ", "
        + "profileDto=" + profileDto + ", "
        + "isAddressVerified=" + isAddressVerified + ", "
        + "isVerificationPending=" + isVerificationPending + ", "
        + "isEmailVerified=" + isEmailVerified + ", "
        + "detailsChanged=" + detailsChanged + ", "
        + "isBanned=" + isBanned + ", "
        + "isHoodOpen=" + isHoodOpen + ", "
        + "mutedUserIds=" + mutedUserIds + ", "
        + "mutedHoodMessageIds=" + mutedHoodMessageIds + ", "
        + "strangeFields=" + strangeFields + ", "
        + "groupsWithPendingRequest=" + groupsWithPendingRequest + ", "
        + "isPostcardVerificationPending=" + isPostcardVerificationPending + ", "
        + "isPostcardVerificationAllowed=" + isPostcardVerificationAllowed + ", "
        + "blockReason=" + blockReason + ", "
        + "blockedUntil=" + blockedUntil + ", "
        + "hashId=" + hashId + ", "
        + "hasOrganization=" + hasOrganization + ", "
        + "hasBusiness=" + hasBusiness + ", "
        + "verificationMethods=" + verificationMethods
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Accepts any UserStatus, not just this class, and reads the other side through its getters,
    // so two implementations holding the same values compare equal.
    if (o instanceof UserStatus) {
      UserStatus that = (UserStatus) o;
      // Each nullable reference uses the same pattern: both null counts as equal, otherwise this
      // field's equals decides; for example id null against id "7" gives false.
      return ((this.id == null) ? (that.getId() == null) : this.id.equals(that.getId()))
          && ((this.authenticationToken == null) ? (that.getAuthenticationToken() == null) : this.authenticationToken.equals(that.getAuthenticationToken()))
          && ((this.profileDto == null) ? (that.getProfileDto() == null) : this.profileDto.equals(that.getProfileDto()))
          && (this.isAddressVerified == that.getIsAddressVerified())
          && (this.isVerificationPending == that.getIsVerificationPending())
          && (this.isEmailVerified == that.getIsEmailVerified())
          && ((this.detailsChanged == null) ? (that.getDetailsChanged() == null) : this.detailsChanged.equals(that.getDetailsChanged()))
          && (this.isBanned == that.getIsBanned())
          && (this.isHoodOpen == that.getIsHoodOpen())
          && (this.mutedUserIds.equals(that.getMutedUserIds()))
          && (this.mutedHoodMessageIds.equals(that.getMutedHoodMessageIds()))
          && (this.strangeFields.equals(that.getStrangeFields()))
          && (this.groupsWithPendingRequest.equals(that.getGroupsWithPendingRequest()))
          && (this.isPostcardVerificationPending == that.getIsPostcardVerificationPending())
          && (this.isPostcardVerificationAllowed == that.getIsPostcardVerificationAllowed())
          && ((this.blockReason == null) ? (that.getBlockReason() == null) : this.blockReason.equals(that.getBlockReason()))
          && ((this.blockedUntil == null) ? (that.getBlockedUntil() == null) : this.blockedUntil.equals(that.getBlockedUntil()))
          && ((this.hashId == null) ? (that.getHashId() == null) : this.hashId.equals(that.getHashId()))
          && ((this.hasOrganization == null) ? (that.getHasOrganization() == null) : this.hasOrganization.equals(that.getHasOrganization()))
          && ((this.hasBusiness == null) ? (that.getHasBusiness() == null) : this.hasBusiness.equals(that.getHasBusiness()))
          && ((this.verificationMethods == null) ? (that.getVerificationMethods() == null) : this.verificationMethods.equals(that.getVerificationMethods()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each property multiplies by 1000003 and XORs in that property's hash;
    // int overflow wraps silently, and the field order changes the result. Each property that
    // equals compares also feeds in here, so equal objects hash alike.
    int h$ = 1;
    h$ *= 1000003;
    // A null reference contributes 0; with id null the running value after this step is just
    // 1000003.
    h$ ^= (id == null) ? 0 : id.hashCode();
    h$ *= 1000003;
    h$ ^= (authenticationToken == null) ? 0 : authenticationToken.hashCode();
    h$ *= 1000003;
    h$ ^= (profileDto == null) ? 0 : profileDto.hashCode();
    h$ *= 1000003;
    // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so primitive and
    // boxed flags hash the same way.
    h$ ^= isAddressVerified ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isVerificationPending ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isEmailVerified ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (detailsChanged == null) ? 0 : detailsChanged.hashCode();
    h$ *= 1000003;
    h$ ^= isBanned ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isHoodOpen ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= mutedUserIds.hashCode();
    h$ *= 1000003;
    h$ ^= mutedHoodMessageIds.hashCode();
    h$ *= 1000003;
    h$ ^= strangeFields.hashCode();
    h$ *= 1000003;
    h$ ^= groupsWithPendingRequest.hashCode();
    h$ *= 1000003;
    h$ ^= isPostcardVerificationPending ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= isPostcardVerificationAllowed ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (blockReason == null) ? 0 : blockReason.hashCode();
    h$ *= 1000003;
    h$ ^= (blockedUntil == null) ? 0 : blockedUntil.hashCode();
    h$ *= 1000003;
    h$ ^= (hashId == null) ? 0 : hashId.hashCode();
    h$ *= 1000003;
    h$ ^= (hasOrganization == null) ? 0 : hasOrganization.hashCode();
    h$ *= 1000003;
    h$ ^= (hasBusiness == null) ? 0 : hasBusiness.hashCode();
    h$ *= 1000003;
    h$ ^= (verificationMethods == null) ? 0 : verificationMethods.hashCode();
    return h$;
  }

  /**
   * Getters return the stored references directly; for the lists this is the same object the
   * constructor received.
   */
  @SerializedName("id")
  @Override
  public String getId() {
    return id;
  }

  @SerializedName("authentication_token")
  @Override
  public String getAuthenticationToken() {
    return authenticationToken;
  }

  /**
   * The JSON key "profile" differs from the property name profileDto.
   */
  @SerializedName("profile")
  @Override
  public ProfileDto getProfileDto() {
    return profileDto;
  }

  @SerializedName("is_address_verified")
  @Override
  public boolean getIsAddressVerified() {
    return isAddressVerified;
  }

  @SerializedName("is_verification_pending")
  @Override
  public boolean getIsVerificationPending() {
    return isVerificationPending;
  }

  @SerializedName("is_email_verified")
  @Override
  public boolean getIsEmailVerified() {
    return isEmailVerified;
  }

  @SerializedName("details_changed")
  @Override
  public String getDetailsChanged() {
    return detailsChanged;
  }

  @SerializedName("is_banned")
  @Override
  public boolean getIsBanned() {
    return isBanned;
  }

  @SerializedName("is_hood_open")
  @Override
  public boolean getIsHoodOpen() {
    return isHoodOpen;
  }

  @SerializedName("muted_user_ids")
  @Override
  public List<String> getMutedUserIds() {
    return mutedUserIds;
  }

  @SerializedName("muted_hood_message_ids")
  @Override
  public List<String> getMutedHoodMessageIds() {
    return mutedHoodMessageIds;
  }

  @SerializedName("strange_fields")
  @Override
  public List<String> getStrangeFields() {
    return strangeFields;
  }

  /**
   * The JSON key hood_group_ids_with_pending_membership_request maps onto the shorter property
   * name groupsWithPendingRequest.
   */
  @SerializedName("hood_group_ids_with_pending_membership_request")
  @Override
  public List<String> getGroupsWithPendingRequest() {
    return groupsWithPendingRequest;
  }

  @SerializedName("is_postcard_verification_pending")
  @Override
  public boolean getIsPostcardVerificationPending() {
    return isPostcardVerificationPending;
  }

  @SerializedName("is_postcard_verification_allowed")
  @Override
  public boolean getIsPostcardVerificationAllowed() {
    return isPostcardVerificationAllowed;
  }

  /**
   * The "core_block_" keys map onto blockReason and blockedUntil; both stay plain strings with no
   * parsing here.
   */
  @SerializedName("core_block_reason")
  @Override
  public String getBlockReason() {
    return blockReason;
  }

  @SerializedName("core_block_until")
  @Override
  public String getBlockedUntil() {
    return blockedUntil;
  }

  @SerializedName("hash_id")
  @Override
  public String getHashId() {
    return hashId;
  }

  @SerializedName("has_organization")
  @Override
  public Boolean getHasOrganization() {
    return hasOrganization;
  }

  @SerializedName("has_business")
  @Override
  public Boolean getHasBusiness() {
    return hasBusiness;
  }

  @SerializedName("verification_methods")
  @Override
  public VerificationMethods getVerificationMethods() {
    return verificationMethods;
  }

  /**
   * Holds boxed Boolean fields even where the product uses primitive booleans, so build() can tell
   * a flag that was never set (null) from one set to false.
   */
  static class Builder extends UserStatus.Builder {
    private String id;
    private String authenticationToken;
    private ProfileDto profileDto;
    private Boolean isAddressVerified;
    private Boolean isVerificationPending;
    private Boolean isEmailVerified;
    private String detailsChanged;
    private Boolean isBanned;
    private Boolean isHoodOpen;
    private List<String> mutedUserIds;
    private List<String> mutedHoodMessageIds;
    private List<String> strangeFields;
    private List<String> groupsWithPendingRequest;
    private Boolean isPostcardVerificationPending;
    private Boolean isPostcardVerificationAllowed;
    private String blockReason;
    private String blockedUntil;
    private String hashId;
    private Boolean hasOrganization;
    private Boolean hasBusiness;
    private VerificationMethods verificationMethods;
    /**
     * All fields start null; nothing is set by default, so each required property must be set
     * before build().
     */
    Builder() {
    }
    @Override
    public UserStatus.Builder setId(String id) {
      this.id = id;
      return this;
    }
    @Override
    public UserStatus.Builder setAuthenticationToken(String authenticationToken) {
      this.authenticationToken = authenticationToken;
      return this;
    }
    @Override
    public UserStatus.Builder setProfileDto(ProfileDto profileDto) {
      this.profileDto = profileDto;
      return this;
    }
    @Override
    public UserStatus.Builder setIsAddressVerified(boolean isAddressVerified) {
      // The primitive argument is autoboxed into the Boolean field, which makes it non-null from
      // here on.
      this.isAddressVerified = isAddressVerified;
      return this;
    }
    @Override
    public UserStatus.Builder setIsVerificationPending(boolean isVerificationPending) {
      this.isVerificationPending = isVerificationPending;
      return this;
    }
    @Override
    public UserStatus.Builder setIsEmailVerified(boolean isEmailVerified) {
      this.isEmailVerified = isEmailVerified;
      return this;
    }
    @Override
    public UserStatus.Builder setDetailsChanged(String detailsChanged) {
      this.detailsChanged = detailsChanged;
      return this;
    }
    @Override
    public UserStatus.Builder setIsBanned(boolean isBanned) {
      this.isBanned = isBanned;
      return this;
    }
    @Override
    public UserStatus.Builder setIsHoodOpen(boolean isHoodOpen) {
      this.isHoodOpen = isHoodOpen;
      return this;
    }
    @Override
    public UserStatus.Builder setMutedUserIds(List<String> mutedUserIds) {
      // Refuses null at the setter so the failure points at the caller, rather than surfacing
      // later in build() or the constructor.
      if (mutedUserIds == null) {
        throw new NullPointerException("Null mutedUserIds");
      }
      this.mutedUserIds = mutedUserIds;
      return this;
    }
    @Override
    public UserStatus.Builder setMutedHoodMessageIds(List<String> mutedHoodMessageIds) {
      if (mutedHoodMessageIds == null) {
        throw new NullPointerException("Null mutedHoodMessageIds");
      }
      this.mutedHoodMessageIds = mutedHoodMessageIds;
      return this;
    }
    @Override
    public UserStatus.Builder setStrangeFields(List<String> strangeFields) {
      if (strangeFields == null) {
        throw new NullPointerException("Null strangeFields");
      }
      this.strangeFields = strangeFields;
      return this;
    }
    @Override
    public UserStatus.Builder setGroupsWithPendingRequest(List<String> groupsWithPendingRequest) {
      if (groupsWithPendingRequest == null) {
        throw new NullPointerException("Null groupsWithPendingRequest");
      }
      this.groupsWithPendingRequest = groupsWithPendingRequest;
      return this;
    }
    @Override
    public UserStatus.Builder setIsPostcardVerificationPending(boolean isPostcardVerificationPending) {
      this.isPostcardVerificationPending = isPostcardVerificationPending;
      return this;
    }
    @Override
    public UserStatus.Builder setIsPostcardVerificationAllowed(boolean isPostcardVerificationAllowed) {
      this.isPostcardVerificationAllowed = isPostcardVerificationAllowed;
      return this;
    }
    @Override
    public UserStatus.Builder setBlockReason(String blockReason) {
      this.blockReason = blockReason;
      return this;
    }
    @Override
    public UserStatus.Builder setBlockedUntil(String blockedUntil) {
      this.blockedUntil = blockedUntil;
      return this;
    }
    @Override
    public UserStatus.Builder setHashId(String hashId) {
      this.hashId = hashId;
      return this;
    }
    @Override
    public UserStatus.Builder setHasOrganization(Boolean hasOrganization) {
      this.hasOrganization = hasOrganization;
      return this;
    }
    @Override
    public UserStatus.Builder setHasBusiness(Boolean hasBusiness) {
      this.hasBusiness = hasBusiness;
      return this;
    }
    @Override
    public UserStatus.Builder setVerificationMethods(VerificationMethods verificationMethods) {
      this.verificationMethods = verificationMethods;
      return this;
    }
    @Override
    public UserStatus build() {
      // Gathers the names of every unset required property before failing, so one exception
      // reports all of them; for example, with isBanned and strangeFields unset the message is
      // "Missing required properties: isBanned strangeFields".
      String missing = "";
      // Only the primitive-backed flags and the four lists are checked; id, authenticationToken,
      // profileDto, the other strings, the two Boolean properties and verificationMethods may
      // remain null.
      if (this.isAddressVerified == null) {
        missing += " isAddressVerified";
      }
      if (this.isVerificationPending == null) {
        missing += " isVerificationPending";
      }
      if (this.isEmailVerified == null) {
        missing += " isEmailVerified";
      }
      if (this.isBanned == null) {
        missing += " isBanned";
      }
      if (this.isHoodOpen == null) {
        missing += " isHoodOpen";
      }
      if (this.mutedUserIds == null) {
        missing += " mutedUserIds";
      }
      if (this.mutedHoodMessageIds == null) {
        missing += " mutedHoodMessageIds";
      }
      if (this.strangeFields == null) {
        missing += " strangeFields";
      }
      if (this.groupsWithPendingRequest == null) {
        missing += " groupsWithPendingRequest";
      }
      if (this.isPostcardVerificationPending == null) {
        missing += " isPostcardVerificationPending";
      }
      if (this.isPostcardVerificationAllowed == null) {
        missing += " isPostcardVerificationAllowed";
      }
      // The message starts with a space because each appended name carries its own leading space.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // The Boolean fields are unboxed into primitive parameters here, which cannot throw because
      // the checks above made them non-null. Arguments must stay in the constructor's parameter
      // order, since many neighbours share a type and a swap would still compile. build() does not
      // reset the builder, so a second call yields an equal object that shares the same lists.
      return new AutoValue_UserStatus(
          this.id,
          this.authenticationToken,
          this.profileDto,
          this.isAddressVerified,
          this.isVerificationPending,
          this.isEmailVerified,
          this.detailsChanged,
          this.isBanned,
          this.isHoodOpen,
          this.mutedUserIds,
          this.mutedHoodMessageIds,
          this.strangeFields,
          this.groupsWithPendingRequest,
          this.isPostcardVerificationPending,
          this.isPostcardVerificationAllowed,
          this.blockReason,
          this.blockedUntil,
          this.hashId,
          this.hasOrganization,
          this.hasBusiness,
          this.verificationMethods);
    }
  }

}
