/*
 * Looks up every view ShowOrderActivity needs under a root view and stores each one into the
 * matching activity field, then clears those fields again on unbind. The one-argument constructor
 * uses the window's decor view as that root and passes it to the two-argument constructor, which
 * does all the lookups in order. unbind treats the stored target both as the object to clear and
 * as a flag: once it is null, the bindings count as released and a second unbind throws. The
 * activity fields must be reachable from this package, since they are assigned directly.
 */
package com.elvotec.car.ui.main.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.R;

public class ShowOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set in the constructor and set to null by unbind,
   * which is how a repeated unbind is detected.
   */
  private ShowOrderActivity target;

  /**
   * Binds against the whole window, so the activity must already have its content view set;
   * otherwise the required lookups below find nothing and throw.
   */
  public ShowOrderActivity_ViewBinding(ShowOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * This form lets the views be looked up under any root view, not only the window.
   */
  public ShowOrderActivity_ViewBinding(ShowOrderActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call throws if the id is absent under source or the view is not
    // of the given class, and the quoted field text goes into that error. A failure stops
    // construction at that point, so earlier fields stay assigned and later ones are never set.
    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.order_no = Utils.findRequiredViewAsType(source, R.id.order_no, "field 'order_no'", TextView.class);
    target.status_text = Utils.findRequiredViewAsType(source, R.id.status_text, "field 'status_text'", TextView.class);
    target.jiedan_time = Utils.findRequiredViewAsType(source, R.id.jiedan_time, "field 'jiedan_time'", TextView.class);
    target.ordershowtab = Utils.findRequiredViewAsType(source, R.id.ordershowtab, "field 'ordershowtab'", LinearLayout.class);
    target.jinchangshijian = Utils.findRequiredViewAsType(source, R.id.jinchangshijian, "field 'jinchangshijian'", TextView.class);
    target.jinchang_time_text = Utils.findRequiredViewAsType(source, R.id.jinchang_time_text, "field 'jinchang_time_text'", TextView.class);
    target.wancheng_time = Utils.findRequiredViewAsType(source, R.id.wancheng_time, "field 'wancheng_time'", TextView.class);
    target.workload_text = Utils.findRequiredViewAsType(source, R.id.workload_text, "field 'workload_text'", TextView.class);
    target.finishing_point = Utils.findRequiredViewAsType(source, R.id.finishing_point, "field 'finishing_point'", TextView.class);
    target.jinchang = Utils.findRequiredViewAsType(source, R.id.jinchang, "field 'jinchang'", LinearLayout.class);
    target.answline = Utils.findRequiredViewAsType(source, R.id.answline, "field 'answline'", LinearLayout.class);
    target.wancheng = Utils.findRequiredViewAsType(source, R.id.wancheng, "field 'wancheng'", LinearLayout.class);
    // The field name and the id differ here (content and content_work), as they also do for
    // several buttons and images below, such as xiangmupos, mudipos, startingpos and end. Renaming
    // a field or an id must keep each pair intact.
    target.content = Utils.findRequiredViewAsType(source, R.id.content_work, "field 'content'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.gongzhang = Utils.findRequiredViewAsType(source, R.id.gongzhang, "field 'gongzhang'", TextView.class);
    target.gongzhang_phone = Utils.findRequiredViewAsType(source, R.id.gongzhang_phone, "field 'gongzhang_phone'", TextView.class);
    target.linkman = Utils.findRequiredViewAsType(source, R.id.linkman, "field 'linkman'", TextView.class);
    target.linkman_phone = Utils.findRequiredViewAsType(source, R.id.linkman_phone, "field 'linkman_phone'", TextView.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    // reject, filish, assignment_order, answerBtn and end are bound as QMUIRoundButton, so the
    // views under those ids in the layout must be of that class or a subclass.
    target.rejectView = Utils.findRequiredViewAsType(source, R.id.reject, "field 'rejectView'", QMUIRoundButton.class);
    target.filishView = Utils.findRequiredViewAsType(source, R.id.filish, "field 'filishView'", QMUIRoundButton.class);
    target.assignmentOrderBtn = Utils.findRequiredViewAsType(source, R.id.assignment_order, "field 'assignmentOrderBtn'", QMUIRoundButton.class);
    target.answerBtn = Utils.findRequiredViewAsType(source, R.id.answerBtn, "field 'answerBtn'", QMUIRoundButton.class);
    target.car_number = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'car_number'", TextView.class);
    target.projectPosView = Utils.findRequiredViewAsType(source, R.id.xiangmupos, "field 'projectPosView'", ImageView.class);
    target.finishingPosView = Utils.findRequiredViewAsType(source, R.id.mudipos, "field 'finishingPosView'", ImageView.class);
    target.jianban_start_time = Utils.findRequiredViewAsType(source, R.id.jianban_start_time, "field 'jianban_start_time'", TextView.class);
    target.jianban_end_time = Utils.findRequiredViewAsType(source, R.id.jianban_end_time, "field 'jianban_end_time'", TextView.class);
    target.contentField = Utils.findRequiredViewAsType(source, R.id.contentField, "field 'contentField'", TextView.class);
    target.jiaban = Utils.findRequiredViewAsType(source, R.id.jiaban, "field 'jiaban'", LinearLayout.class);
    target.daka = Utils.findRequiredViewAsType(source, R.id.daka, "field 'daka'", LinearLayout.class);
    target.dkjc_text = Utils.findRequiredViewAsType(source, R.id.dkjc_text, "field 'dkjc_text'", TextView.class);
    target.car_numbershow = Utils.findRequiredViewAsType(source, R.id.car_numbershow, "field 'car_numbershow'", LinearLayout.class);
    target.start_point = Utils.findRequiredViewAsType(source, R.id.start_point, "field 'start_point'", TextView.class);
    target.appeal_status_text = Utils.findRequiredViewAsType(source, R.id.appeal_status_text, "field 'appeal_status_text'", TextView.class);
    target.startshow = Utils.findRequiredViewAsType(source, R.id.startshow, "field 'startshow'", LinearLayout.class);
    target.reasonShow = Utils.findRequiredViewAsType(source, R.id.reasonShow, "field 'reasonShow'", LinearLayout.class);
    target.reason = Utils.findRequiredViewAsType(source, R.id.reason, "field 'reason'", TextView.class);
    target.answer = Utils.findRequiredViewAsType(source, R.id.answer, "field 'answer'", TextView.class);
    target.startingView = Utils.findRequiredViewAsType(source, R.id.startingpos, "field 'startingView'", ImageView.class);
    target.endView = Utils.findRequiredViewAsType(source, R.id.end, "field 'endView'", QMUIRoundButton.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies target into a local before clearing the field, so the resets below still have an
    // object to work on.
    ShowOrderActivity target = this.target;
    // A second call ends here with an exception instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is reset to null, so the activity no longer holds the
    // view tree, and activity code that touches these fields after unbind gets null. A field added
    // to the constructor needs a matching line here.
    target.commonTitleBar = null;
    target.order_no = null;
    target.status_text = null;
    target.jiedan_time = null;
    target.ordershowtab = null;
    target.jinchangshijian = null;
    target.jinchang_time_text = null;
    target.wancheng_time = null;
    target.workload_text = null;
    target.finishing_point = null;
    target.jinchang = null;
    target.answline = null;
    target.wancheng = null;
    target.content = null;
    target.remark = null;
    target.name = null;
    target.address = null;
    target.gongzhang = null;
    target.gongzhang_phone = null;
    target.linkman = null;
    target.linkman_phone = null;
    target.price = null;
    target.rejectView = null;
    target.filishView = null;
    target.assignmentOrderBtn = null;
    target.answerBtn = null;
    target.car_number = null;
    target.projectPosView = null;
    target.finishingPosView = null;
    target.jianban_start_time = null;
    target.jianban_end_time = null;
    target.contentField = null;
    target.jiaban = null;
    target.daka = null;
    target.dkjc_text = null;
    target.car_numbershow = null;
    target.start_point = null;
    target.appeal_status_text = null;
    target.startshow = null;
    target.reasonShow = null;
    target.reason = null;
    target.answer = null;
    target.startingView = null;
    target.endView = null;
    target.num = null;
    target.llPrice = null;
  }
}
