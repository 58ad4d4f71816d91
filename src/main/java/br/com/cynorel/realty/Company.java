/*
 * Company configuration that is stored in Realm and mapped from JSON by Gson. It holds branding
 * colors, navigation labels, four title/URL link pairs, site and store URLs, a northeast/southwest
 * coordinate box and contact details, with Lombok generating most getters. Hand-written accessors
 * turn stored hex strings into color ints, narrow the id to int and choose a logo URL. equals and
 * hashCode depend on only a small subset of the fields.
 */
package br.com.cynorel.realty;

import android.graphics.Color;
import android.support.annotation.Nullable;

import com.google.common.base.Objects;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;

public class Company extends RealmObject implements Serializable {
    @Getter
    @Setter
    @SerializedName("company_id")
    private int companyId;
    @Getter
    @SerializedName("app_name")
    private String appName;
    @Getter
    private String logo;
    @Getter
    private boolean gps;
    @Getter
    @SerializedName("heat_map")
    private String heatMap;
    @Getter
    @SerializedName("background_image")
    private boolean backgroundImage;
    @Getter
    @SerializedName("primary_color")
    private String primaryColor;
    @Getter
    @SerializedName("secondary_color")
    private String secondaryColor;
    @Getter
    @SerializedName("nav_for_rent")
    private String navForRent;
    @Getter
    @SerializedName("nav_for_rent_season")
    private String navForRentSeason;
    @Getter
    @SerializedName("nav_for_sale")
    private String navForSale;
    @Getter
    @SerializedName("nav_for_releases")
    private String navForReleases;
    @Getter
    @SerializedName("nav_for_commercial")
    private String navForCommercial;
    @Getter
    @SerializedName("background_menu_color")
    private String backgroundMenuColor;
    @Getter
    @SerializedName("open_entity")
    private int openEntity;
    @Getter
    @SerializedName("link_title_1")
    private String linkTitle1;
    @Getter
    @SerializedName("link_url_1")
    private String linkUrl1;
    @Getter
    @SerializedName("link_title_2")
    private String linkTitle2;
    @Getter
    @SerializedName("link_url_2")
    private String linkUrl2;
    @Getter
    @SerializedName("link_title_3")
    private String linkTitle3;
    @Getter
    @SerializedName("link_url_3")
    private String linkUrl3;
    @Getter
    @SerializedName("link_title_4")
    private String linkTitle4;
    @Getter
    @SerializedName("link_url_4")
    private String linkUrl4;
    @Getter
    private int version;
    @Getter
    @SerializedName("logo_app_url")
    private String logoAppUrl;
    @Getter
    @SerializedName("icon_app_url")
    private String iconAppUrl;
    @Getter
    @SerializedName("pin_url")
    private String pinUrl;
    @Getter
    @SerializedName("url_site")
    private String urlSite;
    @Getter
    @SerializedName("url_google_play")
    private String urlGooglePlay;
    @Getter
    @SerializedName("url_app_store")
    private String urlAppStore;
    @Getter
    @SerializedName("main_entity")
    private int mainEntity;
    @Getter
    @SerializedName("latitude_ne")
    private double latitudeNe;
    @Getter
    @SerializedName("longitude_ne")
    private double longitudeNe;
    @Getter
    @SerializedName("latitude_sw")
    private double latitudeSw;
    @Getter
    @SerializedName("longitude_sw")
    private double longitudeSw;
    @Getter
    @SerializedName("contact_email")
    private String contactEmail;
    @Getter
    @SerializedName("contact_phone")
    private String contactPhone;
    @SerializedName("about")
    @Getter
    private String about;
    @Getter
    @SerializedName("melhor_taxa")
    private boolean isMelhorTaxa;
    @Getter
    @SerializedName("agent_connected")
    private String agentConnected;

    @Getter
    @Setter
    private long id;
    @Setter
    private String logoUrl;
    @Getter
    private boolean exactLocation;
    @Getter
    @Nullable
    private String creci;
    private String name;

    public int getPrimaryColor() {
        return Color.parseColor("#ff" + primaryColor);
    }

    public int getSecondaryColor() {
        return Color.parseColor("#ff" + secondaryColor);
    }

    public int getBackgroundMenuColor() {
        return Color.parseColor("#ff" + backgroundMenuColor);
    }

    public int getId() {
        return (int) id;
    }

    @Nullable
    public String getName() {
        return name;
    }

    /**
     * Prefers the locally set logoUrl and falls back to the JSON logo field; the result is null
     * only when both are null.
     */
    @Nullable
    public String getLogoUrl() {
        return logoUrl != null ? logoUrl : logo;
    }

    /**
     * Only id, name, logoUrl, exactLocation and creci are compared. Two companies whose colors,
     * links or bounds differ therefore compare equal when those five fields match. hashCode uses
     * the same five fields, which keeps the two methods consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Company company = (Company) o;
        return Objects.equal(id, company.id) &&
                Objects.equal(name, company.getName()) &&
                Objects.equal(logoUrl, company.logoUrl) &&
                Objects.equal(exactLocation, company.isExactLocation()) &&
                Objects.equal(creci, company.getCreci());
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(id, name, logoUrl, exactLocation, creci);
    }
}
