// Stand-in for the support library's FragmentManager (com.android.support:support-v4),
// carried by the platform FragmentManager.
package android.support.v4.app;

public class FragmentManager {
    private final android.app.FragmentManager mManager;

    public FragmentManager(android.app.FragmentManager manager) {
        mManager = manager;
    }

    public boolean popBackStackImmediate(String name, int flags) {
        return mManager.popBackStackImmediate(name, flags);
    }

    public Fragment findFragmentById(int id) {
        return (Fragment) mManager.findFragmentById(id);
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(mManager.beginTransaction());
    }
}
