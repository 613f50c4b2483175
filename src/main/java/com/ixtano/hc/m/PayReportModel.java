/*
 * Payment result that Gson fills from the order-query data in HCNetWorkUtils, matching the JSON
 * keys out_trade_no and amount by field name, before it goes to both paySuccess callbacks.
 */
package com.ixtano.hc.m;

import java.io.Serializable;

/**
 * 类的作用:支付结果实体类
 */
public class PayReportModel extends BaseModel implements Serializable {

    private String out_trade_no; // 订单号
    private int amount; // 支付金额

    public String getOutTradeNO() {
        return out_trade_no;
    }

    public int getAmount() {
        return amount;
    }
}
