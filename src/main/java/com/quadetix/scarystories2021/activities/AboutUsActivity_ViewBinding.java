/*
 * Binds AboutUsActivity's back row and title text to the views found by id under the given root,
 * and sets them back to null on unbind.
 */
package com.quadetix.scarystories2021.activities;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quadetix.scarystories2021.R;

public class AboutUsActivity_ViewBinding implements Unbinder {
  private AboutUsActivity activity;

  public AboutUsActivity_ViewBinding(AboutUsActivity activity, View view) {
    this.activity = activity;
    activity.itemBack = Utils.findRequiredViewAsType(view, R.id.item_back, "field 'itemBack'", LinearLayout.class);

    activity.txtTitle = Utils.findRequiredViewAsType(view, R.id.txt_title, "field 'txtTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AboutUsActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The stored activity is cleared first, so a second unbind call hits the exception above.
    this.activity = null;
    activity.itemBack = null;
    activity.txtTitle = null;
  }
}
