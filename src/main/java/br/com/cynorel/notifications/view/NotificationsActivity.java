/*
 * Builds its list in code, then asks the repository for the stored notifications. Through the
 * Realm source the answer arrives synchronously, before onCreate returns, by calling back into
 * this activity. onLoadNotifications fills the adapter, while an empty store leaves the list
 * untouched.
 */
package br.com.cynorel.notifications.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import br.com.cynorel.AbstractActivity;
import br.com.cynorel.MovingApplication;
import br.com.cynorel.lib.R;
import br.com.cynorel.notifications.source.Notification;
import br.com.cynorel.notifications.source.NotificationAdapter;
import br.com.cynorel.notifications.source.NotificationsLocalDataSource;
import br.com.cynorel.realty.Realty;

import java.util.List;

/**
 * Lists the notifications kept in Realm, newest first. A tap opens the realty (or the list when
 * the notification has no realty), as NotificationAdapter decides.
 */
public class NotificationsActivity extends AbstractActivity implements NotificationsLocalDataSource.NotificationsLocalCallback {

    private NotificationAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The list is built here and placed in the layout's contentFrame.
        RecyclerView recyclerView = new RecyclerView(this);
        // Without a layout manager the RecyclerView lays out no rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created before loading, since the callback may fire during the load call below.
        mAdapter = new NotificationAdapter(this);
        recyclerView.setAdapter(mAdapter);
        ((ViewGroup) findViewById(R.id.contentFrame)).addView(recyclerView,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        ((MovingApplication) getApplication()).getNotificationsRepositoryComponent()
                .getNotificationRepository()
                .loadAllNotifications(this);
    }

    @Override
    public void onLoadNotifications(List<Notification> notifications) {
        // The list is the Realm result sorted by creation date, descending; it is tied to the
        // Realm's thread.
        mAdapter.setDataSource(notifications);
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Nothing is stored: the list stays empty.
     */
    @Override
    public void onEmptyNotifications() {

    }

    /**
     * Visit lookups are never requested here, so this callback is not expected.
     */
    @Override
    public void onLoadRealties(List<Realty> realties) {

    }

    @Override
    public int getLayoutRes() {
        return R.layout.default_act;
    }

    @Override
    public String getStringResTitle() {
        return getString(R.string.Notifications);
    }

    @Override
    public Integer getMenuRes() {
        return null;
    }
}
