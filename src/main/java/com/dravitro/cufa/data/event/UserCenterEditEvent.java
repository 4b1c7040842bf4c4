/*
 * Event object carrying an edit-mode flag and the collection pager adapter it concerns; the
 * adapter is held by reference, so it stays reachable while the event is.
 */
package com.dravitro.cufa.data.event;

import com.dravitro.cufa.mvp.ui.adapter.UserCenterCollectionPagerAdapter;

public class UserCenterEditEvent {
    private UserCenterCollectionPagerAdapter adapter;
    private boolean edit;

    public UserCenterCollectionPagerAdapter getAdapter() {
        return adapter;
    }

    public void setAdapter(UserCenterCollectionPagerAdapter adapter) {
        this.adapter = adapter;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
