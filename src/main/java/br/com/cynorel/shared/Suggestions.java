package br.com.cynorel.shared;

import com.google.common.base.Objects;

import java.util.ArrayList;
import java.util.List;

/**
 * Details of a Suggestion.
 */
public class Suggestions {
    /**
     * The default constructor initializes only last. City, neigh and reference stay null until
     * set, and getItens, isEmpty and union throw NullPointerException before then.
     */
    private List<Suggestion> last = new ArrayList<>();
    private List<Suggestion> city;
    private List<Suggestion> neigh;
    private List<Suggestion> reference;

    /**
     * Default constructor.
     */
    public Suggestions() {}

    /**
     * Holds only recent searches; the other groups start empty.
     */
    public Suggestions(List<Suggestion> last) {
        this.last = last;
        this.city = new ArrayList<>();
        this.neigh = new ArrayList<>();
        this.reference = new ArrayList<>();
    }

    /**
     * Complete constructor.
     * @param city List of suggestions that represents a city.
     * @param neigh List of suggestions that represents a neighborhood.
     * @param reference List of suggestions that represents a reference.
     */
    public Suggestions(List<Suggestion> city, List<Suggestion> neigh,
                       List<Suggestion> reference) {
        this.last = new ArrayList<>();
        this.city = city;
        this.neigh = neigh;
        this.reference = reference;
    }

    /**
     * @return List of suggestions that represents a city.
     */
    public List<Suggestion> getCity() {
        return this.city;
    }

    /**
     * @return List of suggestions that represents a neighborhood.
     */
    public List<Suggestion> getNeighborhood() {
        return this.neigh;
    }

    /**
     * @return List of suggestions that represents a reference.
     */
    public List<Suggestion> getReference() {
        return this.reference;
    }

    /**
     * @return List of last searched suggestions.
     */
    public List<Suggestion> getLast() {
        return this.last;
    }

    /**
     * @return List of itens of a suggestion.
     */
    public List<ListTypeItem> getItens(boolean considerReference) {
        // Group order is last searches, city, neighborhood, then reference. Each non-empty group
        // is preceded by its header, and an empty group adds no header.
        List<ListTypeItem> itens = new ArrayList<>();

        if(this.getLast().size() > 0) {
            itens.add(new SuggestionHeader("Últimas pesquisas"));
            itens.addAll(this.getLast());
        }

        if(this.getCity().size() > 0) {
            itens.add(new SuggestionHeader("Cidade"));
            itens.addAll(this.getCity());
        }

        if(this.getNeighborhood().size() > 0) {
            itens.add(new SuggestionHeader("Bairro"));
            itens.addAll(this.getNeighborhood());
        }

        // The reference group is included only when considerReference is true.
        if(this.getReference().size() > 0 && considerReference) {
            itens.add(new SuggestionHeader("Referência"));
            itens.addAll(this.getReference());
        }

        return itens;
    }

    /**
     * Method to verify if the list of suggestions is empty or not.
     * @return <code>true</code> if empty, otherwise no.
     */
    public boolean isEmpty() {
        // Reference counts here even though getItens may omit it, so this can be false while
        // getItens(false) returns an empty list.
        return this.last.size() == 0 && this.city.size() == 0
                && this.neigh.size() == 0 && this.reference.size() == 0;
    }

    public List<Suggestion> union() {
        // Same order as getItens but without headers, and reference is always included. The result
        // is a new list, so adding to it leaves last untouched.
        List<Suggestion> list = new ArrayList(this.getLast());
        list.addAll(this.getCity());
        list.addAll(this.getNeighborhood());
        list.addAll(this.getReference());
        return list;
    }

    /**
     * Replaces all content: recent searches are set and the other groups are emptied.
     */
    public void setLasts(List<Suggestion> last) {
        this.last = last;
        this.city = new ArrayList<>();
        this.neigh = new ArrayList<>();
        this.reference = new ArrayList<>();
    }

    /**
     * Last is left out here and in equals, so instances that differ only in recent searches
     * compare equal.
     */
    public int hashCode() {
        return Objects.hashCode(city, neigh, reference);
    }

    /**
     * @param neigh List of suggestions that represents a neighborhood.
     */
    public void setNeigh(List<Suggestion> neigh) {
        this.neigh = neigh;
    }

    /**
     * @param city List of suggestions that represents a city.
     */
    public void setCity(List<Suggestion> city) {
        this.city = city;
    }

    /**
     * @param reference List of suggestions that represents a reference.
     */
    public void setReference(List<Suggestion> reference) {
        this.reference = reference;
    }

    public boolean equals(Object o) {
        if(this == o) {
            return true;
        }
        if(o == null || getClass() != o.getClass()) {
            return false;
        }
        Suggestions suggestions = (Suggestions) o;
        return !(!Objects.equal(this.city, suggestions.getCity())
                || !Objects.equal(this.neigh, suggestions.getNeighborhood())
                || !Objects.equal(this.reference, suggestions.getReference()));

    }
}
