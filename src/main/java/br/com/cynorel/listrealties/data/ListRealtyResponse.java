/*
 * Holds one page of a realty listing: a total count, a lastItem value and the Realty list. The
 * fields are final, but the list is stored as passed, so later changes to it by the caller show
 * through getList.
 */
package br.com.cynorel.listrealties.data;

import br.com.cynorel.realty.Realty;

import java.util.List;

public class ListRealtyResponse {

    private final int count;
    private final int lastItem;
    private final List<Realty> list;

    public ListRealtyResponse(int count, int lastItem, List<Realty> list) {
        this.count = count;
        this.lastItem = lastItem;
        this.list = list;
    }

    public int getCount() {
        return count;
    }

    public int getLastItem() {
        return lastItem;
    }

    public List<Realty> getList() {
        return list;
    }

}
