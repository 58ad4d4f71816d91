/*
 * Converts one Realty into a new, unsaved Notification as a Guava Function, so a list of favorites
 * can be transformed in one call. The Context supplies locale date formatting and the fallback
 * title.
 */
package br.com.cynorel.notifications.source;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateUtils;

import br.com.cynorel.lib.R;
import br.com.cynorel.realty.Realty;

import com.google.common.base.Function;

/**
 * Builds the visit reminder of a favorite. The message names the visit date and the realty, so it
 * differs per realty and per visit (it is the notification's primary key).
 */
public class RealtyToNotification implements Function<Realty, Notification> {

    private final Context mContext;

    public RealtyToNotification(Context context) {
        mContext = context;
    }

    @Override
    public Notification apply(Realty realty) {
        // Date with year and no time of day, in the device's locale.
        String visitDate = DateUtils.formatDateTime(mContext, realty.getVisitMillis(),
                DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_YEAR);
        // Address first, then title, else empty, so the message never prints null for the place.
        String place = !TextUtils.isEmpty(realty.getAddress()) ? realty.getAddress()
                : !TextUtils.isEmpty(realty.getTitle()) ? realty.getTitle() : "";

        Notification notification = new Notification();
        notification.setTitle(TextUtils.isEmpty(realty.getTitle()) ? mContext.getString(R.string.app_name) : realty.getTitle());
        // Yields "Visita agendada para <date>: <place> (ref. <reference>)"; when the reference is
        // null the realty id fills that slot.
        notification.setMessage(String.format("Visita agendada para %s: %s (ref. %s)", visitDate, place,
                realty.getReference() != null ? realty.getReference() : realty.getId()));
        notification.setEntity(realty.getEntity());
        notification.setEntityId(realty.getId());
        notification.setLatitude(realty.getAnyLatitude());
        notification.setLongitude(realty.getAnyLongitude());
        // Stamped at conversion time, not at the visit, so age-based deletion counts from here.
        notification.setCreatedDate(System.currentTimeMillis());
        // Company id 0 when the realty has no company.
        notification.setCompanyId(realty.getCompany() != null ? realty.getCompany().getCompanyId() : 0);
        return notification;
    }
}
