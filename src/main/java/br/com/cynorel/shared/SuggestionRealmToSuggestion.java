/*
 * Guava Function that maps each SuggestionRealm to a Suggestion by calling its transform().
 */
package br.com.cynorel.shared;

import com.google.common.base.Function;

public class SuggestionRealmToSuggestion implements Function<SuggestionRealm, Suggestion> {
    @Override
    public Suggestion apply(SuggestionRealm suggestionRealm) {
        return suggestionRealm.transform();
    }
}
