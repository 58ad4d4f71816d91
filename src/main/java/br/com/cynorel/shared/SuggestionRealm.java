/*
 * Realm-stored record of a suggestion holding an id, label, title and creation time, convertible
 * to and from the Suggestion model. Every read and write goes through the realmGet$/realmSet$
 * accessors, so when the object is a RealmObjectProxy the proxy's versions of those accessors take
 * effect. transform() produces a Suggestion, and transform(Suggestion) fills this record from one.
 */
package br.com.cynorel.shared;

import io.realm.RealmObject;
import io.realm.SuggestionRealmRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

import java.util.Calendar;
import java.util.Date;

/**
 * Represents the register of a suggestion.
 */
public class SuggestionRealm extends RealmObject implements SuggestionRealmRealmProxyInterface {

    @PrimaryKey
    public long id;

    public String label;

    public String title;

    public Date createdDate;

    /**
     * Standard constructor.
     */
    public SuggestionRealm() {
        // A proxy instance needs its object context injected before any accessor is used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Complete constructor.
     * @param id ID of the suggestion.
     * @param label Label of the suggestion.
     * @param title Title of the suggestion.
     */
    public SuggestionRealm(long id, String title, String label) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // createdDate is not set here and stays null until transform(Suggestion) is called.
        realmSet$id(id);
        realmSet$title(title);
        realmSet$label(label);
    }

    /**
     * The resulting Suggestion is always flagged as last, and createdDate is not carried over.
     */
    public Suggestion transform() {
        Suggestion suggestion = new Suggestion();
        suggestion.setId(realmGet$id());
        suggestion.setTitle(realmGet$title());
        suggestion.setLast(true);
        suggestion.setLabel(realmGet$label());
        return suggestion;
    }

    /**
     * Overwrites this record in place, stamps createdDate with the current time and returns this
     * record so the call can be chained.
     */
    public SuggestionRealm transform(Suggestion suggestion) {
        realmSet$id(suggestion.getId());
        realmSet$label(suggestion.getLabel());
        realmSet$title(suggestion.getTitle());
        realmSet$createdDate(Calendar.getInstance().getTime());
        return this;
    }

    @Override
    public Date realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public long realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$label() {
        return label;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$createdDate(Date createdDate) {
        this.createdDate = createdDate;
    }

    @Override
    public void realmSet$id(long id) {
        this.id = id;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
