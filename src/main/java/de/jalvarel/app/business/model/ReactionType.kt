/*
 * Reaction kinds, each carrying a local key, a remote value and a tracking name.
 */
package de.jalvarel.app.business.model

enum class ReactionType(val reactionTypeString: String, val remoteValue: String, val trackingName: String) {
    THANK_YOU("thankyou", "thanks_reaction_type", "thank_you"),
    AGREE("agree", "agree_reaction_type", "agree"),
    SUPPORT("support", "support_reaction_type", "support"),
    /**
     * LOVE's remote value uses a different word from its local key, so lookups must match on the
     * right field.
     */
    LOVE("love", "great_reaction_type", "love"),
    GOOD_IDEA("good_idea", "good_idea_reaction_type", "good_idea"),
    BRAVO("bravo", "bravo_reaction_type", "bravo"),
    HAHA("haha", "haha_reaction_type", "haha"),
    WOW("wow", "wow_reaction_type", "wow"),
    SAD("sad", "sad_reaction_type", "sad")
}
