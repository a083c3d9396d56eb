package com.elvotec.car.ui.main;

import static org.junit.Assert.assertTrue;

import com.elvotec.car.AppTest;

import org.junit.Test;

public class DriverTest extends AppTest {

    @Test
    public void acceptingADemandMovesItToTheOrders() throws Exception {
        loginDriver();
        MainActivity main = start(MainActivity.class, null);
        System.out.println("HOME " + shown(main));
        tap(main, "接单");
        tap(main, "确定");
        System.out.println("AFTER " + shown(main));
        tap(main, "订单");
        System.out.println("ORDERS " + shown(main));
        assertTrue(shown(main).contains("待进场"));
    }
}
