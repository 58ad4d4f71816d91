/*
 * Realm migration run for stores older than the configured version. Any store below version 10
 * that has a Company table gains a String field named navForCommercial.
 */
package br.com.cynorel;

import br.com.cynorel.realty.Company;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;
import io.realm.RealmObjectSchema;

public class MovingMigration implements RealmMigration {

    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        RealmObjectSchema schema = realm.getSchema().get(Company.class.getSimpleName());

        if (oldVersion < 10 && schema != null) {
            schema.addField("navForCommercial", String.class);
        }
    }
}
