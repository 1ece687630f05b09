package com.fenlatec.medicaldictionary.views.activities;

import app.settings.ConfirmDialogs;

/**
 * Confirm callback for deleting selected rows: confirming deletes the activity's checked rows, and
 * cancelling does nothing.
 */
public class MemorableActivity$DeleteSelectedListener implements ConfirmDialogs.ConfirmCallbacks {
    public final MemorableActivity activity;

    public MemorableActivity$DeleteSelectedListener(MemorableActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm() {
        MemorableActivity.callDeleteSelected(activity);
    }

    @Override
    public void onCancel() {

    }
}
