/*
 * Single callback through which the Alipay presenter delivers the loaded account details.
 */
package com.elvotec.car.ui.main.member;

import com.elvotec.car.model.bean.AlipayBean;
import com.vs.library.mvp.BaseView;

public interface AlipayView extends BaseView {
    void updateData(AlipayBean mData);
}
