/*
 * Binds MessageActivity's list, toolbar, title and ad view to the views found by id under the
 * given root, and sets them back to null on unbind.
 */
package com.quadetix.scarystories2021.activities;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadetix.scarystories2021.R;
import com.google.android.gms.ads.AdView;

public class MessageActivity_ViewBinding implements Unbinder {
  private MessageActivity activity;

  public MessageActivity_ViewBinding(MessageActivity activity, View view) {
    this.activity = activity;
    // Each lookup fails if its id is absent or the view is of another class, and the quoted field
    // name appears in the error message.
    activity.listViewMessage = Utils.findRequiredViewAsType(view, R.id.list_messages, "field 'listViewMessage'", ListView.class);

    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    activity.title = Utils.findRequiredViewAsType(view, R.id.title, "field 'title'", TextView.class);

    activity.mAdView = Utils.findRequiredViewAsType(view, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    MessageActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The activity reference is nulled first, so a repeated unbind throws instead of clearing the
    // fields twice.
    this.activity = null;
    activity.listViewMessage = null;
    activity.toolbar = null;
    activity.title = null;
    activity.mAdView = null;
  }
}
