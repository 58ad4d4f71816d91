package br.com.cynorel.data.source;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Builds request parameters for Retrofit's QueryMap/FieldMap.
 */
public final class Requests {

    private Requests() {}

    /**
     * Pairs names and values by position. A null value leaves its name out of the map, and when a
     * name appears twice the first value given for it is kept.
     */
    public static ImmutableMap<String, String> buildParams(String[] names, Object[] values) {
        Map<String, String> params = new LinkedHashMap<>();
        for (int i = 0; i < names.length && i < values.length; i++) {
            if (values[i] != null && !params.containsKey(names[i])) {
                params.put(names[i], String.valueOf(values[i]));
            }
        }
        return ImmutableMap.copyOf(params);
    }
}
