/*
 * Exercises the screens used before login, each built with start against the test server and then
 * driven by tapping visible text. Assertions read displayed text, the next started intent and
 * stored preferences. SMS codes are read back from the server with ServerState.smsCode after the
 * screen asks for one, so registration can complete without a real phone. Registration ends on the
 * login screen, and the new credentials are then used through the shared login helper.
 */
package com.elvotec.car.ui.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.elvotec.car.AppTest;
import com.elvotec.car.R;
import com.elvotec.car.ui.agree.AgreeActivity;
import com.elvotec.car.ui.main.home.WebViewActivity;
import com.elvotec.car.ui.register.RegisterActivity;
import com.vs.library.utils.SPUtils;

import org.junit.Test;

import apiserver.ServerState;

/**
 * The jobs before a login: welcome guide, register, agreement, web pages, login refusals.
 */
public class StartJobsTest extends AppTest {

    @Test
    public void guideShowsTheServersPagesAndItsLastOpensLogin() throws Exception {
        WelcomeGuideActivity guide = start(WelcomeGuideActivity.class, null);
        ViewPager pager = guide.findViewById(R.id.view_page);
        // The guide shows one page for each page the server returns, and the test server supplies
        // two.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // Lets the pager finish moving to page 1, so the last child view clicked below belongs to
        // the final page.
        settle();
        pager.getChildAt(pager.getChildCount() - 1).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        // Leaving the guide stores isFirstOpen as true, so later splash launches skip the guide.
        assertTrue(SPUtils.getInstance(guide).getBoolean("isFirstOpen", false));
    }

    @Test
    public void loginIsRefusedForABadMobileOrWithoutTheAgreement() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        ((EditText) login.findViewById(R.id.mobile)).setText("1380000");
        ((EditText) login.findViewById(R.id.code)).setText("owner123");
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(true);
        tap(login, "登录");
        assertNotNull(((EditText) login.findViewById(R.id.mobile)).getError());
        ((EditText) login.findViewById(R.id.mobile)).setText("13800000001");
        ((CheckBox) login.findViewById(R.id.agree)).setChecked(false);
        tap(login, "登录");
        assertTrue(shown(login).contains("请同意服务协议条款"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void newOwnerRegistersWithSmsCodeAndPhotosThenLogsIn() throws Exception {
        RegisterActivity register = start(RegisterActivity.class, null);
        ((EditText) register.findViewById(R.id.mobile)).setText("13900000009");
        ((EditText) register.findViewById(R.id.nickname)).setText("钱车主");
        ((EditText) register.findViewById(R.id.password)).setText("newowner1");
        ((EditText) register.findViewById(R.id.repeat_password)).setText("newowner1");
        register.findViewById(R.id.city).performClick();
        settle();
        // Confirms the city picker's initial choice, which the next assertion expects to be 北京市.
        tap(register, "确定");
        assertEquals("北京市", ((TextView) register.findViewById(R.id.city)).getText().toString());
        tap(register, "发送验证码");
        ((EditText) register.findViewById(R.id.code)).setText(ServerState.smsCode(server, "13900000009"));
        // Each photo slot is clicked first so pickPicture has a pending pick to answer.
        register.findViewById(R.id.driver_pic1).performClick();
        pickPicture(register);
        register.findViewById(R.id.driver_pic2).performClick();
        pickPicture(register);
        ((CheckBox) register.findViewById(R.id.agree)).setChecked(true);
        tap(register, "注册");
        // A new account waits for review; confirming this dialog sends the user to login.
        assertTrue(shown(register).contains("恭喜您注册成功！\n待审核通过后再进行登录"));
        tap(register, "确定");
        assertEquals(LoginActivity.class.getName(), shadowOf(register).getNextStartedActivity().getComponent().getClassName());
        login("13900000009", "newowner1", true);
    }

    @Test
    public void agreementShowsTheServersText() throws Exception {
        AgreeActivity agree = start(AgreeActivity.class, null);
        assertTrue(shown(agree).contains("使用本应用即表示同意本协议。"));
    }

    @Test
    public void privacyLinkOpensTheWebPageWithItsTitle() throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        // The privacy link starts WebViewActivity. That same intent starts the page, so its title
        // and url extras can be compared with the shown title and the WebView's last loaded URL.
        tap(login, "《隐私政策》");
        Intent next = shadowOf(login).getNextStartedActivity();
        WebViewActivity page = start(WebViewActivity.class, next);
        assertEquals(next.getStringExtra("title"), ((TextView) page.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(next.getStringExtra("url"), shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
