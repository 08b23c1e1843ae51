/*
 * Drives the app end to end under Robolectric. Each factory in SCREENS inflates its layout into a
 * new Activity, the main looper is idled, and the root's size and visibility are printed. Then
 * WeChatStandIn is registered, PayHelper.pay runs, and the pay-request extras of the Activity
 * start it causes are printed.
 */
package com.lanrolin.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.lanrolin.app.common.PayHelper;
import com.lanrolin.app.databinding.*;
import com.tencent.mm.WeChatStandIn;

import java.util.List;
import java.util.function.Function;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start: Robolectric creates the app from its manifest, and this plays a caller's part.
 * It opens each yoga screen in an Activity through its binding, then pays through the stand-in WeChat app.
 */
@RunWith(RobolectricTestRunner.class)
public class AppExample {

  /**
   * Each entry is a binding's one-argument inflate, which returns a root with no parent;
   * YogaBindingTest expects exactly twenty entries here.
   */
  public static final List<Function<LayoutInflater, ViewBinding>> SCREENS = List.of(
      Activity0yogaBinding::inflate, Activity1yogaBinding::inflate, Activity10yogaBinding::inflate,
      Activity11yogaBinding::inflate, Activity12yogaBinding::inflate, Activity13yogaBinding::inflate,
      Activity14yogaBinding::inflate, Activity15yogaBinding::inflate, Activity16yogaBinding::inflate,
      Activity17yogaBinding::inflate, Activity18yogaBinding::inflate, Activity19yogaBinding::inflate,
      Activity20yogaBinding::inflate, Activity21yogaBinding::inflate, Activity22yogaBinding::inflate,
      Activity23yogaBinding::inflate, Activity24yogaBinding::inflate, Activity25yogaBinding::inflate,
      Activity26yogaBinding::inflate, Activity27yogaBinding::inflate);

  @Test
  public void run() {
    Application app = RuntimeEnvironment.getApplication();
    System.out.println("app: " + app.getClass().getName());

    for (Function<LayoutInflater, ViewBinding> screen : SCREENS) {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      ViewBinding binding = screen.apply(activity.getLayoutInflater());
      View root = binding.getRoot();
      activity.setContentView(root);
      // Idling the main looper lets queued layout passes run, so width, height and isShown
      // describe the attached view rather than zero.
      shadowOf(Looper.getMainLooper()).idle();
      System.out.println(binding.getClass().getSimpleName() + ": shows " + root.getClass().getSimpleName()
          + ", " + root.getWidth() + "x" + root.getHeight() + ", shown=" + root.isShown());
    }

    // Must come before pay, so the package manager already lists com.tencent.mm with its pay entry
    // class when the request is sent.
    WeChatStandIn.install(app);
    new PayHelper().pay("1900000109", "wx27prepay", "nonce42", "1412000000", "C380BEC2");
    // The pay request shows up as the next started Activity; this is null if nothing was started,
    // and the following line would then throw.
    Intent received = shadowOf(app).getNextStartedActivity();
    System.out.println("WeChat stand-in got: " + received.getComponent().getClassName());
    for (String key : received.getExtras().keySet()) {
      if (key.startsWith("_wxapi_payreq_")) {
        System.out.println("  " + key + " = " + received.getExtras().get(key));
      }
    }
  }
}
