/*
 * Realm record for a received push notification: text, entity kind and id, flags, creation time,
 * position and company, exposed through plain getters and setters.
 */
package br.com.cynorel.notifications.source;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

public class Notification extends RealmObject {

    /**
     * The message text is the primary key, so Realm keeps at most one row per distinct message;
     * two pushes with the same text share one key.
     */
    @PrimaryKey
    private String message;
    private String title;

    private int entity;
    private long entityId;
    private int category;
    private boolean viewed;
    private boolean sequence;

    /**
     * Epoch milliseconds, set from System.currentTimeMillis when a push arrives.
     */
    private long createdDate;
    private double latitude;
    private double longitude;

    private int companyId;

    public String getTitle() {
        return title;
    }

    public String getMessage() {
        return message;
    }

    public int getCategory() {
        return category;
    }

    public int getEntity() {
        return entity;
    }

    /**
     * The long field is returned cast to int, so adapter, notification id and intent code all work
     * with int ids.
     */
    public int getEntityId() {
        return (int) entityId;
    }

    public boolean isViewed() {
        return viewed;
    }

    public long getCreatedDate() {
        return createdDate;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setEntity(int entity) {
        this.entity = entity;
    }

    public void setEntityId(long entityId) {
        this.entityId = entityId;
    }

    public void setViewed(boolean viewed) {
        this.viewed = viewed;
    }

    public void setCreatedDate(long createdDate) {
        this.createdDate = createdDate;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public boolean isSequence() {
        return sequence;
    }

    public void setSequence(boolean sequence) {
        this.sequence = sequence;
    }
}
