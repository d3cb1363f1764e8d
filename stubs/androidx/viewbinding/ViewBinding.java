// Stand-in for androidx.viewbinding.ViewBinding, the one-method interface every generated binding class
// implements (no release of the viewbinding library is served here).
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
