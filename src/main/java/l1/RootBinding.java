package l1;

import android.view.View;

import androidx.annotation.NonNull;

/**
 * A view binding: gives the root view of the layout it was made from.
 */
public interface RootBinding {

  @NonNull
  View getRoot();
}
