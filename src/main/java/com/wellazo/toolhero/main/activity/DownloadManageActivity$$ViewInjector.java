/*
 * Binds DownloadManageActivity's tab strip and pager fields to the views with matching resource
 * ids in source, and nulls them again on reset.
 */
package com.wellazo.toolhero.main.activity;

import butterknife.ButterKnife;

import com.wellazo.toolhero.R;

/** View injector for {@link com.wellazo.toolhero.main.activity.DownloadManageActivity} */
public class DownloadManageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.wellazo.toolhero.main.activity.DownloadManageActivity target, Object source) {
    // findRequiredView fails if the id is missing, and the quoted field name labels that error.
    target.tabs = (com.brivirix.suclean.views.SlidingTab) finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
    target.pager = (android.support.v4.view.ViewPager) finder.findRequiredView(source, R.id.pagerFragmentTask, "field 'pager'");
  }

  public static void reset(com.wellazo.toolhero.main.activity.DownloadManageActivity target) {
    target.tabs = null;
    target.pager = null;
  }
}
