package br.com.cynorel.shared;

/**
 * Title row above a group of suggestions.
 */
public class SuggestionHeader extends ListTypeItem {

    private final String title;

    public SuggestionHeader(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        return TYPE_HEADER;
    }
}
