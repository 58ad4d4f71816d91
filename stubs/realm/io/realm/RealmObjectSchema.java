// Stand-in for Realm Java's io.realm.RealmObjectSchema (the real library needs its native core).
package io.realm;

import java.lang.reflect.Field;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Fields of one stored class, by name and type, starting from the model class's stored fields.
 */
public class RealmObjectSchema {

    private final Map<String, Class<?>> fields = new LinkedHashMap<String, Class<?>>();

    RealmObjectSchema(List<Field> modelFields) {
        for (Field field : modelFields) {
            fields.put(field.getName(), field.getType());
        }
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType) {
        fields.put(fieldName, fieldType);
        return this;
    }
}
