// Stand-in for Realm Java's io.realm.internal.OsSchemaInfo (the real library needs its native core).
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * The object schemas of a Realm, by class name.
 */
public class OsSchemaInfo {

    private final Map<String, OsObjectSchemaInfo> objectSchemaInfos = new HashMap<String, OsObjectSchemaInfo>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo objectSchemaInfo : objectSchemaInfoList) {
            objectSchemaInfos.put(objectSchemaInfo.getClassName(), objectSchemaInfo);
        }
    }

    /**
     * The schema of className, or null when there is none.
     */
    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        return objectSchemaInfos.get(className);
    }
}
