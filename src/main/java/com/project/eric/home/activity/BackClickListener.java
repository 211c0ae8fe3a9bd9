/*
 * Closes the activity when the title bar's back image is tapped. Unlike the other two listeners,
 * it has no debouncing.
 */
package com.project.eric.home.activity;

import android.view.View;

class BackClickListener
  implements View.OnClickListener {
  final InfoActivity activity;

  BackClickListener(
    InfoActivity activity
  ) {
    super();
    this.activity=activity;
  }

  @Override
  public void onClick(View view) {
    activity.finish();
  }
}
