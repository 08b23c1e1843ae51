/*
 * Checks under Robolectric that PayHelper.pay turns its arguments into an Activity start aimed at
 * com.tencent.mm, with each argument in its own extra. It also checks that a null nonce leads to
 * no start at all. WeChatStandIn is installed before each test, so the package exists when pay
 * runs.
 */
package com.lanrolin.app.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.WeChatStandIn;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PayHelperTest {

  private final Application app = RuntimeEnvironment.getApplication();

  @Before
  public void installWeChat() {
    WeChatStandIn.install(app);
  }

  @Test
  public void payHandsTheRequestToWeChat() {
    new PayHelper().pay("1900000109", "wx27prepay", "nonce42", "1412000000", "C380BEC2");

    Intent sent = shadowOf(app).getNextStartedActivity();
    assertEquals(WeChatStandIn.PACKAGE, sent.getComponent().getPackageName());
    Bundle fields = sent.getExtras();
    // The app id and the Sign=WXPay package value are not arguments of pay, so these two
    // assertions pin values that PayHelper supplies itself.
    assertEquals("YOUR_WECHAT_APP_ID", fields.getString("_wxapi_payreq_appid"));
    assertEquals("1900000109", fields.getString("_wxapi_payreq_partnerid"));
    assertEquals("wx27prepay", fields.getString("_wxapi_payreq_prepayid"));
    assertEquals("nonce42", fields.getString("_wxapi_payreq_noncestr"));
    assertEquals("1412000000", fields.getString("_wxapi_payreq_timestamp"));
    assertEquals("Sign=WXPay", fields.getString("_wxapi_payreq_packagevalue"));
    assertEquals("C380BEC2", fields.getString("_wxapi_payreq_sign"));
    // Exactly one app-register broadcast is expected for a single pay call, alongside the started
    // Activity.
    assertEquals(1, shadowOf(app).getBroadcastIntents().stream()
        .filter(i -> "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER".equals(i.getAction()))
        .count());
  }

  @Test
  public void payWithoutNonceReachesNoWeChat() {
    new PayHelper().pay("1900000109", "wx27prepay", null, "1412000000", "C380BEC2");

    assertNull(shadowOf(app).getNextStartedActivity());
  }
}
