/*
 * Stand-in for the WeChat app (package com.tencent.mm), a host program and payment service that is
 * not rebuilt here. On the test class path only: it registers com.tencent.mm, with the pay entry
 * metaData that the WeChat OpenSDK reads, in Robolectric's package manager, so that the real SDK
 * hands a pay request to it as an Activity start. It never reports a payment as made.
 */
package com.tencent.mm;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

public final class WeChatStandIn {

  public static final String PACKAGE = "com.tencent.mm";

  private WeChatStandIn() {
  }

  /** Registers the stand-in WeChat app, with its pay entry class, on the given context's device. */
  public static void install(Context context) {
    Bundle metaData = new Bundle();
    metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WeChatStandIn.class.getName());
    PackageInfo app = new PackageInfo();
    app.packageName = PACKAGE;
    app.applicationInfo = new ApplicationInfo();
    app.applicationInfo.packageName = PACKAGE;
    app.applicationInfo.metaData = metaData;
    shadowOf(context.getPackageManager()).installPackage(app);
  }
}
