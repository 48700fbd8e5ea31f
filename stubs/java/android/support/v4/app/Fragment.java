// Stand-in for the support library's Fragment (com.android.support:support-v4): the platform Fragment.
package android.support.v4.app;

public class Fragment extends android.app.Fragment {
}
