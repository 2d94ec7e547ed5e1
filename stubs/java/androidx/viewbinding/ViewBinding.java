/*
 * Stand-in for androidx.viewbinding:viewbinding (no registry serves it): the interface that the
 * hand-written binding classes in databinding/ implement.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
  @NonNull
  View getRoot();
}
