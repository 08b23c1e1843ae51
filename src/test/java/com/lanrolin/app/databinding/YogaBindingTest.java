/*
 * Checks the generated yoga view bindings under Robolectric. Every factory in AppExample.SCREENS
 * must yield a LinearLayout root that shows once it is set as content. The three-argument inflate
 * must add the root to the parent only when its last argument is true, and bind must fail on null
 * or on a view of the wrong type. Each test builds one Activity and reuses it across screens.
 */
package com.lanrolin.app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.lanrolin.app.AppExample;

import java.util.function.Function;

import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class YogaBindingTest {

  private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

  @Test
  public void everyScreenOpensInAnActivity() {
    // Pins the list at twenty entries, so adding or dropping a screen in SCREENS fails this test.
    assertEquals(20, AppExample.SCREENS.size());
    for (Function<LayoutInflater, ViewBinding> screen : AppExample.SCREENS) {
      View root = screen.apply(activity.getLayoutInflater()).getRoot();
      activity.setContentView(root);

      assertTrue(root instanceof LinearLayout);
      assertTrue(root.isShown());
    }
  }

  @Test
  public void inflateAttachesOnlyWhenAsked() {
    FrameLayout parent = new FrameLayout(activity);

    Activity0yogaBinding detached = Activity0yogaBinding.inflate(activity.getLayoutInflater(), parent, false);
    assertEquals(0, parent.getChildCount());
    Activity27yogaBinding attached = Activity27yogaBinding.inflate(activity.getLayoutInflater(), parent, true);
    assertEquals(1, parent.getChildCount());
    assertSame(attached.getRoot(), parent.getChildAt(0));
    assertNull(detached.getRoot().getParent());
  }

  @Test
  public void bindRejectsWhatIsNoScreenRoot() {
    NullPointerException nothing = assertThrows(NullPointerException.class, () -> Activity1yogaBinding.bind(null));
    // The message is the parameter name rootView, which the binding reports when given null.
    assertEquals("rootView", nothing.getMessage());
    assertThrows(ClassCastException.class, () -> Activity1yogaBinding.bind(new FrameLayout(activity)));
  }
}
