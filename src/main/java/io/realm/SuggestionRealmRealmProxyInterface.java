/*
 * Realm accessor pairs for a suggestion record, with a long id, label and title Strings, and a
 * java.util.Date creation time that can be null.
 */
package io.realm;

import java.util.Date;

public interface SuggestionRealmRealmProxyInterface {
    public long realmGet$id();
    public void realmSet$id(long value);
    public String realmGet$label();
    public void realmSet$label(String value);
    public String realmGet$title();
    public void realmSet$title(String value);
    public Date realmGet$createdDate();
    public void realmSet$createdDate(Date value);
}
