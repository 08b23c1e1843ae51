/*
 * Builds a WeChat pay request from order fields supplied by the caller and sends it through the
 * WeChat Open SDK. The constructor creates the IWXAPI client against the application instance, and
 * pay both fills the PayReq and dispatches it. A request is sent only when that client exists.
 */
package com.lanrolin.app.common;

import com.app.baselib.BaseApplication;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Random;

/**
 * 微信：支付辅助类
 */
public final class PayHelper {

    private PayReq req;
    private IWXAPI api;

    public PayHelper(){
        this.api = WXAPIFactory.createWXAPI(BaseApplication.Companion.getInstance(), "YOUR_WECHAT_APP_ID", false);
    }

    private String getRoundString(){
        StringBuffer str = new StringBuffer();
        str.append(new Random().nextInt(10000));
        return str.toString();
    }

    private String getTimeStamp(){
        Date date = new Date();
        return String.valueOf(date.getTime()/10);
    }

    private void sort(ArrayList<String> list){
        Collections.sort(list);
    }

    /**
     * A null nonce or timestamp becomes an empty string, while partnerId, prepayId and sign pass
     * through unchanged. packageValue is always the fixed Sign=WXPay.
     */
    public void pay(String partnerId, String prepayId, String nonceStr, String timeStamp, String sign){
        req = new PayReq();
        req.appId = "YOUR_WECHAT_APP_ID";
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr != null ? nonceStr : "";
        req.timeStamp = timeStamp != null ? timeStamp : "";
        req.packageValue = "Sign=WXPay";
        req.sign = sign;

        // The app id is registered again on every call, just before sendReq.
        if(api != null)
            api.registerApp("YOUR_WECHAT_APP_ID");

        if(api != null)
            api.sendReq(req);
    }
}
