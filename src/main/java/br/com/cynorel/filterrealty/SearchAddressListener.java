/*
 * Callbacks through which SearchAddressDialog asks its owner for address matches and the last
 * suggestions, and reports a tapped suggestion.
 */
package br.com.cynorel.filterrealty;

import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;

public interface SearchAddressListener {

    void searchAddress(String address);

    void searchLast();

    void onSuggestionClicked(Suggestion suggestion, int position);

    void showSuggestions(Suggestions suggestions);

    void onCancel();
}
