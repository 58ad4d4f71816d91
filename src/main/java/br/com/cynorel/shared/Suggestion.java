package br.com.cynorel.shared;

/**
 * One suggestion of the search: a city, neighborhood, address or realty reference. Filled by Gson
 * from the suggestion services, or built from stored searches and references.
 */
public class Suggestion extends ListTypeItem {

    private long id;

    private String title;

    private String label;

    private double lat;

    private double lng;

    /**
     * Suggested price, answered by the price suggestion service.
     */
    private int price;

    /**
     * Set for suggestions rebuilt from the last searches.
     */
    private boolean last;

    /**
     * Standard constructor.
     */
    public Suggestion() {}

    @Override
    public int getType() {
        return TYPE_EVENT;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public double getLat() {
        return lat;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public double getLng() {
        return lng;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public int getPrice() {
        return price;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
