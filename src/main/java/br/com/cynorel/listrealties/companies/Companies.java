/*
 * Holds a parsed page of companies. Gson maps the JSON "data" array into companies and count by
 * its field name; if a key is absent, the field keeps its default of 0 or null.
 */
package br.com.cynorel.listrealties.companies;

import br.com.cynorel.realty.Company;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Companies {

    private int count;

    @SerializedName("data")
    private List<Company> companies;

    public int getCount() {
        return count;
    }

    public List<Company> getCompanies() {
        return companies;
    }
}
