/*
 * Holds the sixteen values of a StartResult in final fields: lists of messages, hoods, hood
 * groups, user ids, users, unclaimed profiles, organizations and businesses, plus a profile, post
 * categories, a help-requests flag and live user data. Values arrive through the constructor, or
 * through the nested Builder, whose build() checks the eight required properties and then creates
 * an AutoValue_StartResult with all sixteen. Each getter returns its field as stored and is
 * annotated with the JSON key for that property. equals and hashCode cover all sixteen values, and
 * a null optional value matches only another null.
 */
package de.jalvarel.app.api.model;

import com.google.gson.annotations.SerializedName;

import de.jalvarel.app.api.model.businessprofile.BusinessProfileResponseData;
import de.jalvarel.app.api.model.livedata.UserData;
import de.jalvarel.app.api.model.place.PoiProfile;

import java.util.List;

abstract class $AutoValue_StartResult extends StartResult {
    /**
     * The first eight fields, hoodMessages through profile, are required and hold non-null values
     * once constructed. The eight after them may be null.
     */
    private final List<HoodMessageDto> hoodMessages;
    private final List<String> latestNeighbourIds;
    private final List<HoodDetailOutput> linkedHoods;
    private final List<HoodGroupObject> linkedHoodGroups;
    private final List<String> linkedUserIds;
    private final List<NeighbourResult> linkedUsers;
    private final List<PoiProfile> linkedUnclaimedProfiles;
    private final ProfileDto profile;
    private final List<Organization> orgProfiles;
    private final List<BusinessProfileResponseData> businessList;
    private final PostCategories postCategories;
    /**
     * A boxed Boolean has three states, so null, true and false are all distinct values here, and
     * null is not equal to false in equals.
     */
    private final Boolean helpRequests;
    private final UserData liveData;
    private final List<HoodMessageDto> marketplaceMessages;
    private final List<HoodMessageDto> orgMessages;
    private final List<HoodMessageDto> bizMessages;

    /**
     * The eight required arguments are checked in declaration order, so only the first null one is
     * named in the NullPointerException, for example "Null linkedHoods". Each reference is stored
     * as given, so later changes to a caller's list show through the getters and also change
     * equals and hashCode.
     */
    $AutoValue_StartResult(List<HoodMessageDto> hoodMessages, List<String> latestNeighbourIds,
            List<HoodDetailOutput> linkedHoods, List<HoodGroupObject> linkedHoodGroups, List<String> linkedUserIds,
            List<NeighbourResult> linkedUsers, List<PoiProfile> linkedUnclaimedProfiles, ProfileDto profile,
            List<Organization> orgProfiles, List<BusinessProfileResponseData> businessList,
            PostCategories postCategories, Boolean helpRequests, UserData liveData,
            List<HoodMessageDto> marketplaceMessages, List<HoodMessageDto> orgMessages,
            List<HoodMessageDto> bizMessages) {
        if (hoodMessages == null) {
            throw new NullPointerException("Null hoodMessages");
        }
        this.hoodMessages = hoodMessages;
        if (latestNeighbourIds == null) {
            throw new NullPointerException("Null latestNeighbourIds");
        }
        this.latestNeighbourIds = latestNeighbourIds;
        if (linkedHoods == null) {
            throw new NullPointerException("Null linkedHoods");
        }
        this.linkedHoods = linkedHoods;
        if (linkedHoodGroups == null) {
            throw new NullPointerException("Null linkedHoodGroups");
        }
        this.linkedHoodGroups = linkedHoodGroups;
        if (linkedUserIds == null) {
            throw new NullPointerException("Null linkedUserIds");
        }
        this.linkedUserIds = linkedUserIds;
        if (linkedUsers == null) {
            throw new NullPointerException("Null linkedUsers");
        }
        this.linkedUsers = linkedUsers;
        if (linkedUnclaimedProfiles == null) {
            throw new NullPointerException("Null linkedUnclaimedProfiles");
        }
        this.linkedUnclaimedProfiles = linkedUnclaimedProfiles;
        if (profile == null) {
            throw new NullPointerException("Null profile");
        }
        this.profile = profile;
        // From here on no check is made: any of these eight optional values may be stored as null.
        this.orgProfiles = orgProfiles;
        this.businessList = businessList;
        this.postCategories = postCategories;
        this.helpRequests = helpRequests;
        this.liveData = liveData;
        this.marketplaceMessages = marketplaceMessages;
        this.orgMessages = orgMessages;
        this.bizMessages = bizMessages;
    }

