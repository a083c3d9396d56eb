/*
 * Binds the bottom bar, toolbar, title text and WebView of WebViewHasBottomActivity, by default
 * from the window's decor view or else from a given view. Each lookup throws if its id is absent
 * or the view has another class. So a layout that drops one of these ids fails when the binding is
 * made. unbind nulls the four fields and throws on a second call.
 */
package com.elvotec.car.ui.main.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.vs.library.widget.bottombar.BottomBar;
import com.elvotec.car.R;

/**
 * Assigns the 4 views of WebViewHasBottomActivity to its fields and clears them again on unbind.
 */
public class WebViewHasBottomActivity_ViewBinding implements Unbinder {
  private WebViewHasBottomActivity target;

  public WebViewHasBottomActivity_ViewBinding(WebViewHasBottomActivity target) {
    // Delegates with the decor view, so the activity's content must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public WebViewHasBottomActivity_ViewBinding(WebViewHasBottomActivity target, View source) {
    this.target = target;

    target.mBottomBar = Utils.findRequiredViewAsType(source, R.id.bottomBar, "field 'mBottomBar'", BottomBar.class);
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    WebViewHasBottomActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBottomBar = null;
    target.commonTitleBar = null;
    target.tvTitle = null;
    target.webView = null;
  }
}
