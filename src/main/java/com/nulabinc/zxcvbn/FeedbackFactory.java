/*
 * Builds a Feedback for a single password match: a warning key, or null, plus an array of
 * suggestion keys, all given as message-key strings rather than finished text. createMatchFeedback
 * picks a builder from match.pattern. Dictionary matches are then split by dictionary name, rank,
 * l33t and reversed flags, and whether the match is the only one. Every pattern builder and the
 * default case put addAnotherWord first among the suggestions.
 */
package com.nulabinc.zxcvbn;

import com.nulabinc.zxcvbn.guesses.DictionaryGuess;
import com.nulabinc.zxcvbn.matchers.Match;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

class FeedbackFactory {
  /**
   * Holding the three name dictionaries in one list lets a single contains check choose the name
   * warning.
   */
  private static final List<String> NAME_DICTIONARIES = Arrays.asList(
      "surnames", "male_names", "female_names");

  static Feedback getFeedbackWithoutWarnings(String... suggestions) {
    return new Feedback(null, suggestions);
  }

  static Feedback getEmptyFeedback() {
    return new Feedback(null);
  }

  /**
   * isSoleMatch only changes the result for Dictionary matches. Any pattern value not listed here
   * gets no warning and only the addAnotherWord suggestion.
   */
  static Feedback createMatchFeedback(Match match, boolean isSoleMatch) {
    switch (match.pattern) {
      case Date:
        return createDateMatchFeedback();
      case Dictionary:
        return createDictionaryMatchFeedback(match, isSoleMatch);
      case Spatial:
        return createSpatialMatchFeedback(match);
      case Repeat:
        return createRepeatMatchFeedback(match);
      case Sequence:
        return createSequenceMatchFeedback();
      case Regex:
        return createRegexMatchFeedback(match);
      default:
        return getFeedbackWithoutWarnings("feedback.extra.suggestions.addAnotherWord");
    }
  }

  private static Feedback createSpatialMatchFeedback(Match match) {
    // Only a turn count of exactly 1 counts as a straight row. Any other count, including 0, gives
    // the short-pattern warning.
    String warning = match.turns == 1 ?
        "feedback.spatial.warning.straightRowsOfKeys" : "feedback.spatial.warning.shortKeyboardPatterns";
    String[] suggestions = {
        "feedback.extra.suggestions.addAnotherWord",
        "feedback.spatial.suggestions.UseLongerKeyboardPattern"};
    return new Feedback(warning, suggestions);
  }

  private static Feedback createRepeatMatchFeedback(Match match) {
    // A one-character base token, such as "a" repeated in "aaa", gives likeAAA. A longer one, such
    // as "abc" in "abcabc", gives likeABCABCABC.
    String warning = match.baseToken.length() == 1 ?
        "feedback.repeat.warning.likeAAA" : "feedback.repeat.warning.likeABCABCABC";
    String[] suggestions = {
        "feedback.extra.suggestions.addAnotherWord",
        "feedback.repeat.suggestions.avoidRepeatedWords"};
    return new Feedback(warning, suggestions);
  }

  private static Feedback createSequenceMatchFeedback() {
    String[] suggestions = {
        "feedback.extra.suggestions.addAnotherWord",
        "feedback.sequence.suggestions.avoidSequences"};
    return new Feedback("feedback.sequence.warning.likeABCor6543", suggestions);
  }

  private static Feedback createRegexMatchFeedback(Match match) {
    // Calling equals on the literal keeps a null regexName from throwing. A regex match with any
    // other name still gets both suggestions, but with a null warning.
    String warning = "recent_year".equals(match.regexName) ? "feedback.regex.warning.recentYears" : null;
    String[] suggestions = {
        "feedback.extra.suggestions.addAnotherWord",
        "feedback.regex.suggestions.avoidRecentYears"};
    return new Feedback(warning, suggestions);
  }

  private static Feedback createDateMatchFeedback() {
    String[] suggestions = {
        "feedback.extra.suggestions.addAnotherWord",
        "feedback.date.suggestions.avoidDates"};
    return new Feedback("feedback.date.warning.dates", suggestions);
  }

  private static Feedback createDictionaryMatchFeedback(Match match, boolean isSoleMatch) {
    String warning = getWarningBasedOnMatch(match, isSoleMatch);
    List<String> suggestions = generateSuggestions(match);
    return new Feedback(warning, suggestions.toArray(new String[0]));
  }

  private static String getWarningBasedOnMatch(Match match, boolean isSoleMatch) {
    // The passwords check runs first, so a password match never gets a wikipedia or name warning.
    // A wikipedia match that is not the sole match falls through to the name check, which cannot
    // match it, and so ends with null.
    if ("passwords".equals(match.dictionaryName)) {
      return getPasswordWarning(match, isSoleMatch);
    } else if ("english_wikipedia".equals(match.dictionaryName) && isSoleMatch) {
      return "feedback.dictionary.warning.englishWikipedia.itself";
    } else if (NAME_DICTIONARIES.contains(match.dictionaryName)) {
      return getNameDictionaryWarning(isSoleMatch);
    } else {
      return null;
    }
  }

  private static String getPasswordWarning(Match match, boolean isSoleMatch) {
    // Rank bounds are inclusive. For a sole, plain match, rank 10 gives top10, 100 gives top100
    // and 101 gives veryCommon. A l33t, reversed or non-sole match skips ranks and warns only if
    // guessesLog10 is at most 4.
    if (isSoleMatch && !match.l33t && !match.reversed) {
      if (match.rank <= 10) {
        return "feedback.dictionary.warning.passwords.top10";
      } else if (match.rank <= 100) {
        return "feedback.dictionary.warning.passwords.top100";
      } else {
        return "feedback.dictionary.warning.passwords.veryCommon";
      }
    } else if (match.guessesLog10 <= 4) {
      return "feedback.dictionary.warning.passwords.similar";
    } else {
      return null;
    }
  }

  private static List<String> generateSuggestions(Match match) {
    List<String> suggestions = new ArrayList<>();

    suggestions.add("feedback.extra.suggestions.addAnotherWord");

    CharSequence word = match.token;
    WipeableString low = WipeableString.lowerCase(word);

    if (DictionaryGuess.START_UPPER.matcher(word).find()) {
      suggestions.add("feedback.dictionary.suggestions.capitalization");
    }

    // Besides ALL_UPPER finding a match, the lowercased copy must differ from the token. A token
    // left unchanged by lowercasing therefore gets no uppercase suggestion.
    if (DictionaryGuess.ALL_UPPER.matcher(word).find() && !low.equals(word)) {
      suggestions.add("feedback.dictionary.suggestions.allUppercase");
    }

    // Reversed tokens shorter than four characters get no reversal suggestion.
    if (match.reversed && match.tokenLength() >= 4) {
      suggestions.add("feedback.dictionary.suggestions.reversed");
    }

    if (match.l33t) {
      suggestions.add("feedback.dictionary.suggestions.l33t");
    }

    // The lowercase copy is needed only for the comparison above and is wiped here. Any new use of
    // low must come before this call.
    low.wipe();

    return suggestions;
  }

  private static String getNameDictionaryWarning(boolean isSoleMatch) {
    if (isSoleMatch) {
      return "feedback.dictionary.warning.etc.namesThemselves";
    } else {
      return "feedback.dictionary.warning.etc.namesCommon";
    }
  }
}
