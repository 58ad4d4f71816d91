/*
 * Binds the Company model to a 45-column Realm table. A column-key holder is resolved from the
 * schema, each realmGet$/realmSet$ pair reads or writes one column of the bound row, and static
 * helpers create, copy, bulk-insert or detach Company objects. Data comes in from a JSONObject,
 * from a streaming JsonReader, from an unmanaged object copied in, or through direct native writes
 * in insert and insertOrUpdate; it goes out through createDetachedCopy into a plain Company. Every
 * accessor relies on proxyState and columnInfo, which realm$injectObjectContext must set before
 * the first access. The expected schema, FIELD_NAMES and the column info list the same 45 names in
 * the same order.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclass of Company whose accessors go to a table row instead of Java fields. It implements
 * RealmObjectProxy so the copy and insert helpers can ask any instance for its proxy state. It
 * also implements CompanyRealmProxyInterface, and the helpers cast plain Company objects to that
 * same interface, so one cast serves both managed and unmanaged objects.
 */
public class CompanyRealmProxy extends br.com.cynorel.realty.Company
        implements RealmObjectProxy, CompanyRealmProxyInterface {

    /**
     * Holds the column key of each of the 45 properties, looked up by name once per schema so
     * accessors can address a column by a stored long instead of a name. Adding a property means
     * adding a field here, a line in the schema constructor and a line in copy(ColumnInfo,
     * ColumnInfo); a key left out of copy keeps the destination's old value.
     */
    static final class CompanyColumnInfo extends ColumnInfo {
        /**
         * Column keys as returned by addColumnDetails. They are only meaningful for the schema
         * they were read from, and every accessor and native write below passes one of them as its
         * column argument.
         */
        long companyIdIndex;
        long idIndex;
        long appNameIndex;
        long nameIndex;
        long logoUrlIndex;
        long logoIndex;
        long exactLocationIndex;
        long gpsIndex;
        long heatMapIndex;
        long backgroundImageIndex;
        long primaryColorIndex;
        long secondaryColorIndex;
        long navForRentIndex;
        long navForRentSeasonIndex;
        long navForSaleIndex;
        long navForReleasesIndex;
        long navForCommercialIndex;
        long backgroundMenuColorIndex;
        long openEntityIndex;
        long linkTitle1Index;
        long linkUrl1Index;
        long linkTitle2Index;
        long linkUrl2Index;
        long linkTitle3Index;
        long linkUrl3Index;
        long linkTitle4Index;
        long linkUrl4Index;
        long versionIndex;
        long logoAppUrlIndex;
        long iconAppUrlIndex;
        long pinUrlIndex;
        long urlSiteIndex;
        long urlGooglePlayIndex;
        long urlAppStoreIndex;
        long mainEntityIndex;
        long latitudeNeIndex;
        long longitudeNeIndex;
        long latitudeSwIndex;
        long longitudeSwIndex;
        long contactEmailIndex;
        long contactPhoneIndex;
        long aboutIndex;
        long isMelhorTaxaIndex;
        long agentConnectedIndex;
        long creciIndex;

        /**
         * Resolves every key from the Company entry of the given schema, so that schema must
         * contain each property named below under exactly that spelling.
         */
        CompanyColumnInfo(OsSchemaInfo schemaInfo) {
            // 45 is the capacity handed to the base class. It equals the number of
            // addColumnDetails calls below and the number of properties in the expected schema,
            // and must change together with them.
            super(45);
            // The class name looked up here is the same literal that getSimpleClassName returns
            // and that the expected schema builder uses.
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Company");
            // Each call records the key in the base class under the property name and also returns
            // it for the typed field, so a lookup by name and a read of the field give the same
            // key.
            this.companyIdIndex = addColumnDetails("companyId", objectSchemaInfo);
            this.idIndex = addColumnDetails("id", objectSchemaInfo);
            this.appNameIndex = addColumnDetails("appName", objectSchemaInfo);
            this.nameIndex = addColumnDetails("name", objectSchemaInfo);
            this.logoUrlIndex = addColumnDetails("logoUrl", objectSchemaInfo);
            this.logoIndex = addColumnDetails("logo", objectSchemaInfo);
            this.exactLocationIndex = addColumnDetails("exactLocation", objectSchemaInfo);
            this.gpsIndex = addColumnDetails("gps", objectSchemaInfo);
            this.heatMapIndex = addColumnDetails("heatMap", objectSchemaInfo);
            this.backgroundImageIndex = addColumnDetails("backgroundImage", objectSchemaInfo);
            this.primaryColorIndex = addColumnDetails("primaryColor", objectSchemaInfo);
            this.secondaryColorIndex = addColumnDetails("secondaryColor", objectSchemaInfo);
            this.navForRentIndex = addColumnDetails("navForRent", objectSchemaInfo);
            this.navForRentSeasonIndex = addColumnDetails("navForRentSeason", objectSchemaInfo);
            this.navForSaleIndex = addColumnDetails("navForSale", objectSchemaInfo);
            this.navForReleasesIndex = addColumnDetails("navForReleases", objectSchemaInfo);
            this.navForCommercialIndex = addColumnDetails("navForCommercial", objectSchemaInfo);
            this.backgroundMenuColorIndex = addColumnDetails("backgroundMenuColor", objectSchemaInfo);
            this.openEntityIndex = addColumnDetails("openEntity", objectSchemaInfo);
            this.linkTitle1Index = addColumnDetails("linkTitle1", objectSchemaInfo);
            this.linkUrl1Index = addColumnDetails("linkUrl1", objectSchemaInfo);
            this.linkTitle2Index = addColumnDetails("linkTitle2", objectSchemaInfo);
            this.linkUrl2Index = addColumnDetails("linkUrl2", objectSchemaInfo);
            this.linkTitle3Index = addColumnDetails("linkTitle3", objectSchemaInfo);
            this.linkUrl3Index = addColumnDetails("linkUrl3", objectSchemaInfo);
            this.linkTitle4Index = addColumnDetails("linkTitle4", objectSchemaInfo);
            this.linkUrl4Index = addColumnDetails("linkUrl4", objectSchemaInfo);
            this.versionIndex = addColumnDetails("version", objectSchemaInfo);
            this.logoAppUrlIndex = addColumnDetails("logoAppUrl", objectSchemaInfo);
            this.iconAppUrlIndex = addColumnDetails("iconAppUrl", objectSchemaInfo);
            this.pinUrlIndex = addColumnDetails("pinUrl", objectSchemaInfo);
            this.urlSiteIndex = addColumnDetails("urlSite", objectSchemaInfo);
            this.urlGooglePlayIndex = addColumnDetails("urlGooglePlay", objectSchemaInfo);
            this.urlAppStoreIndex = addColumnDetails("urlAppStore", objectSchemaInfo);
            this.mainEntityIndex = addColumnDetails("mainEntity", objectSchemaInfo);
            this.latitudeNeIndex = addColumnDetails("latitudeNe", objectSchemaInfo);
            this.longitudeNeIndex = addColumnDetails("longitudeNe", objectSchemaInfo);
            this.latitudeSwIndex = addColumnDetails("latitudeSw", objectSchemaInfo);
            this.longitudeSwIndex = addColumnDetails("longitudeSw", objectSchemaInfo);
            this.contactEmailIndex = addColumnDetails("contactEmail", objectSchemaInfo);
            this.contactPhoneIndex = addColumnDetails("contactPhone", objectSchemaInfo);
            this.aboutIndex = addColumnDetails("about", objectSchemaInfo);
            this.isMelhorTaxaIndex = addColumnDetails("isMelhorTaxa", objectSchemaInfo);
            this.agentConnectedIndex = addColumnDetails("agentConnected", objectSchemaInfo);
            this.creciIndex = addColumnDetails("creci", objectSchemaInfo);
        }

        /**
         * Copy constructor used by copy(boolean). The base class copies its own state with the
         * requested mutability, and then copy(src, this) copies the 45 typed keys, which the base
         * class does not know about.
         */
        CompanyColumnInfo(ColumnInfo src, boolean mutable) {
            super(src, mutable);
            // Without this line the new holder would keep the default 0 in every typed key field,
            // since only the base class state was copied by super.
            copy(src, this);
        }

        @Override
        protected final ColumnInfo copy(boolean mutable) {
            // Returns a new holder carrying the same 45 keys as this one, with the requested
            // mutability passed through to the base class.
            return new CompanyColumnInfo(this, mutable);
        }

        @Override
        protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final CompanyColumnInfo src = (CompanyColumnInfo) rawSrc;
            final CompanyColumnInfo dst = (CompanyColumnInfo) rawDst;
            // The assignments run in schema order. Each one is a plain long copy, so after this
            // method the two holders share no objects, only equal key values.
            dst.companyIdIndex = src.companyIdIndex;
            dst.idIndex = src.idIndex;
            dst.appNameIndex = src.appNameIndex;
            dst.nameIndex = src.nameIndex;
            dst.logoUrlIndex = src.logoUrlIndex;
            dst.logoIndex = src.logoIndex;
            dst.exactLocationIndex = src.exactLocationIndex;
            dst.gpsIndex = src.gpsIndex;
            dst.heatMapIndex = src.heatMapIndex;
            dst.backgroundImageIndex = src.backgroundImageIndex;
            dst.primaryColorIndex = src.primaryColorIndex;
            dst.secondaryColorIndex = src.secondaryColorIndex;
            dst.navForRentIndex = src.navForRentIndex;
            dst.navForRentSeasonIndex = src.navForRentSeasonIndex;
            dst.navForSaleIndex = src.navForSaleIndex;
            dst.navForReleasesIndex = src.navForReleasesIndex;
            dst.navForCommercialIndex = src.navForCommercialIndex;
            dst.backgroundMenuColorIndex = src.backgroundMenuColorIndex;
            dst.openEntityIndex = src.openEntityIndex;
            dst.linkTitle1Index = src.linkTitle1Index;
            dst.linkUrl1Index = src.linkUrl1Index;
            dst.linkTitle2Index = src.linkTitle2Index;
            dst.linkUrl2Index = src.linkUrl2Index;
            dst.linkTitle3Index = src.linkTitle3Index;
            dst.linkUrl3Index = src.linkUrl3Index;
            dst.linkTitle4Index = src.linkTitle4Index;
            dst.linkUrl4Index = src.linkUrl4Index;
            dst.versionIndex = src.versionIndex;
            dst.logoAppUrlIndex = src.logoAppUrlIndex;
            dst.iconAppUrlIndex = src.iconAppUrlIndex;
            dst.pinUrlIndex = src.pinUrlIndex;
            dst.urlSiteIndex = src.urlSiteIndex;
            dst.urlGooglePlayIndex = src.urlGooglePlayIndex;
            dst.urlAppStoreIndex = src.urlAppStoreIndex;
            dst.mainEntityIndex = src.mainEntityIndex;
            dst.latitudeNeIndex = src.latitudeNeIndex;
            dst.longitudeNeIndex = src.longitudeNeIndex;
            dst.latitudeSwIndex = src.latitudeSwIndex;
            dst.longitudeSwIndex = src.longitudeSwIndex;
            dst.contactEmailIndex = src.contactEmailIndex;
            dst.contactPhoneIndex = src.contactPhoneIndex;
            dst.aboutIndex = src.aboutIndex;
            dst.isMelhorTaxaIndex = src.isMelhorTaxaIndex;
            dst.agentConnectedIndex = src.agentConnectedIndex;
            dst.creciIndex = src.creciIndex;
        }
    }

    /**
     * Built once when the class loads and shared by every caller of getExpectedObjectSchemaInfo.
     * It is initialized before the FIELD_NAMES block runs, which causes no trouble because the
     * builder uses only string literals.
     */
    private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Property names in schema order, exposed through getFieldNames.
     */
    private static final List<String> FIELD_NAMES;
    static {
        // A capacity of 45 matches the names added below, so the list never has to grow. The order
        // mirrors the column info and the expected schema.
        List<String> fieldNames = new ArrayList<>(45);
        fieldNames.add("companyId");
        fieldNames.add("id");
        fieldNames.add("appName");
        fieldNames.add("name");
        fieldNames.add("logoUrl");
        fieldNames.add("logo");
        fieldNames.add("exactLocation");
        fieldNames.add("gps");
        fieldNames.add("heatMap");
        fieldNames.add("backgroundImage");
        fieldNames.add("primaryColor");
        fieldNames.add("secondaryColor");
        fieldNames.add("navForRent");
        fieldNames.add("navForRentSeason");
        fieldNames.add("navForSale");
        fieldNames.add("navForReleases");
        fieldNames.add("navForCommercial");
        fieldNames.add("backgroundMenuColor");
        fieldNames.add("openEntity");
        fieldNames.add("linkTitle1");
        fieldNames.add("linkUrl1");
        fieldNames.add("linkTitle2");
        fieldNames.add("linkUrl2");
        fieldNames.add("linkTitle3");
        fieldNames.add("linkUrl3");
        fieldNames.add("linkTitle4");
        fieldNames.add("linkUrl4");
        fieldNames.add("version");
        fieldNames.add("logoAppUrl");
        fieldNames.add("iconAppUrl");
        fieldNames.add("pinUrl");
        fieldNames.add("urlSite");
        fieldNames.add("urlGooglePlay");
        fieldNames.add("urlAppStore");
        fieldNames.add("mainEntity");
        fieldNames.add("latitudeNe");
        fieldNames.add("longitudeNe");
        fieldNames.add("latitudeSw");
        fieldNames.add("longitudeSw");
        fieldNames.add("contactEmail");
        fieldNames.add("contactPhone");
        fieldNames.add("about");
        fieldNames.add("isMelhorTaxa");
        fieldNames.add("agentConnected");
        fieldNames.add("creci");
        // Wrapped as unmodifiable, so every caller of getFieldNames shares one list and cannot
        // add, remove or reorder names.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column keys for the Realm this instance belongs to, taken from the object context at
     * injection. Every accessor reads it, and nothing in this class reassigns it afterwards.
     */
    private CompanyColumnInfo columnInfo;
    /**
     * Ties this proxy to its Realm, row, default-value flag and excluded fields. It is null until
     * realm$injectObjectContext runs, and that null is what lets injection happen only once.
     */
    private ProxyState<br.com.cynorel.realty.Company> proxyState;

    /**
     * The constructor ends construction for the proxy.
     */
    CompanyRealmProxy() {
        // Marks construction as finished, so later setter calls leave the under-construction
        // branch and write to the row directly. This dereferences proxyState, so injection has to
        // have filled it before this line runs.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        // objectContext is per thread, so the values read here are the ones this thread prepared
        // for the object being created.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The context's column info is cast to this model's holder; the typed key fields are what
        // every accessor uses.
        columnInfo = (CompanyColumnInfo) context.getColumnInfo();
        // ProxyState is created before any setter can run, because every setter asks it whether
        // construction is still in progress.
        proxyState = new ProxyState<br.com.cynorel.realty.Company>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        // This flag decides, while construction is in progress, whether setter calls store
        // anything at all; see the setters below.
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    /**
     * Reads the INTEGER column as a long and narrows it to int, which keeps only the low 32 bits:
     * a stored 4294967301 (2^32 + 5) comes back as 5. Values written through the int setter always
     * fit, so the narrowing only changes values that reached the column in some other way.
     */
    @Override
    public int realmGet$companyId() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.companyIdIndex);
    }

    /**
     * Setter with two paths. While the proxy is under construction, the value is dropped unless
     * the context accepted default values; if it was accepted, it is written through the table as
     * a default. Once construction is over, the owning Realm is validity-checked and the value
     * goes to the row. The int widens to long without loss, so -1 is stored as -1.
     */
    @Override
    public void realmSet$companyId(int value) {
        // True until setConstructionFinished in this class's constructor has run.
        if (proxyState.isUnderConstruction()) {
            // When the context did not accept default values, an assignment made during
            // construction is discarded and the column keeps whatever the row already holds.
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // row.getIndex supplies the row position that the table call needs. The trailing true
            // marks the write as a default value, unlike the plain row write used after
            // construction.
            row.getTable().setLong(columnInfo.companyIdIndex, row.getIndex(), value, true);
            return;
        }
        // Normal path: the validity check runs first, so a write to an unusable Realm fails before
        // the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.companyIdIndex, value);
    }

    /**
     * Returns the full long with no narrowing, unlike the int-typed columns such as companyId.
     */
    @Override
    public long realmGet$id() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    /**
     * Uses the same construction-time and normal paths as companyId. id is required in the schema
     * and a primitive long cannot be null, so there is no null branch.
     */
    @Override
    public void realmSet$id(long value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.idIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    /**
     * Returns the nullable appName string as stored. A null cell comes back as Java null, which
     * toString prints as the word null.
     */
    @Override
    public java.lang.String realmGet$appName() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.appNameIndex);
    }

    /**
     * Setter for a nullable string. null is stored with setNull rather than setString, in both the
     * construction path and the normal path. During construction a null still counts as a value
     * and is written as a default when defaults are accepted. Every other string setter below
     * follows this same pattern for its own column.
     */
    @Override
    public void realmSet$appName(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The null test has to come before setString, because nulls are always routed to
            // setNull and never through setString.
            if (value == null) {
                row.getTable().setNull(columnInfo.appNameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.appNameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        // In the normal path the validity check has already run, so an unusable Realm fails even
        // when the value is null.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.appNameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.appNameIndex, value);
    }

    /**
     * Reads the nullable name column. Both JSON readers store a JSON null for name as null here,
     * so callers must expect a null.
     */
    @Override
    public java.lang.String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    /**
     * Writes name under the nullable-string rules shown in realmSet$appName. copy calls it with
     * whatever realmGet$name returns on the source, null included.
     */
    @Override
    public void realmSet$name(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.nameIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.nameIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    /**
     * logoUrl is a nullable STRING. insert leaves it unwritten when the source value is null,
     * while insertOrUpdate stores an explicit null.
     */
    @Override
    public java.lang.String realmGet$logoUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoUrlIndex);
    }

    /**
     * Same two-path null handling as realmSet$appName, applied to the logoUrl column key.
     */
    @Override
    public void realmSet$logoUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoUrlIndex, value);
    }

    /**
     * logo is a nullable STRING column separate from logoUrl, with its own key; this class never
     * derives one from the other.
     */
    @Override
    public java.lang.String realmGet$logo() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoIndex);
    }

    /**
     * During construction, when defaults are accepted, a null logo is written with setNull as a
     * default rather than skipped.
     */
    @Override
    public void realmSet$logo(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoIndex, value);
    }

    /**
     * exactLocation is a required BOOLEAN, so the row always yields true or false and the getter
     * needs no null handling.
     */
    @Override
    public boolean realmGet$exactLocation() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.exactLocationIndex);
    }

    /**
     * A primitive boolean cannot be null, so unlike the string setters there is only the
     * construction branch and the validity-checked row write.
     */
    @Override
    public void realmSet$exactLocation(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            // The default flag true is passed here for the same reason as in realmSet$companyId:
            // the write happens during construction.
            row.getTable().setBoolean(columnInfo.exactLocationIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.exactLocationIndex, value);
    }

    /**
     * Reads the required gps flag. Both JSON readers reject a JSON null for gps before it can
     * reach this column.
     */
    @Override
    public boolean realmGet$gps() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.gpsIndex);
    }

    /**
     * A gps write made during construction is stored only when the context accepted defaults;
     * otherwise the call returns without touching the row.
     */
    @Override
    public void realmSet$gps(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.gpsIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.gpsIndex, value);
    }

    /**
     * heatMap is stored as a nullable STRING even though it sits between two boolean columns in
     * the schema, so expect text or null.
     */
    @Override
    public java.lang.String realmGet$heatMap() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.heatMapIndex);
    }

    /**
     * Nullable string write for heatMap. A null goes through setNull in both paths, so the cell
     * becomes a real null and not empty text.
     */
    @Override
    public void realmSet$heatMap(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.heatMapIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.heatMapIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.heatMapIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.heatMapIndex, value);
    }

    /**
     * backgroundImage is a required BOOLEAN, not a string. The JSON readers fill it with
     * getBoolean or nextBoolean.
     */
    @Override
    public boolean realmGet$backgroundImage() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.backgroundImageIndex);
    }

    /**
     * Boolean write for backgroundImage: once construction is over, a validity check and then
     * setBoolean on the row.
     */
    @Override
    public void realmSet$backgroundImage(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.backgroundImageIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.backgroundImageIndex, value);
    }

    /**
     * primaryColor is kept as free text in a nullable STRING column; this class applies no format
     * check to it.
     */
    @Override
    public java.lang.String realmGet$primaryColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.primaryColorIndex);
    }

    /**
     * Writes primaryColor. A null passed here clears the cell instead of throwing, because the
     * schema declares the column not required.
     */
    @Override
    public void realmSet$primaryColor(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.primaryColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.primaryColorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.primaryColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.primaryColorIndex, value);
    }

    /**
     * Returns secondaryColor text or null. It has its own column key, next to primaryColor's in
     * the key holder.
     */
    @Override
    public java.lang.String realmGet$secondaryColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.secondaryColorIndex);
    }

    /**
     * secondaryColor follows the appName setter pattern: the construction branch goes through the
     * table API with the row index, the normal branch through the row itself.
     */
    @Override
    public void realmSet$secondaryColor(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.secondaryColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.secondaryColorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secondaryColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.secondaryColorIndex, value);
    }

    /**
     * navForRent holds nullable text. toString writes it as {navForRent:value}, or
     * {navForRent:null} when the cell is null.
     */
    @Override
    public java.lang.String realmGet$navForRent() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.navForRentIndex);
    }

    /**
     * Writes navForRent. createUsingJsonStream calls this on a plain object first, and the value
     * reaches a row only when that object goes through copyToRealm.
     */
    @Override
    public void realmSet$navForRent(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.navForRentIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.navForRentIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.navForRentIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.navForRentIndex, value);
    }

    /**
     * navForRentSeason is its own nullable string column; this class never combines it with
     * navForRent.
     */
    @Override
    public java.lang.String realmGet$navForRentSeason() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.navForRentSeasonIndex);
    }

    /**
     * Same nullable write rules as the other nav columns. In the normal path the validity check
     * runs before the null test.
     */
    @Override
    public void realmSet$navForRentSeason(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.navForRentSeasonIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.navForRentSeasonIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.navForRentSeasonIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.navForRentSeasonIndex, value);
    }

    /**
     * Reads navForSale as text or null from its own column key.
     */
    @Override
    public java.lang.String realmGet$navForSale() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.navForSaleIndex);
    }

    /**
     * Writes navForSale. A null value clears the cell in both the construction path and the normal
     * path.
     */
    @Override
    public void realmSet$navForSale(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.navForSaleIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.navForSaleIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.navForSaleIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.navForSaleIndex, value);
    }

    /**
     * navForReleases: nullable text read through the key that injection placed in columnInfo.
     */
    @Override
    public java.lang.String realmGet$navForReleases() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.navForReleasesIndex);
    }

    /**
     * Nullable string write for navForReleases. During construction, when defaults are rejected,
     * even a non-null value is discarded.
     */
    @Override
    public void realmSet$navForReleases(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.navForReleasesIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.navForReleasesIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.navForReleasesIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.navForReleasesIndex, value);
    }

    /**
     * navForCommercial is the last of the five nav text columns; all five are nullable and are
     * read the same way.
     */
    @Override
    public java.lang.String realmGet$navForCommercial() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.navForCommercialIndex);
    }

    /**
     * Writes navForCommercial under the nullable-string pattern. Bulk insert does not call this
     * setter; it writes the native cell directly.
     */
    @Override
    public void realmSet$navForCommercial(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.navForCommercialIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.navForCommercialIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.navForCommercialIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.navForCommercialIndex, value);
    }

    /**
     * backgroundMenuColor is nullable text, read the same way as primaryColor and secondaryColor.
     */
    @Override
    public java.lang.String realmGet$backgroundMenuColor() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.backgroundMenuColorIndex);
    }

    /**
     * Writes backgroundMenuColor. A null clears the cell rather than being rejected.
     */
    @Override
    public void realmSet$backgroundMenuColor(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.backgroundMenuColorIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.backgroundMenuColorIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.backgroundMenuColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.backgroundMenuColorIndex, value);
    }

    /**
     * openEntity is a required INTEGER narrowed to int as in realmGet$companyId, so only the low
     * 32 bits of the stored value come back.
     */
    @Override
    public int realmGet$openEntity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.openEntityIndex);
    }

    /**
     * Stores the int widened to long. The stream reader feeds it through nextInt, which throws for
     * values that do not fit an int.
     */
    @Override
    public void realmSet$openEntity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.openEntityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.openEntityIndex, value);
    }

    /**
     * linkTitle1 is the first of four title and URL pairs; each pair is stored as two separate
     * nullable string columns.
     */
    @Override
    public java.lang.String realmGet$linkTitle1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkTitle1Index);
    }

    /**
     * Writes linkTitle1 independently of linkUrl1; nothing here requires a title and a URL to be
     * set together.
     */
    @Override
    public void realmSet$linkTitle1(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkTitle1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkTitle1Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkTitle1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkTitle1Index, value);
    }

    /**
     * Returns linkUrl1 text or null. No URL validation happens in this class.
     */
    @Override
    public java.lang.String realmGet$linkUrl1() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkUrl1Index);
    }

    /**
     * Nullable write for linkUrl1, following the appName pattern.
     */
    @Override
    public void realmSet$linkUrl1(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkUrl1Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkUrl1Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUrl1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkUrl1Index, value);
    }

    /**
     * Reads linkTitle2 from its own column. The pairs are numbered 1 to 4 and share no storage.
     */
    @Override
    public java.lang.String realmGet$linkTitle2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkTitle2Index);
    }

    /**
     * Writes linkTitle2; a null clears it.
     */
    @Override
    public void realmSet$linkTitle2(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkTitle2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkTitle2Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkTitle2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkTitle2Index, value);
    }

    /**
     * linkUrl2 is nullable text, paired with linkTitle2 by name only.
     */
    @Override
    public java.lang.String realmGet$linkUrl2() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkUrl2Index);
    }

    /**
     * Nullable write for linkUrl2. A null set during construction is stored as a default null when
     * defaults are accepted.
     */
    @Override
    public void realmSet$linkUrl2(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkUrl2Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkUrl2Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUrl2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkUrl2Index, value);
    }

    /**
     * Reads linkTitle3 as text or null.
     */
    @Override
    public java.lang.String realmGet$linkTitle3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkTitle3Index);
    }

    /**
     * Writes linkTitle3 under the shared nullable rules.
     */
    @Override
    public void realmSet$linkTitle3(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkTitle3Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkTitle3Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkTitle3Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkTitle3Index, value);
    }

    /**
     * Reads linkUrl3 as text or null.
     */
    @Override
    public java.lang.String realmGet$linkUrl3() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkUrl3Index);
    }

    /**
     * Writes linkUrl3. In the normal path the Realm validity check runs before the value is
     * inspected.
     */
    @Override
    public void realmSet$linkUrl3(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkUrl3Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkUrl3Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUrl3Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkUrl3Index, value);
    }

    /**
     * linkTitle4 is the last title column. toString prints all four pairs in numeric order.
     */
    @Override
    public java.lang.String realmGet$linkTitle4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkTitle4Index);
    }

    /**
     * Writes linkTitle4 under the shared nullable rules.
     */
    @Override
    public void realmSet$linkTitle4(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkTitle4Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkTitle4Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkTitle4Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkTitle4Index, value);
    }

    /**
     * linkUrl4 is the last URL column of the four pairs.
     */
    @Override
    public java.lang.String realmGet$linkUrl4() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.linkUrl4Index);
    }

    /**
     * Writes linkUrl4. insert skips a null value here, while insertOrUpdate writes it as null.
     */
    @Override
    public void realmSet$linkUrl4(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.linkUrl4Index, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.linkUrl4Index, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.linkUrl4Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.linkUrl4Index, value);
    }

    /**
     * version is a required INTEGER, read through the same long-to-int narrowing as companyId and
     * openEntity.
     */
    @Override
    public int realmGet$version() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.versionIndex);
    }

    /**
     * Writes the int version. Zero and negative numbers are stored as given, since nothing here
     * checks the range.
     */
    @Override
    public void realmSet$version(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.versionIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.versionIndex, value);
    }

    /**
     * logoAppUrl is nullable text, separate from both logo and logoUrl.
     */
    @Override
    public java.lang.String realmGet$logoAppUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.logoAppUrlIndex);
    }

    /**
     * Nullable write for logoAppUrl.
     */
    @Override
    public void realmSet$logoAppUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.logoAppUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.logoAppUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.logoAppUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.logoAppUrlIndex, value);
    }

    /**
     * Reads iconAppUrl as text or null.
     */
    @Override
    public java.lang.String realmGet$iconAppUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.iconAppUrlIndex);
    }

    /**
     * Writes iconAppUrl under the shared nullable-string rules.
     */
    @Override
    public void realmSet$iconAppUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.iconAppUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.iconAppUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconAppUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconAppUrlIndex, value);
    }

    /**
     * Reads pinUrl as text or null.
     */
    @Override
    public java.lang.String realmGet$pinUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.pinUrlIndex);
    }

    /**
     * Writes pinUrl; a null becomes setNull.
     */
    @Override
    public void realmSet$pinUrl(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.pinUrlIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.pinUrlIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.pinUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.pinUrlIndex, value);
    }

    /**
     * Reads urlSite as text or null.
     */
    @Override
    public java.lang.String realmGet$urlSite() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlSiteIndex);
    }

    /**
     * Writes urlSite under the appName pattern. copy and createDetachedCopy both pass its value
     * straight through this setter.
     */
    @Override
    public void realmSet$urlSite(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlSiteIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlSiteIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlSiteIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlSiteIndex, value);
    }

    /**
     * Reads urlGooglePlay as text or null from its own column key.
     */
    @Override
    public java.lang.String realmGet$urlGooglePlay() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlGooglePlayIndex);
    }

    /**
     * Nullable write for urlGooglePlay.
     */
    @Override
    public void realmSet$urlGooglePlay(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlGooglePlayIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlGooglePlayIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlGooglePlayIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlGooglePlayIndex, value);
    }

    /**
     * Reads urlAppStore as text or null.
     */
    @Override
    public java.lang.String realmGet$urlAppStore() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.urlAppStoreIndex);
    }

    /**
     * Nullable write for urlAppStore.
     */
    @Override
    public void realmSet$urlAppStore(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.urlAppStoreIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.urlAppStoreIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.urlAppStoreIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.urlAppStoreIndex, value);
    }

    /**
     * mainEntity is a required INTEGER, returned as int after narrowing like the other int-typed
     * columns.
     */
    @Override
    public int realmGet$mainEntity() {
        proxyState.getRealm$realm().checkIfValid();
        return (int) proxyState.getRow$realm().getLong(columnInfo.mainEntityIndex);
    }

    /**
     * Int write for mainEntity, using the shared construction path and validity-checked path.
     */
    @Override
    public void realmSet$mainEntity(int value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.mainEntityIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.mainEntityIndex, value);
    }

    /**
     * latitudeNe is a required DOUBLE returned exactly as stored. With longitudeNe, latitudeSw and
     * longitudeSw it makes up four independent columns that this class never checks against each
     * other.
     */
    @Override
    public double realmGet$latitudeNe() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeNeIndex);
    }

    /**
     * Stores the double unchanged; NaN or out-of-range coordinates are not rejected here.
     */
    @Override
    public void realmSet$latitudeNe(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeNeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeNeIndex, value);
    }

    /**
     * Reads longitudeNe as a double with no conversion.
     */
    @Override
    public double realmGet$longitudeNe() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeNeIndex);
    }

    /**
     * Double write for longitudeNe, using the same two paths as the other primitive setters.
     */
    @Override
    public void realmSet$longitudeNe(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeNeIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeNeIndex, value);
    }

    /**
     * Reads latitudeSw as a double with no conversion.
     */
    @Override
    public double realmGet$latitudeSw() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.latitudeSwIndex);
    }

    /**
     * Double write for latitudeSw.
     */
    @Override
    public void realmSet$latitudeSw(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.latitudeSwIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.latitudeSwIndex, value);
    }

    /**
     * longitudeSw is the last of the four coordinate columns.
     */
    @Override
    public double realmGet$longitudeSw() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getDouble(columnInfo.longitudeSwIndex);
    }

    /**
     * Double write for longitudeSw. The JSON readers feed it with getDouble or nextDouble.
     */
    @Override
    public void realmSet$longitudeSw(double value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setDouble(columnInfo.longitudeSwIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setDouble(columnInfo.longitudeSwIndex, value);
    }

    /**
     * Reads contactEmail as text or null; there is no format check here.
     */
    @Override
    public java.lang.String realmGet$contactEmail() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contactEmailIndex);
    }

    /**
     * Nullable write for contactEmail.
     */
    @Override
    public void realmSet$contactEmail(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactEmailIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactEmailIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactEmailIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactEmailIndex, value);
    }

    /**
     * contactPhone is stored as text, so leading zeros and symbols survive exactly as given.
     */
    @Override
    public java.lang.String realmGet$contactPhone() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.contactPhoneIndex);
    }

    /**
     * Nullable write for contactPhone.
     */
    @Override
    public void realmSet$contactPhone(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.contactPhoneIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.contactPhoneIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.contactPhoneIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.contactPhoneIndex, value);
    }

    /**
     * Reads about as text or null.
     */
    @Override
    public java.lang.String realmGet$about() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.aboutIndex);
    }

    /**
     * Nullable write for about.
     */
    @Override
    public void realmSet$about(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.aboutIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.aboutIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.aboutIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.aboutIndex, value);
    }

    /**
     * isMelhorTaxa is a required BOOLEAN, so the getter always returns true or false.
     */
    @Override
    public boolean realmGet$isMelhorTaxa() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getBoolean(columnInfo.isMelhorTaxaIndex);
    }

    /**
     * Boolean write for isMelhorTaxa.
     */
    @Override
    public void realmSet$isMelhorTaxa(boolean value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            row.getTable().setBoolean(columnInfo.isMelhorTaxaIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setBoolean(columnInfo.isMelhorTaxaIndex, value);
    }

    /**
     * agentConnected is stored as nullable text, not as a boolean, so callers receive a String or
     * null.
     */
    @Override
    public java.lang.String realmGet$agentConnected() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.agentConnectedIndex);
    }

    /**
     * Nullable write for agentConnected.
     */
    @Override
    public void realmSet$agentConnected(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.agentConnectedIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.agentConnectedIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.agentConnectedIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.agentConnectedIndex, value);
    }

    /**
     * Reads creci as text or null; it is the last of the 45 columns.
     */
    @Override
    public java.lang.String realmGet$creci() {
        proxyState.getRealm$realm().checkIfValid();
        return proxyState.getRow$realm().getString(columnInfo.creciIndex);
    }

    /**
     * Nullable write for creci. As in every setter here, the construction branch skips the
     * validity check and writes through the table.
     */
    @Override
    public void realmSet$creci(java.lang.String value) {
        if (proxyState.isUnderConstruction()) {
            if (!proxyState.getAcceptDefaultValue$realm()) {
                return;
            }
            final Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.creciIndex, row.getIndex(), true);
                return;
            }
            row.getTable().setString(columnInfo.creciIndex, row.getIndex(), value, true);
            return;
        }
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.creciIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.creciIndex, value);
    }

    // Arguments after the type: isPrimaryKey, isIndexed, isRequired.
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // Builder for the Company class, sized for 45 persisted and 0 computed properties,
        // matching the calls below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("Company", 45, 0);
        // No property is a primary key or indexed. The 13 numeric and boolean properties are
        // required and the 32 strings are nullable, which is why only the string setters and
        // string JSON branches handle null.
        builder.addPersistedProperty("companyId", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("id", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("appName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("name", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logoUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("logo", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("exactLocation", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("gps", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("heatMap", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("backgroundImage", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("primaryColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("secondaryColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("navForRent", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("navForRentSeason", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("navForSale", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("navForReleases", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("navForCommercial", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("backgroundMenuColor", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("openEntity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("linkTitle1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkUrl1", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkTitle2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkUrl2", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkTitle3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkUrl3", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkTitle4", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("linkUrl4", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("version", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("logoAppUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("iconAppUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("pinUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("urlSite", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("urlGooglePlay", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("urlAppStore", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("mainEntity", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("latitudeNe", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("longitudeNe", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("latitudeSw", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("longitudeSw", RealmFieldType.DOUBLE, false, false, true);
        builder.addPersistedProperty("contactEmail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("contactPhone", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("about", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("isMelhorTaxa", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("agentConnected", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("creci", RealmFieldType.STRING, false, false, false);
        // Produces the immutable description that getExpectedObjectSchemaInfo hands out.
        return builder.build();
    }

    /**
     * Returns the shared instance built at class load rather than building a new one on each call.
     */
    public static OsObjectSchemaInfo getExpectedObjectSchemaInfo() {
        return expectedObjectSchemaInfo;
    }

    /**
     * Builds a new key holder for the given schema on every call; accessors get theirs from the
     * object context instead.
     */
    public static CompanyColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        return new CompanyColumnInfo(schemaInfo);
    }

    /**
     * The model name used as the class name both in the expected schema and in the column lookup.
     */
    public static String getSimpleClassName() {
        return "Company";
    }

    /**
     * Returns the shared unmodifiable list, in schema order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Creates a new managed Company and copies in only the keys present in json. An absent key
     * leaves its column at whatever the new object starts with. A present JSON null either clears
     * a nullable string or throws IllegalArgumentException for one of the 13 required columns. The
     * object already exists by then, so fields set before the failing key remain unless the
     * caller's transaction is cancelled.
     */
    public static br.com.cynorel.realty.Company createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        // No field is excluded, so every column of the new object takes part in creation.
        final List<String> excludeFields = Collections.emptyList();
        // Passes true as the acceptDefaultValue argument, so setter calls made while the new
        // object is under construction are stored (compare copy, which passes false).
        br.com.cynorel.realty.Company obj = realm.createObjectInternal(br.com.cynorel.realty.Company.class, true, excludeFields);

        // Cast to the accessor interface so each key goes through the same realmSet$ methods a
        // caller would use, validity check included.
        final CompanyRealmProxyInterface objProxy = (CompanyRealmProxyInterface) obj;
        // The has check guards each key, so JSON {"id": 7} sets only id and leaves companyId
        // untouched.
        if (json.has("companyId")) {
            if (json.isNull("companyId")) {
                // companyId is required, so a present JSON null throws before anything is written
                // for this key, and the keys after it are never read.
                throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
            } else {
                // getInt throws JSONException when the value cannot be read as an int, for example
                // a JSON object or a non-numeric string.
                objProxy.realmSet$companyId(json.getInt("companyId"));
            }
        }
        if (json.has("id")) {
            if (json.isNull("id")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                // getLong keeps the full 64-bit range that the long-typed id needs, unlike the
                // getInt used for companyId.
                objProxy.realmSet$id(json.getLong("id"));
            }
        }
        if (json.has("appName")) {
            if (json.isNull("appName")) {
                // For a nullable column, a JSON null is passed on as a Java null, which the setter
                // turns into setNull.
                objProxy.realmSet$appName(null);
            } else {
                objProxy.realmSet$appName(json.getString("appName"));
            }
        }
        if (json.has("name")) {
            if (json.isNull("name")) {
                objProxy.realmSet$name(null);
            } else {
                objProxy.realmSet$name(json.getString("name"));
            }
        }
        if (json.has("logoUrl")) {
            if (json.isNull("logoUrl")) {
                objProxy.realmSet$logoUrl(null);
            } else {
                objProxy.realmSet$logoUrl(json.getString("logoUrl"));
            }
        }
        if (json.has("logo")) {
            if (json.isNull("logo")) {
                objProxy.realmSet$logo(null);
            } else {
                objProxy.realmSet$logo(json.getString("logo"));
            }
        }
        // exactLocation is the first required boolean; a JSON null is rejected, and a present
        // value is read with getBoolean.
        if (json.has("exactLocation")) {
            if (json.isNull("exactLocation")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'exactLocation' to null.");
            } else {
                objProxy.realmSet$exactLocation(json.getBoolean("exactLocation"));
            }
        }
        if (json.has("gps")) {
            if (json.isNull("gps")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'gps' to null.");
            } else {
                objProxy.realmSet$gps(json.getBoolean("gps"));
            }
        }
        // heatMap sits between the boolean keys but is handled as a nullable string, so a JSON
        // null clears it instead of throwing.
        if (json.has("heatMap")) {
            if (json.isNull("heatMap")) {
                objProxy.realmSet$heatMap(null);
            } else {
                objProxy.realmSet$heatMap(json.getString("heatMap"));
            }
        }
        if (json.has("backgroundImage")) {
            if (json.isNull("backgroundImage")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundImage' to null.");
            } else {
                objProxy.realmSet$backgroundImage(json.getBoolean("backgroundImage"));
            }
        }
        if (json.has("primaryColor")) {
            if (json.isNull("primaryColor")) {
                objProxy.realmSet$primaryColor(null);
            } else {
                objProxy.realmSet$primaryColor(json.getString("primaryColor"));
            }
        }
        if (json.has("secondaryColor")) {
            if (json.isNull("secondaryColor")) {
                objProxy.realmSet$secondaryColor(null);
            } else {
                objProxy.realmSet$secondaryColor(json.getString("secondaryColor"));
            }
        }
        if (json.has("navForRent")) {
            if (json.isNull("navForRent")) {
                objProxy.realmSet$navForRent(null);
            } else {
                objProxy.realmSet$navForRent(json.getString("navForRent"));
            }
        }
        if (json.has("navForRentSeason")) {
            if (json.isNull("navForRentSeason")) {
                objProxy.realmSet$navForRentSeason(null);
            } else {
                objProxy.realmSet$navForRentSeason(json.getString("navForRentSeason"));
            }
        }
        if (json.has("navForSale")) {
            if (json.isNull("navForSale")) {
                objProxy.realmSet$navForSale(null);
            } else {
                objProxy.realmSet$navForSale(json.getString("navForSale"));
            }
        }
        if (json.has("navForReleases")) {
            if (json.isNull("navForReleases")) {
                objProxy.realmSet$navForReleases(null);
            } else {
                objProxy.realmSet$navForReleases(json.getString("navForReleases"));
            }
        }
        if (json.has("navForCommercial")) {
            if (json.isNull("navForCommercial")) {
                objProxy.realmSet$navForCommercial(null);
            } else {
                objProxy.realmSet$navForCommercial(json.getString("navForCommercial"));
            }
        }
        if (json.has("backgroundMenuColor")) {
            if (json.isNull("backgroundMenuColor")) {
                objProxy.realmSet$backgroundMenuColor(null);
            } else {
                objProxy.realmSet$backgroundMenuColor(json.getString("backgroundMenuColor"));
            }
        }
        // openEntity is required: a null throws, and other values are read with getInt.
        if (json.has("openEntity")) {
            if (json.isNull("openEntity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'openEntity' to null.");
            } else {
                objProxy.realmSet$openEntity(json.getInt("openEntity"));
            }
        }
        if (json.has("linkTitle1")) {
            if (json.isNull("linkTitle1")) {
                objProxy.realmSet$linkTitle1(null);
            } else {
                objProxy.realmSet$linkTitle1(json.getString("linkTitle1"));
            }
        }
        if (json.has("linkUrl1")) {
            if (json.isNull("linkUrl1")) {
                objProxy.realmSet$linkUrl1(null);
            } else {
                objProxy.realmSet$linkUrl1(json.getString("linkUrl1"));
            }
        }
        if (json.has("linkTitle2")) {
            if (json.isNull("linkTitle2")) {
                objProxy.realmSet$linkTitle2(null);
            } else {
                objProxy.realmSet$linkTitle2(json.getString("linkTitle2"));
            }
        }
        if (json.has("linkUrl2")) {
            if (json.isNull("linkUrl2")) {
                objProxy.realmSet$linkUrl2(null);
            } else {
                objProxy.realmSet$linkUrl2(json.getString("linkUrl2"));
            }
        }
        if (json.has("linkTitle3")) {
            if (json.isNull("linkTitle3")) {
                objProxy.realmSet$linkTitle3(null);
            } else {
                objProxy.realmSet$linkTitle3(json.getString("linkTitle3"));
            }
        }
        if (json.has("linkUrl3")) {
            if (json.isNull("linkUrl3")) {
                objProxy.realmSet$linkUrl3(null);
            } else {
                objProxy.realmSet$linkUrl3(json.getString("linkUrl3"));
            }
        }
        if (json.has("linkTitle4")) {
            if (json.isNull("linkTitle4")) {
                objProxy.realmSet$linkTitle4(null);
            } else {
                objProxy.realmSet$linkTitle4(json.getString("linkTitle4"));
            }
        }
        if (json.has("linkUrl4")) {
            if (json.isNull("linkUrl4")) {
                objProxy.realmSet$linkUrl4(null);
            } else {
                objProxy.realmSet$linkUrl4(json.getString("linkUrl4"));
            }
        }
        // version follows the same required-int rule as companyId and openEntity.
        if (json.has("version")) {
            if (json.isNull("version")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
            } else {
                objProxy.realmSet$version(json.getInt("version"));
            }
        }
        if (json.has("logoAppUrl")) {
            if (json.isNull("logoAppUrl")) {
                objProxy.realmSet$logoAppUrl(null);
            } else {
                objProxy.realmSet$logoAppUrl(json.getString("logoAppUrl"));
            }
        }
        if (json.has("iconAppUrl")) {
            if (json.isNull("iconAppUrl")) {
                objProxy.realmSet$iconAppUrl(null);
            } else {
                objProxy.realmSet$iconAppUrl(json.getString("iconAppUrl"));
            }
        }
        if (json.has("pinUrl")) {
            if (json.isNull("pinUrl")) {
                objProxy.realmSet$pinUrl(null);
            } else {
                objProxy.realmSet$pinUrl(json.getString("pinUrl"));
            }
        }
        if (json.has("urlSite")) {
            if (json.isNull("urlSite")) {
                objProxy.realmSet$urlSite(null);
            } else {
                objProxy.realmSet$urlSite(json.getString("urlSite"));
            }
        }
        if (json.has("urlGooglePlay")) {
            if (json.isNull("urlGooglePlay")) {
                objProxy.realmSet$urlGooglePlay(null);
            } else {
                objProxy.realmSet$urlGooglePlay(json.getString("urlGooglePlay"));
            }
        }
        if (json.has("urlAppStore")) {
            if (json.isNull("urlAppStore")) {
                objProxy.realmSet$urlAppStore(null);
            } else {
                objProxy.realmSet$urlAppStore(json.getString("urlAppStore"));
            }
        }
        // mainEntity is the last required int key read from the object.
        if (json.has("mainEntity")) {
            if (json.isNull("mainEntity")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'mainEntity' to null.");
            } else {
                objProxy.realmSet$mainEntity(json.getInt("mainEntity"));
            }
        }
        if (json.has("latitudeNe")) {
            if (json.isNull("latitudeNe")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitudeNe' to null.");
            } else {
                // getDouble accepts any JSON number, so an integer 12 is stored as 12.0.
                objProxy.realmSet$latitudeNe(json.getDouble("latitudeNe"));
            }
        }
        if (json.has("longitudeNe")) {
            if (json.isNull("longitudeNe")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitudeNe' to null.");
            } else {
                objProxy.realmSet$longitudeNe(json.getDouble("longitudeNe"));
            }
        }
        if (json.has("latitudeSw")) {
            if (json.isNull("latitudeSw")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'latitudeSw' to null.");
            } else {
                objProxy.realmSet$latitudeSw(json.getDouble("latitudeSw"));
            }
        }
        if (json.has("longitudeSw")) {
            if (json.isNull("longitudeSw")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'longitudeSw' to null.");
            } else {
                objProxy.realmSet$longitudeSw(json.getDouble("longitudeSw"));
            }
        }
        if (json.has("contactEmail")) {
            if (json.isNull("contactEmail")) {
                objProxy.realmSet$contactEmail(null);
            } else {
                objProxy.realmSet$contactEmail(json.getString("contactEmail"));
            }
        }
        if (json.has("contactPhone")) {
            if (json.isNull("contactPhone")) {
                objProxy.realmSet$contactPhone(null);
            } else {
                objProxy.realmSet$contactPhone(json.getString("contactPhone"));
            }
        }
        if (json.has("about")) {
            if (json.isNull("about")) {
                objProxy.realmSet$about(null);
            } else {
                objProxy.realmSet$about(json.getString("about"));
            }
        }
        // isMelhorTaxa is the last required key; everything after it is a nullable string.
        if (json.has("isMelhorTaxa")) {
            if (json.isNull("isMelhorTaxa")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'isMelhorTaxa' to null.");
            } else {
                objProxy.realmSet$isMelhorTaxa(json.getBoolean("isMelhorTaxa"));
            }
        }
        if (json.has("agentConnected")) {
            if (json.isNull("agentConnected")) {
                objProxy.realmSet$agentConnected(null);
            } else {
                objProxy.realmSet$agentConnected(json.getString("agentConnected"));
            }
        }
        if (json.has("creci")) {
            if (json.isNull("creci")) {
                objProxy.realmSet$creci(null);
            } else {
                objProxy.realmSet$creci(json.getString("creci"));
            }
        }
        // Returns the managed object created at the top, now holding the JSON values.
        return obj;
    }

    /**
     * JsonReader and JsonToken arrived with Android API level 11, which this annotation declares.
     */
    @TargetApi(11)
    public static br.com.cynorel.realty.Company createUsingJsonStream(Realm realm, JsonReader reader) throws IOException {
        // A plain Company with no Realm attached; the realmSet$ calls below run on this object,
        // not on a row.
        final br.com.cynorel.realty.Company obj = new br.com.cynorel.realty.Company();
        final CompanyRealmProxyInterface objProxy = (CompanyRealmProxyInterface) obj;
        // The stream must be positioned at the start of an object, since beginObject throws
        // otherwise; endObject below consumes the closing brace.
        reader.beginObject();
        // Keys may arrive in any order and may repeat. A repeated key calls its setter again, so
        // the last value wins.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("companyId")) {
                // peek checks for a JSON null before the value is consumed.
                if (reader.peek() == JsonToken.NULL) {
                    // skipValue consumes the null token, so the reader does not stay positioned on
                    // it when the exception leaves this method.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'companyId' to null.");
                } else {
                    // nextInt throws if the token is not an integer that fits an int, such as 3.5
                    // or a value above 2147483647.
                    objProxy.realmSet$companyId(reader.nextInt());
                }
            } else if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    // nextLong accepts the full long range that id needs.
                    objProxy.realmSet$id(reader.nextLong());
                }
            } else if (name.equals("appName")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // Nullable string: the null token is consumed first, then the column is
                    // cleared on the unmanaged object.
                    objProxy.realmSet$appName(null);
                } else {
                    // nextString also accepts a number token and returns its text form, so 42
                    // becomes "42".
                    objProxy.realmSet$appName(reader.nextString());
                }
            } else if (name.equals("name")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$name(null);
                } else {
                    objProxy.realmSet$name(reader.nextString());
                }
            } else if (name.equals("logoUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logoUrl(null);
                } else {
                    objProxy.realmSet$logoUrl(reader.nextString());
                }
            } else if (name.equals("logo")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logo(null);
                } else {
                    objProxy.realmSet$logo(reader.nextString());
                }
            } else if (name.equals("exactLocation")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'exactLocation' to null.");
                } else {
                    // nextBoolean throws unless the token is true or false.
                    objProxy.realmSet$exactLocation(reader.nextBoolean());
                }
            } else if (name.equals("gps")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'gps' to null.");
                } else {
                    objProxy.realmSet$gps(reader.nextBoolean());
                }
            } else if (name.equals("heatMap")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$heatMap(null);
                } else {
                    objProxy.realmSet$heatMap(reader.nextString());
                }
            } else if (name.equals("backgroundImage")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'backgroundImage' to null.");
                } else {
                    objProxy.realmSet$backgroundImage(reader.nextBoolean());
                }
            } else if (name.equals("primaryColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$primaryColor(null);
                } else {
                    objProxy.realmSet$primaryColor(reader.nextString());
                }
            } else if (name.equals("secondaryColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$secondaryColor(null);
                } else {
                    objProxy.realmSet$secondaryColor(reader.nextString());
                }
            } else if (name.equals("navForRent")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$navForRent(null);
                } else {
                    objProxy.realmSet$navForRent(reader.nextString());
                }
            } else if (name.equals("navForRentSeason")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$navForRentSeason(null);
                } else {
                    objProxy.realmSet$navForRentSeason(reader.nextString());
                }
            } else if (name.equals("navForSale")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$navForSale(null);
                } else {
                    objProxy.realmSet$navForSale(reader.nextString());
                }
            } else if (name.equals("navForReleases")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$navForReleases(null);
                } else {
                    objProxy.realmSet$navForReleases(reader.nextString());
                }
            } else if (name.equals("navForCommercial")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$navForCommercial(null);
                } else {
                    objProxy.realmSet$navForCommercial(reader.nextString());
                }
            } else if (name.equals("backgroundMenuColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$backgroundMenuColor(null);
                } else {
                    objProxy.realmSet$backgroundMenuColor(reader.nextString());
                }
            } else if (name.equals("openEntity")) {
                // openEntity rejects a null the same way as companyId; after skipValue the reader
                // has consumed the null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'openEntity' to null.");
                } else {
                    objProxy.realmSet$openEntity(reader.nextInt());
                }
            } else if (name.equals("linkTitle1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkTitle1(null);
                } else {
                    objProxy.realmSet$linkTitle1(reader.nextString());
                }
            } else if (name.equals("linkUrl1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkUrl1(null);
                } else {
                    objProxy.realmSet$linkUrl1(reader.nextString());
                }
            } else if (name.equals("linkTitle2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkTitle2(null);
                } else {
                    objProxy.realmSet$linkTitle2(reader.nextString());
                }
            } else if (name.equals("linkUrl2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkUrl2(null);
                } else {
                    objProxy.realmSet$linkUrl2(reader.nextString());
                }
            } else if (name.equals("linkTitle3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkTitle3(null);
                } else {
                    objProxy.realmSet$linkTitle3(reader.nextString());
                }
            } else if (name.equals("linkUrl3")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkUrl3(null);
                } else {
                    objProxy.realmSet$linkUrl3(reader.nextString());
                }
            } else if (name.equals("linkTitle4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkTitle4(null);
                } else {
                    objProxy.realmSet$linkTitle4(reader.nextString());
                }
            } else if (name.equals("linkUrl4")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$linkUrl4(null);
                } else {
                    objProxy.realmSet$linkUrl4(reader.nextString());
                }
            } else if (name.equals("version")) {
                // A null version is consumed and rejected like the other required ints.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'version' to null.");
                } else {
                    objProxy.realmSet$version(reader.nextInt());
                }
            } else if (name.equals("logoAppUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$logoAppUrl(null);
                } else {
                    objProxy.realmSet$logoAppUrl(reader.nextString());
                }
            } else if (name.equals("iconAppUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$iconAppUrl(null);
                } else {
                    objProxy.realmSet$iconAppUrl(reader.nextString());
                }
            } else if (name.equals("pinUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$pinUrl(null);
                } else {
                    objProxy.realmSet$pinUrl(reader.nextString());
                }
            } else if (name.equals("urlSite")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$urlSite(null);
                } else {
                    objProxy.realmSet$urlSite(reader.nextString());
                }
            } else if (name.equals("urlGooglePlay")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$urlGooglePlay(null);
                } else {
                    objProxy.realmSet$urlGooglePlay(reader.nextString());
                }
            } else if (name.equals("urlAppStore")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$urlAppStore(null);
                } else {
                    objProxy.realmSet$urlAppStore(reader.nextString());
                }
            } else if (name.equals("mainEntity")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'mainEntity' to null.");
                } else {
                    // mainEntity is read with nextInt, so values outside the int range throw
                    // instead of being stored.
                    objProxy.realmSet$mainEntity(reader.nextInt());
                }
            } else if (name.equals("latitudeNe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitudeNe' to null.");
                } else {
                    // nextDouble also parses a quoted number, so "-23.5" is read as -23.5.
                    objProxy.realmSet$latitudeNe(reader.nextDouble());
                }
            } else if (name.equals("longitudeNe")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitudeNe' to null.");
                } else {
                    objProxy.realmSet$longitudeNe(reader.nextDouble());
                }
            } else if (name.equals("latitudeSw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'latitudeSw' to null.");
                } else {
                    objProxy.realmSet$latitudeSw(reader.nextDouble());
                }
            } else if (name.equals("longitudeSw")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'longitudeSw' to null.");
                } else {
                    objProxy.realmSet$longitudeSw(reader.nextDouble());
                }
            } else if (name.equals("contactEmail")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactEmail(null);
                } else {
                    objProxy.realmSet$contactEmail(reader.nextString());
                }
            } else if (name.equals("contactPhone")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$contactPhone(null);
                } else {
                    objProxy.realmSet$contactPhone(reader.nextString());
                }
            } else if (name.equals("about")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$about(null);
                } else {
                    objProxy.realmSet$about(reader.nextString());
                }
            } else if (name.equals("isMelhorTaxa")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    // isMelhorTaxa rejects a null like the other required booleans.
                    throw new IllegalArgumentException("Trying to set non-nullable field 'isMelhorTaxa' to null.");
                } else {
                    objProxy.realmSet$isMelhorTaxa(reader.nextBoolean());
                }
            } else if (name.equals("agentConnected")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$agentConnected(null);
                } else {
                    objProxy.realmSet$agentConnected(reader.nextString());
                }
            } else if (name.equals("creci")) {
                // creci is the last known key; anything not matched by the chain falls to the
                // final else.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    objProxy.realmSet$creci(null);
                } else {
                    objProxy.realmSet$creci(reader.nextString());
                }
            } else {
                // Unknown names are skipped together with their values, nested objects and arrays
                // included, so extra keys do not break parsing.
                reader.skipValue();
            }
        }
        // Consumes the closing brace, leaving the reader just after this object for any caller
        // that reads further.
        reader.endObject();
        // copyToRealm turns the fully built unmanaged object into a managed one and returns that
        // copy; the local obj stays unmanaged.
        return realm.copyToRealm(obj);
    }

    /**
     * Returns a managed Company in this Realm for object: the object itself when it already
     * belongs to a Realm at the same path, an earlier copy from cache, or a new copy made by copy.
     */
    public static br.com.cynorel.realty.Company copyOrUpdate(Realm realm, br.com.cynorel.realty.Company object, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            // Only proxies bound to a Realm are checked here; a proxy whose state has no Realm is
            // handled like a plain object and copied.
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = realmProxy.realmGet$proxyState().getRealm$realm();
                // An object whose Realm belongs to another thread is rejected with
                // IllegalArgumentException before the paths are compared.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // The same path means the same Realm file, so the object is returned as is instead
                // of being duplicated. A managed object from a different file on this thread falls
                // through and is copied.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the copies made during this operation, so a source
        // reached twice yields one managed row.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (br.com.cynorel.realty.Company) cachedRealmObject;
        } else {
            return copy(realm, object, update, cache);
        }
    }

    /**
     * Creates a row and copies all 45 values from newObject through its getters, so newObject may
     * be plain or managed.
     */
    public static br.com.cynorel.realty.Company copy(Realm realm, br.com.cynorel.realty.Company newObject, boolean update, Map<RealmModel,RealmObjectProxy> cache) {
        // copy is public, so the cache is checked here too and not only in copyOrUpdate.
        RealmObjectProxy realmObjectProxy = cache.get(newObject);
        if (realmObjectProxy != null) {
            return (br.com.cynorel.realty.Company) realmObjectProxy;
        }
        final List<String> excludeFields = Collections.emptyList();
        // Passing false for acceptDefaultValue means setter calls during the new object's
        // construction are ignored; every column is then set explicitly from the source below.
        br.com.cynorel.realty.Company realmObject = realm.createObjectInternal(br.com.cynorel.realty.Company.class, false, excludeFields);
        // The copy is registered before its fields are filled, so any lookup for newObject during
        // the copying finds this object instead of creating a second row.
        cache.put(newObject, (RealmObjectProxy) realmObject);
        CompanyRealmProxyInterface realmObjectSource = (CompanyRealmProxyInterface) newObject;
        CompanyRealmProxyInterface realmObjectCopy = (CompanyRealmProxyInterface) realmObject;
        // Each line reads one source value and writes it through the managed setter, which
        // validity-checks the Realm and stores null strings with setNull.
        realmObjectCopy.realmSet$companyId(realmObjectSource.realmGet$companyId());
        realmObjectCopy.realmSet$id(realmObjectSource.realmGet$id());
        realmObjectCopy.realmSet$appName(realmObjectSource.realmGet$appName());
        realmObjectCopy.realmSet$name(realmObjectSource.realmGet$name());
        realmObjectCopy.realmSet$logoUrl(realmObjectSource.realmGet$logoUrl());
        realmObjectCopy.realmSet$logo(realmObjectSource.realmGet$logo());
        realmObjectCopy.realmSet$exactLocation(realmObjectSource.realmGet$exactLocation());
        realmObjectCopy.realmSet$gps(realmObjectSource.realmGet$gps());
        realmObjectCopy.realmSet$heatMap(realmObjectSource.realmGet$heatMap());
        realmObjectCopy.realmSet$backgroundImage(realmObjectSource.realmGet$backgroundImage());
        realmObjectCopy.realmSet$primaryColor(realmObjectSource.realmGet$primaryColor());
        realmObjectCopy.realmSet$secondaryColor(realmObjectSource.realmGet$secondaryColor());
        realmObjectCopy.realmSet$navForRent(realmObjectSource.realmGet$navForRent());
        realmObjectCopy.realmSet$navForRentSeason(realmObjectSource.realmGet$navForRentSeason());
        realmObjectCopy.realmSet$navForSale(realmObjectSource.realmGet$navForSale());
        realmObjectCopy.realmSet$navForReleases(realmObjectSource.realmGet$navForReleases());
        realmObjectCopy.realmSet$navForCommercial(realmObjectSource.realmGet$navForCommercial());
        realmObjectCopy.realmSet$backgroundMenuColor(realmObjectSource.realmGet$backgroundMenuColor());
        realmObjectCopy.realmSet$openEntity(realmObjectSource.realmGet$openEntity());
        realmObjectCopy.realmSet$linkTitle1(realmObjectSource.realmGet$linkTitle1());
        realmObjectCopy.realmSet$linkUrl1(realmObjectSource.realmGet$linkUrl1());
        realmObjectCopy.realmSet$linkTitle2(realmObjectSource.realmGet$linkTitle2());
        realmObjectCopy.realmSet$linkUrl2(realmObjectSource.realmGet$linkUrl2());
        realmObjectCopy.realmSet$linkTitle3(realmObjectSource.realmGet$linkTitle3());
        realmObjectCopy.realmSet$linkUrl3(realmObjectSource.realmGet$linkUrl3());
        realmObjectCopy.realmSet$linkTitle4(realmObjectSource.realmGet$linkTitle4());
        realmObjectCopy.realmSet$linkUrl4(realmObjectSource.realmGet$linkUrl4());
        realmObjectCopy.realmSet$version(realmObjectSource.realmGet$version());
        realmObjectCopy.realmSet$logoAppUrl(realmObjectSource.realmGet$logoAppUrl());
        realmObjectCopy.realmSet$iconAppUrl(realmObjectSource.realmGet$iconAppUrl());
        realmObjectCopy.realmSet$pinUrl(realmObjectSource.realmGet$pinUrl());
        realmObjectCopy.realmSet$urlSite(realmObjectSource.realmGet$urlSite());
        realmObjectCopy.realmSet$urlGooglePlay(realmObjectSource.realmGet$urlGooglePlay());
        realmObjectCopy.realmSet$urlAppStore(realmObjectSource.realmGet$urlAppStore());
        realmObjectCopy.realmSet$mainEntity(realmObjectSource.realmGet$mainEntity());
        realmObjectCopy.realmSet$latitudeNe(realmObjectSource.realmGet$latitudeNe());
        realmObjectCopy.realmSet$longitudeNe(realmObjectSource.realmGet$longitudeNe());
        realmObjectCopy.realmSet$latitudeSw(realmObjectSource.realmGet$latitudeSw());
        realmObjectCopy.realmSet$longitudeSw(realmObjectSource.realmGet$longitudeSw());
        realmObjectCopy.realmSet$contactEmail(realmObjectSource.realmGet$contactEmail());
        realmObjectCopy.realmSet$contactPhone(realmObjectSource.realmGet$contactPhone());
        realmObjectCopy.realmSet$about(realmObjectSource.realmGet$about());
        realmObjectCopy.realmSet$isMelhorTaxa(realmObjectSource.realmGet$isMelhorTaxa());
        realmObjectCopy.realmSet$agentConnected(realmObjectSource.realmGet$agentConnected());
        realmObjectCopy.realmSet$creci(realmObjectSource.realmGet$creci());
        // The returned object is the managed copy, not newObject, which is left as it was.
        return realmObject;
    }

    /**
     * Adds a row for object by writing values straight to native storage and returns the new row
     * index. A managed object from a Realm at the same path is not copied; its existing row index
     * is returned instead.
     */
    public static long insert(Realm realm, br.com.cynorel.realty.Company object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                // No row is created here, and the cache is left unchanged for this case.
                return realmProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        // The table, native pointer and column keys come from this Realm's schema, not from the
        // object, because the object may be plain.
        Table table = realm.getTable(br.com.cynorel.realty.Company.class);
        long tableNativePtr = table.getNativePtr();
        CompanyColumnInfo columnInfo = (CompanyColumnInfo) realm.getSchema().getColumnInfo(br.com.cynorel.realty.Company.class);
        // createRow adds one row and returns its index, which every native write below targets.
        long rowIndex = OsObject.createRow(table);
        // The cache gets object → row index before any column is written. This overload writes to
        // the cache but never looks up repeats, so passing the same plain object twice adds two
        // rows.
        cache.put(object, rowIndex);
        // Primitive columns are written unconditionally, zero and false included; the trailing
        // false marks each write as not being a default value.
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$id(), false);
        java.lang.String realmGet$appName = ((CompanyRealmProxyInterface) object).realmGet$appName();
        // A null string is skipped rather than written, so the column keeps the value the new row
        // started with; insertOrUpdate writes an explicit null instead.
        if (realmGet$appName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appNameIndex, rowIndex, realmGet$appName, false);
        }
        java.lang.String realmGet$name = ((CompanyRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        }
        java.lang.String realmGet$logoUrl = ((CompanyRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        }
        java.lang.String realmGet$logo = ((CompanyRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
        }
        // Boolean columns are written directly from the getter; having no null case, they need no
        // guard.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exactLocationIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$exactLocation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.gpsIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$gps(), false);
        java.lang.String realmGet$heatMap = ((CompanyRealmProxyInterface) object).realmGet$heatMap();
        if (realmGet$heatMap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heatMapIndex, rowIndex, realmGet$heatMap, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.backgroundImageIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$backgroundImage(), false);
        java.lang.String realmGet$primaryColor = ((CompanyRealmProxyInterface) object).realmGet$primaryColor();
        if (realmGet$primaryColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryColorIndex, rowIndex, realmGet$primaryColor, false);
        }
        java.lang.String realmGet$secondaryColor = ((CompanyRealmProxyInterface) object).realmGet$secondaryColor();
        if (realmGet$secondaryColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryColorIndex, rowIndex, realmGet$secondaryColor, false);
        }
        java.lang.String realmGet$navForRent = ((CompanyRealmProxyInterface) object).realmGet$navForRent();
        if (realmGet$navForRent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navForRentIndex, rowIndex, realmGet$navForRent, false);
        }
        java.lang.String realmGet$navForRentSeason = ((CompanyRealmProxyInterface) object).realmGet$navForRentSeason();
        if (realmGet$navForRentSeason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navForRentSeasonIndex, rowIndex, realmGet$navForRentSeason, false);
        }
        java.lang.String realmGet$navForSale = ((CompanyRealmProxyInterface) object).realmGet$navForSale();
        if (realmGet$navForSale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navForSaleIndex, rowIndex, realmGet$navForSale, false);
        }
        java.lang.String realmGet$navForReleases = ((CompanyRealmProxyInterface) object).realmGet$navForReleases();
        if (realmGet$navForReleases != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navForReleasesIndex, rowIndex, realmGet$navForReleases, false);
        }
        java.lang.String realmGet$navForCommercial = ((CompanyRealmProxyInterface) object).realmGet$navForCommercial();
        if (realmGet$navForCommercial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navForCommercialIndex, rowIndex, realmGet$navForCommercial, false);
        }
        java.lang.String realmGet$backgroundMenuColor = ((CompanyRealmProxyInterface) object).realmGet$backgroundMenuColor();
        if (realmGet$backgroundMenuColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundMenuColorIndex, rowIndex, realmGet$backgroundMenuColor, false);
        }
        // openEntity is written from an int getter into the long-based native call, so the value
        // widens without change.
        Table.nativeSetLong(tableNativePtr, columnInfo.openEntityIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$openEntity(), false);
        java.lang.String realmGet$linkTitle1 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle1();
        if (realmGet$linkTitle1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitle1Index, rowIndex, realmGet$linkTitle1, false);
        }
        java.lang.String realmGet$linkUrl1 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl1();
        if (realmGet$linkUrl1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrl1Index, rowIndex, realmGet$linkUrl1, false);
        }
        java.lang.String realmGet$linkTitle2 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle2();
        if (realmGet$linkTitle2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitle2Index, rowIndex, realmGet$linkTitle2, false);
        }
        java.lang.String realmGet$linkUrl2 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl2();
        if (realmGet$linkUrl2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrl2Index, rowIndex, realmGet$linkUrl2, false);
        }
        java.lang.String realmGet$linkTitle3 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle3();
        if (realmGet$linkTitle3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitle3Index, rowIndex, realmGet$linkTitle3, false);
        }
        java.lang.String realmGet$linkUrl3 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl3();
        if (realmGet$linkUrl3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrl3Index, rowIndex, realmGet$linkUrl3, false);
        }
        java.lang.String realmGet$linkTitle4 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle4();
        if (realmGet$linkTitle4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitle4Index, rowIndex, realmGet$linkTitle4, false);
        }
        java.lang.String realmGet$linkUrl4 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl4();
        if (realmGet$linkUrl4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrl4Index, rowIndex, realmGet$linkUrl4, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$version(), false);
        java.lang.String realmGet$logoAppUrl = ((CompanyRealmProxyInterface) object).realmGet$logoAppUrl();
        if (realmGet$logoAppUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoAppUrlIndex, rowIndex, realmGet$logoAppUrl, false);
        }
        java.lang.String realmGet$iconAppUrl = ((CompanyRealmProxyInterface) object).realmGet$iconAppUrl();
        if (realmGet$iconAppUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconAppUrlIndex, rowIndex, realmGet$iconAppUrl, false);
        }
        java.lang.String realmGet$pinUrl = ((CompanyRealmProxyInterface) object).realmGet$pinUrl();
        if (realmGet$pinUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinUrlIndex, rowIndex, realmGet$pinUrl, false);
        }
        java.lang.String realmGet$urlSite = ((CompanyRealmProxyInterface) object).realmGet$urlSite();
        if (realmGet$urlSite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlSiteIndex, rowIndex, realmGet$urlSite, false);
        }
        java.lang.String realmGet$urlGooglePlay = ((CompanyRealmProxyInterface) object).realmGet$urlGooglePlay();
        if (realmGet$urlGooglePlay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlGooglePlayIndex, rowIndex, realmGet$urlGooglePlay, false);
        }
        java.lang.String realmGet$urlAppStore = ((CompanyRealmProxyInterface) object).realmGet$urlAppStore();
        if (realmGet$urlAppStore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlAppStoreIndex, rowIndex, realmGet$urlAppStore, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mainEntityIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$mainEntity(), false);
        // The four coordinate doubles are written exactly as the getters return them.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeNeIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$latitudeNe(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeNeIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$longitudeNe(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeSwIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$latitudeSw(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeSwIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$longitudeSw(), false);
        java.lang.String realmGet$contactEmail = ((CompanyRealmProxyInterface) object).realmGet$contactEmail();
        if (realmGet$contactEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, realmGet$contactEmail, false);
        }
        java.lang.String realmGet$contactPhone = ((CompanyRealmProxyInterface) object).realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, realmGet$contactPhone, false);
        }
        java.lang.String realmGet$about = ((CompanyRealmProxyInterface) object).realmGet$about();
        if (realmGet$about != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutIndex, rowIndex, realmGet$about, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMelhorTaxaIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$isMelhorTaxa(), false);
        java.lang.String realmGet$agentConnected = ((CompanyRealmProxyInterface) object).realmGet$agentConnected();
        if (realmGet$agentConnected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agentConnectedIndex, rowIndex, realmGet$agentConnected, false);
        }
        java.lang.String realmGet$creci = ((CompanyRealmProxyInterface) object).realmGet$creci();
        if (realmGet$creci != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creciIndex, rowIndex, realmGet$creci, false);
        }
        // The index returned is the row created above; the cache already maps object to it.
        return rowIndex;
    }

    /**
     * Bulk form of insert. A single table and column-info lookup serves every object; each object
     * not yet in cache then gets a new row, or, if it is managed by a Realm at the same path, is
     * mapped to its existing row index.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.cynorel.realty.Company.class);
        long tableNativePtr = table.getNativePtr();
        CompanyColumnInfo columnInfo = (CompanyColumnInfo) realm.getSchema().getColumnInfo(br.com.cynorel.realty.Company.class);
        // An empty iterator does nothing beyond the table and column-info lookups above.
        while (objects.hasNext()) {
            // Each element is cast to Company, so an element of another model class throws
            // ClassCastException here.
            br.com.cynorel.realty.Company object = (br.com.cynorel.realty.Company) objects.next();
            // Objects already in cache are skipped entirely, so an object that appears twice in
            // the iterator, or was inserted earlier with the same cache, produces one row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getIndex());
                        // continue skips the field writes, because the row already holds this
                        // object's data.
                        continue;
                    }
                }
                long rowIndex = OsObject.createRow(table);
                // The row index is cached before the fields are written, as in the single-object
                // insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$companyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$id(), false);
                java.lang.String realmGet$appName = ((CompanyRealmProxyInterface) object).realmGet$appName();
                // As in the single-object insert, a null string leaves the cell unwritten.
                if (realmGet$appName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appNameIndex, rowIndex, realmGet$appName, false);
                }
                java.lang.String realmGet$name = ((CompanyRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                }
                java.lang.String realmGet$logoUrl = ((CompanyRealmProxyInterface) object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
                }
                java.lang.String realmGet$logo = ((CompanyRealmProxyInterface) object).realmGet$logo();
                if (realmGet$logo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.exactLocationIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$exactLocation(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.gpsIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$gps(), false);
                java.lang.String realmGet$heatMap = ((CompanyRealmProxyInterface) object).realmGet$heatMap();
                if (realmGet$heatMap != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heatMapIndex, rowIndex, realmGet$heatMap, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.backgroundImageIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$backgroundImage(), false);
                java.lang.String realmGet$primaryColor = ((CompanyRealmProxyInterface) object).realmGet$primaryColor();
                if (realmGet$primaryColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryColorIndex, rowIndex, realmGet$primaryColor, false);
                }
                java.lang.String realmGet$secondaryColor = ((CompanyRealmProxyInterface) object).realmGet$secondaryColor();
                if (realmGet$secondaryColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondaryColorIndex, rowIndex, realmGet$secondaryColor, false);
                }
                java.lang.String realmGet$navForRent = ((CompanyRealmProxyInterface) object).realmGet$navForRent();
                if (realmGet$navForRent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navForRentIndex, rowIndex, realmGet$navForRent, false);
                }
                java.lang.String realmGet$navForRentSeason = ((CompanyRealmProxyInterface) object).realmGet$navForRentSeason();
                if (realmGet$navForRentSeason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navForRentSeasonIndex, rowIndex, realmGet$navForRentSeason, false);
                }
                java.lang.String realmGet$navForSale = ((CompanyRealmProxyInterface) object).realmGet$navForSale();
                if (realmGet$navForSale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navForSaleIndex, rowIndex, realmGet$navForSale, false);
                }
                java.lang.String realmGet$navForReleases = ((CompanyRealmProxyInterface) object).realmGet$navForReleases();
                if (realmGet$navForReleases != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navForReleasesIndex, rowIndex, realmGet$navForReleases, false);
                }
                java.lang.String realmGet$navForCommercial = ((CompanyRealmProxyInterface) object).realmGet$navForCommercial();
                if (realmGet$navForCommercial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navForCommercialIndex, rowIndex, realmGet$navForCommercial, false);
                }
                java.lang.String realmGet$backgroundMenuColor = ((CompanyRealmProxyInterface) object).realmGet$backgroundMenuColor();
                if (realmGet$backgroundMenuColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backgroundMenuColorIndex, rowIndex, realmGet$backgroundMenuColor, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.openEntityIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$openEntity(), false);
                java.lang.String realmGet$linkTitle1 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle1();
                if (realmGet$linkTitle1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkTitle1Index, rowIndex, realmGet$linkTitle1, false);
                }
                java.lang.String realmGet$linkUrl1 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl1();
                if (realmGet$linkUrl1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrl1Index, rowIndex, realmGet$linkUrl1, false);
                }
                java.lang.String realmGet$linkTitle2 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle2();
                if (realmGet$linkTitle2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkTitle2Index, rowIndex, realmGet$linkTitle2, false);
                }
                java.lang.String realmGet$linkUrl2 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl2();
                if (realmGet$linkUrl2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrl2Index, rowIndex, realmGet$linkUrl2, false);
                }
                java.lang.String realmGet$linkTitle3 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle3();
                if (realmGet$linkTitle3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkTitle3Index, rowIndex, realmGet$linkTitle3, false);
                }
                java.lang.String realmGet$linkUrl3 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl3();
                if (realmGet$linkUrl3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrl3Index, rowIndex, realmGet$linkUrl3, false);
                }
                java.lang.String realmGet$linkTitle4 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle4();
                if (realmGet$linkTitle4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkTitle4Index, rowIndex, realmGet$linkTitle4, false);
                }
                java.lang.String realmGet$linkUrl4 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl4();
                if (realmGet$linkUrl4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrl4Index, rowIndex, realmGet$linkUrl4, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$version(), false);
                java.lang.String realmGet$logoAppUrl = ((CompanyRealmProxyInterface) object).realmGet$logoAppUrl();
                if (realmGet$logoAppUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoAppUrlIndex, rowIndex, realmGet$logoAppUrl, false);
                }
                java.lang.String realmGet$iconAppUrl = ((CompanyRealmProxyInterface) object).realmGet$iconAppUrl();
                if (realmGet$iconAppUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconAppUrlIndex, rowIndex, realmGet$iconAppUrl, false);
                }
                java.lang.String realmGet$pinUrl = ((CompanyRealmProxyInterface) object).realmGet$pinUrl();
                if (realmGet$pinUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinUrlIndex, rowIndex, realmGet$pinUrl, false);
                }
                java.lang.String realmGet$urlSite = ((CompanyRealmProxyInterface) object).realmGet$urlSite();
                if (realmGet$urlSite != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlSiteIndex, rowIndex, realmGet$urlSite, false);
                }
                java.lang.String realmGet$urlGooglePlay = ((CompanyRealmProxyInterface) object).realmGet$urlGooglePlay();
                if (realmGet$urlGooglePlay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlGooglePlayIndex, rowIndex, realmGet$urlGooglePlay, false);
                }
                java.lang.String realmGet$urlAppStore = ((CompanyRealmProxyInterface) object).realmGet$urlAppStore();
                if (realmGet$urlAppStore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlAppStoreIndex, rowIndex, realmGet$urlAppStore, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mainEntityIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$mainEntity(), false);
                // Same direct double writes as the single-object insert, repeated for each new
                // row.
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeNeIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$latitudeNe(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeNeIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$longitudeNe(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeSwIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$latitudeSw(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeSwIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$longitudeSw(), false);
                java.lang.String realmGet$contactEmail = ((CompanyRealmProxyInterface) object).realmGet$contactEmail();
                if (realmGet$contactEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, realmGet$contactEmail, false);
                }
                java.lang.String realmGet$contactPhone = ((CompanyRealmProxyInterface) object).realmGet$contactPhone();
                if (realmGet$contactPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, realmGet$contactPhone, false);
                }
                java.lang.String realmGet$about = ((CompanyRealmProxyInterface) object).realmGet$about();
                if (realmGet$about != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutIndex, rowIndex, realmGet$about, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMelhorTaxaIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$isMelhorTaxa(), false);
                java.lang.String realmGet$agentConnected = ((CompanyRealmProxyInterface) object).realmGet$agentConnected();
                if (realmGet$agentConnected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agentConnectedIndex, rowIndex, realmGet$agentConnected, false);
                }
                java.lang.String realmGet$creci = ((CompanyRealmProxyInterface) object).realmGet$creci();
                if (realmGet$creci != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creciIndex, rowIndex, realmGet$creci, false);
                }
            }
        }
    }

    /**
     * Same flow as the single-object insert, except that null strings are written as explicit
     * nulls. The table has no primary key, so there is no existing row to match: every plain
     * object gets a new row from createRow, and only objects already managed by a Realm at the
     * same path return their existing index.
     */
    public static long insertOrUpdate(Realm realm, br.com.cynorel.realty.Company object, Map<RealmModel,Long> cache) {
        if (object instanceof RealmObjectProxy) {
            RealmObjectProxy realmProxy = (RealmObjectProxy) object;
            if (realmProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return realmProxy.realmGet$proxyState().getRow$realm().getIndex();
            }
        }
        Table table = realm.getTable(br.com.cynorel.realty.Company.class);
        long tableNativePtr = table.getNativePtr();
        CompanyColumnInfo columnInfo = (CompanyColumnInfo) realm.getSchema().getColumnInfo(br.com.cynorel.realty.Company.class);
        long rowIndex = OsObject.createRow(table);
        cache.put(object, rowIndex);
        // companyId and id are written first, as in insert, with no lookup by either value.
        Table.nativeSetLong(tableNativePtr, columnInfo.companyIdIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$companyId(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$id(), false);
        java.lang.String realmGet$appName = ((CompanyRealmProxyInterface) object).realmGet$appName();
        if (realmGet$appName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.appNameIndex, rowIndex, realmGet$appName, false);
        } else {
            // An explicit null is written, so the cell ends up null whatever value the new row
            // started with.
            Table.nativeSetNull(tableNativePtr, columnInfo.appNameIndex, rowIndex, false);
        }
        java.lang.String realmGet$name = ((CompanyRealmProxyInterface) object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
        }
        java.lang.String realmGet$logoUrl = ((CompanyRealmProxyInterface) object).realmGet$logoUrl();
        if (realmGet$logoUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
        }
        java.lang.String realmGet$logo = ((CompanyRealmProxyInterface) object).realmGet$logo();
        if (realmGet$logo != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
        }
        // Booleans are written unconditionally, as in insert.
        Table.nativeSetBoolean(tableNativePtr, columnInfo.exactLocationIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$exactLocation(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.gpsIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$gps(), false);
        java.lang.String realmGet$heatMap = ((CompanyRealmProxyInterface) object).realmGet$heatMap();
        if (realmGet$heatMap != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.heatMapIndex, rowIndex, realmGet$heatMap, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.heatMapIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.backgroundImageIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$backgroundImage(), false);
        java.lang.String realmGet$primaryColor = ((CompanyRealmProxyInterface) object).realmGet$primaryColor();
        if (realmGet$primaryColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.primaryColorIndex, rowIndex, realmGet$primaryColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.primaryColorIndex, rowIndex, false);
        }
        java.lang.String realmGet$secondaryColor = ((CompanyRealmProxyInterface) object).realmGet$secondaryColor();
        if (realmGet$secondaryColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondaryColorIndex, rowIndex, realmGet$secondaryColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondaryColorIndex, rowIndex, false);
        }
        java.lang.String realmGet$navForRent = ((CompanyRealmProxyInterface) object).realmGet$navForRent();
        if (realmGet$navForRent != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navForRentIndex, rowIndex, realmGet$navForRent, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navForRentIndex, rowIndex, false);
        }
        java.lang.String realmGet$navForRentSeason = ((CompanyRealmProxyInterface) object).realmGet$navForRentSeason();
        if (realmGet$navForRentSeason != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navForRentSeasonIndex, rowIndex, realmGet$navForRentSeason, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navForRentSeasonIndex, rowIndex, false);
        }
        java.lang.String realmGet$navForSale = ((CompanyRealmProxyInterface) object).realmGet$navForSale();
        if (realmGet$navForSale != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navForSaleIndex, rowIndex, realmGet$navForSale, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navForSaleIndex, rowIndex, false);
        }
        java.lang.String realmGet$navForReleases = ((CompanyRealmProxyInterface) object).realmGet$navForReleases();
        if (realmGet$navForReleases != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navForReleasesIndex, rowIndex, realmGet$navForReleases, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navForReleasesIndex, rowIndex, false);
        }
        java.lang.String realmGet$navForCommercial = ((CompanyRealmProxyInterface) object).realmGet$navForCommercial();
        if (realmGet$navForCommercial != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.navForCommercialIndex, rowIndex, realmGet$navForCommercial, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.navForCommercialIndex, rowIndex, false);
        }
        java.lang.String realmGet$backgroundMenuColor = ((CompanyRealmProxyInterface) object).realmGet$backgroundMenuColor();
        if (realmGet$backgroundMenuColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.backgroundMenuColorIndex, rowIndex, realmGet$backgroundMenuColor, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.backgroundMenuColorIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.openEntityIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$openEntity(), false);
        java.lang.String realmGet$linkTitle1 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle1();
        if (realmGet$linkTitle1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitle1Index, rowIndex, realmGet$linkTitle1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkTitle1Index, rowIndex, false);
        }
        java.lang.String realmGet$linkUrl1 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl1();
        if (realmGet$linkUrl1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrl1Index, rowIndex, realmGet$linkUrl1, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrl1Index, rowIndex, false);
        }
        java.lang.String realmGet$linkTitle2 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle2();
        if (realmGet$linkTitle2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitle2Index, rowIndex, realmGet$linkTitle2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkTitle2Index, rowIndex, false);
        }
        java.lang.String realmGet$linkUrl2 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl2();
        if (realmGet$linkUrl2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrl2Index, rowIndex, realmGet$linkUrl2, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrl2Index, rowIndex, false);
        }
        java.lang.String realmGet$linkTitle3 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle3();
        if (realmGet$linkTitle3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitle3Index, rowIndex, realmGet$linkTitle3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkTitle3Index, rowIndex, false);
        }
        java.lang.String realmGet$linkUrl3 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl3();
        if (realmGet$linkUrl3 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrl3Index, rowIndex, realmGet$linkUrl3, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrl3Index, rowIndex, false);
        }
        java.lang.String realmGet$linkTitle4 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle4();
        if (realmGet$linkTitle4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkTitle4Index, rowIndex, realmGet$linkTitle4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkTitle4Index, rowIndex, false);
        }
        java.lang.String realmGet$linkUrl4 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl4();
        if (realmGet$linkUrl4 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.linkUrl4Index, rowIndex, realmGet$linkUrl4, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.linkUrl4Index, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$version(), false);
        java.lang.String realmGet$logoAppUrl = ((CompanyRealmProxyInterface) object).realmGet$logoAppUrl();
        if (realmGet$logoAppUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.logoAppUrlIndex, rowIndex, realmGet$logoAppUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.logoAppUrlIndex, rowIndex, false);
        }
        java.lang.String realmGet$iconAppUrl = ((CompanyRealmProxyInterface) object).realmGet$iconAppUrl();
        if (realmGet$iconAppUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconAppUrlIndex, rowIndex, realmGet$iconAppUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconAppUrlIndex, rowIndex, false);
        }
        java.lang.String realmGet$pinUrl = ((CompanyRealmProxyInterface) object).realmGet$pinUrl();
        if (realmGet$pinUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.pinUrlIndex, rowIndex, realmGet$pinUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.pinUrlIndex, rowIndex, false);
        }
        java.lang.String realmGet$urlSite = ((CompanyRealmProxyInterface) object).realmGet$urlSite();
        if (realmGet$urlSite != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlSiteIndex, rowIndex, realmGet$urlSite, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlSiteIndex, rowIndex, false);
        }
        java.lang.String realmGet$urlGooglePlay = ((CompanyRealmProxyInterface) object).realmGet$urlGooglePlay();
        if (realmGet$urlGooglePlay != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlGooglePlayIndex, rowIndex, realmGet$urlGooglePlay, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlGooglePlayIndex, rowIndex, false);
        }
        java.lang.String realmGet$urlAppStore = ((CompanyRealmProxyInterface) object).realmGet$urlAppStore();
        if (realmGet$urlAppStore != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urlAppStoreIndex, rowIndex, realmGet$urlAppStore, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urlAppStoreIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.mainEntityIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$mainEntity(), false);
        // The coordinates are written as given; nothing checks that the Ne values exceed the Sw
        // values.
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeNeIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$latitudeNe(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeNeIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$longitudeNe(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeSwIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$latitudeSw(), false);
        Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeSwIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$longitudeSw(), false);
        java.lang.String realmGet$contactEmail = ((CompanyRealmProxyInterface) object).realmGet$contactEmail();
        if (realmGet$contactEmail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, realmGet$contactEmail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, false);
        }
        java.lang.String realmGet$contactPhone = ((CompanyRealmProxyInterface) object).realmGet$contactPhone();
        if (realmGet$contactPhone != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, realmGet$contactPhone, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, false);
        }
        java.lang.String realmGet$about = ((CompanyRealmProxyInterface) object).realmGet$about();
        if (realmGet$about != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.aboutIndex, rowIndex, realmGet$about, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.aboutIndex, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.isMelhorTaxaIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$isMelhorTaxa(), false);
        java.lang.String realmGet$agentConnected = ((CompanyRealmProxyInterface) object).realmGet$agentConnected();
        if (realmGet$agentConnected != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.agentConnectedIndex, rowIndex, realmGet$agentConnected, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.agentConnectedIndex, rowIndex, false);
        }
        java.lang.String realmGet$creci = ((CompanyRealmProxyInterface) object).realmGet$creci();
        if (realmGet$creci != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.creciIndex, rowIndex, realmGet$creci, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.creciIndex, rowIndex, false);
        }
        // Returns the index of the row created by this call.
        return rowIndex;
    }

    /**
     * Bulk form of insertOrUpdate, with the same cache and same-path rules as the bulk insert; the
     * only difference from that method is the explicit null written for each null string.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel,Long> cache) {
        Table table = realm.getTable(br.com.cynorel.realty.Company.class);
        long tableNativePtr = table.getNativePtr();
        CompanyColumnInfo columnInfo = (CompanyColumnInfo) realm.getSchema().getColumnInfo(br.com.cynorel.realty.Company.class);
        while (objects.hasNext()) {
            br.com.cynorel.realty.Company object = (br.com.cynorel.realty.Company) objects.next();
            // A cache hit skips the object entirely, so duplicates within one call produce a
            // single row.
            if (!cache.containsKey(object)) {
                if (object instanceof RealmObjectProxy) {
                    RealmObjectProxy realmProxy = (RealmObjectProxy) object;
                    if (realmProxy.realmGet$proxyState().getRealm$realm() != null
                            && realmProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                        // A managed object at the same path is recorded with its existing row
                        // index and not rewritten.
                        cache.put(object, realmProxy.realmGet$proxyState().getRow$realm().getIndex());
                        continue;
                    }
                }
                // Every other object gets a new row; no row is matched by any field value.
                long rowIndex = OsObject.createRow(table);
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.companyIdIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$companyId(), false);
                Table.nativeSetLong(tableNativePtr, columnInfo.idIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$id(), false);
                java.lang.String realmGet$appName = ((CompanyRealmProxyInterface) object).realmGet$appName();
                if (realmGet$appName != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.appNameIndex, rowIndex, realmGet$appName, false);
                } else {
                    // The else branch writes a real null, which the bulk insert leaves out.
                    Table.nativeSetNull(tableNativePtr, columnInfo.appNameIndex, rowIndex, false);
                }
                java.lang.String realmGet$name = ((CompanyRealmProxyInterface) object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
                }
                java.lang.String realmGet$logoUrl = ((CompanyRealmProxyInterface) object).realmGet$logoUrl();
                if (realmGet$logoUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, realmGet$logoUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoUrlIndex, rowIndex, false);
                }
                java.lang.String realmGet$logo = ((CompanyRealmProxyInterface) object).realmGet$logo();
                if (realmGet$logo != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoIndex, rowIndex, realmGet$logo, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.exactLocationIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$exactLocation(), false);
                Table.nativeSetBoolean(tableNativePtr, columnInfo.gpsIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$gps(), false);
                java.lang.String realmGet$heatMap = ((CompanyRealmProxyInterface) object).realmGet$heatMap();
                if (realmGet$heatMap != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.heatMapIndex, rowIndex, realmGet$heatMap, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.heatMapIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.backgroundImageIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$backgroundImage(), false);
                java.lang.String realmGet$primaryColor = ((CompanyRealmProxyInterface) object).realmGet$primaryColor();
                if (realmGet$primaryColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.primaryColorIndex, rowIndex, realmGet$primaryColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.primaryColorIndex, rowIndex, false);
                }
                java.lang.String realmGet$secondaryColor = ((CompanyRealmProxyInterface) object).realmGet$secondaryColor();
                if (realmGet$secondaryColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondaryColorIndex, rowIndex, realmGet$secondaryColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.secondaryColorIndex, rowIndex, false);
                }
                java.lang.String realmGet$navForRent = ((CompanyRealmProxyInterface) object).realmGet$navForRent();
                if (realmGet$navForRent != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navForRentIndex, rowIndex, realmGet$navForRent, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navForRentIndex, rowIndex, false);
                }
                java.lang.String realmGet$navForRentSeason = ((CompanyRealmProxyInterface) object).realmGet$navForRentSeason();
                if (realmGet$navForRentSeason != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navForRentSeasonIndex, rowIndex, realmGet$navForRentSeason, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navForRentSeasonIndex, rowIndex, false);
                }
                java.lang.String realmGet$navForSale = ((CompanyRealmProxyInterface) object).realmGet$navForSale();
                if (realmGet$navForSale != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navForSaleIndex, rowIndex, realmGet$navForSale, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navForSaleIndex, rowIndex, false);
                }
                java.lang.String realmGet$navForReleases = ((CompanyRealmProxyInterface) object).realmGet$navForReleases();
                if (realmGet$navForReleases != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navForReleasesIndex, rowIndex, realmGet$navForReleases, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navForReleasesIndex, rowIndex, false);
                }
                java.lang.String realmGet$navForCommercial = ((CompanyRealmProxyInterface) object).realmGet$navForCommercial();
                if (realmGet$navForCommercial != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.navForCommercialIndex, rowIndex, realmGet$navForCommercial, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.navForCommercialIndex, rowIndex, false);
                }
                java.lang.String realmGet$backgroundMenuColor = ((CompanyRealmProxyInterface) object).realmGet$backgroundMenuColor();
                if (realmGet$backgroundMenuColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.backgroundMenuColorIndex, rowIndex, realmGet$backgroundMenuColor, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.backgroundMenuColorIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.openEntityIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$openEntity(), false);
                java.lang.String realmGet$linkTitle1 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle1();
                if (realmGet$linkTitle1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkTitle1Index, rowIndex, realmGet$linkTitle1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkTitle1Index, rowIndex, false);
                }
                java.lang.String realmGet$linkUrl1 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl1();
                if (realmGet$linkUrl1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrl1Index, rowIndex, realmGet$linkUrl1, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUrl1Index, rowIndex, false);
                }
                java.lang.String realmGet$linkTitle2 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle2();
                if (realmGet$linkTitle2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkTitle2Index, rowIndex, realmGet$linkTitle2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkTitle2Index, rowIndex, false);
                }
                java.lang.String realmGet$linkUrl2 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl2();
                if (realmGet$linkUrl2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrl2Index, rowIndex, realmGet$linkUrl2, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUrl2Index, rowIndex, false);
                }
                java.lang.String realmGet$linkTitle3 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle3();
                if (realmGet$linkTitle3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkTitle3Index, rowIndex, realmGet$linkTitle3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkTitle3Index, rowIndex, false);
                }
                java.lang.String realmGet$linkUrl3 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl3();
                if (realmGet$linkUrl3 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrl3Index, rowIndex, realmGet$linkUrl3, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUrl3Index, rowIndex, false);
                }
                java.lang.String realmGet$linkTitle4 = ((CompanyRealmProxyInterface) object).realmGet$linkTitle4();
                if (realmGet$linkTitle4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkTitle4Index, rowIndex, realmGet$linkTitle4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkTitle4Index, rowIndex, false);
                }
                java.lang.String realmGet$linkUrl4 = ((CompanyRealmProxyInterface) object).realmGet$linkUrl4();
                if (realmGet$linkUrl4 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.linkUrl4Index, rowIndex, realmGet$linkUrl4, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.linkUrl4Index, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.versionIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$version(), false);
                java.lang.String realmGet$logoAppUrl = ((CompanyRealmProxyInterface) object).realmGet$logoAppUrl();
                if (realmGet$logoAppUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.logoAppUrlIndex, rowIndex, realmGet$logoAppUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.logoAppUrlIndex, rowIndex, false);
                }
                java.lang.String realmGet$iconAppUrl = ((CompanyRealmProxyInterface) object).realmGet$iconAppUrl();
                if (realmGet$iconAppUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconAppUrlIndex, rowIndex, realmGet$iconAppUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconAppUrlIndex, rowIndex, false);
                }
                java.lang.String realmGet$pinUrl = ((CompanyRealmProxyInterface) object).realmGet$pinUrl();
                if (realmGet$pinUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.pinUrlIndex, rowIndex, realmGet$pinUrl, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.pinUrlIndex, rowIndex, false);
                }
                java.lang.String realmGet$urlSite = ((CompanyRealmProxyInterface) object).realmGet$urlSite();
                if (realmGet$urlSite != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlSiteIndex, rowIndex, realmGet$urlSite, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlSiteIndex, rowIndex, false);
                }
                java.lang.String realmGet$urlGooglePlay = ((CompanyRealmProxyInterface) object).realmGet$urlGooglePlay();
                if (realmGet$urlGooglePlay != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlGooglePlayIndex, rowIndex, realmGet$urlGooglePlay, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlGooglePlayIndex, rowIndex, false);
                }
                java.lang.String realmGet$urlAppStore = ((CompanyRealmProxyInterface) object).realmGet$urlAppStore();
                if (realmGet$urlAppStore != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.urlAppStoreIndex, rowIndex, realmGet$urlAppStore, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.urlAppStoreIndex, rowIndex, false);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.mainEntityIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$mainEntity(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeNeIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$latitudeNe(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeNeIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$longitudeNe(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.latitudeSwIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$latitudeSw(), false);
                Table.nativeSetDouble(tableNativePtr, columnInfo.longitudeSwIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$longitudeSw(), false);
                java.lang.String realmGet$contactEmail = ((CompanyRealmProxyInterface) object).realmGet$contactEmail();
                if (realmGet$contactEmail != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, realmGet$contactEmail, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactEmailIndex, rowIndex, false);
                }
                java.lang.String realmGet$contactPhone = ((CompanyRealmProxyInterface) object).realmGet$contactPhone();
                if (realmGet$contactPhone != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, realmGet$contactPhone, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.contactPhoneIndex, rowIndex, false);
                }
                java.lang.String realmGet$about = ((CompanyRealmProxyInterface) object).realmGet$about();
                if (realmGet$about != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.aboutIndex, rowIndex, realmGet$about, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.aboutIndex, rowIndex, false);
                }
                Table.nativeSetBoolean(tableNativePtr, columnInfo.isMelhorTaxaIndex, rowIndex, ((CompanyRealmProxyInterface) object).realmGet$isMelhorTaxa(), false);
                java.lang.String realmGet$agentConnected = ((CompanyRealmProxyInterface) object).realmGet$agentConnected();
                if (realmGet$agentConnected != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.agentConnectedIndex, rowIndex, realmGet$agentConnected, false);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.agentConnectedIndex, rowIndex, false);
                }
                java.lang.String realmGet$creci = ((CompanyRealmProxyInterface) object).realmGet$creci();
                if (realmGet$creci != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.creciIndex, rowIndex, realmGet$creci, false);
                } else {
                    // creci is the last column, so after this write the row holds all 45 values of
                    // this object.
                    Table.nativeSetNull(tableNativePtr, columnInfo.creciIndex, rowIndex, false);
                }
            }
        }
    }

    /**
     * Produces a plain Company holding the current values of a managed one, bounded by depth and
     * deduplicated through cache. Depth counts from the starting object: with maxDepth 0, the top
     * object at depth 0 is copied, while any Company reached at depth 1 yields null.
     */
    public static br.com.cynorel.realty.Company createDetachedCopy(br.com.cynorel.realty.Company realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input or a depth beyond maxDepth returns null rather than throwing.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        br.com.cynorel.realty.Company unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new br.com.cynorel.realty.Company();
            // A new entry records the depth at which the object was first copied.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // With a cached minDepth of 1, a request at depth 1 or 2 returns the cached copy
                // without copying the fields again.
                return (br.com.cynorel.realty.Company)cachedObject.object;
            }
            unmanagedObject = (br.com.cynorel.realty.Company)cachedObject.object;
            // If the object was cached at depth 2 and is now reached at depth 1, the same
            // unmanaged object is refilled below and its minDepth becomes 1.
            cachedObject.minDepth = currentDepth;
        }
        CompanyRealmProxyInterface unmanagedCopy = (CompanyRealmProxyInterface) unmanagedObject;
        CompanyRealmProxyInterface realmSource = (CompanyRealmProxyInterface) realmObject;
        // All 45 values are copied through getters, so each read checks the source's Realm; the
        // setters run on the plain object.
        unmanagedCopy.realmSet$companyId(realmSource.realmGet$companyId());
        unmanagedCopy.realmSet$id(realmSource.realmGet$id());
        unmanagedCopy.realmSet$appName(realmSource.realmGet$appName());
        unmanagedCopy.realmSet$name(realmSource.realmGet$name());
        unmanagedCopy.realmSet$logoUrl(realmSource.realmGet$logoUrl());
        unmanagedCopy.realmSet$logo(realmSource.realmGet$logo());
        unmanagedCopy.realmSet$exactLocation(realmSource.realmGet$exactLocation());
        unmanagedCopy.realmSet$gps(realmSource.realmGet$gps());
        unmanagedCopy.realmSet$heatMap(realmSource.realmGet$heatMap());
        unmanagedCopy.realmSet$backgroundImage(realmSource.realmGet$backgroundImage());
        unmanagedCopy.realmSet$primaryColor(realmSource.realmGet$primaryColor());
        unmanagedCopy.realmSet$secondaryColor(realmSource.realmGet$secondaryColor());
        unmanagedCopy.realmSet$navForRent(realmSource.realmGet$navForRent());
        unmanagedCopy.realmSet$navForRentSeason(realmSource.realmGet$navForRentSeason());
        unmanagedCopy.realmSet$navForSale(realmSource.realmGet$navForSale());
        unmanagedCopy.realmSet$navForReleases(realmSource.realmGet$navForReleases());
        unmanagedCopy.realmSet$navForCommercial(realmSource.realmGet$navForCommercial());
        unmanagedCopy.realmSet$backgroundMenuColor(realmSource.realmGet$backgroundMenuColor());
        unmanagedCopy.realmSet$openEntity(realmSource.realmGet$openEntity());
        unmanagedCopy.realmSet$linkTitle1(realmSource.realmGet$linkTitle1());
        unmanagedCopy.realmSet$linkUrl1(realmSource.realmGet$linkUrl1());
        unmanagedCopy.realmSet$linkTitle2(realmSource.realmGet$linkTitle2());
        unmanagedCopy.realmSet$linkUrl2(realmSource.realmGet$linkUrl2());
        unmanagedCopy.realmSet$linkTitle3(realmSource.realmGet$linkTitle3());
        unmanagedCopy.realmSet$linkUrl3(realmSource.realmGet$linkUrl3());
        unmanagedCopy.realmSet$linkTitle4(realmSource.realmGet$linkTitle4());
        unmanagedCopy.realmSet$linkUrl4(realmSource.realmGet$linkUrl4());
        unmanagedCopy.realmSet$version(realmSource.realmGet$version());
        unmanagedCopy.realmSet$logoAppUrl(realmSource.realmGet$logoAppUrl());
        unmanagedCopy.realmSet$iconAppUrl(realmSource.realmGet$iconAppUrl());
        unmanagedCopy.realmSet$pinUrl(realmSource.realmGet$pinUrl());
        unmanagedCopy.realmSet$urlSite(realmSource.realmGet$urlSite());
        unmanagedCopy.realmSet$urlGooglePlay(realmSource.realmGet$urlGooglePlay());
        unmanagedCopy.realmSet$urlAppStore(realmSource.realmGet$urlAppStore());
        unmanagedCopy.realmSet$mainEntity(realmSource.realmGet$mainEntity());
        unmanagedCopy.realmSet$latitudeNe(realmSource.realmGet$latitudeNe());
        unmanagedCopy.realmSet$longitudeNe(realmSource.realmGet$longitudeNe());
        unmanagedCopy.realmSet$latitudeSw(realmSource.realmGet$latitudeSw());
        unmanagedCopy.realmSet$longitudeSw(realmSource.realmGet$longitudeSw());
        unmanagedCopy.realmSet$contactEmail(realmSource.realmGet$contactEmail());
        unmanagedCopy.realmSet$contactPhone(realmSource.realmGet$contactPhone());
        unmanagedCopy.realmSet$about(realmSource.realmGet$about());
        unmanagedCopy.realmSet$isMelhorTaxa(realmSource.realmGet$isMelhorTaxa());
        unmanagedCopy.realmSet$agentConnected(realmSource.realmGet$agentConnected());
        unmanagedCopy.realmSet$creci(realmSource.realmGet$creci());
        // The returned object shares no row with realmObject, so later changes to either do not
        // reach the other.
        return unmanagedObject;
    }

    /**
     * Builds a one-line dump of all 45 columns, each as {name:value}, joined by commas inside
     * "Company = proxy[...]", for example starting "Company =
     * proxy[{companyId:3},{id:10},{appName:null}". An object that RealmObject.isValid rejects
     * gives "Invalid object" instead, so no getter is called on it.
     */
    @Override
    public String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Company = proxy[");
        stringBuilder.append("{companyId:");
        // Numeric and boolean columns are appended directly, since required columns have no null
        // case.
        stringBuilder.append(realmGet$companyId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{id:");
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{appName:");
        // String columns call their getter twice, once for the null test and once for the value; a
        // null prints as the text null.
        stringBuilder.append(realmGet$appName() != null ? realmGet$appName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoUrl:");
        stringBuilder.append(realmGet$logoUrl() != null ? realmGet$logoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logo:");
        stringBuilder.append(realmGet$logo() != null ? realmGet$logo() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{exactLocation:");
        stringBuilder.append(realmGet$exactLocation());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{gps:");
        stringBuilder.append(realmGet$gps());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{heatMap:");
        stringBuilder.append(realmGet$heatMap() != null ? realmGet$heatMap() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundImage:");
        stringBuilder.append(realmGet$backgroundImage());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{primaryColor:");
        stringBuilder.append(realmGet$primaryColor() != null ? realmGet$primaryColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondaryColor:");
        stringBuilder.append(realmGet$secondaryColor() != null ? realmGet$secondaryColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navForRent:");
        stringBuilder.append(realmGet$navForRent() != null ? realmGet$navForRent() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navForRentSeason:");
        stringBuilder.append(realmGet$navForRentSeason() != null ? realmGet$navForRentSeason() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navForSale:");
        stringBuilder.append(realmGet$navForSale() != null ? realmGet$navForSale() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navForReleases:");
        stringBuilder.append(realmGet$navForReleases() != null ? realmGet$navForReleases() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{navForCommercial:");
        stringBuilder.append(realmGet$navForCommercial() != null ? realmGet$navForCommercial() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{backgroundMenuColor:");
        stringBuilder.append(realmGet$backgroundMenuColor() != null ? realmGet$backgroundMenuColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{openEntity:");
        stringBuilder.append(realmGet$openEntity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkTitle1:");
        stringBuilder.append(realmGet$linkTitle1() != null ? realmGet$linkTitle1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl1:");
        stringBuilder.append(realmGet$linkUrl1() != null ? realmGet$linkUrl1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkTitle2:");
        stringBuilder.append(realmGet$linkTitle2() != null ? realmGet$linkTitle2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl2:");
        stringBuilder.append(realmGet$linkUrl2() != null ? realmGet$linkUrl2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkTitle3:");
        stringBuilder.append(realmGet$linkTitle3() != null ? realmGet$linkTitle3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl3:");
        stringBuilder.append(realmGet$linkUrl3() != null ? realmGet$linkUrl3() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkTitle4:");
        stringBuilder.append(realmGet$linkTitle4() != null ? realmGet$linkTitle4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{linkUrl4:");
        stringBuilder.append(realmGet$linkUrl4() != null ? realmGet$linkUrl4() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{version:");
        stringBuilder.append(realmGet$version());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{logoAppUrl:");
        stringBuilder.append(realmGet$logoAppUrl() != null ? realmGet$logoAppUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconAppUrl:");
        stringBuilder.append(realmGet$iconAppUrl() != null ? realmGet$iconAppUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{pinUrl:");
        stringBuilder.append(realmGet$pinUrl() != null ? realmGet$pinUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlSite:");
        stringBuilder.append(realmGet$urlSite() != null ? realmGet$urlSite() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlGooglePlay:");
        stringBuilder.append(realmGet$urlGooglePlay() != null ? realmGet$urlGooglePlay() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{urlAppStore:");
        stringBuilder.append(realmGet$urlAppStore() != null ? realmGet$urlAppStore() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{mainEntity:");
        stringBuilder.append(realmGet$mainEntity());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitudeNe:");
        stringBuilder.append(realmGet$latitudeNe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitudeNe:");
        stringBuilder.append(realmGet$longitudeNe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{latitudeSw:");
        stringBuilder.append(realmGet$latitudeSw());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{longitudeSw:");
        stringBuilder.append(realmGet$longitudeSw());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactEmail:");
        stringBuilder.append(realmGet$contactEmail() != null ? realmGet$contactEmail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contactPhone:");
        stringBuilder.append(realmGet$contactPhone() != null ? realmGet$contactPhone() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{about:");
        stringBuilder.append(realmGet$about() != null ? realmGet$about() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isMelhorTaxa:");
        stringBuilder.append(realmGet$isMelhorTaxa());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{agentConnected:");
        stringBuilder.append(realmGet$agentConnected() != null ? realmGet$agentConnected() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{creci:");
        stringBuilder.append(realmGet$creci() != null ? realmGet$creci() : "null");
        stringBuilder.append("}");
        // Closes the bracket opened by the "Company = proxy[" prefix; no comma follows the last
        // field, creci.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this proxy's state so static helpers such as copyOrUpdate and insert can read
     * another object's Realm and row through the RealmObjectProxy interface.
     */
    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

}
