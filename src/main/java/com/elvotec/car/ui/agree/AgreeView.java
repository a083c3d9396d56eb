/*
 * Callback contract for the article screen: the presenter delivers the fetched result through
 * onRegisterArticle, alongside BaseView's loading and dialog methods.
 */
package com.elvotec.car.ui.agree;

import com.elvotec.car.model.bean.RegisterArticle;
import com.elvotec.car.model.bean.ResultBean;
import com.vs.library.mvp.BaseView;

import org.json.JSONException;

public interface AgreeView extends BaseView {

    void onRegisterArticle(ResultBean<RegisterArticle> smg) throws JSONException;
}
