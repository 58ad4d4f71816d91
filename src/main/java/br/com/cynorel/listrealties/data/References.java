package br.com.cynorel.listrealties.data;

import java.util.List;

/**
 * Reply of rest/geoAddress/suggest: the points of reference found for a neighborhood.
 */
public class References {

    private final List<Reference> list;

    public References(List<Reference> list) {
        this.list = list;
    }

    public List<Reference> getList() {
        return list;
    }
}
