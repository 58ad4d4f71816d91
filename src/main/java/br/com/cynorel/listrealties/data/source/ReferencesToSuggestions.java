/*
 * Converts a References result into a Suggestions object, as a Guava Function, and returns null
 * for a null input.
 */
package br.com.cynorel.listrealties.data.source;

import br.com.cynorel.listrealties.data.Reference;
import br.com.cynorel.listrealties.data.References;
import br.com.cynorel.shared.Suggestion;
import br.com.cynorel.shared.Suggestions;

import com.google.common.base.Function;

import java.util.ArrayList;

import javax.annotation.Nullable;

public class ReferencesToSuggestions implements Function<References, Suggestions> {

    @Nullable
    @Override
    public Suggestions apply(@Nullable References from) {

        if (from != null) {

            // All three lists are set to fresh empty lists, and the loop below adds its entries
            // through getNeighborhood.
            Suggestions result = new Suggestions();
            result.setNeigh(new ArrayList<Suggestion>());
            result.setCity(new ArrayList<Suggestion>());
            result.setReference(new ArrayList<Suggestion>());

            // Each reference becomes exactly one suggestion, in list order.
            for (Reference reference : from.getList()) {
                Suggestion suggestion = new Suggestion();
                // Example: neighborhood Centro, city Curitiba, state PR and zip 80000-000 give the
                // title "Centro - Curitiba" and the label "80000-000, Centro - Curitiba - PR".
                suggestion.setTitle(reference.getNeighborhood() + " - " + reference.getCity());
                suggestion.setLabel(reference.getZipCode() + ", " + reference.getNeighborhood() + " - " + reference.getCity() + " - " + reference.getState());
                suggestion.setLat(reference.getLatitude());
                suggestion.setLng(reference.getLongitude());
                result.getNeighborhood().add(suggestion);
            }
            return result;


        }

        return null;

    }
}
