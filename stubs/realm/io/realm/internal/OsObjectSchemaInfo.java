// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo (the real library needs its native core).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.List;

/**
 * A class's persisted properties in schema order; a property's column index is its position.
 */
public class OsObjectSchemaInfo {

    private final String className;
    private final List<String> propertyNames;

    private OsObjectSchemaInfo(String className, List<String> propertyNames) {
        this.className = className;
        this.propertyNames = propertyNames;
    }

    String getClassName() {
        return className;
    }

    /**
     * Column index of the property, or -1 when the class has no such property.
     */
    long getPropertyIndex(String propertyName) {
        return propertyNames.indexOf(propertyName);
    }

    public static class Builder {

        private final String className;
        private final List<String> propertyNames;

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
            this.propertyNames = new ArrayList<String>(persistedPropertyCapacity);
        }

        /**
         * Adds a property. Type, key, index and required flags are not needed by the in-memory
         * rows, which hold any value.
         */
        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            propertyNames.add(name);
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, new ArrayList<String>(propertyNames));
        }
    }
}
