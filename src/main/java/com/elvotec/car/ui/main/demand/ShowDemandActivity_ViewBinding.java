/*
 * Connects ShowDemandActivity's @BindView fields to the views found by resource id, and clears
 * them again on unbind. The single-argument constructor uses the window's decor view as the root
 * to search. Each lookup uses Butterknife's required variant, which throws when a view is missing
 * or has another type. Because of this, a layout change that drops or retypes any of these ids
 * breaks the screen as soon as binding runs. The binding keeps the target until unbind and can be
 * unbound only once.
 */
package com.elvotec.car.ui.main.demand;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.elvotec.car.R;

public class ShowDemandActivity_ViewBinding implements Unbinder {
  private ShowDemandActivity target;

  /**
   * The activity's whole window is searched, so this constructor needs the content view to be set
   * first.
   */
  public ShowDemandActivity_ViewBinding(ShowDemandActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ShowDemandActivity_ViewBinding(ShowDemandActivity target, View source) {
    this.target = target;

    target.commonTitleBar = Utils.findRequiredViewAsType(source, R.id.common_title_bar, "field 'commonTitleBar'", Toolbar.class);
    target.car_type_text = Utils.findRequiredViewAsType(source, R.id.car_type_text, "field 'car_type_text'", TextView.class);
    target.jinchang_time_text = Utils.findRequiredViewAsType(source, R.id.jinchang_time_text, "field 'jinchang_time_text'", TextView.class);
    target.workload_text = Utils.findRequiredViewAsType(source, R.id.workload_text, "field 'workload_text'", TextView.class);
    target.finishing_point = Utils.findRequiredViewAsType(source, R.id.finishing_point, "field 'finishing_point'", TextView.class);
    target.startshow = Utils.findRequiredViewAsType(source, R.id.startshow, "field 'startshow'", LinearLayout.class);
    target.start_point = Utils.findRequiredViewAsType(source, R.id.start_point, "field 'start_point'", TextView.class);
    target.car_number = Utils.findRequiredViewAsType(source, R.id.car_number, "field 'car_number'", TextView.class);
    // The layout id content_work is bound to the field named content, so the id and the field name
    // differ here.
    target.content = Utils.findRequiredViewAsType(source, R.id.content_work, "field 'content'", TextView.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", TextView.class);
    target.num = Utils.findRequiredViewAsType(source, R.id.num, "field 'num'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
    target.car_show = Utils.findRequiredViewAsType(source, R.id.car_show, "field 'car_show'", LinearLayout.class);
    target.price = Utils.findRequiredViewAsType(source, R.id.price, "field 'price'", TextView.class);
    target.acceptView = Utils.findRequiredViewAsType(source, R.id.accept, "field 'acceptView'", QMUIRoundButton.class);
    target.projectPosView = Utils.findRequiredViewAsType(source, R.id.xiangmupos, "field 'projectPosView'", ImageView.class);
    target.finishingPosView = Utils.findRequiredViewAsType(source, R.id.mudipos, "field 'finishingPosView'", ImageView.class);
    target.startingpos = Utils.findRequiredViewAsType(source, R.id.startingpos, "field 'startingpos'", ImageView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
  }

  /**
   * Clearing the fields drops the references to the views; a second call finds target null and
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    ShowDemandActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.commonTitleBar = null;
    target.car_type_text = null;
    target.jinchang_time_text = null;
    target.workload_text = null;
    target.finishing_point = null;
    target.startshow = null;
    target.start_point = null;
    target.car_number = null;
    target.content = null;
    target.remark = null;
    target.num = null;
    target.name = null;
    target.address = null;
    target.car_show = null;
    target.price = null;
    target.acceptView = null;
    target.projectPosView = null;
    target.finishingPosView = null;
    target.startingpos = null;
    target.llPrice = null;
  }
}