    @Override
    public String toString() {
        // Each list is printed through its own toString, and a null optional value shows as the
        // text "null", so an unset value and an empty list print differently ("null" versus "[]").
        return "StartResult{hoodMessages=" + hoodMessages + ", latestNeighbourIds=" + latestNeighbourIds
                + ", linkedHoods=" + linkedHoods + ", linkedHoodGroups=" + linkedHoodGroups + ", linkedUserIds="
                + linkedUserIds + ", linkedUsers=" + linkedUsers + ", linkedUnclaimedProfiles="
                + linkedUnclaimedProfiles + ", profile=" + profile + ", orgProfiles=" + orgProfiles + ", businessList="
                + businessList + ", postCategories=" + postCategories + ", helpRequests=" + helpRequests + ", liveData="
                + liveData + ", marketplaceMessages=" + marketplaceMessages + ", orgMessages=" + orgMessages
                + ", bizMessages=" + bizMessages + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // The test is against StartResult, not this class, and the other side is read through its
        // getters, so any StartResult whose getters return equal values compares equal.
        if (o instanceof StartResult) {
            StartResult that = (StartResult) o;
            // The required fields are compared directly because they cannot be null. Each optional
            // field uses a null-aware test: both null counts as equal, and one null with one set
            // does not.
            return hoodMessages.equals(that.getHoodMessages())
                    && latestNeighbourIds.equals(that.getLatestNeighbourIds())
                    && linkedHoods.equals(that.getLinkedHoods())
                    && linkedHoodGroups.equals(that.getLinkedHoodGroups())
                    && linkedUserIds.equals(that.getLinkedUserIds())
                    && linkedUsers.equals(that.getLinkedUsers())
                    && linkedUnclaimedProfiles.equals(that.getLinkedUnclaimedProfiles())
                    && profile.equals(that.getProfile())
                    && (orgProfiles == null ? that.getOrgProfiles() == null : orgProfiles.equals(that.getOrgProfiles()))
                    && (businessList == null ? that.getBusinessList() == null : businessList.equals(that.getBusinessList()))
                    && (postCategories == null ? that.getPostCategories() == null : postCategories.equals(that.getPostCategories()))
                    && (helpRequests == null ? that.getHelpRequests() == null : helpRequests.equals(that.getHelpRequests()))
                    && (liveData == null ? that.getLiveData() == null : liveData.equals(that.getLiveData()))
                    && (marketplaceMessages == null ? that.getMarketplaceMessages() == null : marketplaceMessages.equals(that.getMarketplaceMessages()))
                    && (orgMessages == null ? that.getOrgMessages() == null : orgMessages.equals(that.getOrgMessages()))
                    && (bizMessages == null ? that.getBizMessages() == null : bizMessages.equals(that.getBizMessages()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starts at 1, then for each field multiplies by 1000003 and XORs in that field's hash,
        // letting int overflow wrap. Because every field gets a multiply step, swapping two values
        // between fields changes the result.
        int h = 1;
        h *= 1000003;
        h ^= hoodMessages.hashCode();
        h *= 1000003;
        h ^= latestNeighbourIds.hashCode();
        h *= 1000003;
        h ^= linkedHoods.hashCode();
        h *= 1000003;
        h ^= linkedHoodGroups.hashCode();
        h *= 1000003;
        h ^= linkedUserIds.hashCode();
        h *= 1000003;
        h ^= linkedUsers.hashCode();
        h *= 1000003;
        h ^= linkedUnclaimedProfiles.hashCode();
        h *= 1000003;
        h ^= profile.hashCode();
        h *= 1000003;
        // A null optional value contributes 0 but still goes through the multiply step before it,
        // so it keeps its position in the sequence.
        h ^= (orgProfiles == null) ? 0 : orgProfiles.hashCode();
        h *= 1000003;
        h ^= (businessList == null) ? 0 : businessList.hashCode();
        h *= 1000003;
        h ^= (postCategories == null) ? 0 : postCategories.hashCode();
        h *= 1000003;
        h ^= (helpRequests == null) ? 0 : helpRequests.hashCode();
        h *= 1000003;
        h ^= (liveData == null) ? 0 : liveData.hashCode();
        h *= 1000003;
        h ^= (marketplaceMessages == null) ? 0 : marketplaceMessages.hashCode();
        h *= 1000003;
        h ^= (orgMessages == null) ? 0 : orgMessages.hashCode();
        h *= 1000003;
        h ^= (bizMessages == null) ? 0 : bizMessages.hashCode();
        return h;
    }

    /**
     * Several JSON keys differ from the property names: bizMessages maps to
     * "grouped_biz_messages", businessList to "linked_business_profiles" and orgProfiles to
     * "linked_organization_profiles".
     */
    @Override
    @SerializedName("grouped_biz_messages")
    public List<HoodMessageDto> getBizMessages() {
        return bizMessages;
    }

    @Override
    @SerializedName("linked_business_profiles")
    public List<BusinessProfileResponseData> getBusinessList() {
        return businessList;
    }

    /**
     * Returns null when the flag was never supplied, so callers must handle three states before
     * unboxing.
     */
    @Override
    @SerializedName("help_requests")
    public Boolean getHelpRequests() {
        return helpRequests;
    }

    @Override
    @SerializedName("hood_messages")
    public List<HoodMessageDto> getHoodMessages() {
        return hoodMessages;
    }

    @Override
    @SerializedName("latest_neighbour_ids")
    public List<String> getLatestNeighbourIds() {
        return latestNeighbourIds;
    }

    @Override
    @SerializedName("linked_hood_groups")
    public List<HoodGroupObject> getLinkedHoodGroups() {
        return linkedHoodGroups;
    }

    @Override
    @SerializedName("linked_hoods")
    public List<HoodDetailOutput> getLinkedHoods() {
        return linkedHoods;
    }

    @Override
    @SerializedName("linked_unclaimed_profiles")
    public List<PoiProfile> getLinkedUnclaimedProfiles() {
        return linkedUnclaimedProfiles;
    }

    @Override
    @SerializedName("linked_user_ids")
    public List<String> getLinkedUserIds() {
        return linkedUserIds;
    }

    @Override
    @SerializedName("linked_users")
    public List<NeighbourResult> getLinkedUsers() {
        return linkedUsers;
    }

    @Override
    @SerializedName("live_data")
    public UserData getLiveData() {
        return liveData;
    }

    @Override
    @SerializedName("grouped_marketplace_messages")
    public List<HoodMessageDto> getMarketplaceMessages() {
        return marketplaceMessages;
    }

    @Override
    @SerializedName("grouped_org_messages")
    public List<HoodMessageDto> getOrgMessages() {
        return orgMessages;
    }

    @Override
    @SerializedName("linked_organization_profiles")
    public List<Organization> getOrgProfiles() {
        return orgProfiles;
    }

    /**
     * The key "categories" is shorter than the property name postCategories.
     */
    @Override
    @SerializedName("categories")
    public PostCategories getPostCategories() {
        return postCategories;
    }

    @Override
    @SerializedName("profile")
    public ProfileDto getProfile() {
        return profile;
    }

    /**
     * Every builder field starts as null. Required setters reject null immediately, while optional
     * setters accept it. build() then fails if any required value was never set.
     */
    static class Builder extends StartResult.Builder {
        private List<BusinessProfileResponseData> businessList;
        private UserData liveData;
        private Boolean helpRequests;
        private PostCategories postCategories;
        /**
         * Four message lists share one declaration, but the first, hoodMessages, is required and
         * the other three are optional.
         */
        private List<HoodMessageDto> hoodMessages, marketplaceMessages, orgMessages, bizMessages;
        private List<String> latestNeighbourIds, linkedUserIds;
        private List<HoodDetailOutput> linkedHoods;
        private List<HoodGroupObject> linkedHoodGroups;
        private List<NeighbourResult> linkedUsers;
        private List<PoiProfile> linkedUnclaimedProfiles;
        private ProfileDto profile;
        private List<Organization> orgProfiles;

        /**
         * Like the other seven required setters, this throws as soon as it is given null, leaving
         * any value already held unchanged. A non-null call replaces the earlier value and returns
         * this builder, so calls can be chained.
         */
        @Override
        public StartResult.Builder setHoodMessages(List<HoodMessageDto> hoodMessages) {
            if (hoodMessages == null) {
                throw new NullPointerException("Null hoodMessages");
            }
            this.hoodMessages = hoodMessages;
            return this;
        }

        @Override
        public StartResult.Builder setLatestNeighbourIds(List<String> latestNeighbourIds) {
            if (latestNeighbourIds == null) {
                throw new NullPointerException("Null latestNeighbourIds");
            }
            this.latestNeighbourIds = latestNeighbourIds;
            return this;
        }

        @Override
        public StartResult.Builder setLinkedHoods(List<HoodDetailOutput> linkedHoods) {
            if (linkedHoods == null) {
                throw new NullPointerException("Null linkedHoods");
            }
            this.linkedHoods = linkedHoods;
            return this;
        }

        @Override
        public StartResult.Builder setLinkedHoodGroups(List<HoodGroupObject> linkedHoodGroups) {
            if (linkedHoodGroups == null) {
                throw new NullPointerException("Null linkedHoodGroups");
            }
            this.linkedHoodGroups = linkedHoodGroups;
            return this;
        }

        @Override
        public StartResult.Builder setLinkedUserIds(List<String> linkedUserIds) {
            if (linkedUserIds == null) {
                throw new NullPointerException("Null linkedUserIds");
            }
            this.linkedUserIds = linkedUserIds;
            return this;
        }

        @Override
        public StartResult.Builder setLinkedUsers(List<NeighbourResult> linkedUsers) {
            if (linkedUsers == null) {
                throw new NullPointerException("Null linkedUsers");
            }
            this.linkedUsers = linkedUsers;
            return this;
        }

        @Override
        public StartResult.Builder setLinkedUnclaimedProfiles(List<PoiProfile> linkedUnclaimedProfiles) {
            if (linkedUnclaimedProfiles == null) {
                throw new NullPointerException("Null linkedUnclaimedProfiles");
            }
            this.linkedUnclaimedProfiles = linkedUnclaimedProfiles;
            return this;
        }

        @Override
        public StartResult.Builder setProfile(ProfileDto profile) {
            if (profile == null) {
                throw new NullPointerException("Null profile");
            }
            this.profile = profile;
            return this;
        }

        /**
         * Collects every missing required property before throwing, rather than stopping at the
         * first one, so one exception lists them all.
         */
        @Override
        public StartResult build() {
            // Each missing name is appended with a leading space. For example, if hoodMessages and
            // profile are unset, the message is "Missing required properties: hoodMessages
            // profile".
            String missing = "";
            if (hoodMessages == null) missing += " hoodMessages";
            if (latestNeighbourIds == null) missing += " latestNeighbourIds";
            if (linkedHoods == null) missing += " linkedHoods";
            if (linkedHoodGroups == null) missing += " linkedHoodGroups";
            if (linkedUserIds == null) missing += " linkedUserIds";
            if (linkedUsers == null) missing += " linkedUsers";
            if (linkedUnclaimedProfiles == null) missing += " linkedUnclaimedProfiles";
            if (profile == null) missing += " profile";

            // The check only covers the eight required values. Optional values left unset reach
            // the constructor as null.
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The builder is not cleared after this call, so calling build() again creates another
            // object that holds the same list references.
            return new AutoValue_StartResult(this.hoodMessages, this.latestNeighbourIds, this.linkedHoods, this.linkedHoodGroups, this.linkedUserIds, this.linkedUsers, this.linkedUnclaimedProfiles, this.profile, this.orgProfiles,
                    this.businessList, this.postCategories, this.helpRequests, this.liveData, this.marketplaceMessages, this.orgMessages, this.bizMessages);
        }

        /**
         * The optional setters do no check, so passing null clears a value set earlier.
         */
        @Override
        public StartResult.Builder setBizMessages(List<HoodMessageDto> bizMessages) {
            this.bizMessages = bizMessages;
            return this;
        }

        @Override
        public StartResult.Builder setBusinessList(List<BusinessProfileResponseData> businessList) {
            this.businessList = businessList;
            return this;
        }

        @Override
        public StartResult.Builder setHelpRequests(Boolean helpRequests) {
            this.helpRequests = helpRequests;
            return this;
        }

        @Override
        public StartResult.Builder setLiveData(UserData liveData) {
            this.liveData = liveData;
            return this;
        }

        @Override
        public StartResult.Builder setMarketplaceMessages(List<HoodMessageDto> marketplaceMessages) {
            this.marketplaceMessages = marketplaceMessages;
            return this;
        }

        @Override
        public StartResult.Builder setOrgMessages(List<HoodMessageDto> orgMessages) {
            this.orgMessages = orgMessages;
            return this;
        }

        @Override
        public StartResult.Builder setOrgProfiles(List<Organization> orgProfiles) {
            this.orgProfiles = orgProfiles;
            return this;
        }

        @Override
        public StartResult.Builder setPostCategories(PostCategories postCategories) {
            this.postCategories = postCategories;
            return this;
        }
    }
}
